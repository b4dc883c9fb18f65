/*
 * Third step of user registration: it collects a user name (or an e-mail used as the user name), a
 * password and its confirmation, checks them as they are typed, then creates the account and
 * records terms acceptance. Member and company data come in through the constructor and are kept
 * across recreation in the saved-state bundle. onCreateView sets up text watchers that copy each
 * field into its string property and run validateForm for that one field, while the next button
 * runs the full check and calls updateUser. A successful creation leads to updateUserDto, whose
 * success moves on to VerifyAccountRegistrationFragment, and server errors go through
 * showErrorMessage into a child ErrorMessageFragment.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.UserRegistrationThreeLayoutBinding
import com.brirolio.enums.TermsType
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.UserRegistartion.CreateUserDTO
import com.brirolio.models.UserRegistartion.CreateUserResponse
import com.brirolio.models.UserRegistartion.ValidateCompanyDto
import com.brirolio.models.UserRegistartion.ValidateMemberDTO
import com.brirolio.models.cards.EsignDto
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Both parameters default to null, so Kotlin also generates a no-argument constructor; the
 * framework uses it when it recreates the fragment, and the data then comes from the bundle read
 * in onCreate.
 */
class ThreerdScreenRegistrationFragment (validateMemberDto:ValidateMemberDTO? = null, validatedCompanyInfo:ValidateCompanyDto? = null) : Fragment(),
    ScrollViewTopScrollCallBack {
    private lateinit var binding: UserRegistrationThreeLayoutBinding
    lateinit var fm: FragmentManager
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Set from the company's pptIsEmailAsUserName in onCreateView; it decides which user-name
     * field is shown and which check the next button runs.
     */
    var isEmailAsUserName : Boolean = false
    private lateinit var errorMessageFragment: ErrorMessageFragment
    var userCreationResponse : CreateUserResponse? = null
    /**
     * Written by both the user-name watcher and the e-mail watcher, so it holds whichever of the
     * two fields last changed; this value is what updateUser sends.
     */
    var userName : String = ""
    var password : String = ""
    var confirmPassword : String = ""
    lateinit var userInfo: ValidateMemberDTO
    lateinit var companyInfo : ValidateCompanyDto
    /**
     * The lateinit properties are only assigned when a non-null argument is passed, so a fragment
     * built without arguments depends on onCreate restoring them.
     */
    init {
        validateMemberDto?.let { userInfo = it }
        validatedCompanyInfo?.let { companyInfo = it }
    }
    var userNameAsEmail : String = ""
    var emailAddress : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-null after recreation; it overwrites any constructor values with the two DTOs
        // written by onSaveInstanceState, using the same keys.
        savedInstanceState?.let {
            userInfo = it.getSerializable("userInfo") as ValidateMemberDTO
            companyInfo = it.getSerializable("companyInfo") as ValidateCompanyDto
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both DTOs are stored as Serializable so that a fragment re-created through the
        // no-argument constructor can read them back in onCreate.
        outState.putSerializable("userInfo", userInfo)
        outState.putSerializable("companyInfo", companyInfo)
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View
        binding = DataBindingUtil.inflate(inflater,R.layout.user_registration_three_layout, container, false)
        root = binding.root
        // The parent manager is kept because the back button pops this screen from it and
        // updateUserDto replaces registration_viewContainer through it.
        fm = parentFragmentManager
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        errorMessageFragment = ErrorMessageFragment()
        // The message fragment is attached before any request is made, so showErrorMessage can
        // always update it.
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id, errorMessageFragment).commit()
        binding.nextbtn.setOnClickListener {
            // The plain user name is only checked when the e-mail is not used as the user name
            val isValid =validateForm(!isEmailAsUserName,true,true,isEmailAsUserName)
            if(isValid) {
                updateUser()
            }
        }
        binding.backbtn.setOnClickListener {
            fm.popBackStack()
        }
        binding.termsOfUse.setOnClickListener{
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding.privacyPolicy.setOnClickListener{
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")

        }
        // Each keystroke re-checks only its own field, so an untouched field shows no error until
        // the next button checks it.
        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userName = s.toString()
                validateForm(userName = true)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                validateForm(password = true)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                confirmPassword = s.toString()
                validateForm(confirmPassword = true)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.userNameAsEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userNameAsEmail = s.toString()
                userName = userNameAsEmail
                // The e-mail is validated both as a required user name and as an e-mail address.
                validateForm(userName = true, userNameAsEmail = true)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // setText fires the watcher above, which copies the stored name into userName and
        // validates it, so a prefilled name counts as typed input.
        if((userInfo?.userName?.length?:0) > 0)
        {
            if (userInfo?.userName?.isBlank() == false) {
                binding.userName.setText(userInfo?.userName)
            }
        }
        if ((userInfo?.emailAddress?.length ?: 0) > 0) {
            if (userInfo?.emailAddress?.isBlank() == false) {
                // emailAddress is filled here for this fragment; the e-mail passed on to the
                // verification screen is read from userInfo instead.
                emailAddress = userInfo.emailAddress.toString()
            }
        }
        // Exactly one of the two user-name layouts is made visible here; the other keeps its
        // layout default.
        if(companyInfo?.pptIsEmailAsUserName ?: false)
        {
            isEmailAsUserName = true
            binding.userNameAsEmailLayout.visibility = View.VISIBLE
        }
        else
        {
            isEmailAsUserName= false
            binding.userNameLayout.visibility = View.VISIBLE
        }
        if(userInfo!=null && isEmailAsUserName)
        {
            // As with the plain user name, setText triggers the e-mail watcher, so userName
            // becomes the member's e-mail and is validated right away.
            binding.userNameAsEmail.setText(userInfo.emailAddress)
        }
        // When editing is not allowed, the prefilled values stay in place and are the values that
        // get submitted.
        if(companyInfo.pptIsAllowEditCredential)
        {
            binding.userName.isEnabled = true
            binding.userNameAsEmail.isEnabled = true
        }else{
            binding.userName.isEnabled = false
            binding.userNameAsEmail.isEnabled = false
        }
        return root
    }

    /**
     * Each flag turns on one field check, which shows or hides that field's message and adds one
     * error when it fails; the result is true only when no enabled check failed. For example, when
     * the e-mail is not the user name, next calls this with the first three flags set, and a blank
     * confirm field alone gives errorCount 1 and returns false.
     */
    private fun validateForm(userName : Boolean = false, password : Boolean = false, confirmPassword : Boolean = false, userNameAsEmail : Boolean = false): Boolean {
        var errorCount = 0
        // An exception here is caught and ignored, and the result then depends only on the errors
        // counted before it.
        try {
            if (userName) {
                if (this.userName.isBlank()) {
                    binding.userNameValidation.visibility = View.VISIBLE
                    errorCount++
                } else {
                    binding.userNameValidation.visibility = View.GONE
                }
            }
            if (password) {
                if (this.password.isBlank()) {
                    binding.passwordValidation.visibility = View.VISIBLE
                    binding.passwordValidation.text = "*Required"

                    errorCount++
                } else if (!Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@\\$%]).{8,}$").matches(this.password)) {
                    binding.passwordValidation.visibility = View.VISIBLE
                    binding.passwordValidation.text = "Password shoule be atleast 8 characters, it should contain atleast one upper case, one lower case, one number and one special character(!@#$%+=)"
                    errorCount++
                } else{
                    binding.passwordValidation.visibility = View.GONE

                }
            }
            if (confirmPassword) {
                if (this.confirmPassword.isBlank()) {
                    binding.confirmPasswordValidation.visibility = View.VISIBLE
                    binding.confirmPasswordValidation.text = "*Required"
                    errorCount++
                }else if (this.confirmPassword.isNotBlank() && this.password.isBlank().not() && this.password.isNotEmpty()){
                    if (this.confirmPassword == this.password){
                        binding.confirmPasswordValidation.visibility = View.GONE
                        binding.confirmPasswordValidation.text = "*Required"
                    }else{
                        binding.confirmPasswordValidation.visibility = View.VISIBLE
                        binding.confirmPasswordValidation.text = "Password and Confirm password should be same"
                        errorCount++
                    }

                }
            }
            if (userNameAsEmail) {
                if (this.userNameAsEmail.isBlank()) {
                    binding.userNameAsEmailValidation.visibility = View.VISIBLE
                    binding.userNameAsEmailValidation.text = "*Required"
                    errorCount++
                } else if (android.util.Patterns.EMAIL_ADDRESS.matcher(this.userNameAsEmail)
                        .matches() == false
                ) {
                    binding.userNameAsEmailValidation.visibility = View.VISIBLE
                    binding.userNameAsEmailValidation.text = "*Invalid Email Format"
                    errorCount++
                } else {
                    binding.userNameAsEmailValidation.visibility = View.GONE
                }

            }


        }catch ( e : Exception)
        {

        }
        return errorCount<=0
    }

    /**
     * Sends the entered credentials with the member's names and id on the API service without a
     * token, and hides the loading dialog on every outcome of the request.
     */
    private fun updateUser() {
        try{
        customLoadingDialog.show()
        val url = "https://auth.portal.example/profile-setup"
        val userReg = CreateUserDTO(userName,password,confirmPassword, redirectUri = url, firstName = userInfo.firstName, lastName = userInfo.lastName, idMember = userInfo.idMember)
        val call = MySingleton.getInstance().getApiServiceWithOutToken()?.createNewUser(userReg)
        call?.enqueue(object : 
            Callback<CreateUserResponse> {
            override fun onResponse(call: Call<CreateUserResponse>, response: Response<CreateUserResponse>) {
                customLoadingDialog.hide()
                if (response.isSuccessful) {
                    val userReg = response.body()
                    // Only an explicit succeeded flag moves on to the terms-acceptance call; a
                    // body without that flag shows only the first error description, if the body
                    // has any errors.
                    if (userReg != null && userReg?.succeeded == true) {
                        updateUserDto()
                    }
                    else if (userReg != null ) {

                        if (userReg.errors?.isNotEmpty()==true) {

                            showErrorMessage(userReg.errors?.get(0)?.description!!,false)
                        }
                    }
                }else if(response.code() == 400){
                    showErrorMessage("Username is found duplicate",false)
                }
            }
            override fun onFailure(call: Call<CreateUserResponse>, t: Throwable) {
                customLoadingDialog.hide()
            }



        })
    }catch ( e :Exception)
        {
            customLoadingDialog.hide()
        }

    }

    /**
     * Shows the message in the child fragment and scrolls the nested scroll view back to the top
     * so the message can be seen.
     */
    private fun showErrorMessage(message: String,isSuccess : Boolean) {
        try {
            // Use the method to notify the fragment to update its content
            errorMessageFragment.updateMessageAndColor(message,isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            // Start a handler to hide the message after some time
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000) // Hide after 10 seconds

            onNestedBackToTopCallback(binding.nestedScrollbar)
        }catch ( e : Exception)
        {

        }

    }

    /**
     * Records whether the terms checkbox is ticked for the member, using the access token from the
     * application object; only a response body of true moves on to the verification screen.
     */
    private fun updateUserDto() {
        customLoadingDialog.show()
        try {
            val checked = binding.checkBox.isChecked
            // The checkbox state is sent as it is, so an unticked box is still submitted, as
            // false.
            var tempTermsandOfUse = EsignDto(userInfo.idMember, TermsType.PPandTOFU.value, checked)
            Gson().toJson(tempTermsandOfUse)
            val apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity())!!.accessToken)

            if (apiService != null) {
                apiService.getUserAcceptTermsResponse(tempTermsandOfUse)?.enqueue(object :
                    Callback<Boolean> {
                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val susscess = response.body()
                            if (susscess == true) {
                                customLoadingDialog.hide()
                                // The verification screen gets the submitted user name and the
                                // member's e-mail, or an empty string when the member has none.
                                MySingleton.getInstance().fragmentCall(
                                    fm,
                                    R.id.registration_viewContainer,
                                    VerifyAccountRegistrationFragment(
                                        userName,
                                        userInfo?.emailAddress ?: ""
                                    ),
                                    "verifyaccountregistrationfragment"
                                )
                            }
                            else {
                                customLoadingDialog.hide()
                            }
                        }
                        else {
                            customLoadingDialog.hide()
                        }
                    }
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

}
