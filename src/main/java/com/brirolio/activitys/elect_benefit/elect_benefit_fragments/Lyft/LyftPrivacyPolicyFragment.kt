/*
 * Shows a policy PDF inside a WebView and lets the user either return to the dashboard or record
 * acceptance of the policy. The host activity must implement HeaderShowHideCallBack. The header is
 * hidden when the view is created, and every way of leaving this screen shows it again. Agreeing
 * sends the member id to the API. Only a true response moves on to LyftPageFragment; any other
 * response keeps the user here and shows a message in a child ErrorMessageFragment that hides
 * itself after ten seconds.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentLyftPrivacyPolicyBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.lyft_changes.LyftPrivacyPolicy
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

class LyftPrivacyPolicyFragment : Fragment(), ScrollViewTopScrollCallBack,
    HeaderShowHideCallBack {
    /**
     * Address of the source PDF; loadPdf wraps it in a Google Docs viewer URL rather than loading
     * the file directly.
     */
    private var lyftURL = "https://policy-docs.example/uploads/privacy-policy.pdf"
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when onCreateView calls
     * onHeaderHide on it.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var binding: FragmentLyftPrivacyPolicyBinding
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var ebViewModel: ElectBenefitViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback fails here at attach time instead of later
        // when the header is toggled.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException(
                "$context must implement MyInterface"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lyft_privacy_policy,
            container,
            false
        )
        // The parent manager is used so that navigation replaces this fragment itself in
        // viewContainer.
        fm = parentFragmentManager
        headerInterfaceRef.onHeaderHide()

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // setupWebView, called later in this same method, hides the dialog again, so it covers
        // view setup and not the PDF page load.
        customLoadingDialog.show()
        //header intilization
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.textValue = "Lyft Privacy Policy"
        // The header's back action leads to the same place as the cancel button: dashboard in
        // viewContainer, header restored.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment")
            headerInterfaceRef.onHeaderShow()
        }
        viewModel.imageFlag = false
        viewModel.setBackIconWithText(false)
        viewModel.hideShowTextView2 = false

        val view = binding.root
        val ebRepository =
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                ).create(ApiService::class.java)
            )
        ebViewModel = ElectBenefitViewModel(ebRepository)
        //canceling click event
        binding.cancelbtn.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment")

        }
        // accepting the Lyft privacy policy
        binding.agreebtn.setOnClickListener {
            lyftPageRequestCall()
        }
        // The child fragment must be attached before showErrorMessage calls updateMessageAndColor
        // on it.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()
        setupWebView()
        return view
    }


    //error message handling
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        // Any exception here is swallowed, so a failed update leaves the screen as it was. After
        // 10000 ms only the outer container is set to GONE; the child's view stays VISIBLE, so the
        // next call only needs to show the container again.
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            // Automatically hide the error message after 10 seconds (10000 milliseconds)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE

            }, 10000) // 10 seconds delay
            // Passes the scroll view to onNestedBackToTopCallback from ScrollViewTopScrollCallBack
            // once the message is visible.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {
        }
    }


    //send the Lyft privacy policy acceptance
    private fun lyftPageRequestCall() {
        // Every outcome below, including the catch, hides the dialog again.
        customLoadingDialog.show()
        try {
            // memberId is parsed with toInt; a non-numeric id throws NumberFormatException, which
            // the catch below handles by hiding the dialog.
            val mateCancellationPolicy = LyftPrivacyPolicy(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                2
            )
            val json = Gson().toJson(mateCancellationPolicy)
            val apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            // enqueue is asynchronous; Retrofit on Android delivers onResponse and onFailure on
            // the main thread, so views can be touched directly.
            apiService?.getLyftPrivacyPolicyResponse(mateCancellationPolicy)?.enqueue(object : Callback<Boolean> {
                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            // Only a body that is exactly true counts as accepted; a null or false
                            // body takes the error branch and the user stays on this screen.
                            if (apiResponse != null && apiResponse == true) {
                                customLoadingDialog.hide()
                                MySingleton.getInstance()
                                    .fragmentCall(fm, R.id.viewContainer, LyftPageFragment(), "LyftPageFragment")
                                headerInterfaceRef.onHeaderShow()

                            } else {
                                showErrorMessage("LyftPage has not been updated successfully", false)
                                customLoadingDialog.hide()
                            }
                        } else {
                            showErrorMessage("LyftPage  has not been updated successfully", false)
                            customLoadingDialog.hide()
                        }
                    }
                    // A network failure only hides the dialog, and no message is shown to the
                    // user.
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                    }
                })

        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }
    private fun setupWebView() {
        val webView = binding.pdfWebView
        // The viewer page needs JavaScript. A plain WebViewClient keeps its navigation inside this
        // WebView instead of handing it to a browser.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        customLoadingDialog.hide()

        loadPdf(lyftURL)
    }

    private fun loadPdf(pdfUrl: String) {
        // pdfUrl is inserted as the url parameter without encoding, so it should not contain its
        // own query string.
        val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=$pdfUrl"
        binding.pdfWebView.loadUrl(googleDocsUrl)
        binding.pdfWebView.visibility = View.VISIBLE // Show the WebView after loading
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
}
