package com.brirolio.activitys.claim.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

class ClaimParkingTypeFragment() : Fragment(), ScrollViewTopScrollCallBack {
    private var idClaimType: Int = 0
    private var gracePeriod = 0
    private var claimDelay = 0
    private var parKingPreTaxCap = 0
    private var claimBalance = ""
    private var receiptMerchantName = ""
    private var parKingType = ""
    private var isReceiptRequired = false
    var isReceiptUploaded = false
        private set
    internal var isAccountDetailsModified = false
    internal var idAchmemberSettings: Int? = null

    internal lateinit var binding: ClaimSubmitAClaimFragmentBinding

    private var dataAdminstrator: Boolean? = null
    private lateinit var errorMessageFragment: ErrorMessageFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.claim_submit_a_claim_fragment,
            container,
            false
        )
        val baseLayout = binding.root
        fm = parentFragmentManager

        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).getAccessToken()
                ).create(ApiService::class.java)
            )
        )
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.setViewModelProfile(viewModel)

        setHeaderwithicon(binding.orderViewDerailsId)
        val instance = this
        viewModel.setTextValue("Submit a claim")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.new_usd_circle_ic)

        viewModel.finishActivityEvent.observe(requireActivity()) {
            MySingleton.getInstance().fragmentCall(
                instance.fm, R.id.viewContainer, ClaimListFragment
                    (
                    intentValuePrefill = null
                ), "ClaimListFragment"
            )
        }
        binding.claimRules.isEnabled = false
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                instance.fm,
                R.id.viewContainer,
                ClaimListFragment(intentValuePrefill = null),
                "ClaimListFragment"
            )
        }
        (activity as MainActivity).setClaimIcon()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        Const.setUploadImageIconDrawable(
            binding.uploadReceipt,
            R.drawable.vector,
            requireActivity(),
            0.7f
        )

        binding.claimAmount.filters = arrayOf(DecimalDigitsInputFilter(2))
        // Add TextWatcher to validate input as the user types
        binding.claimAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isEmpty()) {
                    binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                    binding.requiredValidationClaimAmount.text = "* Required Claim Amount"
                } else {
                    val amount = input.toDoubleOrNull()
                    if (amount == null || amount < 1 || amount > 10000) {
                        binding.requiredValidationClaimAmount.visibility = View.VISIBLE
                        // Update error message based on input conditions
                        binding.requiredValidationClaimAmount.text =
                            if (amount == null || amount < 1) "* Invalid amount" else "* Invalid amount"
                    } else {
                        binding.requiredValidationClaimAmount.visibility = View.GONE
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true

                val input = s.toString().replace("•", "").trim()

                validateRoutingNumber(input, true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.accountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.accountNumber.setText(spaceRemoveText)
                    binding.accountNumber.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text =
                        "* Please enter valid Account Number"
                } else if (input.length < 5) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.text = "*Incorrect Account Number"
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
        binding.merchantName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.merchantName.setText(spaceRemoveText)
                    binding.merchantName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationMerchantName.visibility = View.GONE
                } else {
                    binding.requiredValidationMerchantName.visibility = View.VISIBLE
                    binding.requiredValidationMerchantName.text = if (input.isEmpty()) {
                        "* Please enter a valid service provider"
                    } else {
                        "* Only alpha numeric values are allowed"
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editTextNotes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.editTextNotes.text.toString() == "Anything you'd like to add?") {
                binding.editTextNotes.text!!.clear()
            } else if (!hasFocus && binding.editTextNotes.text.isNullOrEmpty()) {
                binding.editTextNotes.setText("Anything you'd like to add?")
            }
        }
        binding.editTextNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.editTextNotes.setText(spaceRemoveText)
                    binding.editTextNotes.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isNotEmpty() && isAlphaNumeric(input)) {
                    binding.requiredValidationEditNotes.visibility = View.GONE
                } else {
                    binding.requiredValidationEditNotes.visibility = View.VISIBLE
                    binding.requiredValidationEditNotes.text = if (input.isEmpty()) {
                        "* Required"
                    } else {
                        "* Only alpha numeric values are allowed"
                    }
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.expenseDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s.toString().isEmpty()) {
                    binding.requiredValidationExpenseDate.visibility = View.VISIBLE
                    binding.requiredValidationExpenseDate.text = "* Expense Date is required"
                } else {
                    binding.requiredValidationExpenseDate.visibility = View.GONE
                }
                if (isReceiptUploaded) {
                    validateData()
                }
            }
        })

        binding.expenseDate.setOnClickListener {
            showDatePicker()
        }
        try {
            binding.claimParkingLayout.setBackgroundResource(R.drawable.radius_view_mode)
            binding.claimtype.isEnabled = false

            binding.claimtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val claimTypeList = listOf(parKingType)

            val adapter = GenericSpinnerAdapter(requireContext(), claimTypeList)
            binding.claimtype.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.restoreReceiptValues.setOnClickListener {
            val merchantName =
                binding.receiptmerchantName.text.toString()
            val amount = binding.receiptclaimAmount.text.toString()
            val purchaseDate =
                binding.receiptPurchaseDate.text.toString()
            binding.merchantName.setText(merchantName)
            binding.claimAmount.setText(amount)
            binding.expenseDate.setText(purchaseDate)
        }

        binding.streetAddressOne.setOnFocusChangeListener { _, _ ->
            if (binding.streetAddressOne.text.toString().isEmpty()) {
                binding.requiredValidationStreetAddressOne.visibility = View.VISIBLE
                binding.streetAddressOne.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationStreetAddressOne.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationStreetAddressOne.visibility = View.GONE
            }
        }
        binding.city.setOnFocusChangeListener { _, _ ->
            if (binding.city.text.toString().isEmpty()) {
                binding.requiredValidationCity.visibility = View.VISIBLE
                binding.city.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationCity.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationCity.visibility = View.GONE
            }
        }

        binding.zipCode.setOnFocusChangeListener { _, _ ->
            if (binding.zipCode.text.toString().isEmpty()) {
                binding.requiredValidationZipCode.visibility = View.VISIBLE
                binding.zipCode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.requiredValidationZipCode.visibility =
                            if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            } else {
                binding.requiredValidationZipCode.visibility = View.GONE
            }
        }

        binding.uploadReceipt.setOnClickListener {
            showChoicePopup()
        }
        ebViewModel.getClaimGrhClaimRulesDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )
        ebViewModel.getClaimGrhClaimRulesLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                gracePeriod = response.getGracePeriod() ?: 0
                claimDelay = response.getClaimDelay() ?: 0
                val paragraph =
                    "Your current grace period is $gracePeriod days to submit the claim after your termination " + "from current employer. Once you are terminated you will have no access to online system and you must submit " + "the claim via e-fax within $gracePeriod days. A decision will be made within 5 business days of your claim submission. " + "If approved, please allow an additional 5 business days for payment processing. Please make sure to provide all " + "the information along with claim submission to process your claim in a timely manner."
                binding.gracePeriod.text = paragraph
                binding.claimRules.isEnabled = true
            }
        }

        ebViewModel.getClaimData(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt()
        )
        ebViewModel.claimData.observe(viewLifecycleOwner) {
            if (it != null && it.toString().isNotEmpty()) {
                claimBalance = MySingleton.getInstance().formatAsCurrency(it.claimBalance!!, "USD") ?: ""
                binding.claimRules.isEnabled = true
            }
        }
        ebViewModel.getClaimPreTaxCapType()
        ebViewModel.getClaimPreTaxCapDataLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                parKingPreTaxCap = response.getPrkPreTaxCap()?.toInt() ?: 0
                binding.claimRules.isEnabled = true
            }
        }
        binding.claimRules.setOnClickListener {
            showBottomSheetDialog()
        }

        try {
            binding.stateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val stateList = MySingleton.getInstance().getUSAStateList()

            val stateAdapter = GenericSpinnerAdapter(requireContext(), stateList)
            binding.stateList.adapter = stateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                binding.claimText.visibility = View.VISIBLE
                binding.accountHolderName.isEnabled = true
                binding.accountNumber.isEnabled = true
                binding.routingNumber.isEnabled = true
                binding.bankName.isEnabled = true
                binding.accountListType.isEnabled = true
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE
            } else {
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
            binding.merchantName.setText("")
            binding.expenseDate.setText("")

            binding.requiredValidationExpenseDate.visibility = View.GONE
            binding.requiredValidationClaimAmount.visibility = View.GONE
            binding.requiredValidationMerchantName.visibility = View.GONE

        }

        // **ACH details**
        if (dataAdminstrator != false) {
            ebViewModel.getMemberAchDetails(
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .getMemberId().toInt(), idClaimType
            )
            ebViewModel.getAchDetailsData.observe(requireActivity()) { response ->
                customLoadingDialog.hide()
                if (response?.getIdReimbursementOptions() == 2) {
                    if (response.getAccountHolderBankName() != null && response.getAccountHolderBankName()!!.length > 0) {
                        binding.bankName.setText(response.getAccountHolderBankName())
                    }
                    if (response.getAccountHolderName() != null && response.getAccountHolderName()!!.length > 0) {
                        binding.accountHolderName.setText(response.getAccountHolderName())
                    }
                    if (response.getRoutingNumber() != null && response.getRoutingNumber()!!.length > 0) {
                        val maskedValue = ("•".repeat(5)
                                + response.getRoutingNumber()!!.takeLast(4).padStart(4, '•'))
                        binding.routingNumber.setText(maskedValue)
                    }
                    if (response.getAccountNo() != null && response.getAccountNo()!!.length > 0) {
                        val maskedValue = ("•".repeat(4)
                                + response.getAccountNo()!!.takeLast(4).padStart(4, '•'))
                        binding.accountNumber.setText(maskedValue)
                    }
                    if (response.getAchAccountType() != null && response.getAchAccountType()!!.length > 0) {
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            val accountList =
                                MySingleton.getInstance().getAccountTypeList()
                            val accountTypeAdapter =
                                GenericSpinnerAdapter(requireContext(), accountList)
                            binding.accountListType.adapter = accountTypeAdapter
                            val targetText = response.getAchAccountType()
                            val position = accountList.indexOf(targetText)
                            if (position >= 0) {
                                binding.accountListType.setSelection(position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            val accountList =
                                MySingleton.getInstance().getAccountTypeList()
                            val accountTypeAdapter =
                                GenericSpinnerAdapter(requireContext(), accountList)
                            binding.accountListType.adapter = accountTypeAdapter
                            val targetText = response.getAchAccountType()
                            val position = accountList.indexOf(targetText)
                            if (position >= 0) {
                                binding.accountListType.setSelection(position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    disableTextFieldsAndListeners()
                }
                idAchmemberSettings =
                    if (response?.getIdAchmemberSettings() != null && response.getIdAchmemberSettings()
                            .toString().length > 0
                    ) response.getIdAchmemberSettings() else 0
            }
        }

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.radioButtonDirectDeposit) {
                binding.accountHolderName.isEnabled = true
                binding.accountNumber.isEnabled = true
                binding.routingNumber.isEnabled = true
                binding.bankName.isEnabled = true
                binding.accountListType.isEnabled = true
                binding.claimText.visibility = View.VISIBLE
                binding.accountNumberTextInputLayout.visibility = View.VISIBLE
                binding.routingNumberTextInputLayout.visibility = View.VISIBLE
                binding.bankNameTextInputLayout.visibility = View.VISIBLE
                binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
                binding.accountTypeText.visibility = View.VISIBLE
                binding.checkText.visibility = View.GONE

                ebViewModel.getAchDetailsData.observe(requireActivity()) { response ->


                    customLoadingDialog.hide()
                    if (response?.getIdReimbursementOptions() == 2) {
                        if (response.getAccountHolderBankName() != null && response.getAccountHolderBankName()!!.length > 0) {
                            binding.bankName.setText(response.getAccountHolderBankName())

                        }
                        if (response.getAccountNo() != null && (response.getAccountNo()!!).length > 0) {
                            val maskedValue = ("•".repeat(4)
                                    + response.getAccountNo()!!.takeLast(4).padStart(4, '•'))
                            binding.accountNumber.setText(maskedValue)

                        }
                        if (response.getAccountHolderName() != null && response.getAccountHolderName()!!.length > 0) {
                            binding.accountHolderName.setText(response.getAccountHolderName())
                        }
                        if (response.getRoutingNumber() != null && response.getRoutingNumber()!!.length > 0) {
                            val maskedValue = ("•".repeat(5)
                                    + response.getRoutingNumber()!!.takeLast(4).padStart(4, '•'))

                            binding.routingNumber.setText(maskedValue)
                        }

                        if (response.getAchAccountType() != null && response.getAchAccountType()!!.length > 0) {
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                val accountList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val accountTypeAdapter =
                                    GenericSpinnerAdapter(requireContext(), accountList)
                                binding.accountListType.adapter = accountTypeAdapter

                                val targetText = response.getAchAccountType()
                                val position = accountList.indexOf(targetText)

                                if (position >= 0) {
                                    binding.accountListType.setSelection(position)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                binding.accountListType.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                val accountList =
                                    MySingleton.getInstance().getAccountTypeList()
                                val accountTypeAdapter =
                                    GenericSpinnerAdapter(requireContext(), accountList)
                                binding.accountListType.adapter = accountTypeAdapter

                                val targetText = response.getAchAccountType()
                                val position = accountList.indexOf(targetText)
                                if (position >= 0) {
                                    binding.accountListType.setSelection(position)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    idAchmemberSettings =
                        if (response?.getIdAchmemberSettings() != null && response.getIdAchmemberSettings()
                                .toString().length > 0
                        ) response.getIdAchmemberSettings() else 0
                }

            } else {
                customLoadingDialog.hide()
                binding.accountHolderName.isEnabled = false
                binding.accountNumber.isEnabled = false
                binding.routingNumber.isEnabled = false
                binding.bankName.isEnabled = false
                binding.accountListType.isEnabled = false
                binding.claimText.visibility = View.GONE
                binding.accountNumberTextInputLayout.visibility = View.GONE
                binding.routingNumberTextInputLayout.visibility = View.GONE
                binding.bankNameTextInputLayout.visibility = View.GONE
                binding.accountHolderNameTextInputLayout.visibility = View.GONE
                binding.accountTypeText.visibility = View.GONE
                binding.checkText.visibility = View.VISIBLE
                binding.requiredValidationbankName.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
            }
        }

        binding.submitButton.setOnClickListener {
            val isValidForm: Boolean = validateForm()

            val showPopup = isReceiptRequired && !isReceiptUploaded
            var showPopup1 =
                if (!isReceiptRequired) binding.toggleButtonReceipt.isChecked && !isReceiptUploaded else false

            if (isValidForm) {
                if (showPopup || showPopup1) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "Receipt Not Uploaded",
                        "Please upload the receipt to proceed."
                    )
                } else {
                    updateClaimFragment()
                    saveClaimData()
                }
            } else {
                if (showPopup || showPopup1) {
                    Const.commonAlertPopup(
                        requireContext(),
                        "Receipt Not Uploaded",
                        "Please upload the receipt to proceed."
                    )
                }
            }
        }

        binding.accountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true
                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.accountHolderName.setText(spaceRemoveText)
                    binding.accountHolderName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text =
                        "* Please enter Account Holder Name"
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text =
                        "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.bankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isAccountDetailsModified = true

                val input = s.toString()
                if (input.startsWith(" ")) {
                    val spaceRemoveText: String = input.trimStart()
                    binding.bankName.setText(spaceRemoveText)
                    binding.bankName.setSelection(spaceRemoveText.length)
                    return
                }
                if (input.isEmpty()) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Please enter Bank Name "
                } else if (!isAlphaNumericBankAccount(input)) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text =
                        "* Only alphanumeric characters are allowed"
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        ebViewModel.getradioButtonClaimSettingsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )
        ebViewModel.getMemberAchDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .getMemberId().toInt(), idClaimType
        )

        ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) { response ->
            val isAdministrator = response != null && response.getAdministrator() == true
            if (isAdministrator) {
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                if (response != null && response.isAchOnly() == true) {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked = true

                    binding.radioButtonCheck.visibility = View.GONE
                } else {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }
                if (binding.radioButtonCheck.visibility == View.VISIBLE && response.getIdReimbursementOptions() == 1) {
                    binding.radioButtonCheck.isChecked = true
                } else if (binding.radioButtonDirectDeposit.visibility == View.VISIBLE) {
                    if (response.getIdReimbursementOptions() == 2) {
                        binding.radioButtonDirectDeposit.isChecked = true
                    }
                }
            } else {
                // Member specific logic
                dataAdminstrator = response?.getAdministrator()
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

            if (response != null && response.isReceiptRequired() == true) {
                isReceiptRequired = true
                binding.uploadReceiptLayout.visibility = View.VISIBLE
                binding.receiptToggle.visibility = View.VISIBLE
                binding.toggleButtonReceipt.isChecked = true
            } else {
                isReceiptRequired = false
                binding.uploadReceiptLayout.visibility =
                    if (binding.toggleButtonReceipt.isChecked) View.VISIBLE else View.GONE
                binding.toggleButtonReceipt.isChecked = true
                binding.receiptToggle.visibility = View.VISIBLE
            }
        }

        binding.toggleButtonReceipt.isChecked = true
        binding.toggleButtonReceipt.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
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
            } else {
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
            }
        }


        errorMessageFragment = ErrorMessageFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment).commit()
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return baseLayout
    }

}
