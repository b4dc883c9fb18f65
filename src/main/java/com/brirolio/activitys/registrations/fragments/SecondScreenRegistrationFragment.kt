/*
 * Collects a registering user's first name, last name, home zip code and employee ID, and checks
 * them live as the user types. On Next it checks all four and posts them, with the company info
 * from the previous step, to a member-enrollment call. companyInfo comes from the constructor or,
 * after recreation, from the saved state bundle, and it must be set before validateUserInfo reads
 * it. A successful response for a user who is not yet registered opens
 * ThreerdScreenRegistrationFragment in the same container. An already-registered or unsuccessful
 * response shows text in a child ErrorMessageFragment, which is hidden again after ten seconds.
 */
package com.brirolio.activitys.registrations.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.UserRegistrationSecondLayoutBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.UserRegistartion.MemberEnrollmentDTO
import com.brirolio.models.UserRegistartion.ValidateCompanyDto
import com.brirolio.models.UserRegistartion.ValidateMemberDTO
import com.brirolio.singleton.MySingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, and
 * an instance built that way leaves companyInfo unset until onCreate restores it.
 */
class SecondScreenRegistrationFragment(validatedCompanyInfo: ValidateCompanyDto? = null) : Fragment(),ScrollViewTopScrollCallBack {
     lateinit var companyInfo: ValidateCompanyDto
     /**
      * The field is assigned only for a non-null argument; otherwise the lateinit field stays
      * uninitialized and any read of it throws UninitializedPropertyAccessException.
      */
     init { validatedCompanyInfo?.let { companyInfo = it } }
     private lateinit var binding: UserRegistrationSecondLayoutBinding
     private lateinit var customLoadingDialog: CustomLoadingDialog
     lateinit var fm : FragmentManager
     private  lateinit var errorMessageFragment: ErrorMessageFragment

    /**
     * These four fields mirror the text of the matching edit fields. The text watchers update
     * them, validateForm tests them and validateUserInfo sends them.
     */
    var firstName : String = ""
    var lastName : String = ""
    var zipCode : String = ""
    var employeeId : String = ""


    override fun onBackToTopCallback(view: ScrollView) {
        super.onBackToTopCallback(view)
    }

    override fun onBackToTopCallbackNestedScrollView(view: NestedScrollView) {
        super.onBackToTopCallbackNestedScrollView(view)
    }

    /**
     * Delegates to the interface's default body. showErrorMessage calls it with the layout's
     * scroll view after a message is shown.
     */
    override fun onNestedBackToTopCallback(view: NestedScrollView) {
        super.onNestedBackToTopCallback(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the company info under the same key that onSaveInstanceState writes.
        savedInstanceState?.let { companyInfo = it.getSerializable("companyInfo") as ValidateCompanyDto }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("companyInfo", companyInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_registration_second_layout, container, false)
        val root: View = binding.root
        // The parent manager is used, so Back pops this screen off the registration stack and the
        // next screen is placed in that manager's container.
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())

         binding.nextbtn.setOnClickListener {
             // All four flags are set, so every field's message is refreshed before the network
             // call is allowed.
             if (validateForm(true,true, true,true)) {
                 validateUserInfo()
             }
         }
        binding.backbtn.setOnClickListener{
            fm.popBackStack()
        }

         binding.firstName.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 // Do nothing
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Do nothing
             }

