/*
 * Loads the signed-in member's contact info, fills the delivery address form with it, validates
 * the fields as the user types and again on save, then sends the edited delivery address back
 * along with the member's other loaded contact fields. The load result is stored in
 * `contactInfoData` by the observer in `onCreateView`, and `updateContactInfo` reads it later, so
 * saving sends nothing until that load has arrived. `fromScreen` decides the flow: it sets the
 * button text and header title, and it picks the screen shown after a save, a cancel or a finish
 * event. `fromScreen` and `scheduledActivityIndex` are kept in the saved-state bundle so they
 * survive recreation. `onAttach` must run before `onCreateView` because `onCreateView` uses the
 * header callback.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.dashboard.fragments.ScheduledActivityFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.databinding.FragmentProfileDeliveryAddressBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.address.DeliveryAddress
import com.brirolio.models.address.OfficeAddress
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * An empty or blank `fromScreen` means the plain profile flow. Any other value is compared with
 * exact strings to decide where to go next, and `scheduledActivityIndex` is passed on only when
 * the next screen is `ScheduledActivityFragment`.
 */
class ProfileDeliveryAddressFragment(var fromScreen: String = "",var scheduledActivityIndex: Int=0) : Fragment(),
    ScrollViewTopScrollCallBack,HeaderShowHideCallBack {
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Assigned only when the host context implements `HeaderShowHideCallBack`. It is `lateinit`,
     * so reading it in `onCreateView` or in navigation throws
     * `UninitializedPropertyAccessException` on any other host.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private lateinit var binding: FragmentProfileDeliveryAddressBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Stays null until the contact info observer fires. `updateContactInfo` only logs a warning
     * while it is null.
     */
    private var contactInfoData: ContactInfoDataClass? = null
    private var companySettings: CompanySettings? = null
    /**
     * Updated by the spinner listener. The save path reads `binding.statelist.selectedItem`
     * directly rather than this field.
     */
    var selectedItem: String? = null
    lateinit var fm: FragmentManager
    val TAG = "ProfileDeliveryAddressFragment"
    /**
     * Filled from the loaded contact info, with 0 when the address or its id is absent. The
     * request body takes its ids from `contactInfoData` instead.
     */
    var idMemberAddress: Int? = 0
    var idMemberAddressOffice: Int? = 0
    var idAddressType = 0

    /**
     * Each flag turns true on the first touch of its field and is never reset. Until then the
     * matching text watcher returns early, so the observer's own `setText` calls do not show
     * errors on prefilled fields.
     */
    private var hasUserInteractedWithAddress1 = false
    private var hasUserInteractedWithCity = false
    private var hasUserInteractedWithZipCode = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        }
    }

    /**
     * Kotlin generates a no-argument constructor because every constructor parameter has a
     * default. When the system recreates this fragment, both arguments therefore start at their
     * defaults and are restored here from the bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            fromScreen = it.getString("fromScreen", fromScreen)
            scheduledActivityIndex = it.getInt("scheduledActivityIndex", scheduledActivityIndex)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fromScreen", fromScreen)
        outState.putInt("scheduledActivityIndex", scheduledActivityIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_delivery_address, container, false
        )
        val rootView = binding.root
        fm = parentFragmentManager
        // Scoped to this fragment, so the profile ViewModel lives until the fragment is destroyed.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this

        // Any emission navigates, whatever its value. See `navigateBackTop` for where each flow
        // ends up.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) { shouldFinish ->
                navigateBackTop()
        }


        viewModel.setHideShowTextView2(true)
        // Reset visibility based on fromScreen
        if (fromScreen.isNotEmpty() && !fromScreen.isBlank()) {
            binding.editDeliveryAddressTextLayout.visibility = View.GONE
            viewModel.setImageFlag(false)
            binding.saveButton.text = "Update Address"

        } else {
            binding.editDeliveryAddressTextLayout.visibility = View.VISIBLE
            viewModel.setImageFlag(true)
            viewModel.setHeadericonsChanges(R.drawable.user_ic)
            binding.saveButton.text = "Save Changes"
        }
        // The header stays hidden while this screen is shown. Only some navigation paths call
        // `onHeaderShow` again.
        headerInterfaceRef.onHeaderHide()
        // The dialog stays up until the contact info observer fires, whether the data is present
        // or null.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // This ViewModel is built directly instead of through `ViewModelProvider`, so a new
        // instance, with a new contact info request, is made on every `onCreateView`.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        // Read once per view creation. Its `pptIsAllowEditAddress` flag decides which fields can
        // be edited once the data loads.
        companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()

// Checks the trimmed text, so "  12 Main St " is tested as "12 Main St". An empty field gets the
// required message, and disallowed characters get the character-set message.
binding.addressOne.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!hasUserInteractedWithAddress1) return // Skip validation if user hasn't interacted

        val address1 = s.toString().trim()

        when {
            address1.isEmpty() -> {
                binding.requiredValidationAddressOne.visibility = View.VISIBLE
                binding.requiredValidationAddressOne.text = "* Please enter a valid street address"
            }
            !validateAddressField(address1) -> {
                binding.requiredValidationAddressOne.visibility = View.VISIBLE
                binding.requiredValidationAddressOne.text = "* Only alphanumeric and ./,-#_ are allowed"
            }
            else -> {
                binding.requiredValidationAddressOne.visibility = View.GONE
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
})

// Flag to track if user has interacted
binding.addressOne.setOnTouchListener { v, event ->
    hasUserInteractedWithAddress1 = true
    false // Allow normal touch processing
}

// Live checking uses `isAlphaNumericBankAccount`, which allows only letters, digits, spaces and
// underscores, so "St. Louis" shows an error here because of the period.
binding.city.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!hasUserInteractedWithCity) return // Skip validation if user hasn't interacted

        val city = s.toString().trim()

        when {
            city.isEmpty() -> {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.requiredValidationCity.text = "* Please enter a valid city"
            }
            !isAlphaNumericBankAccount(city) -> {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
            }
            else -> {
                binding.requiredValidationCity.visibility = View.GONE
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
})

// Flag to track if user has interacted
binding.city.setOnTouchListener { v, event ->
    hasUserInteractedWithCity = true
    false // Allow normal touch processing
}

// Only the length is checked here, not the content. For example, "1234" shows the 5-digit message
// while "12345" and "123456" both clear it.
binding.zipCode.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!hasUserInteractedWithZipCode) return // Skip validation if user hasn't interacted

        val zipCode = s.toString().trim()

        when {
            zipCode.isEmpty() -> {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.requiredValidationZipCode.text = "* Required"
            }
            zipCode.length < 5 -> {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.requiredValidationZipCode.text = "* Please enter a valid 5-digit zipcode"
            }
            else -> {
                binding.requiredValidationZipCode.visibility = View.GONE
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
})

// Flag to track if user has interacted
binding.zipCode.setOnTouchListener { v, event ->
    hasUserInteractedWithZipCode = true
    false // Allow normal touch processing
}

        // Has no interaction flag, so it also runs on the observer's `setText`. Address line two
        // is optional, and an empty field clears the error.
        binding.addressTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Disallow leading spaces
                if (input.startsWith(" ")) {
                    // Calling `setText` fires this watcher again with the trimmed text, and that
                    // second pass does the validation. For example, " 4B" becomes "4B" with the
                    // cursor moved to the end. The early return skips validating the stale text.
                    val trimmed = input.trimStart().toString()
                    binding.addressTwo.setText(trimmed)
                    binding.addressTwo.setSelection(trimmed.length)
                    return
                }

                val trimmedInput = input.trim()

                // Allow empty (no error)
                if (trimmedInput.isEmpty()) {
                    binding.requiredValidationAddressTwo.visibility = View.GONE
                    return
                }

                // Validate using regex
                if (!validateAddressField(trimmedInput)) {
                    binding.requiredValidationAddressTwo.visibility = View.VISIBLE
                    binding.requiredValidationAddressTwo.text =
                        "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                } else {
                    binding.requiredValidationAddressTwo.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })



        // The member id is converted to `Int` for the request. The result arrives through
        // `ebViewModel.contactInfoData`, observed below.
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt())


    val  contactInfoData2 = ebViewModel.contactInfoData
        // Tied to the view lifecycle, so the observer is removed with the view. A null result
        // leaves the form empty under the "Add Delivery Address" heading.
        contactInfoData2.observe(viewLifecycleOwner) {
            customLoadingDialog.hide()
            contactInfoData = it
            if (it != null) {

                // A missing delivery address means the user is adding a new one rather than
                // updating.
                if (it.deliveryAddress == null) {
                    binding.editAddressHeading.text = "Add Delivery Address"
                } else {
                    binding.editAddressHeading.text = "Update Delivery Address"
                }
                // Joined and trimmed so a missing last name does not leave a trailing space. For
                // example, "Ana" + " " + "" becomes "Ana".
                val headerText = (it.firstName + " " + it.lastName).trim()
                if (fromScreen.isNotEmpty() && !fromScreen.isBlank()) {
                    binding.headerProfile.headerText.text = "Edit Delivery Address"
                } else {
                    binding.headerProfile.headerText.text = headerText
                }
                // Margins in `MarginLayoutParams` are in pixels, so 40 is a raw pixel value.
                // Reassigning `layoutParams` makes the view request a new layout.
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams

                idAddressType = it.deliveryAddress?.idAddressType ?: 0
                idMemberAddress = it.deliveryAddress?.idMemberAddress ?: 0
                idMemberAddressOffice = it.officeAddress?.idMemberAddress ?: 0

                binding.addressOne.setText(it.deliveryAddress?.address1 ?: "")
                // Editing is allowed only when the flag is exactly true. A null `companySettings`
                // or a null flag disables the field. Address one, city and zip are only ever
                // disabled here, while address two and the state spinner are set both ways.
                if(companySettings?.pptIsAllowEditAddress != true){
                    binding.addressOne.isEnabled = false
                }
                binding.addressTwo.setText(it.deliveryAddress?.address2 ?: "")
                if(companySettings?.pptIsAllowEditAddress == true){
                    binding.addressTwo.isEnabled = true
                } else {
                    binding.addressTwo.isEnabled = false
                }
                binding.city.setText(it.deliveryAddress?.city ?: "")
                if(companySettings?.pptIsAllowEditAddress != true){
                    binding.city.isEnabled = false
                }
                // Set up the state spinner
                try {
                    // The listener is attached before the adapter and `setSelection`, so selection
                    // events from them update `selectedItem`.
                    binding.statelist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            selectedItem = parent?.getItemAtPosition(position)?.toString()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    val allStates = MySingleton.getInstance().getUSAStateList()
                    val adapter = GenericSpinnerAdapter(requireContext(), allStates)
                    binding.statelist.adapter =adapter

                    // Case-insensitive linear search that keeps the first match. For example, a
                    // stored "ca" matches a list entry "CA". A null or unmatched state leaves
                    // `stateIndex` at -1, and the spinner keeps its default position.
                    val fetchedState = it.deliveryAddress?.state
                    var stateIndex = -1
                    for ((index, state) in allStates.withIndex()) {
                        if (state.equals(fetchedState, ignoreCase = true)) {
                            stateIndex = index
                            break
                        }
                    }
                    if (stateIndex >= 0) {
                        binding.statelist.setSelection(stateIndex)
                    }

                    if(companySettings?.pptIsAllowEditAddress == true){

                        binding.statelist.isEnabled = true
                    } else {
                        binding.statelist.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.zipCode.setText(it.deliveryAddress?.zip ?: "")
                if(companySettings?.pptIsAllowEditAddress != true){
                    binding.zipCode.isEnabled = false
                }
            } else {
                customLoadingDialog.hide()
                binding.editAddressHeading.text = "Add Delivery Address" // Ensure default text if no data is available
            }
        }


        // Nothing is sent unless every field passes `validateFields`. Each failing field shows its
        // own message.
        binding.saveButton.setOnClickListener {
            if (validateFields()) {
                updateContactInfo()
            }
        }
        // Back pops the back stack, while Cancel replaces the screen according to `fromScreen`.
        binding.backButton.setOnClickListener {
            fm.popBackStack()
        }
        binding.cancel.setOnClickListener {
            navigateBack()
        }
        // `showErrorMessage` depends on this child fragment being in `error_message_container`.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction().replace(
            R.id.error_message_container,
            errorMessageFragment
        ).commit()
        return rootView
    }

    /**
     * Checks every field without stopping at the first failure, so all error labels update in one
     * pass, and returns false if any check fails. The city check here uses `isAlphaNumeric`, which
     * also accepts ". # / -". The empty-zip branch only makes the label visible and leaves its
     * current text as it is.
     */
    private fun validateFields(): Boolean {
        val addressOne = binding.addressOne.text.toString().trim()
        val addressTwo = binding.addressTwo.text.toString().trim()
        val city = binding.city.text.toString().trim()
        val zipCode = binding.zipCode.text.toString().trim()

        var isValid = true


        if (addressOne.isEmpty()) {
            binding.requiredValidationAddressOne.visibility = View.VISIBLE
            binding.requiredValidationAddressOne.text = "* Please enter a valid street address"
            isValid = false
        } else {
            if (!validateAddressField(addressOne)) {
                binding.requiredValidationAddressOne.visibility = View.VISIBLE
                binding.requiredValidationAddressOne.text =
                    "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            } else {
                binding.requiredValidationAddressOne.visibility = View.GONE
            }
        }


        if (addressTwo.isEmpty()) {
            binding.requiredValidationAddressTwo.visibility = View.GONE
        } else {
            if (!validateAddressField(addressTwo)) {
                binding.requiredValidationAddressTwo.visibility = View.VISIBLE
                binding.requiredValidationAddressTwo.text =
                    "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            } else {
                binding.requiredValidationAddressTwo.visibility = View.GONE
            }
        }
        if (city.isEmpty()){
            binding.requiredValidationCity.visibility = View.VISIBLE
            binding.requiredValidationCity.text = "* Please enter a valid city"
            isValid = false
        } else{
            if (!isAlphaNumeric(city)) {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                isValid = false
            } else {
                binding.requiredValidationCity.visibility = View.GONE
            }
        }

        if (zipCode.isEmpty()) {
            binding.requiredValidationZipCode.visibility = View.VISIBLE
            isValid = false
        } else if (zipCode.length < 5) {
            binding.requiredValidationZipCode.visibility = View.VISIBLE
            binding.requiredValidationZipCode.text = "* Please enter a valid zipcode"
            isValid = false
        } else {
            binding.requiredValidationZipCode.visibility = View.GONE
        }

        return isValid
    }

    /**
     * Builds the request from the current field values plus the loaded contact info, then posts it
     * asynchronously. Any exception thrown while building or enqueuing is logged and the dialog is
     * hidden.
     */
    private fun updateContactInfo() {
        try {
            Log.d(TAG, "updateContactInfo: Method called")

            if (contactInfoData != null) {
                Log.d(TAG, "updateContactInfo: Received data from ViewModel: ${Gson().toJson(contactInfoData)}")
                customLoadingDialog.show()
                // Extract delivery address details
                val deliveryAddress1 = binding.addressOne.text.toString().trim()
                val deliveryAddress2 = binding.addressTwo.text.toString().trim()
                val city = binding.city.text.toString().trim()

                // With no existing delivery address, the type defaults to 2 and the id to 0, which
                // the request uses for a new address. The state is taken from the spinner's
                // current item.
                val deliveryObj = DeliveryAddress(
                    address1 = deliveryAddress1,
                    address2 = deliveryAddress2,
                    city = city,
                    idAddressType = contactInfoData?.deliveryAddress?.idAddressType ?: 2,
                    idMemberAddress = contactInfoData?.deliveryAddress?.idMemberAddress ?: 0,
                    isPrimaryAddress = true,
                    state = binding.statelist.selectedItem.toString(),
                    zip = binding.zipCode.text.toString().trim()
                )
                Log.d(TAG, "updateContactInfo: Created DeliveryAddress: ${Gson().toJson(deliveryObj)}")

                // Check if office address exists
                val officeAddress = contactInfoData?.officeAddress?.let {
                    if(!it.address1.isNullOrEmpty() || !it.city.isNullOrEmpty() || !it.state.isNullOrEmpty() || !it.zip.isNullOrEmpty()) {
                        OfficeAddress(
                            address1 = it.address1,
                            address2 = it.address2,
                            city = it.city,
                            idAddressType = it.idAddressType ?: 1,
                            idMemberAddress = it.idMemberAddress ?: 0,
                            isPrimaryAddress = it.isPrimaryAddress ?: false,
                            state = it.state,
                            zip = it.zip
                        )
                    } else null
                }
                Log.d(TAG, "updateContactInfo: Created OfficeAddress: ${Gson().toJson(officeAddress)}")

                // Prepare request body
                val requestBody = RequestBodyAddressUpdate(
                    deliveryAddress = deliveryObj,
                    emailAddress = contactInfoData?.emailAddress,
                    firstName = contactInfoData?.firstName,
                    idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
                    lastName = contactInfoData?.lastName,
                    middleName = contactInfoData?.middleName,
                    officeAddress = officeAddress,
                    phoneNumber = contactInfoData?.phoneNumber,
                    birthDate = contactInfoData?.birthDate,
                    personalEmailAddress = contactInfoData?.personalEmailAddress ?: ""
                )
                Log.d(TAG, "updateContactInfo: Created RequestBody: ${Gson().toJson(requestBody)}")

                // Send API request
                val apiService = MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                Log.d(TAG, "updateContactInfo: Sending API Request...")
                // If `getApiService` returns null, the safe call sends no request.
                apiService?.updateContactInfo(requestBody)?.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        customLoadingDialog.hide()
                        Log.d(TAG, "updateContactInfo: API Response Code: ${response.code()}")

                        if (response.isSuccessful) {
                            val responseString = response.body()
                            Log.d(TAG, "updateContactInfo: API Response Body: $responseString")

                            // Success means a 2xx response whose body is exactly "1". Any other
                            // body shows the error message.
                            if (responseString != null && responseString == "1") {
                                Log.d(TAG, "updateContactInfo: API Update Successful")

                                // Exact string match on `fromScreen`. Only the review-order route
                                // shows the header again.
                                when (fromScreen) {
                                    "ReveiewAndOrderFragment" -> {
                                        Log.d(TAG, "Navigating to ReviewYourOrderFragment")
                                        MySingleton.getInstance().fragmentCall(
                                            fm,
                                            R.id.viewContainer,
                                            ReviewYourOrderFragment(),
                                            "ProfileAddressesFragment"
                                        )
                                        headerInterfaceRef.onHeaderShow()
                                    }
                                    "ScheduledActivityFragment" -> {
                                        Log.d(TAG, "Navigating to ScheduledActivityFragment")
                                        MySingleton.getInstance().fragmentCall(
                                            fm,
                                            R.id.viewContainer,
                                            ScheduledActivityFragment(scheduledActivityIndex),
                                            "ProfileAddressesFragment"
                                        )
                                    }
                                    else -> {
                                        Log.d(TAG, "Showing success message")
                                        MySingleton.getInstance().fragmentCall(
                                            fm,
                                            R.id.viewContainer,
                                            ProfileAddressesFragment(),
                                            "ProfileAddressesFragment"
                                        )
                                    }
                                }
                            } else {
                                Log.e(TAG, "updateContactInfo: API Response Error - Address Not Updated")
                                showErrorMessage("Delivery Address has not been updated successfully", false)
                            }
                        } else {
                            // A non-2xx response only logs details and hides the dialog, with no
                            // message shown to the user.
                            Log.e(TAG, "API Request Failed - Response not successful. Code: ${response.errorBody()}")
                            Log.e(TAG, "Full Error Details: Code=${response.code()}")
                            Log.e(TAG, "Response Code: ${response.headers()}")


                            customLoadingDialog.hide()
                        }
                    }

                    // A network failure is only logged and the dialog hidden.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        Log.e(TAG, "updateContactInfo: API Request Failed", t)
                        customLoadingDialog.hide()

                    }
                })

            } else {
                Log.w(TAG, "updateContactInfo: Received null data from ViewModel.")
            }
        } catch (ex: Exception) {
            Log.e(TAG, "updateContactInfo: Exception occurred", ex)
            customLoadingDialog.hide()
        }
    }



    /**
     * Updates the child error fragment, reveals its container and scrolls back to the top. The
     * container hides itself after 10 * 1000 ms, which is 10 seconds. Exceptions are ignored.
     */
    private fun showErrorMessage(msg: String, isOrderComplete: Boolean) {
        try {

            errorMessageFragment.updateMessageAndColor(msg, isOrderComplete)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10 * 1000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * Cancel routing. A non-empty `fromScreen` other than the review-order value goes to
     * `ScheduledActivityFragment` with the saved index, and an empty one goes back to
     * `ProfileAddressesFragment`.
     */
    private fun navigateBack() {
        if (fromScreen.isNotEmpty() && !fromScreen.isBlank()) {
            if (fromScreen == "ReveiewAndOrderFragment") {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ReviewYourOrderFragment(),
                    "ProfileAddressesFragment"
                )
                headerInterfaceRef.onHeaderShow()
            } else {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ScheduledActivityFragment(scheduledActivityIndex),
                    "ProfileAddressesFragment"
                )
            }
        } else {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ProfileAddressesFragment(),
                "ProfileAddressesFragment"
            )
        }
    }

    /**
     * Same routing as `navigateBack` except for the empty `fromScreen` case, which shows the
     * header and opens the dashboard instead of the address list.
     */
    private fun navigateBackTop() {
        if (fromScreen.isNotEmpty() && !fromScreen.isBlank()) {
            if (fromScreen == "ReveiewAndOrderFragment") {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ReviewYourOrderFragment(),
                    "ProfileAddressesFragment"
                )
                headerInterfaceRef.onHeaderShow()
            } else {
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ScheduledActivityFragment(scheduledActivityIndex),
                    "ProfileAddressesFragment"
                )
            }
        } else {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                DashboardFragment(),
                "DashboardFragment"
            )

            }
        }
    /**
     * Accepts one or more of: letters, digits, space, period, comma, #, _, / and -. The first
     * character class already includes the space, so the optional group adds no new strings. For
     * example, "12 Main St., #4" passes, while "12 Main St & 3" fails on "&". The regex is
     * compiled on each call.
     */
    private fun validateAddressField(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$"
        return input.matches(regex.toRegex())
    }

    /**
     * Same set as `validateAddressField` but without the comma. For example, "Winston-Salem"
     * passes and "Washington, DC" fails.
     */
    fun isAlphaNumeric(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*$"
        return input.matches(regex.toRegex())

    }
    /**
     * Only letters, digits, spaces and underscores. For example, "Coeur d'Alene" fails on the
     * apostrophe and "New York" passes.
     */
    fun isAlphaNumericBankAccount(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*$"
        return input.matches(regex.toRegex())

    }

}
