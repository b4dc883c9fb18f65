/*
 * Shows a first-time terms screen that the user must accept before reaching the dashboard.
 * onAttach stores the host as a HeaderShowHideCallBack, and onCreateView hides that header, sets
 * up the profile sub-header and builds a text with two tappable document links. Tapping agree
 * sends an e-sign acceptance asynchronously, and only a true reply replaces this screen with
 * DashboardFragment and restores the header. onAttach must succeed before onCreateView runs,
 * because both the back button and the acceptance path call the stored header reference.
 */
package com.brirolio.activitys.elect_benefit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentLoginFirstTimeScreenBinding
import com.brirolio.enums.TermsType
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.cards.EsignDto
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Header visibility is toggled through the host reference, not through this class's own
 * HeaderShowHideCallBack overrides.
 */
class TermsAndServiceFirstTimeScreenFragment : Fragment(), ScrollViewTopScrollCallBack,HeaderShowHideCallBack{

    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var binding: FragmentLoginFirstTimeScreenBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Set only in onAttach, so it is initialised before any view code uses it.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack // Reference to the interface
    /**
     * Assigned parentFragmentManager in onCreateView; used both to pop back and to swap in the
     * dashboard.
     */
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding

    // Attach the interface reference to the host context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means the lateinit header reference can never be unset when
        // onCreateView calls it.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_first_time_screen, container, false)
        val rootView: View = binding.root

        binding.agreebtn.setOnClickListener {
            updateFirstTimeLogin()
        }
        fm = parentFragmentManager
        // ViewModelProvider(this) ties this ProfileViewModel to this fragment's own lifetime.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.setViewModelProfile(viewModel)

        headerwithicon = binding.headerProfile
        headerwithicon.backFirst.setOnClickListener {
            // The header was hidden in onCreateView, so leaving by back must show it again.
            fm.popBackStack();
            headerInterfaceRef.onHeaderShow()
        }
        viewModel.setTextValue("Welcome!")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)

        // call the interface method to make header invisible
        headerInterfaceRef.onHeaderHide()

        setupTermsTextView()

        return rootView;
    }

    private fun updateFirstTimeLogin() {
        try {
            // If ApplicationObj or memberId is null, the !! throws a NullPointerException that the
            // catch below logs, so no request is sent.
            val dto = EsignDto(idMember = MySingleton.getInstance().ApplicationObj(requireActivity())?.memberId?.toInt()!!, termType = TermsType.PPandTOFU.value, isMarketingCommunicationsAccepted = null)
            Gson().toJson(dto)
            // The API client is built with the stored access token for this call.
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity())?.accessToken)

            // The request runs asynchronously; if apiService is null the safe calls skip it
            // without any message.
            apiService?.getEsignAcceptTermsResponse(dto)?.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // Navigation needs a successful status and a body of exactly true; a false
                    // body, an empty body or an error status leaves the user on this screen.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            if(responseBody){
                                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment");
                                headerInterfaceRef.onHeaderShow()
                            }
                        }
                    }
                }
                // A network failure is only logged; the screen stays as it is.
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTermsTextView() {
        val textView = binding.termsTextView
        val fullText = "We have updated our Terms of Use and Privacy Policy. By clicking \"Continue\" you agree to these updates."

        val spannableString = SpannableString(fullText)

        val termsOfUse = "Terms of Use"
        val privacyPolicy = "Privacy Policy"

        // indexOf finds the first match: "Terms of Use" starts at 20 and ends at 32, and "Privacy
        // Policy" starts at 37 and ends at 51.
        val startTermsOfUse = fullText.indexOf(termsOfUse)
        val endTermsOfUse = startTermsOfUse + termsOfUse.length

        val startPrivacyPolicy = fullText.indexOf(privacyPolicy)
        val endPrivacyPolicy = startPrivacyPolicy + privacyPolicy.length

        // A missing phrase would give a start of -1, and setSpan would reject that range, so the
        // links are added only when both phrases are found.
        if (startTermsOfUse != -1 && startPrivacyPolicy != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://docs.google.com/gview?embedded=true&url=https://www.benefits-portal.example/wp-content/uploads/2020/03/TermsofUse.pdf")
                    }
                    // context is null if the fragment was detached before the tap, and
                    // resolveActivity returns null when no app can open the link, so both cases do
                    // nothing instead of crashing.
                    context?.let {
                        if (browserIntent.resolveActivity(it.packageManager) != null) {
                            it.startActivity(browserIntent)
                        }
                    }
                }

                // Replaces the default link styling with black, underlined text.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Add underline
                    ds.color = Color.BLACK // Set text color to black
                }
            }, startTermsOfUse, endTermsOfUse, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://docs.google.com/gview?embedded=true&url=https://benefits-portal.example/wp-content/uploads/2020/03/PrivacyPolicy.pdf")
                    }
                    context?.let {
                        if (browserIntent.resolveActivity(it.packageManager) != null) {
                            it.startActivity(browserIntent)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Add underline
                    ds.color = Color.BLACK // Set text color to black
                }
            }, startPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannableString
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the message container, posts a main-thread task that hides it after 10000 ms (10 s),
     * then scrolls to the top through onNestedBackToTopCallback; any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {//true success//false-failure
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

}
