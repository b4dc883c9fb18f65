/*
 * Shows a member's contact details and lets them edit the work email, phone, personal email and
 * birth date, then sends the edited values back in one contact-info update request. onCreateView
 * does most of the setup: it reads the member id, access token, member details and company
 * settings from the application object, asks ElectBenefitViewModel for card details and contact
 * info, and fills the form when contact info arrives. Company settings decide which email and
 * phone views are editable, and the member's card statuses decide how the birth date is shown.
 * Text watchers check fields as the user types; the save button runs validateForm and then
 * updateAboutYouSave, which compares the form with the loaded contactInfoData and calls the API
 * only when something changed. Outcomes appear in a child ErrorMessageFragment that hides itself
 * after ten seconds.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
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
import com.brirolio.databinding.FragmentProfileAboutYouBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Sits in the host's viewContainer; every navigation away replaces that container through
 * MySingleton.fragmentCall on fm.
 */
class ProfileAboutYouFragment : Fragment() ,ScrollViewTopScrollCallBack,HeaderShowHideCallBack {
    /**
     * Filled from the loaded contact info, defaulting to 0 when an address is absent; the save
     * request reads addresses from contactInfoData directly, not from these three fields.
     */
    var idAddressType = 0
    var idMemberAddress:Int? =0
    var idMemberAddressOffice:Int? =0
    /**
     * The parent fragment manager, captured in onCreateView; the back button and
     * finishActivityEvent use it to swap the viewContainer content.
     */
    lateinit var fm : FragmentManager
    private lateinit var binding: FragmentProfileAboutYouBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    var memberDetailsModel: MemberDetailsModel? = null
    /**
     * Drives two choices: pptIsAllowEditEmail picks editable or read-only email and phone views,
     * and stopPosttaxCreditReturnToInvoice shows or hides the personal email. Every check compares
     * with == true, so a null object counts as false everywhere.
     */
    private var companySettings :CompanySettings? = null
    /**
     * Holds the most recent non-null contact info; it is the baseline for change detection and the
     * source of names and addresses in the save request. While it is null, save only hides the
     * dialog.
     */
    private var contactInfoData: ContactInfoDataClass? = null
    /**
     * Shown in onCreateView before the loads start; the contact info observer and the
     * first-time-login callbacks each hide it, so it closes at the first of those to finish.
     */
    lateinit var customLoadingDialog : CustomLoadingDialog
    /**
     * Installed into error_message_container in onCreateView; showErrorMessage relies on that
     * having happened.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    val TAG = "ProfileAboutYouFragment"
    /**
     * The host activity, set in onAttach, so it is ready before onCreateView hides the header.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * The unmasked birth date from the server. Save sends it in place of what is on screen when
     * the screen shows the read-only month/day or the "xxxx" masked year, so the real year is
     * kept.
     */
    private var birthDateWithoutEdit: String? = null
    /**
     * Set on the first touch and never cleared; it lets an empty phone field show "* Required", so
     * text filled in from code before any touch leaves no error.
     */
    var hasUserTouchedPhoneField = false
    var hasUserTouchedEmailField = false

