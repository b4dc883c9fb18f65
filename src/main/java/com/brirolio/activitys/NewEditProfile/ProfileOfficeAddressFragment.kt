/*
 * Shows and saves a member's office address. When the view is created, it loads the member's
 * contact info through ElectBenefitViewModel, fills the address fields and the state spinner from
 * it, and locks them unless the company settings allow editing the office address. TextWatchers
 * give live feedback on the address, city and zip fields, and validateFields repeats those checks
 * when Save is pressed. updateContactInfo then rebuilds the whole contact record, copying the
 * delivery address and personal details from the loaded data and taking the office address from
 * the fields, and posts it. contactInfoData is the state shared between loading and saving, so
 * nothing is sent until the load has delivered a non-null value.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileOfficeAddressBinding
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
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * Implements both callback interfaces itself, but hides and shows the header through the host
 * activity's HeaderShowHideCallBack, which is captured in onAttach.
 */
class ProfileOfficeAddressFragment : Fragment(), ScrollViewTopScrollCallBack, HeaderShowHideCallBack {
    /**
     * Created and shown in onCreateView before the contact info request; the observer hides it
     * when data arrives, and each outcome of the save request hides it again.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Set from parentFragmentManager in onCreateView and passed to each MySingleton.fragmentCall
     * below, with viewContainer as the target id.
     */
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Child fragment placed into error_message_container in onCreateView; showErrorMessage writes
     * its text into it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private lateinit var binding: FragmentProfileOfficeAddressBinding

    /**
     * Must be assigned before onCreateView uses it, which holds because onAttach runs first in the
     * fragment lifecycle.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    /**
     * Throws a RuntimeException when the host does not implement HeaderShowHideCallBack, so every
     * later use of the lateinit reference finds it set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    /**
     * Read once in onCreateView; only pptIsAllowEditOfficeAddress is used, and a null settings
     * object counts as editing not allowed.
     */
    private var companySettings: CompanySettings? = null
    /**
     * Holds the last value delivered by the contact info observer, which may be null;
     * updateContactInfo builds its request from it and sends nothing while it is null.
     */
    private var contactInfoData: ContactInfoDataClass? = null

    /**
     * Copied from the loaded delivery and office addresses, with 0 when the address object or its
     * id is missing.
     */
    var idAddressType: Int = 0
    var idMemberAddress: Int? = 0
    var idMemberAddressOffice: Int? = 0
    /**
     * Written by the spinner listener with the text of the item the spinner reports as selected.
     */
    var selectedItem: String? = null

    /**
     * Each flag stays false until its field is touched, so the TextWatchers stay silent while the
     * observer fills the fields with setText; once set to true, a flag is never reset on this
     * instance.
     */
    private var hasUserInteractedWithAddress1 = false
    private var hasUserInteractedWithCity = false
    private var hasUserInteractedWithZipCode = false

    private var TAG = "ProfileOfficeAddressFragment"

