/*
 * Runs a password-change screen with three input fields: current, new and confirm. Text watchers
 * give live feedback per field. The save button runs a full validation first and only then sends
 * the request through the Retrofit service from MySingleton. The reply, whether a success or a
 * server rule message, is shown in a child ErrorMessageFragment, and the scroll view is handed to
 * the scroll-to-top callback. binding, customLoadingDialog and errorMessageFragment are all
 * assigned in onCreateView, so every other method here depends on that having run first.
 */
package com.brirolio.activitys.ProfileScreens

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentPasswordBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.PasswordChangeResponse
import com.brirolio.models.EditProfile.PasswordDetailsData
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

class Password : Fragment(), ScrollViewTopScrollCallBack {

    /**
     * Set once in onCreateView and read everywhere else with !!, so any use before the view is
     * created throws.
     */
    private var binding: FragmentPasswordBinding? = null
    /**
     * Shown when a request starts and hidden in onResponse, in onFailure and in the outer catch of
     * updatePasswordInfo.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Created and attached in onCreateView; showErrorMessage pushes text and success colour into
     * it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Scoped to the activity, so it is the same instance for every fragment of that activity.
     */
    lateinit var sharedViewModel: SharedViewModel

    // At least 8 characters with a digit, a lower case letter, an upper case letter and one of !@$%
    fun isValidPassword(password: String): Boolean {
        // matches needs the whole string to fit, and each lookahead scans all of it; "Abcdef1!"
        // passes, while "Abcdefg1" fails for lack of !, @, $ or %, and "Ab1!" fails the
        // 8-character minimum.
        return Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@\\$%]).{8,}\$").matches(password)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DataBindingUtil.inflate<FragmentPasswordBinding>(
            inflater,
            R.layout.fragment_password,
            container,
            false
        )
        binding = inflated
        val view = inflated.getRoot()
        // Only toggles visibility here, so the label keeps whatever text it last had, from the
        // layout or from validatePassword.
        binding!!.currentPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    binding!!.requiredValidationCurrentPassword.setVisibility(View.GONE)
                } else {
                    binding!!.requiredValidationCurrentPassword.setVisibility(View.VISIBLE)
                }
            }
        })
        // Both the new and confirm watchers call checkPassword, so editing either field refreshes
        // both labels; changing the new password after a match shows the mismatch message again.
        binding!!.newPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkPassword()
            }
        })
        binding!!.confirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkPassword()
            }
        })
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // validatePassword updates every label before returning, and the request is sent only when
        // it returns true.
        binding!!.passwordSave.setOnClickListener(View.OnClickListener {
            if (validatePassword()) {
                updatePasswordInfo()
            }
        })
        binding!!.cancelButton.setOnClickListener(View.OnClickListener {
            activity?.finish()
        })
        // Passing requireActivity as owner gives the activity-scoped instance rather than one
        // owned by this fragment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
        // Bound to the view lifecycle so updates stop once the view is destroyed; null values are
        // ignored and first "Ann", last "Lee" display as "Ann.Lee".
        sharedViewModel.getEditProfileName().observe(getViewLifecycleOwner(), object : Observer<ContactInfoDataClass?> {

            override fun onChanged(cidc: ContactInfoDataClass?) {
                if (cidc != null) {

                    binding!!.userName.setText(cidc.firstName+"."+cidc.lastName)
                }
            }
        })
        // commit is asynchronous, so the child's view may not exist right away; showErrorMessage
        // uses ?. on getView for that reason.
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container_new, errorMessageFragment).commit()
        return view
    }

    /**
     * Live check; the new-password label depends only on its own field, while the confirm label
     * checks emptiness and then equality, even when the new password breaks the pattern.
     */
    private fun checkPassword() {
        val newPass = binding!!.newPassword.getText().toString()
        val confirmPass = binding!!.confirmNewPassword.getText().toString()
        if (newPass.length == 0) {
            binding!!.requiredValidationNewPassword.setVisibility(View.VISIBLE)
            binding!!.requiredValidationNewPassword.setText("* Required")
        } else if (!isValidPassword(newPass)) {
            binding!!.requiredValidationNewPassword.setVisibility(View.VISIBLE)
            binding!!.requiredValidationNewPassword.setText("Invalid Password Pattern")
        } else {
            binding!!.requiredValidationNewPassword.setVisibility(View.GONE)
        }
        if (confirmPass.length == 0) {
            binding!!.requiredValidationConfirmNewPassword.setVisibility(View.VISIBLE)
            binding!!.requiredValidationConfirmNewPassword.setText("* Required")
            return
        }
        if (newPass != confirmPass) {
            binding!!.requiredValidationConfirmNewPassword.setVisibility(View.VISIBLE)
            binding!!.requiredValidationConfirmNewPassword.setText("Password do not match")
            return
        }
        binding!!.requiredValidationConfirmNewPassword.setVisibility(View.GONE)
    }

    /**
     * All three fields are checked in full, so every label is refreshed in one click. isValid is
     * set only when the new password fits the pattern, and then it takes the value of hasCurrent.
     * For example, current "", new and confirm "Abcdef1!" gives isValid false, so this returns
     * false with the current field marked required.
     */
    private fun validatePassword(): Boolean {
        var isValid = false
        val length = binding!!.currentPassword.text.toString().length
        val hasCurrent = length != 0
        if (length == 0) {
            binding!!.requiredValidationCurrentPassword.setVisibility(View.VISIBLE)
            binding!!.requiredValidationCurrentPassword.setText("* Required")
        } else {
            binding!!.requiredValidationCurrentPassword.setVisibility(View.GONE)
        }
        val newPass = binding!!.newPassword.getText().toString()
        val newLength = newPass.length
        if (newLength == 0) {
            binding!!.requiredValidationNewPassword.setText("* Required")
            binding!!.requiredValidationNewPassword.setVisibility(View.VISIBLE)
        } else if (!isValidPassword(newPass)) {
            binding!!.requiredValidationNewPassword.setText("Invalid Password Pattern")
            binding!!.requiredValidationNewPassword.setVisibility(View.VISIBLE)
        } else {
            binding!!.requiredValidationNewPassword.setVisibility(View.GONE)
            isValid = hasCurrent
        }
        val confirmPass = binding!!.confirmNewPassword.getText().toString()
        val confirmLength = confirmPass.length
        if (confirmLength == 0) {
            binding!!.requiredValidationConfirmNewPassword.setText("* Required")
            binding!!.requiredValidationConfirmNewPassword.setVisibility(View.VISIBLE)
            return false
        } else if (newPass == confirmPass) {
            binding!!.requiredValidationConfirmNewPassword.setVisibility(View.GONE)
            return isValid
        } else {
            binding!!.requiredValidationConfirmNewPassword.setText("Password do not match")
            binding!!.requiredValidationConfirmNewPassword.setVisibility(View.VISIBLE)
            return false
        }
    }

    private fun updatePasswordInfo() {
        try {
            customLoadingDialog.show()
            // PasswordDetailsData takes confirm, current, new in that order, so reordering these
            // arguments would swap the values sent.
            val confirmPassword = binding!!.confirmNewPassword.getText().toString()
            val currentPassword = binding!!.currentPassword.getText().toString()
            val newPassword = binding!!.newPassword.getText().toString()
            val passwordDetailsData =
                PasswordDetailsData(confirmPassword, currentPassword, newPassword)
            // The access token comes from the application object and is passed in when the service
            // is obtained.
            val apiService = MySingleton.getInstance()
                .getApiService(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
                )
            if (apiService != null) {
                val passwordCall = apiService.updatePassword(passwordDetailsData)
                if (passwordCall != null) {
                    passwordCall.enqueue(object :
                        Callback<PasswordChangeResponse> {
                        override fun onResponse(
                            call: Call<PasswordChangeResponse>,
                            response: Response<PasswordChangeResponse>
                        ) {
                            // Hidden before the body is inspected, so every response path ends
                            // with the dialog closed.
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                val body = response.body()
                                // Only an explicit true or false is acted on; a body missing or
                                // without either value shows nothing.
                                if (body != null && body.succeeded == true) {
                                    showErrorMessage("Password has been updated successfully!", true)
                                }
                                if (body != null && body.succeeded == false) {
                                    // Only the first error's description is shown; an empty errors
                                    // list or a blank description shows nothing.
                                    val description = body.errors.firstOrNull()?.description
                                    if (!description.isNullOrBlank()) {
                                        showErrorMessage(description, false)
                                    }
                                }
                            } else {
                                // Any failure here yields null and no message is shown, whether
                                // errorBody is null (the !! throws) or the JSON does not fit
                                // ErrorMessageDTO.
                                val errorMessageDTO2 = try {
                                    Gson().fromJson(response.errorBody()!!.string(), ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                // ErrorMessageDTO is used as a list; only the first entry's
                                // ruleMessage is displayed.
                                if (errorMessageDTO2 != null && !errorMessageDTO2.isEmpty()) {
                                    val ruleMessage2 =
                                        errorMessageDTO2.get(0).ruleMessage
                                    if (!ruleMessage2.isNullOrBlank()) {
                                        showErrorMessage(ruleMessage2, false)
                                    }
                                }
                            }
                        }

                        // Network or conversion failure only closes the dialog; no message reaches
                        // the user.
                        override fun onFailure(
                            call: Call<PasswordChangeResponse>,
                            t: Throwable
                        ) {
                            t.printStackTrace()
                            customLoadingDialog.hide()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Covers exceptions while building the request, such as requireActivity or the
            // singleton calls throwing, so the dialog does not stay open.
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }


    /**
     * isSuccess is passed to the child fragment along with the text; the caller uses true for the
     * success notice and false for server errors.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            // The container and the child's own view are both made visible, since the timer below
            // hides only the container.
            binding!!.errorMessageContainerNew.setVisibility(View.VISIBLE)
            errorMessageFragment.getView()?.setVisibility(View.VISIBLE)
            // Posted to the main looper, and the container is hidden 10000 ms, that is 10 seconds,
            // after each call.
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    binding!!.errorMessageContainerNew.setVisibility(View.GONE)
                }
            }, 10000L)
            // The scroll view is handed to the ScrollViewTopScrollCallBack method so the message
            // area is brought into view.
            onNestedBackToTopCallback(binding!!.scrollView)
        } catch (e: Exception) {
            // Failures while showing the message are ignored
        }

    }
}