    /**
     * Fails at once with a RuntimeException when the host context does not implement
     * HeaderShowHideCallBack, because onCreateView calls headerInterfaceRef without a check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_profile_about_you, container, false)
        val view = binding.root
        fm = parentFragmentManager

        // Hides the host header while this screen is open; finishActivityEvent shows it again
        // before moving to the dashboard.
        headerInterfaceRef.onHeaderHide()
         // Scoped to this fragment and bound to the layout together with a lifecycle owner, so
         // LiveData used in the layout bindings updates the views.
         viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this@ProfileAboutYouFragment

        // Observed with viewLifecycleOwner. Each event restores the header and replaces the
        // container with a new DashboardFragment.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment")
        }

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        binding.backButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileScreenFragment(), "ProfileScreenFragment")
        }
         // Shown before the two network loads start; see customLoadingDialog for which callbacks
         // close it.
         customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
         memberDetailsModel = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
         companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        // Retrofit is built from the stored access token. The repository and ElectBenefitViewModel
        // are constructed directly, not through ViewModelProvider, so a new pair is made on every
        // onCreateView.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getCardDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt().toString())
        ebViewModel.getcontactInfo(idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        // The dialog is hidden even when the emission is null; the form is filled only for
        // non-null data.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { data ->
             customLoadingDialog.hide()
            if (data != null) {
                contactInfoData = data

                customLoadingDialog.hide()

                binding.personalEmail.setText(data.personalEmailAddress ?: "")

                val firstName = data.firstName ?: ""
                val lastName = data.lastName ?: ""
                // The trim handles a missing name part: first "Ann" with an empty last name gives
                // "Ann " and then "Ann".
                val fullName = "$firstName $lastName".trim()
                binding.headerProfile.headerText.text = fullName

                // The header text top margin is set in pixels through its MarginLayoutParams each
                // time contact info arrives.
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams

                idAddressType = data.deliveryAddress?.idAddressType ?: 0
                idMemberAddress = data.deliveryAddress?.idMemberAddress ?: 0
                idMemberAddressOffice = data.officeAddress?.idMemberAddress ?: 0

                // The full-name field, unlike the header, is filled only when both name parts are
                // present.
                if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                    binding.fullName.setText("$firstName $lastName")
                }

                // Set username from MemberDetailModel if available
                val memberDetail = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
                if (memberDetail != null) {
                    binding.userNameText.setText(memberDetail.userName ?: "")
                }
                else {
                    binding.userNameText.setText("")
                }


               // The personal email section is visible only when stopPosttaxCreditReturnToInvoice
               // is true. validateForm still checks this field's text whether or not it is
               // visible.
               if (companySettings?.stopPosttaxCreditReturnToInvoice==true)
                {
                    binding.personalEmailLayoutText.visibility=View.VISIBLE

                }
                else{
                    binding.personalEmailLayoutText.visibility=View.GONE

                }






                // When editing is allowed, the editable email and phone views get the values.
                // Otherwise read-only copies get them, and the editable layouts are hidden, which
                // leaves binding.email and binding.phone empty. Save then falls back to the
                // original values for those two fields.
                if (companySettings?.pptIsAllowEditEmail==true) {
                        // ✅ Editable fields
                        binding.email.setText(data.emailAddress ?: "")
                        val phoneNumber = data.phoneNumber ?: ""
                        // Setting the phone text fires the phone watcher, which reformats it
                        // again. No "* Required" can appear yet because hasUserTouchedPhoneField
                        // is still false.
                        binding.phone.setText(Const.formatPhoneNumber(phoneNumber))

                    } else {
                        // ✅ Non-editable fields
                        binding.emailNew.setText(data.emailAddress ?: "")
                        val phoneNumber = data.phoneNumber ?: ""
                        binding.phoneBackGroundColor.setText(Const.formatPhoneNumber(phoneNumber))

                        binding.emailLayout.visibility = View.GONE
                        binding.emailLayoutNew.visibility = View.VISIBLE
                        binding.emailNew.isEnabled = false

                        binding.phoneWithoutBackGroundColorLayout.visibility = View.GONE
                        binding.phoneBackGroundColorLayout.visibility = View.VISIBLE
                        binding.phoneBackGroundColor.isEnabled = false

                        binding.informationLayout.visibility = View.VISIBLE
                    }



                // Cards are observed only after contact info has arrived, so the birth-date layout
                // below always uses the `data` of the enclosing emission.
                ebViewModel.cardsContent.observe(viewLifecycleOwner) { cards ->

                    if (cards != null && cards.isNotEmpty()) {

                        // Takes the first card whose status is Active, New or Closed, ignoring
                        // case. Such a card leads to the editable birth-date box with a masked
                        // year; no such card leads to the read-only month/day view.
                        val target = cards.firstOrNull {
                            it.statusDescription.equals("Active", true) ||
                                    it.statusDescription.equals("New", true) ||
                                    it.statusDescription.equals("Closed", true)
                        }

                        if (target != null) {

                            // A blank birth date hides every birth-date view. validateForm then
                            // skips the date, and save reads an empty edit box, which becomes a
                            // null birth date.
                            if (data.birthDate.isNullOrBlank()) {
                                binding.dateOfBirthWithoutEdit.visibility = View.GONE
                                binding.dobEditLayout.visibility = View.GONE
                                binding.requiredValidationDateOfBirth.visibility = View.GONE

                            } else {
                                binding.dateOfBirthWithoutEdit.visibility = View.GONE
                                binding.dobEditLayout.visibility = View.VISIBLE
                                binding.requiredValidationDateOfBirth.visibility = View.GONE

                                // For example, "04/15/1990" is shown as "04/15/xxxx", and the full
                                // value is kept in birthDateWithoutEdit so save can put the year
                                // back.
                                data.birthDate?.let { rawDob ->
                                    val maskedDob = maskYearInDob(rawDob)
                                    binding.dateOfBirthEditBox.setText(maskedDob)
                                    birthDateWithoutEdit = rawDob
                                }
                            }

                        } else {

                            if (data.birthDate.isNullOrBlank()) {
                                binding.dobEditLayout.visibility = View.GONE
                                binding.dateOfBirthWithoutEdit.visibility = View.GONE
                                binding.requiredValidationDateOfBirth.visibility = View.GONE
                            } else {
                                binding.dobEditLayout.visibility = View.GONE
                                binding.dateOfBirthWithoutEdit.visibility = View.VISIBLE
                                binding.requiredValidationDateOfBirth.visibility = View.GONE

                                // The read-only view gets MM/dd/yyyy reformatted to MM/dd, so
                                // "04/15/1990" becomes "04/15". Save sends birthDateWithoutEdit
                                // whenever this view is visible.
                                data.birthDate?.let { rawDate ->
                                    val formattedDate = MySingleton.getInstance()
                                        .formatDate(rawDate, "MM/dd/yyyy", "MM/dd").toString()
                                    binding.dateOfBirth.setText(formattedDate)
                                    birthDateWithoutEdit = rawDate
                                }
                            }
                        }

                    } else {

                        // A null or empty card list gets the same read-only month/day handling as
                        // a list with no matching card.
                        Log.d("DOB_Check", "Entering else block")

                        if (data.birthDate.isNullOrBlank()) {

                            Log.d("DOB_Check", "birthDate is null or empty: ${data.birthDate}")

                            binding.dobEditLayout.visibility = View.GONE
                            binding.dateOfBirthWithoutEdit.visibility = View.GONE
                            binding.requiredValidationDateOfBirth.visibility = View.GONE

                        } else {

                            Log.d("DOB_Check", "birthDate is available: ${data.birthDate}")

                            binding.dobEditLayout.visibility = View.GONE
                            binding.dateOfBirthWithoutEdit.visibility = View.VISIBLE
                            binding.requiredValidationDateOfBirth.visibility = View.GONE

                            data.birthDate?.let { rawDate ->

                                val formattedDate = MySingleton.getInstance()
                                    .formatDate(rawDate, "MM/dd/yyyy", "MM/dd").toString()

                                Log.d("DOB_Check", "Formatted Date: $formattedDate")

                                binding.dateOfBirth.setText(formattedDate)
                                birthDateWithoutEdit = rawDate
                            }
                        }
                    }


                }}
        }

        // Replaces the container through the child fragment manager with commit(), which runs
        // later. For that reason showErrorMessage reaches the fragment's view with a null-safe
        // call.
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment)
        transaction.commit()

        // Runs on every view creation, alongside the two ElectBenefitViewModel loads.
        updateFirstTimeLogin()

        // Track user's interaction with the DOB field
        var hasUserTouched = false

        // Autofill is turned off for both email fields in two ways: by the importance flag and by
        // clearing the hints.
        binding.personalEmail.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.personalEmail.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

        // ✅ Disable autofill explicitly
        binding.personalEmail.setAutofillHints(null)
        binding.email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.email.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

        // ✅ Disable autofill explicitly
        binding.email.setAutofillHints(null)

        // Detect when the user interacts with the DOB field
        binding.dateOfBirthEditBox.setOnTouchListener { _, _ ->
            hasUserTouched = true
            false // Allow default behavior
        }
        // Validate the DOB once the user has interacted with it
        binding.dateOfBirthEditBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text set from code before any touch is skipped, so filling in the masked server
                // value shows no error.
                if (!hasUserTouched) return
                val dob = s?.toString()?.trim() ?: ""
                // Only the month and day parts are checked, and only when both parse as numbers.
                // "02/30/xxxx" gives 2 and 30, which fails isValidDay and shows "Invalid". "abc"
                // parses to no month, so the error is hidden. The year part is never checked here.
                val parts = dob.split("/")
                val month = parts.getOrNull(0)?.toIntOrNull()
                val day = parts.getOrNull(1)?.toIntOrNull()

                if (dob.isEmpty()) {
                    binding.requiredValidationDateOfBirth.apply {
                        visibility = View.VISIBLE
                        text = "* Date of Birth required"
                    }
                } else if (month != null && day != null && !isValidDay(month, day)) {
                    binding.requiredValidationDateOfBirth.apply {
                        visibility = View.VISIBLE
                        text = "* Invalid Date of Birth"
                    }
                } else {
                    binding.requiredValidationDateOfBirth.visibility = View.GONE
                }
            }
        })



        // Validate personal email as the user types
        binding.personalEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "PersonalEmailWatcher - onTextChanged triggered: $s")

                val emailText = s.toString().trimStart() // Trim extra spaces

                if (emailText.isNotEmpty()) {
                    if (!isValidEmail(emailText)) {
                        Log.d(TAG, "PersonalEmailWatcher - Invalid email format detected")
                        binding.requiredValidationPersonalEmail.visibility = View.VISIBLE
                        binding.requiredValidationPersonalEmail.text = "* Invalid email format"
                    } else {
                        binding.requiredValidationPersonalEmail.visibility = View.GONE
                    }
                } else {
                    binding.requiredValidationPersonalEmail.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "PersonalEmailWatcher - afterTextChanged: $s")
            }
        })


        // The phone error starts hidden; only the watcher and validateForm show it.
        binding.requiredValidationPhoneNumber.visibility = View.GONE

        binding.phone.setOnTouchListener { _, _ ->
            hasUserTouchedPhoneField = true
            false
        }

        // Format and validate the phone number as the user types
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each non-empty edit reformats the whole text with Const.formatPhoneNumber. The
            // watcher removes itself around setText so its own change does not call it again, and
            // it puts the cursor at the end. The formatted text is then checked with
            // Const.isValidPhoneNumber.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s.isNullOrEmpty()

                if (!isEmpty) {
                    binding.requiredValidationPhoneNumber.visibility = View.GONE

                    val input = s.toString()
                    val formattedText = Const.formatPhoneNumber(input)

                    binding.phone.removeTextChangedListener(this)
                    binding.phone.setText(formattedText)
                    binding.phone.setSelection(formattedText.length)
                    binding.phone.addTextChangedListener(this)

                    val isValidPhone = Const.isValidPhoneNumber(formattedText)

                    if (formattedText.isNotEmpty()) {
                        binding.requiredValidationPhoneNumber.apply {
                            visibility = if (isValidPhone) View.GONE else View.VISIBLE
                            text = if (isValidPhone) "" else "* Wrong phone format"
                        }
                    } else if (hasUserTouchedPhoneField) {
                        binding.requiredValidationPhoneNumber.apply {
                            visibility = View.VISIBLE
                            text = "* Required"
                        }
                    }
                } else if (hasUserTouchedPhoneField) {
                    binding.requiredValidationPhoneNumber.apply {
                        visibility = View.VISIBLE
                        text = "* Required"
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {}
        })


        binding.email.setOnTouchListener { _, _ ->
            hasUserTouchedEmailField = true
            false
        }

// Handle email validation

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "EmailWatcher - onTextChanged triggered: $s")

                // Same trimming rule as the personal email watcher. An empty field before any
                // touch leaves the error label as it was.
                val emailText = s.toString().trimStart() // Trim extra spaces

                val isValidEmail = isValidEmail(emailText)

                if (emailText.isNotEmpty()) {
                    binding.requiredValidationEmail.visibility = View.GONE
                }

                if (emailText.isNotEmpty()) {
                    binding.requiredValidationEmail.apply {
                        visibility = if (isValidEmail) View.GONE else View.VISIBLE
                        text = if (isValidEmail) "" else "* Invalid email format"
                    }
                } else if (hasUserTouchedEmailField) {
                    binding.requiredValidationEmail.visibility = View.VISIBLE
                    binding.requiredValidationEmail.text = "* Required"
                }
            }


            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "EmailWatcher - afterTextChanged: $s")
            }
        })
        // Save runs only when every visible field passes; validateForm shows every failing
        // message, not just the first.
        binding.saveButton.setOnClickListener{
            if (validateForm()) {
            updateAboutYouSave()

            }

        }
        return view
    }

    /**
     * Only a value with three slash-separated parts is masked: "04/15/1990" becomes "04/15/xxxx",
     * while "1990-04-15" comes back unchanged.
     */
    private fun maskYearInDob(dob: String): String {
        val parts = dob.split("/")
        return if (parts.size == 3) {
            "${parts[0]}/${parts[1]}/xxxx"
        } else {
            dob
        }
    }

