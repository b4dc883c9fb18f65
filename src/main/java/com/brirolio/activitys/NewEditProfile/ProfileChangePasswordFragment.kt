/*
 * Lets a signed-in member change their password from the profile area. The hosting activity must
 * implement HeaderShowHideCallBack. The header is hidden while this screen is open and shown again
 * when ProfileViewModel fires finishActivityEvent, which also returns to the dashboard. Text
 * watchers check the new and confirm fields as the user types, and validatePassword later reads
 * the error labels they set to decide whether Save may call updatePasswordInfo. The server's
 * answer, a success note or a rule message, is shown for ten seconds in a child
 * ErrorMessageFragment.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileChangePasswordBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.PasswordChangeResponse
import com.brirolio.models.EditProfile.PasswordDetailsData
import com.brirolio.models.ErrorMessageDTO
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

/**
 * Implements ScrollViewTopScrollCallBack, whose onNestedBackToTopCallback is called with the
 * scroll view after each message is shown.
 */
class ProfileChangePasswordFragment : Fragment(), ScrollViewTopScrollCallBack {
    private lateinit var binding: FragmentProfileChangePasswordBinding
    /**
     * Created and placed in errorMessageContainerNew in onCreateView; showErrorMessage writes
     * messages into it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // headerInterfaceRef is assigned here, before onCreateView calls onHeaderHide; attaching
        // to an activity without the interface throws.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    // At least 8 characters with a digit, a lower case letter, an upper case letter and one of !@$%
    fun isValidPassword(password: String): Boolean {
        // "Passw0rd!" passes. "Password1" fails for lack of a special character, "Passw0rd#" fails
        // because # is not in the set, and "Pa0!" fails for being under 8 characters.
        return Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@\\$%]).{8,}\$").matches(password)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_change_password, container, false)
        val view = binding.root
        fm = parentFragmentManager
        headerInterfaceRef.onHeaderHide()

        // Scoped to this fragment, so each fragment instance gets its own ProfileViewModel.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this
        // The header is shown again before leaving for the dashboard, since onCreateView hid it.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment")
        }
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    .create(ApiService::class.java)
            )
        )
        // Loads the member's contact details to put their name in the header; a null answer leaves
        // the header as it is.
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // trim drops the gap when one name part is empty.
                binding.headerProfile.headerText.text = "${data.firstName} ${data.lastName}".trim()
                val params = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are in pixels, so 40 here is not scaled by screen density.
                params.topMargin = 40
                binding.headerProfile.headerText.layoutParams = params
            }
        }

        binding.backButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileScreenFragment(), "ProfileScreenFragment")
        }
        binding.currentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the required label as soon as the field is emptied and hides it once text
                // is typed.
                if (s.isNotEmpty()) {
                    binding.requiredValidationCurrentPassword.visibility = View.GONE
                } else {
                    binding.requiredValidationCurrentPassword.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // One watcher serves both fields, so editing either one re-checks both, and the confirm
        // label updates when the new password changes.
        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkPassword()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.newPassword.addTextChangedListener(passwordWatcher)
        binding.confirmNewPassword.addTextChangedListener(passwordWatcher)
        binding.passwordSave.setOnClickListener {
            if (validatePassword()) {
                updatePasswordInfo()
            }
        }

        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.errorMessageContainerNew, errorMessageFragment).commit()
        return view
    }

    /**
     * The visibility of the two labels is the validation result: hidden means valid. For example,
     * "Passw0rd!" with confirm "Passw0rd" hides the first label and shows "Password do not match"
     * under the second.
     */
    private fun checkPassword() {
        val newPass = binding.newPassword.text.toString()
        val confirmPass = binding.confirmNewPassword.text.toString()
        if (newPass.isEmpty()) {
            binding.requiredValidationNewPassword.visibility = View.VISIBLE
            binding.requiredValidationNewPassword.text = "* Required"
        } else if (!isValidPassword(newPass)) {
            binding.requiredValidationNewPassword.visibility = View.VISIBLE
            binding.requiredValidationNewPassword.text = "Invalid Password Pattern"
        } else {
            binding.requiredValidationNewPassword.visibility = View.GONE
        }
        if (confirmPass.isEmpty()) {
            binding.requiredValidationConfirmNewPassword.visibility = View.VISIBLE
            binding.requiredValidationConfirmNewPassword.text = "* Required"
        } else if (newPass != confirmPass) {
            binding.requiredValidationConfirmNewPassword.visibility = View.VISIBLE
            binding.requiredValidationConfirmNewPassword.text = "Password do not match"
        } else {
            binding.requiredValidationConfirmNewPassword.visibility = View.GONE
        }
    }