             override fun afterTextChanged(s: Editable?) {
                 firstName = s.toString()
                 // Only this field's flag is passed, so typing here never reveals errors on fields
                 // the user has not touched yet.
                 validateForm(true,false,false,false)
             }
         })
         binding.secondName.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 // Do nothing
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Do nothing
             }

             override fun afterTextChanged(s: Editable?) {
                 lastName = s.toString()
                 validateForm(false,true,false,false)
             }
         })
         binding.homeZipCode.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 // Do nothing
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Do nothing
             }

             override fun afterTextChanged(s: Editable?) {
                 zipCode = s.toString()
                 validateForm(false,false,true,false)
             }
         })
        binding.employeeIDCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                employeeId = s.toString()
                validateForm(false,false,false,true)
            }
        })
        // The message view lives in a child fragment inside messageContainer, and showErrorMessage
        // drives it later.
        errorMessageFragment = ErrorMessageFragment()
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.messageContainer,errorMessageFragment).commit()
        return root
    }
    @SuppressLint("SetTextI18n")
    private fun validateForm(_firstName: Boolean, _lastName : Boolean, _zipCode : Boolean, _employeeId : Boolean) : Boolean {
        // This counts failures rather than holding a flag, and the method returns true only when
        // the count stays at zero.
        var formIsValid = 0
        try {
            val isFirstNameValid = !firstName.isNullOrBlank()
            val isLastNameValid = !lastName.isNullOrBlank()
            val isHomeZipCodeValid = !zipCode.isNullOrBlank()
            val isEmployeeIdValid = !employeeId.isNullOrBlank()
            // An employee ID combined with any of the other three fields counts as one failure.
            // For example, employeeId "123" with firstName "A" gives a count of 1, shows the
            // either-or message and returns false.
            if (isEmployeeIdValid &&  (isFirstNameValid || isLastNameValid || isHomeZipCodeValid) ) {
                formIsValid++
                showErrorMessage("Please enter either First name, Last name, Home Zip Code OR Employee ID!", false)
            } else {
                // With only the employee ID filled, the name and zip fields are not required, so
                // their messages are hidden whatever the flags say.
                if(isEmployeeIdValid) {
                    binding.firstNameValidation.visibility = View.GONE
                    binding.secondNameValidation.visibility = View.GONE
                    binding.homeZipCodeValidation.visibility = View.GONE
                }else{
                    // Each block runs only when its flag is set, so a watcher call updates just
                    // its own field's message.
                    if (_firstName) {
                        if (!binding.firstName.text.isNullOrBlank() && binding.firstName.text?.length != 0) {
                            binding.firstNameValidation.visibility = View.GONE
                        } else {
                            formIsValid++
                            binding.firstNameValidation.visibility = View.VISIBLE
                        }
                    }
                    if (_lastName) {
                        if (!binding.secondName.text.isNullOrBlank() && binding.secondName.text?.length != 0) {
                            binding.secondNameValidation.visibility = View.GONE
                        } else {
                            formIsValid++
                            binding.secondNameValidation.visibility = View.VISIBLE
                        }
                    }
                    if (_zipCode) {
                        if (!binding.homeZipCode.text.isNullOrBlank() && binding.homeZipCode.text?.length != 0) {
                            // Only the length is checked. "1234" adds a failure and shows the
                            // 5-digit text, while "12345" or "123456" pass.
                            if(binding.homeZipCode.text?.toString()?.length!! < 5)
                            {
                                binding.homeZipCodeValidation.text = "Please enter a valid 5 digit zipcode"
                                binding.homeZipCodeValidation.visibility = View.VISIBLE
                                formIsValid ++
                            }else{
                                binding.homeZipCodeValidation.visibility = View.GONE
                            }

                        } else {
                            // The same view shows the length message, so its text is reset to
                            // "*Required" before being shown for an empty zip.
                            formIsValid++
                            binding.homeZipCodeValidation.text = "*Required"
                            binding.homeZipCodeValidation.visibility = View.VISIBLE
                        }
                    }
                }

                // With all three name and zip fields filled, no employee ID is needed. Otherwise
                // an empty employee ID fails when its flag is set. For example, a first and last
                // name with an empty zip and an empty ID, checked with all flags, gives a count of
                // 2.
                if(isFirstNameValid && isLastNameValid && isHomeZipCodeValid) {
                    binding.employeeIdValidation.visibility = View.GONE
                }else{
                    if (_employeeId) {
                        if (!binding.employeeIDCode.text.isNullOrBlank() && binding.employeeIDCode.text?.length != 0) {
                            binding.employeeIdValidation.visibility = View.GONE
                        } else {
                            formIsValid++
                            binding.employeeIdValidation.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return formIsValid <= 0
    }


    private fun validateUserInfo() {
        try {
            customLoadingDialog.show()
            // Combines the company identifiers from the earlier step with the four entered fields.
            // The literal arguments in the middle are passed as they stand.
            val memberEnrollmentDTO = MemberEnrollmentDTO(companyInfo.idCompany,companyInfo.tpaCode,firstName,lastName,zipCode,false,"","",0,employeeId,companyInfo.tpaCompanyID)
            // Uses the API service obtained without an auth token.
            val apiService = MySingleton.getInstance()?.getApiServiceWithOutToken()
            val call: Call<ValidateMemberDTO>? = apiService?.memberEnrollmentInfo(memberEnrollmentDTO)
            call?.enqueue(object : Callback<ValidateMemberDTO> {
                override fun onResponse(call: Call<ValidateMemberDTO>, response: Response<ValidateMemberDTO>) {
                    // The loading dialog is hidden on every path of the response, successful or
                    // not.
                    if (response.isSuccessful) {
                        customLoadingDialog.hide()
                        val memberInfo : ValidateMemberDTO? = response.body()
                        if (memberInfo != null) {
                            // An already-registered member stays on this screen with a message.
                            // Any other non-null body moves on with both the member and company
                            // info.
                            if(response.body()?.isAlreadyRegister  == true)
                            {
                                showErrorMessage("User Already Exists", false)
                            }else {
                                MySingleton.getInstance()
                                        .fragmentCall(fm,R.id.registration_viewContainer,ThreerdScreenRegistrationFragment(memberInfo,companyInfo),"ThreerdScreenRegistrationFragment")
                            }
                        }
                    } else {
                        // Any non-2xx status gets the same generic records-mismatch message.
                        customLoadingDialog.hide()
                        showErrorMessage("The data you entered does not match our records. Please try again or contact our helpful Customer Service team.",false)
                    }
                }
                // A transport failure only hides the dialog, and no message is shown.
                override fun onFailure(call: Call<ValidateMemberDTO>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            // An exception while building or queuing the call also hides the dialog so it does not
            // stay on screen.
            customLoadingDialog.hide()
        }

    }
    @SuppressLint("SuspiciousIndentation")
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            // Sets the child fragment's text and color before revealing the container so stale
            // text is not shown.
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            // The hide is scheduled on the main looper 10000 ms later, and earlier timers are not
            // cancelled. A second message shown 8 seconds after the first therefore disappears
            // after about 2 seconds.
            Handler(Looper.getMainLooper()).postDelayed({
                // Hide the message after the specified duration
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            // Asks the interface handler to bring the scroll view back to the top after the
            // message is revealed.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
