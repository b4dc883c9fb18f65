package com.brirolio.activitys.claims_types

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

class ClaimGrhTypeFragment : Fragment() ,ScrollViewTopScrollCallBack{

    internal lateinit var binding: FragmentClaimGrhTypeBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    internal var idAchmemberSettings: Int? = null
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var fm : FragmentManager
    var isReceiptUploaded: Boolean = false
    private var errorMessageFragment: ErrorMessageFragment? = null
    private var receiptMerchantName : String? = ""
    private var tripsRemaining : Int = 0
    private var amountRemaining : Double = 0.00
    private var maxValuePerTrip : Double = 0.00
    private var grhType: String? = ""
    private var idClaimType: Int = 0
    private var gracePeriod : Int = 0
    private var dataAdminstrator: Boolean? = false
    private var isReceiptRequired: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_grh_type, container, false)
        binding.claimRules.isEnabled = false
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        setHeaderwithicon(binding.orderViewDerailsId)
        viewModel.setTextValue("Submit a claim")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.new_usd_circle_ic)
        // listen to finish activity
        fm = parentFragmentManager
        viewModel.getFinishActivityEvent().observe(requireActivity(), Observer { _ ->
            MySingleton.getInstance().fragmentCall(fm , R.id.viewContainer , ClaimListFragment(e = null) , "ClaimListFragment")
        })

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        val apiService: ApiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel!!.getClaimGrhTripDetails(Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()))
        ebViewModel.getGetClaimGrhTripDataLiveData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                customLoadingDialog.dismiss()
                tripsRemaining = data.getTripsRemaining()
                amountRemaining = data.getAmountRemaining()
                maxValuePerTrip = data.getMaxValuePerTrip()
                binding.claimRules.isEnabled = true
            }
        }
        ebViewModel!!.getClaimGrhClaimRulesDetails(Integer.parseInt(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()),idClaimType)
        ebViewModel.getGetClaimGrhClaimRulesLiveData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                gracePeriod = data.getGracePeriod()?.toInt() ?: 0
                binding.claimRules.isEnabled = true
            }
        }
        Const.setUploadImageIconDrawable(binding.uploadReceipt, R.drawable.vector, requireActivity() , 0.7f)
        binding.uploadReceipt.setOnClickListener {
            showChoicePopup()
        }
        // Click on submit button
        binding.submitButton.setOnClickListener {
            saveGRHClaim()
        }
        // Click on cancel button
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm , R.id.viewContainer , ClaimListFragment(e = null) , "ClaimListFragment")
        }
        binding.claimRules.setOnClickListener {
            showBottomSheetDialog()
        }
        binding!!.accountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.accountNumber.setText(trimmedStart)
                    binding!!.accountNumber.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "* Please enter valid Account Number"
                } else if (input.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "Incorrect Account Number"
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.pickUpDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pickupDate = s.toString().trim()
                val dropDate = binding.dropDate.text.toString().trim()
                if (pickupDate.isNotEmpty()) {
                    binding.requiredValidationPickupDate.visibility = View.GONE
                    if (dropDate.isNotEmpty()) {
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            val pickupDateTime = sdf.parse(pickupDate)
                            val dropDateTime = sdf.parse(dropDate)

                            if (dropDateTime.before(pickupDateTime)) {
                                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                                binding.requiredValidationDropDate.visibility = View.VISIBLE
                            } else {
                                binding.requiredValidationDropDate.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                        }
                    }
                } else {
                    binding.requiredValidationPickupDate.visibility = View.VISIBLE
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val input = s.toString().replace("•", "").trim()
                validateRoutingNumber(input, true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.dropDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString().trim()
                if (input.isNotEmpty()) {
                    val dropDate = s.toString().trim()
                    val pickupDate = binding.pickUpDate.text.toString().trim() ?: ""
                    if (pickupDate.isNotEmpty()) {
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            val pickupDateTime = sdf.parse(pickupDate)
                            val dropDateTime = sdf.parse(dropDate)

                            if (dropDateTime.before(pickupDateTime)) {
                                binding.requiredValidationDropDate.text = "* Invalid Drop Date"
                                binding.requiredValidationDropDate.visibility = View.VISIBLE
                            } else {
                                binding.requiredValidationDropDate.visibility = View.GONE
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.requiredValidationDropDate.visibility = View.GONE
                    }
                } else {
                    binding.requiredValidationDropDate.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.pickUpTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString().trim()
                if (input.isNotEmpty()) {
                    binding.requiredValidationPickUpTime.visibility = View.GONE
                } else {
                    binding.requiredValidationPickUpTime.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.dropOffTime.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val dropTimeStr = s.toString().trim()
                val pickupTimeStr = binding.pickUpTime.text?.toString()?.trim() ?: ""
                val pickupDateStr = binding.pickUpDate.text?.toString()?.trim() ?: ""
                val dropDateStr = binding.dropDate.text?.toString()?.trim() ?: ""

                if (dropTimeStr.isNotEmpty()) {
                    binding.requiredValidationDropOffTime.visibility = View.GONE

                    if (pickupTimeStr.isNotEmpty() && pickupDateStr.isNotEmpty() && dropDateStr.isNotEmpty()) {
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())
                            val pickupDateTime = sdf.parse("$pickupDateStr $pickupTimeStr")
                            val dropDateTime = sdf.parse("$dropDateStr $dropTimeStr")

                            if (pickupDateTime != null && dropDateTime != null) {
                                if (dropDateTime.before(pickupDateTime) || dropDateTime == pickupDateTime) {
                                    binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                                } else {
                                    binding.requiredValidationDropOffTime.visibility = View.GONE
                                }
                            } else {
                                binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                                binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                            }
                        } catch (e: ParseException) {
                            binding.requiredValidationDropOffTime.text = "* Invalid Drop Off Time"
                            binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.requiredValidationDropOffTime.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        //Checking for Bank Name should not contain special characters
        binding!!.bankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()

                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.bankName.setText(trimmedStart)
                    binding!!.bankName.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Please enter Bank Name "
                }
               else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })

        //Checking for Account Holder Name should not contain special characters
        binding!!.accountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.accountHolderName.setText(trimmedStart)
                    binding!!.accountHolderName.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                if (input.isEmpty()) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.claimAmount.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
        binding!!.claimAmount!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty() && text.startsWith(" ")) {
                    val trimmedStart = text.trimStart().toString()
                    binding!!.claimAmount.setText(trimmedStart)
                    binding!!.claimAmount.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (text.isNotEmpty()) {
                    binding.requiredValidationClaimAmount.visibility = View.GONE
                    try {
                        val enteredAmount = text.toDouble()
                        if (enteredAmount > 10000.0) {
                            binding.requiredValidationClaimAmount.text = "* Invalid amount"
                            binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                        } else {
                            binding.requiredValidationClaimAmount.visibility = View.GONE
                        }
                    } catch (e: NumberFormatException) {
                        binding.requiredValidationClaimAmount.text = "* Invalid amount"
                        binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    }
                } else {
                    binding.requiredValidationClaimAmount.setText("* Required Claim Amount")
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                }

                if (isReceiptUploaded) {
                    validateData()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        //checking validation for Home Street Address feild
        binding.streetAddressOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Ensure the input starts with a valid character (not space)
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding.streetAddressOne.setText(trimmedStart)
                    binding.streetAddressOne.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                val trimmedInput = input.trim()

                // Check if the input is empty
                if (trimmedInput.isEmpty()) {
                    binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressOne.text = "* Please select a valid street address"
                }
                // Validate the allowed address characters
                else if (!validateAddressField(trimmedInput)) {
                    binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressOne.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                }
                // Valid input case
                else {
                    binding.requiredValidationStreetAddressOne.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //checking validation for Home City feild
        binding.city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.city.setText(trimmedStart)
                    binding!!.city.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationCity.visibility = View.VISIBLE
                    binding.requiredValidationCity.text = "* Please enter a valid city"
                }
                else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationCity.visibility = View.VISIBLE
                    binding.requiredValidationCity.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationCity.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        //checking validation for Destination Street Address
        binding.streetAddressDestination.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // Ensure the input starts with a valid character (not space)
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding.streetAddressDestination.setText(trimmedStart)
                    binding.streetAddressDestination.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }

                val trimmedInput = input.trim()

                // Check if the input is empty
                if (trimmedInput.isEmpty()) {
                    binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressDestination.text = "* Please select a valid street address"
                }
                // Validate the allowed address characters
                else if (!validateAddressField(trimmedInput)) {
                    binding.requiredValidationStreetAddressDestination.visibility = View.VISIBLE
                    binding.requiredValidationStreetAddressDestination.text = "* Please enter a valid street address (only alphanumeric and ./,-#_ are allowed)"
                }
                // Valid input case
                else {
                    binding.requiredValidationStreetAddressDestination.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //checking validation for Destination city
        binding.cityDestination.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.cityDestination.setText(trimmedStart)
                    binding!!.cityDestination.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationCityDestination.visibility = View.VISIBLE
                    binding.requiredValidationCityDestination.text = "* Please enter a valid city"
                }
                else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationCityDestination.visibility = View.VISIBLE
                    binding.requiredValidationCityDestination.text = "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationCityDestination.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.editTextNotes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editTextNotes.text.toString() == "Anything you'd like to add?") {
                binding.editTextNotes.text!!.clear()
            }
            if (!hasFocus && binding.editTextNotes.text.isNullOrEmpty()) {
                binding.editTextNotes.setText("Anything you'd like to add?")
            }
        }

        binding.editTextNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.editTextNotes.setText(trimmedStart)
                    binding!!.editTextNotes.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationEditNotes.visibility = View.GONE
                } else {
                    binding.requiredValidationEditNotes.visibility = View.VISIBLE
                    binding.requiredValidationEditNotes.text =   if (input.isNotEmpty()) "* Only alpha numeric values are allowed" else "* Required"
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.taxiServiceProvider.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty() && input.startsWith(" ")) {
                    val trimmedStart = input.trimStart().toString()
                    binding!!.taxiServiceProvider.setText(trimmedStart)
                    binding!!.taxiServiceProvider.setSelection(trimmedStart.length) // Adjust cursor
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationTaxiCarName.visibility = View.GONE
                } else {
                    binding.requiredValidationTaxiCarName.visibility = View.VISIBLE
                    binding.requiredValidationTaxiCarName.text  = if (input.isNotEmpty()) "* Only alpha numeric values are allowed" else "* Please enter a valid service provider"
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Set click listeners for date pickers
        binding.pickUpDate.setOnClickListener {
            showDatePicker(binding.pickUpDate)
        }
        binding.dropDate.setOnClickListener {
            showDatePicker(binding.dropDate)
        }
        // Set click listeners for time pickers
        binding.dropOffTime.setOnClickListener {
            showTimePicker(binding.dropOffTime)
        }
        binding.pickUpTime.setOnClickListener {
            showTimePicker(binding.pickUpTime)
        }
        binding.claimTypeframe.setBackgroundResource(R.drawable.radius_view_mode)

        // Set up the Spinner
        try {
            binding.claimtype.isEnabled = false
            binding.claimtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val claimtypeList = listOf(grhType)
            val adapter = GenericSpinnerAdapter(requireContext(), claimtypeList)
            binding.claimtype.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set up the Spinner
        try {
            binding.stateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val stateList = MySingleton.getInstance().getUSAStateList()
            val adapter = GenericSpinnerAdapter(requireContext(), stateList)
            binding.stateList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            binding.stateListDestination.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Create the adapter for the spinner
            val stateListDestination = MySingleton.getInstance().getUSAStateList()
            val adapter = GenericSpinnerAdapter(requireContext(), stateListDestination)
            binding.stateListDestination.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.zipCode.addTextChangedListener(object : TextWatcher {
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isEditing) return // Avoid infinite loop
                isEditing = true

                val input = s.toString().trim() // Trim the input to handle spaces
                val formatted = MySingleton.getInstance().formatZipCode(input)

                // Only set formatted text if it differs from the input
                if (input != formatted) {
                    binding!!.zipCode.setText(formatted)
                    binding!!.zipCode.setSelection(formatted.length) // Move the cursor to the end
                }

                // Validation logic for the ZIP code
                if (formatted.length < 5) {
                    binding!!.requiredValidationZipCode.text = "* Please enter a valid zipcode"
                    binding!!.requiredValidationZipCode.visibility = View.VISIBLE
                } else {
                    binding!!.requiredValidationZipCode.visibility = View.GONE
                }

                isEditing = false
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //Checking validation for Destination zipcode
        binding.zipCodeDestination.addTextChangedListener(object : TextWatcher {
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isEditing) return // Avoid infinite loop
                isEditing = true

                val input = s.toString().trim() // Trim input to handle spaces
                val formatted = MySingleton.getInstance().formatZipCode(input)

                // Only set formatted text if it differs from the input
                if (input != formatted) {
                    binding!!.zipCodeDestination.setText(formatted)
                    binding!!.zipCodeDestination.setSelection(formatted.length) // Move cursor to end
                }

                // Validation logic
                if (formatted.length < 5) {
                    binding!!.requiredValidationZipCodeDestinaiton.text = "* Please enter a valid zipcode"
                    binding!!.requiredValidationZipCodeDestinaiton.visibility = View.VISIBLE
                } else {
                    binding!!.requiredValidationZipCodeDestinaiton.visibility = View.GONE
                }

                isEditing = false
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //Bind Trip reasons service call here
        ebViewModel!!.getClaimReasonType()
        ebViewModel.getGetClaimReasonTypeListData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val reasonDescList = data.map { it.getReasonDesc() }
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.custom_spinner_item,
                    reasonDescList
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.tripReasonsList.adapter = adapter
            }
        }


        // Bind Reimbursement Method service call here
        ebViewModel.getradioButtonClaimSettingsInfo(
            Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()
            ), idClaimType
        )

        //Service call for ACHDetail
        ebViewModel!!.getMemberAchDetails(
            Integer.parseInt(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()
            ), idClaimType
        )


        // Get grhSettings whether administrator is true or false by using getGetcheckClaimSettingsData()
        ebViewModel!!.getGetcheckClaimSettingsData().observe(requireActivity()) { data ->
            if (data?.administrator == true) {
                //Reim - Reimbursement Methods
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                if (data.isAchOnly == true) {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked = true
                    binding.radioButtonCheck.visibility = View.GONE
                }else{
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }
                if (binding.radioButtonCheck.visibility == View.VISIBLE && data.idReimbursementOptions != null && data.idReimbursementOptions == 1) {
                    binding.radioButtonCheck.isChecked = true
                } else if (binding.radioButtonDirectDeposit.visibility == View.VISIBLE && data.idReimbursementOptions != null && data.idReimbursementOptions == 2) {
                    binding.radioButtonDirectDeposit.isChecked = true
                }
            }else{
                dataAdminstrator = data?.administrator
                binding.radioButtonDirectDeposit.visibility = View.GONE
                binding.radioButtonCheck.visibility = View.GONE
                binding.reimbursementMethod.visibility = View.GONE
                binding.claimText.visibility = View.GONE
                binding.accountNumberTextInputLayout.visibility = View.GONE
                binding.routingNumberTextInputLayout.visibility = View.GONE
                binding.bankNameTextInputLayout.visibility = View.GONE
                binding.accountHolderNameTextInputLayout.visibility = View.GONE
                binding.accountTypeText.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationbankName.visibility = View.GONE
            }

            if(data?.isReceiptRequired == true){
                //Receipt
                isReceiptRequired = true
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                binding.receiptToggle.visibility = View.VISIBLE
                binding.toggleButtonReceipt.isChecked = true
            }else{
                isReceiptRequired = false
                binding.uploadReceiptLayout.visibility =  if (binding.toggleButtonReceipt.isChecked) View.VISIBLE else View.GONE
                binding.toggleButtonReceipt.isChecked = true
                binding.receiptToggle.visibility = View.VISIBLE
            }
        }

        // Set a listener on the toggle button
        binding.toggleButtonReceipt.isChecked = true
        binding.toggleButtonReceipt.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                if (isReceiptUploaded) {
                    binding.receiptDetails.visibility = View.VISIBLE
                    binding.receiptFileName.visibility = View.VISIBLE
                    binding.receiptmerchantName.visibility = View.VISIBLE
                    binding.receiptclaimAmount.visibility = View.VISIBLE
                    binding.receiptPurchaseDate.visibility = View.VISIBLE
                    binding.receiptFile.visibility = View.VISIBLE
                    binding.receiptMerchantName.visibility = View.VISIBLE
                    binding.receiptAmount.visibility = View.VISIBLE
                    binding.receiptPurchaseName.visibility = View.VISIBLE
                    binding.restoreReceiptValues.visibility = View.VISIBLE
                    binding.receiptrequiredValidation.visibility = View.VISIBLE
                    binding.deleteButton.visibility = View.VISIBLE
                }
            } else {
                binding.uploadReceiptLayout.visibility = View.GONE
                binding.receiptDetails.visibility = View.GONE
                binding.receiptFileName.visibility = View.GONE
                binding.receiptmerchantName.visibility = View.GONE
                binding.receiptclaimAmount.visibility = View.GONE
                binding.receiptPurchaseDate.visibility = View.GONE
                binding.receiptFile.visibility = View.GONE
                binding.receiptMerchantName.visibility = View.GONE
                binding.receiptAmount.visibility = View.GONE
                binding.receiptPurchaseName.visibility = View.GONE
                binding.restoreReceiptValues.visibility = View.GONE
                binding.receiptrequiredValidation.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
            }
        }
        // Observe ACH details unless the member is known not to be an administrator
        if (dataAdminstrator != false) {
            ebViewModel.getGetAchDetailsData().observe(requireActivity()) { achDetails ->
                customLoadingDialog.hide()
                val isDirectDepositSelected =
                    achDetails != null && achDetails.idReimbursementOptions != null && achDetails.idReimbursementOptions == 2
                if (isDirectDepositSelected) {
                    if (achDetails?.accountHolderBankName != null && achDetails.accountHolderBankName!!.isNotEmpty()) {
                        binding.bankName.setText(achDetails.accountHolderBankName)
                    }
                    if (achDetails?.accountHolderName != null && achDetails.accountHolderName!!.isNotEmpty()) {
                        binding.accountHolderName.setText(achDetails.accountHolderName)
                    }
                    // Masking of Routing Number and Account Number
                    if (achDetails?.routingNumber != null && achDetails.routingNumber!!.isNotEmpty()) {
                        val last4Digits: String =
                            achDetails.routingNumber!!.takeLast(4).padStart(4, '•')
                        val maskedRoutingNumber = "•••••" + last4Digits
                        binding.routingNumber.setText(maskedRoutingNumber)
                    }
                    if (achDetails?.accountNo != null && achDetails.accountNo!!.isNotEmpty()) {
                        val last4Digits: String =
                            achDetails.accountNo!!.takeLast(4).padStart(4, '•')
                        val maskedAccountNumber = "••••" + last4Digits
                        binding.accountNumber.setText(maskedAccountNumber)
                    }
                    if (achDetails?.achAccountType != null && achDetails.achAccountType!!.isNotEmpty()) {
                        // Set up the Spinner for Account Type
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                            // Create the adapter for the spinner
                            val accountTypeList =
                                MySingleton.getInstance().getAccountTypeList()
                            val adapter =
                                GenericSpinnerAdapter(requireContext(), accountTypeList)
                            binding.accountListType.adapter = adapter
                            val accountType = achDetails.achAccountType
                            var matchingIndex = -1
                            for ((index, item: String?) in accountTypeList.withIndex()) {
                                if (item.equals(accountType)) {
                                    matchingIndex = index
                                    break
                                }
                            }
                            if (matchingIndex >= 0) {
                                binding.accountListType.setSelection(matchingIndex)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // If Direct Deposit is not selected, disable the listener and hide relevant UI elements
                    disableTextFieldsAndListeners()
                }
                if (achDetails!!.idAchmemberSettings != null && achDetails.idAchmemberSettings.toString().length > 0) {
                    idAchmemberSettings = achDetails.idAchmemberSettings
                } else {
                    idAchmemberSettings = 0
                }
            }
        }

        // Set a click listener on the button
        binding.restoreReceiptValues.setOnClickListener {
            val taxiServiceProvider = binding.receiptmerchantName.text.toString()
            val taxiClaimAmount = binding.receiptclaimAmount.text.toString()
            val taxiPickUpDate = binding.receiptPurchaseDate.text.toString()
            binding.taxiServiceProvider.setText(taxiServiceProvider)
            binding.claimAmount.setText(taxiClaimAmount)
            binding.pickUpDate.setText(taxiPickUpDate)
        }

        //Check whether the DirectDeposit is CHeck or Direct_Deposit
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                binding.claimText.visibility = View.VISIBLE
                binding.accountHolderName.isEnabled=true
                binding.accountNumber.isEnabled=true
                binding.routingNumber.isEnabled=true
                binding.bankName.isEnabled=true
                binding.accountListType.isEnabled = true
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE
                //Observe Ach Details for Direct Deposit
                ebViewModel.getGetAchDetailsData().observe(requireActivity()) { achDetails ->
                    if (achDetails != null) {

                        if (achDetails?.accountHolderBankName != null && achDetails.accountHolderBankName!!.isNotEmpty()) {
                            binding.bankName.setText(achDetails.accountHolderBankName)
                        }
                        if (achDetails?.accountHolderName != null && achDetails.accountHolderName!!.isNotEmpty()) {
                            binding.accountHolderName.setText(achDetails.accountHolderName)
                        }
                        // Masking of Routing Number and Account Number
                        if (achDetails?.routingNumber != null && achDetails.routingNumber!!.isNotEmpty()) {
                            val last4Digits: String =
                                achDetails.routingNumber!!.takeLast(4).padStart(4, '•')
                            val maskedRoutingNumber = "•••••" + last4Digits
                            binding.routingNumber.setText(maskedRoutingNumber)
                        }

                        if (achDetails?.accountNo != null && achDetails.accountNo!!.isNotEmpty()) {
                            val last4Digits: String =
                                achDetails.accountNo!!.takeLast(4).padStart(4, '•')
                            val maskedAccountNumber = "••••" + last4Digits
                            binding.accountNumber.setText(maskedAccountNumber)
                        }
                        if (achDetails?.achAccountType != null && achDetails.achAccountType!!.isNotEmpty()) {
                            // Set up the Spinner for Account Type
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                // Create the adapter for the spinner
                                val accountTypeList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val adapter =
                                    GenericSpinnerAdapter(requireContext(), accountTypeList)
                                binding.accountListType.adapter = adapter

                                // Set the selection to the matching item
                                val accountType = achDetails.achAccountType
                                var matchingIndex = -1
                                for ((index, item: String?) in accountTypeList.withIndex()) {
                                    if (item.equals(accountType)) {
                                        matchingIndex = index
                                        break
                                    }
                                }

                                // If a matching item is found, set it as the selected item
                                if (matchingIndex >= 0) {
                                    binding.accountListType.setSelection(matchingIndex)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    if (achDetails!!.idAchmemberSettings != null && achDetails.idAchmemberSettings
                            .toString().length > 0
                    ) {
                        idAchmemberSettings = achDetails.idAchmemberSettings
                    } else {
                        idAchmemberSettings = 0
                    }

                }
            } else {
                customLoadingDialog.hide()
                disableTextFieldsAndListeners()
                binding.checkText.visibility = View.VISIBLE
            }
        }

        binding.deleteButton.setOnClickListener {
            isReceiptUploaded = false
            binding.uploadReceiptLayout.visibility = View.VISIBLE
            binding.receiptDetails.visibility = View.GONE
            binding.receiptFileName.visibility = View.GONE
            binding.receiptmerchantName.visibility = View.GONE
            binding.receiptclaimAmount.visibility = View.GONE
            binding.receiptPurchaseDate.visibility = View.GONE
            binding.receiptFile.visibility = View.GONE
            binding.receiptMerchantName.visibility = View.GONE
            binding.receiptAmount.visibility = View.GONE
            binding.receiptPurchaseName.visibility = View.GONE
            binding.restoreReceiptValues.visibility = View.GONE
            binding.receiptrequiredValidation.visibility = View.GONE
            binding.receiptFileName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptmerchantName.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptclaimAmount.text = Editable.Factory.getInstance().newEditable("")
            binding.receiptPurchaseDate.text = Editable.Factory.getInstance().newEditable("")
            binding.deleteButton.visibility = View.GONE
            binding.claimAmount.setText("")
            binding.pickUpDate.setText("")
            binding.taxiServiceProvider.setText("")
            binding.requiredValidationPickupDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.requiredValidationTaxiCarName.visibility = View.GONE
        }

        errorMessageFragment = ErrorMessageFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment!!)
            .commit()

        //Footer
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return binding.root
    }

}