    /**
     * Sends the member id and the suspended flag (false when there is no member detail) to
     * getFirstTimeLoginResponse. Both callbacks only hide the loading dialog. If apiService is
     * null, nothing is sent and the dialog waits for the contact info observer.
     */
    private fun updateFirstTimeLogin() {
        try {
            val memberId = MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberId.toInt()
            val isSuspended = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.isSuspended ?:false


            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance()
                .ApplicationObj(requireActivity()).accessToken)
            val call: Call<Boolean>? = apiService?.getFirstTimeLoginResponse(memberId,isSuspended)

            call?.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        val isFirstTimeLoginResponse = response.body() == true
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    private fun isValidEmail(email: String): Boolean {
        val emailPattern = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$" // Allow only letters, numbers, ., _, %, +, -, dots, and hyphens
        return email.matches(Regex(emailPattern))
    }

    /**
     * Checks every field without returning early, so all errors show at once; the result is false
     * if any check failed.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        // Phone rules apply only when editing is allowed. Besides Const.isValidPhoneNumber, at
        // least nine digits are needed: "(555) 12" has five digits ("55512"), so it fails with "*
        // Wrong phone format".
        if (companySettings?.pptIsAllowEditEmail==true) {

        val phoneNumber = binding.phone.text.toString().trim()
        Log.d(TAG, "validateForm - Checking phone number: $phoneNumber")

        if (phoneNumber.isEmpty()) {
            Log.d(TAG, "validateForm - Phone number is empty")
            binding.requiredValidationPhoneNumber.apply {
                visibility = View.VISIBLE
                text = "* Required"
            }
            isValid = false
        } else if (!Const.isValidPhoneNumber(phoneNumber) || phoneNumber.replace(
                Regex("[^\\d]"),
                ""
            ).length < 9
        ) {
            Log.d(TAG, "validateForm - Invalid phone number format")
            binding.requiredValidationPhoneNumber.apply {
                visibility = View.VISIBLE
                text = "* Wrong phone format"
            }
            isValid = false
        } else {
            binding.requiredValidationPhoneNumber.visibility = View.GONE
        }
    }
        else
        {
            binding.requiredValidationPhoneNumber.visibility = View.GONE
        }

        // The work email gets the same gating: when it is read-only, its error is cleared and it
        // is never checked.
        if (companySettings?.pptIsAllowEditEmail==true) {

        val email = binding.email.text.toString().trim()
        Log.d(TAG, "validateForm - Checking email: $email")

        if (email.isEmpty()) {
            Log.d(TAG, "validateForm - Email is empty")
            binding.requiredValidationEmail.apply {
                visibility = View.VISIBLE
                text = "* Required"
            }
            isValid = false
        } else if (!isValidEmail(email)) {
            Log.d(TAG, "validateForm - Invalid email format")
            binding.requiredValidationEmail.apply {
                visibility = View.VISIBLE
                text = "* Invalid email format"
            }
            isValid = false
        } else {
            binding.requiredValidationEmail.visibility = View.GONE
        }
    } else {
        binding.requiredValidationEmail.visibility = View.GONE
    }

        // The birth date is checked only while the edit layout is visible, and only for emptiness;
        // the month/day range check lives in the birth-date text watcher.
        if (binding.dobEditLayout.visibility == View.VISIBLE) {
        val dob = binding.dateOfBirthEditBox.text.toString().trim()
        Log.d(TAG, "validateForm - Checking Date of Birth: $dob")

        if (dob.isEmpty()) {
            Log.d(TAG, "validateForm - Date of Birth is empty")
            binding.requiredValidationDateOfBirth.apply {
                visibility = View.VISIBLE
                text = "* Date of Birth required"
            }
            isValid = false
        }
    } else {
        binding.requiredValidationDateOfBirth.visibility = View.GONE
    }



       // The personal email is optional: empty passes, and a non-empty value must match
       // isValidEmail after trimming.
       val personalEmail = binding.personalEmail.text.toString().trim()
        Log.d(TAG, "validateForm - Checking personal email: $personalEmail")

         if (personalEmail.isNotEmpty()&& !isValidEmail(personalEmail)) {
         Log.d(TAG, "validateForm - Invalid personal email format")
        binding.requiredValidationPersonalEmail.apply {
            visibility = View.VISIBLE
            text = "* Invalid email format"
        }
        isValid = false
    } else {
        binding.requiredValidationPersonalEmail.visibility = View.GONE
    }

        Log.d(TAG, "validateForm - Final Validation Status: $isValid")
        return isValid
    }

    /**
     * Builds the update from the form plus contactInfoData, stops quietly when nothing changed,
     * and otherwise posts it. Every exit path hides the loading dialog.
     */
    private fun updateAboutYouSave() {
        Log.d(TAG, "customLoadingDialog SHOW")
        customLoadingDialog.show()

        try {
            Log.d(TAG, "updateAboutYouSave: Method called")

            // Picks the birth date to send. If the read-only view is visible, the stored raw value
            // is used. Otherwise a masked edit box ("04/15/xxxx") maps back to the stored value,
            // such as "04/15/1990", and any other typed text such as "04/16/1991" is sent as it
            // is.
            val rawBirthDate = when {
                binding.dateOfBirthWithoutEdit.visibility == View.VISIBLE -> {
                    Log.d(TAG, "updateAboutYouSave: Using birthDateWithoutEdit")
                    birthDateWithoutEdit
                }

                else -> {
                    val enteredDate = binding.dateOfBirthEditBox.text.toString().trim()
                    Log.d(TAG, "updateAboutYouSave: User entered date: $enteredDate")

                    if (enteredDate.contains("xxxx", ignoreCase = true)) {
                        Log.d(TAG, "updateAboutYouSave: Masked birth date used")
                        birthDateWithoutEdit
                    } else {
                        enteredDate
                    }
                }
            }
            // A blank result becomes null, so a missing date is sent as null rather than an empty
            // string.
            val finalBirthDate =
                if (rawBirthDate.isNullOrBlank()) null else rawBirthDate.trim()

            Log.d(TAG, "updateAboutYouSave: Final Birth Date to Send: $finalBirthDate")


            val data = contactInfoData
            if (data != null) {
                Log.d(
                    TAG,
                    "updateAboutYouSave: Received data from ViewModel: ${Gson().toJson(data)}"
                )

                // The office address is dropped (null) only when address1, city, state and zip are
                // all empty; address2 is not considered. When kept, its type id defaults to 1 and
                // it is marked not primary.
                val officeAddress = if (data.officeAddress?.address1.isNullOrEmpty() &&
                    data.officeAddress?.city.isNullOrEmpty() &&
                    data.officeAddress?.state.isNullOrEmpty() &&
                    data.officeAddress?.zip.isNullOrEmpty()
                ) {
                    Log.d(TAG, "updateAboutYouSave: Office address is empty, setting to null")
                    null
                } else {
                    Log.d(TAG, "updateAboutYouSave: Office address exists, adding to request")
                    com.brirolio.models.address.OfficeAddress(
                        address1 = data.officeAddress?.address1,
                        address2 = data.officeAddress?.address2,
                        city = data.officeAddress?.city,
                        idAddressType = data.officeAddress?.idAddressType ?: 1,
                        idMemberAddress = data.officeAddress?.idMemberAddress ?: 0,
                        isPrimaryAddress = false,
                        state = data.officeAddress?.state,
                        zip = data.officeAddress?.zip
                    )
                }

                // The phone is reduced to digits, so "(555) 123-4567" becomes "5551234567". The
                // server value gets the same treatment so formatting alone never counts as a
                // change.
                var updatedPhoneNumber = binding.phone.text.toString()
                    .replace(Regex("[^\\d]"), "")
                    .trim()

                // binding.email is compared with data.emailAddress and sent as emailAddress.
                // binding.personalEmail is compared with data.personalEmailAddress and sent as
                // personalEmailAddress.
                val updatedPersonalEmailAddress = binding.email.text.toString().trim()
                val updatedEmailAddress = binding.personalEmail.text.toString().trim()


                // Fetch original values for comparison
                val originalPhoneNumber =
                    data.phoneNumber?.replace(Regex("[^\\d]"), "")?.trim() ?: ""
                val originalEmailAddress = data.emailAddress?.trim() ?: ""
                val originalPersonalEmailAddress = data.personalEmailAddress?.trim() ?: ""
                val originalBirthDate = data.birthDate?.trim()

                Log.d(
                    TAG,
                    "updateAboutYouSave: Comparing values - Phone: $updatedPhoneNumber vs $originalPhoneNumber, Email: $updatedPersonalEmailAddress vs $originalEmailAddress, Personal Email: $updatedEmailAddress vs $originalPersonalEmailAddress, BirthDate: $finalBirthDate vs $originalBirthDate"
                )

                // Check if any field has changed
                val phoneChanged = if (companySettings?.pptIsAllowEditEmail==true)
                {
                    updatedPhoneNumber != originalPhoneNumber
                }
                else
                {
                    null
                }
                val personalEmailAddressChanged = if (companySettings?.pptIsAllowEditEmail==true)
                {
                    updatedPersonalEmailAddress != originalEmailAddress
                }
                else
                {
                    null
                }

                val emailAddressChanged = updatedEmailAddress != originalPersonalEmailAddress
                // The masked year maps back to the stored value, so an untouched date counts as
                // unchanged. If the server sent "" and nothing is entered, null differs from "",
                // so this counts as a change.
                val birthYearChanged = finalBirthDate != originalBirthDate
                val changes = listOfNotNull(phoneChanged, personalEmailAddressChanged, emailAddressChanged, birthYearChanged)

                val anyFieldChanged = changes.contains(true)
                Log.d(TAG, "changes $anyFieldChanged")

                if (!anyFieldChanged) {
                    Log.d(
                        TAG,
                        "updateAboutYouSave: No changes detected in enabled fields. Skipping API call."
                    )
                    customLoadingDialog.hide()
                    return // Stop execution if nothing has changed
                }

                // An empty phone or email falls back to the server value; this is always the case
                // when those fields are read-only and their editable views stay empty.
                updatedPhoneNumber = updatedPhoneNumber.takeIf { it.isNotEmpty() }
                    ?: originalPhoneNumber
                val updatedEmail =
                    updatedPersonalEmailAddress.takeIf { it.isNotEmpty() } ?: originalEmailAddress

                Log.d(TAG, "updateAboutYouSave: Final Phone Number: $updatedPhoneNumber")
                Log.d(TAG, "updateAboutYouSave: Final Email Address: $updatedEmail")


                // The delivery address is copied from the loaded data, with type id defaulting to
                // 2 and marked primary. Names are trimmed, and the member id comes from the
                // application object.
                val requestBody = RequestBodyAddressUpdate(
                    deliveryAddress = com.brirolio.models.address.DeliveryAddress(
                        address1 = data.deliveryAddress?.address1,
                        address2 = data.deliveryAddress?.address2,
                        city = data.deliveryAddress?.city,
                        idAddressType = data.deliveryAddress?.idAddressType ?: 2,
                        idMemberAddress = data.deliveryAddress?.idMemberAddress ?: 0,
                        isPrimaryAddress = true,
                        state = data.deliveryAddress?.state,
                        zip = data.deliveryAddress?.zip
                    ),
                    emailAddress=updatedEmail,
                    firstName = data.firstName?.trim(),
                    idMember = MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).memberId.toInt(),
                    lastName = data.lastName?.trim(),
                    middleName = data.middleName?.trim(),
                    officeAddress = officeAddress,
                    phoneNumber = updatedPhoneNumber,
                    birthDate = finalBirthDate,
                    personalEmailAddress = updatedEmailAddress
                )

                val requestBodyJson = Gson().toJson(requestBody)
                Log.d(TAG, "updateAboutYouSave: Request Body: $requestBodyJson")
                val apiService = MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                Log.d(TAG, "Access Token before API call: ${if (MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken.isNullOrEmpty()) "missing" else "present"}")
                Log.d(TAG, "updateAboutYouSave: Sending API request")

                val call: Call<String>? = apiService?.updateContactInfo(requestBody)

                // A successful response whose body is "1" shows the success message and puts the
                // masked version of the sent date back into the edit box. Any other body shows the
                // failure message. A non-2xx response is only logged and hides the dialog, with no
                // message shown.
                call?.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (response.isSuccessful) {
                            customLoadingDialog.hide()
                            val successMessage = response.body()
                            Log.d(TAG, "updateAboutYouSave: API Response Success: $successMessage")

                            when (successMessage) {
                                "1" -> {
                                    showErrorMessage("Contact details have been updated successfully", true)
                                    rawBirthDate?.let {
                                        val rawDob = maskYearInDob(it)
                                        // This setText fires the birth-date watcher; the next line
                                        // hides any error it may have shown.
                                        binding.dateOfBirthEditBox.setText(rawDob)
                                    }
                                    binding.requiredValidationDateOfBirth.visibility = View.GONE
                                }
                                else -> {
                                    showErrorMessage("Delivery Address has not been updated successfully", false)
                                }
                            }
                        } else {
                            val errorMessage = response.errorBody()?.string()
                            Log.e(TAG, "updateAboutYouSave: API Response Failed - $errorMessage")
                            Log.e(TAG, "API Request Failed - Response not successful. Code: ${response.errorBody()}")
                            Log.e(TAG, "Full Error Details: Code=${response.code()}")
                            Log.e(TAG, "Response Code: ${response.headers()}")

                            customLoadingDialog.hide()
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        Log.e(TAG, "updateAboutYouSave: API Request Failed", t)
                        showErrorMessage("Something went wrong. Please try again later.", false)
                        customLoadingDialog.hide()
                    }
                })
            } else {
                // Without loaded contact info there is nothing to compare with or copy addresses
                // from, so nothing is sent.
                customLoadingDialog.hide() // Ensure dialog is dismissed on failure
                Log.w(TAG, "updateAboutYouSave: Received null data from ViewModel.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateAboutYouSave: Exception occurred", e)
            customLoadingDialog.hide() // Ensure dialog is dismissed on exception
            showErrorMessage("Something went wrong. Please try again later.", false)
        }
    }

    /**
     * Passes the text and the success flag to the child fragment, shows the container, scrolls
     * back to the top, and posts a main-looper task that hides the container after 10000 ms. Any
     * exception is swallowed and only hides the loading dialog.
     */
    private fun showErrorMessage(message: String, bool:Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, bool)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            val nestedScrollView = binding.scrollView
            onNestedBackToTopCallback(nestedScrollView)

        } catch (_: Exception) {
            customLoadingDialog.hide()
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
    /**
     * With no year to check, February always allows 29. For example, (2, 29) passes, (4, 31)
     * fails, and month 13 returns false before any day check.
     */
    fun isValidDay(month: Int, day: Int): Boolean {
        val daysInMonth = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31  // January, March, May, July, August, October, December
            4, 6, 9, 11 -> 30           // April, June, September, November
            2 -> 29                     // February (considering leap years)
            else -> return false
        }
        return day in 1..daysInMonth
    }
}