    private fun validatePassword(): Boolean {
        // Also sets the required text, since the watcher on this field only toggles the label's
        // visibility.
        val hasCurrent = binding.currentPassword.text.toString().isNotEmpty()
        if (hasCurrent) {
            binding.requiredValidationCurrentPassword.visibility = View.GONE
        } else {
            binding.requiredValidationCurrentPassword.visibility = View.VISIBLE
            binding.requiredValidationCurrentPassword.text = "* Required"
        }
        // Runs again here so that untouched fields, which no watcher has seen, get their labels
        // before the visibilities are read.
        checkPassword()
        return hasCurrent &&
            binding.requiredValidationNewPassword.visibility == View.GONE &&
            binding.requiredValidationConfirmNewPassword.visibility == View.GONE
    }

    private fun updatePasswordInfo() {
        try {
            customLoadingDialog.show()
            // The constructor arguments are positional: confirm, current, then new password.
            val passwordDetailsData = PasswordDetailsData(
                binding.confirmNewPassword.text.toString(),
                binding.currentPassword.text.toString(),
                binding.newPassword.text.toString()
            )
            // If getApiService yields null, the chain stops and nothing is sent.
            MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.updatePassword(passwordDetailsData)
                ?.enqueue(object : Callback<PasswordChangeResponse> {
                    override fun onResponse(
                        call: Call<PasswordChangeResponse>,
                        response: Response<PasswordChangeResponse>
                    ) {
                        customLoadingDialog.hide()
                        val body = response.body()
                        // Clearing the fields fires the watchers, so the required labels reappear
                        // under the emptied fields while the success message shows.
                        if (response.isSuccessful && body?.succeeded == true) {
                            binding.currentPassword.setText("")
                            binding.newPassword.setText("")
                            binding.confirmNewPassword.setText("")
                            showErrorMessage("Password has been updated successfully!", true)
                        } else if (response.isSuccessful) {
                            val description = body?.errors?.firstOrNull()?.description
                            if (!description.isNullOrBlank()) {
                                showErrorMessage(description, false)
                            }
                        } else {
                            // A non-2xx body is parsed as ErrorMessageDTO, a list whose first
                            // ruleMessage is shown; an unparseable body gives null and no message.
                            val errorMessageDTO = runCatching {
                                Gson().fromJson(response.errorBody()?.string(), ErrorMessageDTO::class.java)
                            }.getOrNull()
                            val ruleMessage = errorMessageDTO?.firstOrNull()?.ruleMessage
                            if (!ruleMessage.isNullOrBlank()) {
                                showErrorMessage(ruleMessage, false)
                            }
                        }
                    }

                    // Only the dialog is hidden; the user sees no message on a network failure.
                    override fun onFailure(call: Call<PasswordChangeResponse>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                    }
                })
        } catch (e: Exception) {
            // Any exception while building or enqueuing the request hides the dialog, so it does
            // not stay up.
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainerNew.visibility = View.VISIBLE
            // The child's view exists only once the transaction committed in onCreateView has run,
            // hence the ?. access.
            errorMessageFragment.view?.visibility = View.VISIBLE
            // The container is hidden again ten seconds later by a Handler on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainerNew.visibility = View.GONE
            }, 10000L)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {
            // Failures while showing the message are ignored
        }
    }
}
