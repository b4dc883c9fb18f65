/*
 * Shows the account-verification step of registration: it puts the user's email into two HTML
 * messages, lets the user ask for another verification email, and offers a way back to the login
 * screen. The user name and email come in through the constructor. They are kept across recreation
 * in the saved-instance bundle and restored in onCreate, before onCreateView reads them. Pressing
 * resend gives the button a pending background while a Retrofit request runs, and every outcome
 * restores the normal background at the button's original size.
 */
package com.brirolio.activitys.registrations.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.databinding.VerifyAccountFragmentBinding
import com.brirolio.interfaces.VerifyAccountInterface
import com.brirolio.models.UserRegistartion.ResendVerificationEmailDto
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.singleton.MySingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyAccountRegistrationFragment(
    var userName: String = "",
    userRegisterEmail: String = ""
) : Fragment(), VerifyAccountInterface {
    lateinit var _this: VerifyAccountInterface

    lateinit var fm: FragmentManager

    private lateinit var binding: VerifyAccountFragmentBinding
    var userEmail: String = ""
    /**
     * Both messages hold a bold placeholder address that onCreateView replaces with userEmail
     * before it renders the text as HTML.
     */
    var successMessageOne: String = "We’ll need to verify your account via your email address <b>youremail@employer.com</b> to complete your registration."
    var successMessageTwo: String = "We’ve sent an email to <b>youremail@employer.com</b>. Please click the link in the email to finish your account verification."

    /**
     * The constructor parameter is not a property, so it is copied here so that it can be read
     * later and saved in onSaveInstanceState.
     */
    init {
        userEmail = userRegisterEmail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the framework recreates the fragment, it builds a new instance with the default
        // empty arguments, so the saved values take over here; a missing key keeps the current
        // value.
        if (savedInstanceState != null) {
            userName = savedInstanceState.getString("userName") ?: userName
            userEmail = savedInstanceState.getString("userEmail") ?: userEmail
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putString("userName", userName)
        outState.putString("userEmail", userEmail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<VerifyAccountFragmentBinding>(
            inflater,
            R.layout.verify_account_fragment,
            container,
            false
        );
        val view: View = binding.getRoot()
        _this = this
        fm = parentFragmentManager
        _this.onLoadHideAllCompo(binding)

        // Replace the placeholder with the actual email
        val messageOne = successMessageOne.replace("youremail@employer.com", userEmail)
        // The placeholder is swapped before parsing, so the real email ends up inside the bold
        // tags once legacy-mode HTML is applied.
        binding.userSuccessMessage1.text = HtmlCompat.fromHtml(messageOne, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val messageTwo = successMessageTwo.replace("youremail@employer.com", userEmail)
        binding.userSuccessMessage2.text = HtmlCompat.fromHtml(messageTwo, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.resendEmail.setOnClickListener {
            resendAnEmail()
        }

        binding.backToLogin.setOnClickListener {
            // Leaves the verification step by asking the singleton to open OIDCLoginActivity from
            // the hosting activity.
            MySingleton.getInstance().navigateTo(requireActivity(), OIDCLoginActivity::class.java)
        }

        return view
    }
    /**
     * Marks the button as busy and sends a resend request for userName. The size captured at the
     * start is reused by every completion path, so swapping the background drawable does not
     * change the button's size.
     */
    private fun resendAnEmail() {
        var originalWidth = 0
        var originalHeight = 0

            try {
                // The size is read before the background changes, because a background drawable
                // with other padding or intrinsic size can change the button's measured size.
                originalWidth = binding.resendEmail.width
                originalHeight = binding.resendEmail.height

                binding.resendEmail.setBackgroundResource(R.drawable.view_button_radius_email_mode)
                val layoutParams = binding.resendEmail.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = originalWidth
                layoutParams.height = originalHeight
                binding.resendEmail.layoutParams = layoutParams
                binding.resendEmail.requestLayout()


                val mApiService = MySingleton.getInstance().getApiServiceWithOutToken()
                // The request identifies the user by userName, not by email, and includes a fixed
                // redirect URL.
                val resendVerificationEmailDto = ResendVerificationEmailDto(userName, "https://auth.portal.example/profile-setup")

                val call =  mApiService?.resendVerificationEmail(
                    resendVerificationEmailDto
                )

                // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main
                // thread, so they can change the binding directly. Each callback path ends with
                // the same restore of background and size.
                call?.enqueue(object : Callback<Void?> {
                    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                        // A successful response and an error response are treated the same way:
                        // the button goes back to its normal look, and the user sees no separate
                        // result.
                        if (response.isSuccessful()) {
                            binding.resendEmail.setBackgroundResource(R.drawable.view_button_radius_blue)
                            val layoutParams = binding.resendEmail.layoutParams as ViewGroup.LayoutParams
                            layoutParams.width = originalWidth
                            layoutParams.height = originalHeight
                            binding.resendEmail.layoutParams = layoutParams
                            binding.resendEmail.requestLayout()
                        }
                        else {
                            binding.resendEmail.setBackgroundResource(R.drawable.view_button_radius_blue)
                            val layoutParams = binding.resendEmail.layoutParams as ViewGroup.LayoutParams
                            layoutParams.width = originalWidth
                            layoutParams.height = originalHeight
                            binding.resendEmail.layoutParams = layoutParams
                            binding.resendEmail.requestLayout()


                        }
                    }

                    override fun onFailure(call: Call<Void?>, t: Throwable) {
                        t.printStackTrace()
                        binding.resendEmail.setBackgroundResource(R.drawable.view_button_radius_blue)
                        val layoutParams = binding.resendEmail.layoutParams as ViewGroup.LayoutParams
                        layoutParams.width = originalWidth
                        layoutParams.height = originalHeight
                        binding.resendEmail.layoutParams = layoutParams
                        binding.resendEmail.requestLayout()
                    }
                })
            } catch (e: Exception) {
                // Only errors thrown while setting up the request end up here; network errors
                // arrive later through onFailure instead.
                e.printStackTrace()
                binding.resendEmail.setBackgroundResource(R.drawable.view_button_radius_blue)
                val layoutParams = binding.resendEmail.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = originalWidth
                layoutParams.height = originalHeight
                binding.resendEmail.layoutParams = layoutParams
                binding.resendEmail.requestLayout()
            }


    }

    override fun onEmailIdRadioClick(ref: VerifyAccountFragmentBinding) {
    }

    override fun onEmpIdRadioClick(ref: VerifyAccountFragmentBinding) {
    }

    override fun onLoadHideAllCompo(ref: VerifyAccountFragmentBinding) {
    }
}