    /**
     * Wires the whole screen: header state, data load, field listeners, buttons and the error
     * child fragment. The loading dialog is shown before the contact info request so that the
     * observer's hide call closes it.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_office_address, container, false)
        val view = binding.root
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.setViewModelProfile(viewModel)
        binding.lifecycleOwner = this
        // When finishActivityEvent fires, the header is shown again before DashboardFragment is
        // requested, undoing the onHeaderHide call made below.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner){ event  ->
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,DashboardFragment(),"DashboardFragment")
        }
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        binding.backButton.setOnClickListener(){
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileAddressesFragment(),"ProfileAddressesFragment")
        }
        // The finishActivityEvent observer above is the only call in this class that shows the
        // header again.
        headerInterfaceRef.onHeaderHide()

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // Builds a Retrofit client with the stored access token for the load; the save in
        // updateContactInfo gets its ApiService from MySingleton.getApiService instead.
        val retrofit = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val apiService = retrofit.create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        // Created directly rather than through ViewModelProvider, so every onCreateView call makes
        // a new instance and issues a new getcontactInfo request.
        ebViewModel = ElectBenefitViewModel(repository)
        companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())

        // Runs for each emitted value; the loading dialog is hidden first, so it closes whether
        // the data is null or not.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner, Observer {
            customLoadingDialog.hide()

            contactInfoData = it
            if ( it != null ) {

                // A null officeAddress gives the Add heading and any non-null one gives the Update
                // heading, even when all of its fields are blank.
                if (it.officeAddress == null){
                    binding.editOfficeAddressHeading.text = "Add Office Address"
                }else{
                    binding.editOfficeAddressHeading.text = "Update Office Address"
                }
                // trim drops the joining space when one part is empty, e.g. firstName "Ann" and
                // lastName "" give "Ann".
                val fullName = "${it.firstName} ${it.lastName}".trim()
                binding.headerProfile.headerText.text  = fullName
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                val newTopMarginInDp = 40
                layoutParams.topMargin = newTopMarginInDp
                binding.headerProfile.headerText.layoutParams = layoutParams

                // Each id falls back to 0 when its address object or value is null.
                idAddressType = it.deliveryAddress?.idAddressType ?: 0
                idMemberAddress = it.deliveryAddress?.idMemberAddress ?: 0
                idMemberAddressOffice = it.officeAddress?.idMemberAddress ?: 0

                val getOfficeAddress1 = it.officeAddress?.address1 ?: ""
                binding.officeAddress1.setText(getOfficeAddress1)
                // The != true test treats a missing settings object and a null flag as not
                // allowed, so the field is disabled in those cases too; when the flag is true, the
                // field keeps its layout state.
                if (companySettings?.pptIsAllowEditOfficeAddress != true) {
                    binding.officeAddress1.isEnabled = false
                }
                val getOfficeAddress2 = it.officeAddress?.address2 ?: ""
                binding.officeAddress2.setText(getOfficeAddress2)
                if (companySettings?.pptIsAllowEditOfficeAddress != true) {
                    binding.officeAddress2.isEnabled = false
                }
                val getOfficeCity = it.officeAddress?.city ?: ""
                binding.officeCity.setText(getOfficeCity)
                if (companySettings?.pptIsAllowEditOfficeAddress != true) {
                    binding.officeCity.isEnabled = false
                }

                val stateNAme = it.officeAddress?.state


                // With a stored state, the spinner is filled and preselected; without one, it is
                // only filled and keeps the spinner's own default selection.
                if (!stateNAme.isNullOrEmpty()){

                    // Any exception while building the spinner is printed and swallowed, so the
                    // rest of the observer, including the zip code, still runs.
                    try {
                        binding.statelistparkingpayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                selectedItem = parent?.getItemAtPosition(position).toString()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                        val stateList = MySingleton.getInstance().getUSAStateList()
                        val spinnerAdapter = GenericSpinnerAdapter(requireContext(), stateList)
                        binding.statelistparkingpayment.adapter = spinnerAdapter

                        // The match ignores case, so a stored "texas" would find an entry "Texas";
                        // -1 means that no entry matched.
                        val position = stateList.indexOfFirst {
                            it.equals(stateNAme, ignoreCase = true)
                        }

                        if(position >= 0) {
                            binding.statelistparkingpayment.setSelection(position)
                        } else {
                            binding.statelistparkingpayment.setSelection(-1)
                        }

                        // Unlike the text fields, the spinner is enabled when the flag is true and
                        // disabled otherwise; this happens only in the branch where a stored state
                        // exists.
                        if (companySettings?.pptIsAllowEditOfficeAddress == true){
                            binding.statelistparkingpayment.isEnabled = true
                        }else{
                            binding.statelistparkingpayment.isEnabled = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    // In this branch, the spinner's enabled state is left as the layout set it.
                    try {
                        binding.statelistparkingpayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                selectedItem = parent?.getItemAtPosition(position).toString()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                        val stateList = MySingleton.getInstance().getUSAStateList()
                        val spinnerAdapter = GenericSpinnerAdapter(requireContext(), stateList)
                        binding.statelistparkingpayment.adapter = spinnerAdapter
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }


                // Filled and locked with the same rule as the other text fields.
                val getOfficeZipCode = it.officeAddress?.zip ?: ""
                binding.officeZipCode.setText(getOfficeZipCode)
                if (companySettings?.pptIsAllowEditOfficeAddress != true) {
                    binding.officeZipCode.isEnabled = false
                }

            } else{
                // A null emission leaves the fields untouched and only sets the Add heading.
                binding.editOfficeAddressHeading.text = "Add Office Address"
            }
        })


        // add extra safty for editetext blank space validation
        binding.officeAddress2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                // Prevent leading spaces
                if (text.startsWith(" ")) {
                    // Replacing the text fires this watcher again with the trimmed value, which no
                    // longer starts with a space and so goes on to validation; the outer call then
                    // returns. Typing " 5B" becomes "5B" with the cursor after B.
                    val trimmedText = text.trimStart()
                    binding.officeAddress2.setText(trimmedText)
                    binding.officeAddress2.setSelection(trimmedText.length) // Move cursor to the end
                    return
                }

                // Prevent invalid characters
                val trimmedText = text.trim()
                // Empty or blank is acceptable for this optional line, so the message is hidden.
                if (trimmedText.isEmpty()) {
                    binding.requiredValidationOfficeAddressTwo.visibility = View.GONE
                } else if (!validateAddressField(trimmedText)) {
                    binding.requiredValidationOfficeAddressTwo.visibility = View.VISIBLE
                    binding.requiredValidationOfficeAddressTwo.text =
                        "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                } else {
                    binding.requiredValidationOfficeAddressTwo.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

// Validation for address line 1 with user interaction check

        binding.officeAddress1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!hasUserInteractedWithAddress1) return // Prevent validation before interaction

                // Once the field has been touched, blank text shows the required message and a
                // disallowed character shows the character message; e.g. "12 Main St." passes and
                // "Apt @3" fails.
                val trimmedText = s.toString().trim()
                if (trimmedText.isEmpty()) {
                    binding.requiredValidationOfficeAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationOfficeAddressOne.text = "* Please enter a valid street address"
                } else if (!validateAddressField(trimmedText)) {
                    binding.requiredValidationOfficeAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationOfficeAddressOne.text = "* Only alphanumeric and ./,-#_ are allowed"
                } else {
                    binding.requiredValidationOfficeAddressOne.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

// Track user interaction
        binding.officeAddress1.setOnTouchListener { _, _ ->
            hasUserInteractedWithAddress1 = true // Mark as interacted when the user touches the field
            // Returning false leaves the touch unconsumed, so the EditText still handles it as
            // usual, placing the cursor and taking focus.
            false
        }


        binding.officeCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!hasUserInteractedWithCity) return // Prevent validation before interaction

                // While typing, blank text shows the city message and anything
                // isAlphaNumericBankAccount rejects shows the character message.
                val trimmedText = s.toString().trim()
                if (trimmedText.isEmpty()) {
                    binding.requiredValidationOfficeCity.visibility = View.VISIBLE
                    binding.requiredValidationOfficeCity.text = "* Please enter a valid city"
                } else if (!isAlphaNumericBankAccount(trimmedText)) {
                    binding.requiredValidationOfficeCity.visibility = View.VISIBLE
                    binding.requiredValidationOfficeCity.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationOfficeCity.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
// Track user interaction
        binding.officeCity.setOnTouchListener { _, _ ->
            hasUserInteractedWithCity = true // Mark as interacted when the user touches the field
            false
        }

        binding.officeZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!hasUserInteractedWithZipCode) return // Prevent validation before interaction

                // Only length is tested: "1234" shows the 5-digit message, while "12345" or
                // anything longer hides it; the characters themselves are not checked here.
                val trimmedText = s.toString().trim()
                if (trimmedText.isEmpty()) {
                    binding.requiredValidationOfficeZip.visibility = View.VISIBLE
                    binding.requiredValidationOfficeZip.text = "* Required"
                } else if (trimmedText.length < 5) {
                    binding.requiredValidationOfficeZip.visibility = View.VISIBLE
                    binding.requiredValidationOfficeZip.text = "* Please enter a valid 5-digit zipcode"
                } else {
                    binding.requiredValidationOfficeZip.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
// Track user interaction
        binding.officeZipCode.setOnTouchListener { _, _ ->
            hasUserInteractedWithZipCode = true // Mark as interacted when the user touches the field
            false
        }


        binding.saveButton.setOnClickListener(){
            // Nothing is sent unless every field passes; validateFields also refreshes all the
            // messages on each press.
            if (validateFields()) {
                updateContactInfo()
            }
        }

        binding.cancel.setOnClickListener(){
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileAddressesFragment(), "ProfileAddressesFragment")
        }


        // commit() schedules the transaction rather than running it at once, so the child's view
        // may still be null for a while; showErrorMessage reaches it through the ?. operator for
        // that reason.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()


        return view
    }


    /**
     * Checks every field without stopping at the first failure, so one Save press updates all
     * messages, and returns true only when all checks pass. Unlike the watchers, it ignores the
     * interaction flags.
     */
    private fun validateFields(): Boolean {
        var isValid = true

        var officeAddress1 = binding.officeAddress1.text.toString().trim()
        if (officeAddress1.isEmpty()) {
            binding.requiredValidationOfficeAddressOne.visibility = View.VISIBLE
            binding.requiredValidationOfficeAddressOne.text = "* Please enter a valid street address"
            isValid = false
        } else if (!validateAddressField(officeAddress1)) {
            binding.requiredValidationOfficeAddressOne.visibility = View.VISIBLE
            binding.requiredValidationOfficeAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
            isValid = false
        } else {
            binding.requiredValidationOfficeAddressOne.visibility = View.GONE
        }

        var officeAddress2 = binding.officeAddress2.text.toString().trim()
        if (officeAddress2.isEmpty()){
            binding.requiredValidationOfficeAddressTwo.visibility = View.GONE
        }else{
            if (!validateAddressField(officeAddress2)) {
                binding.requiredValidationOfficeAddressTwo.visibility = View.VISIBLE
                binding.requiredValidationOfficeAddressTwo.text =
                    "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                isValid = false
            } else {
                binding.requiredValidationOfficeAddressTwo.visibility = View.GONE
            }
        }


        var officeCity = binding.officeCity.text.toString().trim()
        if (officeCity.isEmpty()) {
            binding.requiredValidationOfficeCity.visibility = View.VISIBLE
            binding.requiredValidationOfficeCity.text = "* Please enter a valid city"
            isValid = false
        } else {
            // On save, the city is checked with isAlphaNumeric, which also allows . # / and -, so
            // "St. Louis" passes here.
            if (!isAlphaNumeric(officeCity)){
                binding.requiredValidationOfficeCity.visibility = View.VISIBLE
                binding.requiredValidationOfficeCity.text = "* Only alphanumeric characters are allowed"
                isValid = false
            }else{
                binding.requiredValidationOfficeCity.visibility = View.GONE
            }

        }


        val officeZipCode = binding.officeZipCode.text.toString().trim()
        if (officeZipCode.isEmpty()) {
            binding.requiredValidationOfficeZip.visibility = View.VISIBLE
            isValid = false
        } else {
            // At least 5 characters pass; "1234" fails and gets the shorter zipcode message used
            // on save.
            if (officeZipCode.length < 5){
                binding.requiredValidationOfficeZip.visibility = View.VISIBLE
                binding.requiredValidationOfficeZip.text = "* Please enter a valid zipcode"
                isValid = false
            }else{
                binding.requiredValidationOfficeZip.visibility = View.GONE
            }
        }


        // False if any single check above failed.
        return isValid
    }

