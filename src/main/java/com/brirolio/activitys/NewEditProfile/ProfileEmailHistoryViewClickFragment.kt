/*
 * Shows a single email from the member's history. The host activity must implement
 * HeaderShowHideCallBack. onAttach checks this before onCreateView uses it to hide the header.
 * onCreateView shows a loading dialog and starts two requests through ElectBenefitViewModel.
 * Contact info fills the header with the member's name, and the email fetched by emailId supplies
 * the subject and an HTML body rendered in a WebView. ProfileViewModel's finish event restores the
 * header and swaps in DashboardFragment.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileEmailHistoryViewClickBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import unnamed.CustomLoadingDialog

class ProfileEmailHistoryViewClickFragment(private var emailId: String = "") : Fragment() {
    private lateinit var binding: FragmentProfileEmailHistoryViewClickBinding
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads back the value stored by onSaveInstanceState, so the id survives recreation.
        // getString falls back to the current emailId when the key is absent.
        savedInstanceState?.let { emailId = it.getString("emailId", emailId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("emailId", emailId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checking here, before any view is created, means onCreateView can call
        // headerInterfaceRef without hitting an uninitialized lateinit.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    lateinit var viewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile_email_history_view_click,
                container,
                false
            )
        val root: View = binding.root

        fm = parentFragmentManager
        // The header stays hidden while this screen is showing. The only shown path that brings it
        // back is the finishActivityEvent observer below.
        headerInterfaceRef.onHeaderHide()

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this
        // The header is shown again before the replacement so that DashboardFragment appears with
        // the header visible in R.id.viewContainer.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                DashboardFragment(),
                "DashboardFragment",
            )
        }

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        // The dialog covers both requests. It is hidden only when non-null contact info arrives,
        // whatever the email request does.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // A fresh service is built on each view creation, using the access token currently held by
        // the application object.
        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity())
                .accessToken
        ).create(ApiService::class.java)
        ebViewModel = ElectBenefitViewModel((ElectBenefitRepository(apiService)))

        binding.backButton.setOnClickListener {
            fm.popBackStack()
        }

        ebViewModel.getcontactInfo(
            idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )
        ebViewModel.contactInfoData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                customLoadingDialog.hide()
                val firstName = it.firstName
                val lastName = it.lastName
                // trim drops the joining space when one part is empty. For example, "Ann" and ""
                // gives "Ann" rather than "Ann ".
                val inText = "$firstName $lastName".trim()
                binding.headerProfile.headerText.setText(inText)
                // Set margin top programmatically
                val layoutParams =
                    binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // The value 40 is applied in pixels, not dp, so the actual gap varies with screen
                // density.
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams =
                    layoutParams // Apply the updated params
            }
        })

        ebViewModel.getEmailByIdEmailInfo(emailId = emailId)
        ebViewModel.emailByIdEmailData.observe(viewLifecycleOwner, Observer {
            binding.emailSubjectLine.setText(it?.emailSubject)

            val webView: WebView = binding.emailWebView
            // Get settings from the WebView
            val settings: WebSettings = webView.settings
            // The email HTML is rendered with JavaScript, file access and content access all
            // turned off. Setting a plain WebViewClient keeps link loads inside this WebView
            // instead of passing them to another app.
            settings.javaScriptEnabled = false
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            webView.webViewClient = WebViewClient()

            val htmlBody: String? = it?.emailBody
            // There is no base URL, so relative links and images in the body have nothing to
            // resolve against. A null body loads an empty page.
            webView.loadDataWithBaseURL(null, htmlBody ?: "", "text/html", "UTF-8", null)
        })

        return root
    }
}