    /**
     * Posts a full RequestBodyAddressUpdate. The delivery address and personal details come
     * unchanged from contactInfoData, and the office address comes from the fields and the
     * spinner. Exceptions thrown before the call is queued are caught, logged, and close the
     * dialog.
     */
    private fun updateContactInfo() {
        try {
            Log.d(TAG, "updateContactInfo: Method called")

            // Retrieve the stored data
            val receivedData = contactInfoData

            // With no loaded data there is nothing to copy, so only a warning is logged and the
            // dialog is not shown.
            if (receivedData != null) {
                customLoadingDialog.show()
                // Log the received data for debugging
                val gson = Gson()
                val receivedDataJson = gson.toJson(receivedData)
                Log.d(TAG, "updateContactInfo: Received data: $receivedDataJson")


                // delivery Address
                val delivery_address1 = receivedData.deliveryAddress?.address1
                val delivery_address2 = receivedData.deliveryAddress?.address2
                val delivery_city = receivedData.deliveryAddress?.city
                // Missing ids fall back to type 2 and member address 0 for delivery; the office
                // block below uses type 1 and 0.
                val delivery_idAddressType = receivedData.deliveryAddress?.idAddressType ?: 2
                val delivery_idMemberAddress = receivedData.deliveryAddress?.idMemberAddress ?: 0
                val delivery_isNPHotel = true
                val delivery_state = receivedData.deliveryAddress?.state
                val delivery_zip = receivedData.deliveryAddress?.zip

                val deliveryAddress = DeliveryAddress(
                    delivery_address1,
                    delivery_address2 ,
                    delivery_city ,
                    delivery_idAddressType,
                    delivery_idMemberAddress,
                    delivery_isNPHotel,
                    delivery_state ,
                    delivery_zip

                )

                val emailAddress = receivedData.emailAddress
                val firstName = receivedData.firstName
                // Taken from the application object rather than contactInfoData; any exception
                // from the toInt conversion ends in the outer catch.
                val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
                val idMember1 = idMember.toInt()
                // idMember2 and idMember3 hold lastName and middleName; like every other value
                // here, they reach RequestBodyAddressUpdate by position.
                val idMember2 = receivedData.lastName
                val idMember3 = receivedData.middleName
                val idPhoneNumber = receivedData.phoneNumber
                val birthDate = receivedData.birthDate
                val personal_emailected = receivedData.personalEmailAddress ?: ""


                // Office Address
                val office_address1 = binding.officeAddress1.text.toString().trim()
                val office_address2 = binding.officeAddress2.text.toString().trim()
                val office_city = binding.officeCity.text.toString().trim()
                // Taken from the loaded data, so an existing office record keeps its type and id,
                // and a missing one is sent as 1 and 0.
                val office_idAddressType = receivedData.officeAddress?.idAddressType ?: 1

                val office_idMemberAddress = receivedData.officeAddress?.idMemberAddress ?: 0
                val office_isNPHotel = false
                // Read from the spinner's current item at save time, not from the selectedItem
                // field.
                val office_state = binding.statelistparkingpayment.selectedItem.toString()
                val office_zip = binding.officeZipCode.text.toString().trim()

                val officeAddress = OfficeAddress(
                    office_address1 ,
                    office_address2 ,
                    office_city ,
                    office_idAddressType ,
                    office_idMemberAddress ,
                    office_isNPHotel,
                    office_state ,
                    office_zip

                )

                // The arguments are positional, so their order must follow the
                // RequestBodyAddressUpdate constructor exactly.
                val request = RequestBodyAddressUpdate(
                    deliveryAddress, emailAddress, firstName, idMember1,
                    idMember2, idMember3, officeAddress, idPhoneNumber, birthDate,personal_emailected
                )

                val requestJson = gson.toJson(request)
                Log.d(TAG, "updateContactInfo: Request Body: $requestJson")

                // When apiService is null, the ?. calls skip both the request and its callbacks.
                val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                val call = apiService?.updateContactInfo(request)

                // The callbacks arrive asynchronously; each path closes the loading dialog.
                call?.enqueue(object : Callback<String?> {
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            Log.d(TAG, "updateContactInfo: API Response Success: $responseBody")

                            // Success requires the exact body "1"; a successful HTTP response with
                            // any other body, including null, gets the error message.
                            if (responseBody == "1") {
                                // Successfully updated, navigate to ProfileAddressesFragment
                                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ProfileAddressesFragment(), "ProfileAddressesFragment")
                            } else {
                                // Handle failure
                                showErrorMessage("Office Address has not been updated successfully", false)
                            }
                        } else {
                            // The error body is read as a string only for the log.
                            Log.e(TAG, "updateContactInfo: API Response Failed - ${response.errorBody()?.string()}")
                            customLoadingDialog.hide()
                            showErrorMessage("Office Address has not been updated successfully", false)
                        }
                    }

                    // Reached on network or conversion errors instead of onResponse.
                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        Log.e(TAG, "updateContactInfo: API Request Failed", t)
                        customLoadingDialog.hide()
                        showErrorMessage("Office Address has not been updated successfully", false)
                    }
                })

            }else{
                Log.w(TAG, "updateContactInfo: Received null data from sharedViewModel")
            }
        }catch (ex : Exception){
            Log.e(TAG, "updateContactInfo: Exception occurred", ex)
            customLoadingDialog.hide()
        }
    }

    /**
     * Puts the text into the error fragment, shows its container, scrolls to the top and schedules
     * the container to hide after 10000 ms (10 seconds); any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            // Each call posts its own hide, so a second message shown within 10 seconds of the
            // first is hidden when the first timer fires.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)

            // Scrolls binding.scrollView through the ScrollViewTopScrollCallBack method.
            onNestedBackToTopCallback(binding.scrollView)
        }catch (ex : Exception){}
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    private fun validateAddressField(address: String): Boolean {
        val regexPattern = "^[a-zA-Z0-9 .,#_/-]+( [a-zA-Z0-9 .,_#/-]+)*$"
        return Regex(regexPattern).matches(address)
    }

    /**
     * Same shape as validateAddressField but without the comma: "St. Louis" passes and "Dallas,
     * TX" fails.
     */
    fun isAlphaNumeric(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 .#_/-]+( [a-zA-Z0-9 ._#/-]+)*\$"
        return Regex(regex).matches(input)
    }

    /**
     * Allows only letters, digits, spaces and underscores, so "New York" passes and "St. Louis"
     * fails on the period.
     */
    fun isAlphaNumericBankAccount(input: String): Boolean {
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*\$"
        return input.matches(regex.toRegex())
    }


}
