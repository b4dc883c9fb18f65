/*
 * Shows and edits a member's reimbursement choice, either a paper check or direct deposit to a
 * bank account, for claim type 1. onCreateView sets up the whole form. It loads the stored ACH
 * record, the contact name and the claim settings through ElectBenefitViewModel. It masks the
 * stored routing and account numbers down to their last four characters. It also attaches
 * TextWatchers that show an inline error under each field as the user types. On save, validateForm
 * checks every direct-deposit field, then saveClaimData rebuilds the record and sends it only if
 * it differs from originalAchDetails. That loaded record is the shared baseline for masking,
 * change detection and the final comparison, so it is filled by the load observer before a save
 * can compare against it.
 */
package com.brirolio.activitys.NewEditProfile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileReimbursementScreenBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * The host activity's header is driven through headerInterfaceRef, which is captured in onAttach,
 * and not through this class's own onHeaderShow and onHeaderHide.
 */
class ProfileReimbursementScreenFragment : Fragment(), ScrollViewTopScrollCallBack, HeaderShowHideCallBack {
    private lateinit var binding: FragmentProfileReimbursementScreenBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    var selectedItem: String? = null
    private var TAG = "ProfileReimbursementScreenFragment"
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Kept from the loaded record and sent back unchanged on save; it is 0 when the record has
     * none.
     */
    private var idAchmemberSettings: Int? = 0
    private lateinit var headerInterfaceRef : HeaderShowHideCallBack

    /**
     * Snapshot of the server record as loaded, with both ach* number fields blanked; it stays null
     * until the ACH observer fires.
     */
    private var originalAchDetails: GetMemberAchDetailsData? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time guarantees that headerInterfaceRef is set before
        // onCreateView calls it.
        if (context !is HeaderShowHideCallBack) {
            throw RuntimeException("$context must implement MyInterface")
        }
        headerInterfaceRef = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_reimbursement_screen,
            container,
            false
        )
        val rootView = binding.root
        fm = parentFragmentManager
        // Scoped to this fragment; the layout binds to it through viewModelProfile.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this

        // Handle the OK button click event here
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            // Navigate back to DashBoardFragment
            headerInterfaceRef.onHeaderShow()
            // Shows the header again, undoing the hide done when this view was created, then puts
            // a new DashboardFragment in viewContainer.
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(),
                "DashboardFragment")
        }


        // The header stays hidden while this screen is visible.
        headerInterfaceRef.onHeaderHide()

        binding.backButton.setOnClickListener {
            fm.popBackStack()
        }
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Stays on screen until the ACH record observer fires and hides it.
        customLoadingDialog.show ()
        val appObj = MySingleton.getInstance().ApplicationObj(requireActivity())
        // Builds the service with the current access token. The view model is constructed directly
        // rather than through ViewModelProvider, so a new one is made each time the view is
        // created.
        val api = RetrofitHelper.getInstance(appObj.accessToken).create(
            ApiService::class.java
        )

        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(api))

        binding.accountNumber.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val enteredText = charSequence.toString()

                // setText inside onTextChanged re-enters this watcher with the trimmed text, and
                // that second pass runs the checks below. Example: " 12345" becomes "12345" with
                // the cursor at position 5.
                if (enteredText.startsWith(" ")) {
                    // Remove space at the beginning
                    binding.accountNumber.setText(enteredText.trimStart())
                    binding.accountNumber.setSelection(enteredText.trimStart().length)
                } else {
                    when {
                        enteredText.isEmpty() -> {
                            binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                            binding.requiredValidationAccountNumber.text =
                                "* Please enter valid Account Number"
                        }

                        // Fewer than five characters is flagged. A masked prefill such as
                        // "••••6789" has eight characters and passes.
                        enteredText.length < 5 -> {
                            binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                            binding.requiredValidationAccountNumber.text = "Incorrect Account Number"
                        }

                        else -> {
                            binding.requiredValidationAccountNumber.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Bullets are stripped, so a masked prefill reduces to its last four digits.
                // isPrefilled is always true here, which lets that four-digit remainder count as
                // acceptable.
                val enteredText = charSequence.toString().replace("•", "").trim()
                validateRoutingNumber(enteredText, isPrefilled = true)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.bankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val enteredText = charSequence.toString()

                // Same leading-space handling as the account number: the recursive call validates
                // the trimmed text.
                if (enteredText.startsWith(" ")) {
                    // Remove space at the beginning
                    binding.bankName.setText(enteredText.trimStart())
                    binding.bankName.setSelection(enteredText.trimStart().length)
                } else {
                    when {
                        enteredText.isEmpty() -> {
                            binding.requiredValidationbankName.visibility = View.VISIBLE
                            binding.requiredValidationbankName.text = "* Please enter Bank Name "
                        }

                        // Allowed characters are the ones accepted by isAlphaNumericBankAccount.
                        !isAlphaNumericBankAccount(enteredText) -> {
                            binding.requiredValidationbankName.visibility = View.VISIBLE
                            binding.requiredValidationbankName.text =
                                "* Only alphanumeric characters are allowed"
                        }

                        else -> {
                            binding.requiredValidationbankName.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.accountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val enteredText = charSequence.toString()

                if (enteredText.startsWith(" ")) {
                    // Remove space at the beginning
                    binding.accountHolderName.setText(enteredText.trimStart())
                    binding.accountHolderName.setSelection(enteredText.trimStart().length)
                } else {
                    when {
                        enteredText.isEmpty() -> {
                            binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                            binding.requiredValidationaccountHolderName.text =
                                "* Please enter Account Holder Name"
                        }

                        // Holder names use the same character rule as bank names.
                        !isAlphaNumericBankAccount(enteredText) -> {
                            binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                            binding.requiredValidationaccountHolderName.text =
                                "* Only alphanumeric characters are allowed"
                        }

                        else -> {
                            binding.requiredValidationaccountHolderName.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })



        // Requests the stored ACH details for this member and claim type 1; the result arrives
        // through getAchDetailsData below.
        ebViewModel.getMemberAchDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), 1)
        ebViewModel.getAchDetailsData.observe(
            viewLifecycleOwner
        ) { data ->
            customLoadingDialog.hide()

            // achAccountNo and achRoutingNo are set to "" here, just as saveClaimData does, so the
            // later == comparison depends only on fields the form can change.
            originalAchDetails = GetMemberAchDetailsData(
                accountHolderBankName = data?.accountHolderBankName,
                accountHolderName = data?.accountHolderName,
                accountNo = data?.accountNo,
                achAccountNo = "",
                achAccountType = data?.achAccountType,
                achRoutingNo = "",
                idAchmemberSettings = data?.idAchmemberSettings,
                idClaimType = data?.idClaimType,
                idMember = data?.idMember,
                idReimbursementOptions = data?.idReimbursementOptions,
                routingNumber = data?.routingNumber
            )

            // UI Setup
            if (data?.idReimbursementOptions == 2) {
                // Option 2 means direct deposit; any other value, including null, selects check.
                // Changing the checked button fires the radioGroup listener, which shows or hides
                // the bank fields to match.
                binding.radioButtonDirectDeposit.isChecked = true
            } else {
                binding.radioButtonCheck.isChecked = true
            }

            val bank = data?.accountHolderBankName
            // Null or empty server values leave the field as it is, so its watcher does not fire
            // for that field.
            if (bank != null && bank.isNotEmpty()) {
                binding.bankName.setText(bank)
            }

            val holder = data?.accountHolderName
            if (holder != null && holder.isNotEmpty()) {
                binding.accountHolderName.setText(holder)
            }

            val routing = data?.routingNumber
            if (routing != null && routing.isNotEmpty()) {
                // Five bullets plus the last four digits. Example: "123456789" becomes
                // "•••••6789". The routing watcher then cleans this to "6789" and hides the error.
                val maskedRouting = "•••••" + routing.takeLast(4).padStart(4, '•')
                binding.routingNumber.setText(maskedRouting)
            }

            val account = data?.accountNo
            if (account != null && account.isNotEmpty()) {
                // Four bullets plus the last four characters, padded with bullets if the value is
                // shorter. Example: "12" gives "••12", shown as "••••••12".
                val maskedAccount = "••••" + account.takeLast(4).padStart(4, '•')
                binding.accountNumber.setText(maskedAccount)
            }

            val achType = data?.achAccountType
            run {
                try {
                    // Selection changes need no handling here; the chosen item is read directly
                    // from the spinner on save.
                    binding.accountListType.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }

                    val accountItemsList =
                        MySingleton.getInstance().accountTypeList
                    val adapter = GenericSpinnerAdapter(
                        requireContext(),
                        accountItemsList
                    )
                    binding.accountListType.adapter = adapter

                    // -1 when achType is null or not in the list, in which case the spinner keeps
                    // its default first position.
                    val accountTypeIndex =
                        accountItemsList.indexOfFirst { it == achType }
                    if (accountTypeIndex >= 0) {
                        binding.accountListType.setSelection(
                            accountTypeIndex
                        )
                    }
                } catch (e: Exception) {
                    // Spinner setup errors are printed and swallowed, so the rest of this observer
                    // still runs.
                    e.printStackTrace()
                }
            }

            // A null id is stored as 0.
            if (data?.idAchmemberSettings != null && data.idAchmemberSettings.toString().isNotEmpty()) {
                idAchmemberSettings = data.idAchmemberSettings
            } else {
                idAchmemberSettings = 0
            }
        }
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { cidc ->
            cidc?.let {
                // Trimming removes the edge space when either name part is blank.
                val fullName = "${it.firstName} ${it.lastName}".trim()
                binding.headerProfile.headerText.text = fullName

                (binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Margin values are in pixels. Reassigning layoutParams applies the change.
                    topMargin = 40
                    binding.headerProfile.headerText.layoutParams = this
                }
            }
        }
        ebViewModel.getradioButtonClaimSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), 1)
        // Observed against the activity's lifecycle rather than the view's.
        ebViewModel.getcheckClaimSettingsData.observe(requireActivity()) { data ->
            // Check for AchOnly value in data
            val isAchOnly = data?.isAchOnly ?: false  // Fallback if `isAchOnly` is null
            // ACH-only members cannot choose check: direct deposit is forced on and the check
            // button is removed. A null setting counts as false.
            if (isAchOnly) {
                // Hide the radio button for check and show the direct deposit radio button
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                binding.radioButtonDirectDeposit.isChecked = true
                binding.radioButtonCheck.visibility = View.GONE
            } else {
                // Show both radio buttons when AchOnly is false
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                binding.radioButtonCheck.visibility = View.VISIBLE
            }
        }
        // Fires for user taps and for programmatic isChecked changes, such as those made by the
        // two observers above.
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
                // For check, the bank fields are disabled and hidden, and their inline errors are
                // cleared so stale messages do not stay visible.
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

        // Places the message banner in error_message_container. showErrorMessage writes to this
        // instance, so it must exist before any save.
        errorMessageFragment = ErrorMessageFragment()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.error_message_container, errorMessageFragment).commit()

        binding.saveButtonNew.setOnClickListener {
            // Nothing is sent unless validation passes.
            if (validateForm()) {
                saveClaimData()
            }
        }
        return rootView
    }

    private fun saveClaimData() {
        // A number still masked as loaded is the stored one
        val routingNumber = binding.routingNumber.text?.toString().orEmpty().let { if (it.contains("•")) originalAchDetails?.routingNumber.orEmpty() else it.trim() }
        // Example: "••••6789" sends the stored accountNo, while a newly typed "123456789" is sent
        // trimmed.
        val accountNumber = binding.accountNumber.text?.toString().orEmpty().let { if (it.contains("•")) originalAchDetails?.accountNo.orEmpty() else it.trim() }
        val bankName = binding.bankName.text?.toString()?.trim().orEmpty()
        val accountHolderName = binding.accountHolderName.text?.toString()?.trim().orEmpty()
        // "Unknown" is used when the spinner has no selection.
        val accountType = binding.accountListType.selectedItem?.toString()?.trim() ?: "Unknown"

        val idAchmemberSettings = this.idAchmemberSettings
        val idClaimType = 1
        val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        // Uses the same codes as on load: 2 for direct deposit, 1 for check.
        val idReimbursementOptions = if (binding.radioButtonDirectDeposit.isChecked) 2 else 1

        val updatedAchDetails = GetMemberAchDetailsData(
            accountHolderBankName = bankName,
            accountHolderName = accountHolderName,
            accountNo = accountNumber,
            achAccountNo = "",
            achAccountType = accountType,
            achRoutingNo = "",
            idAchmemberSettings = idAchmemberSettings,
            idClaimType = idClaimType,
            idMember = idMember,
            idReimbursementOptions = idReimbursementOptions,
            routingNumber = routingNumber
        )

        // Compared with the class's equals against the loaded baseline. When nothing differs, the
        // method returns without a request or a message.
        if (originalAchDetails == updatedAchDetails) {
            return
        } else {
            updateMemberACHInformationDetails(updatedAchDetails)
        }
    }

    private fun updateMemberACHInformationDetails(details: GetMemberAchDetailsData) {
        // The dialog is hidden again in each callback and in the catch below.
        customLoadingDialog.show()
        try {
            val api = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            api?.updateReimbursementDetails(details)?.enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        // Success is only an HTTP success whose body is exactly "1". Any other
                        // body, an HTTP error or a network failure shows the failure message.
                        if (response.body() != null && response.body() == "1") {
                            showErrorMessage("Account details has been updated successfully", true)
                        } else {
                            showErrorMessage("Account details has not updated successfully", false)
                        }
                    } else {
                        showErrorMessage("Account details has not updated successfully", false)
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    customLoadingDialog.hide()
                    showErrorMessage("Account details has not updated successfully", false)
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Checks every field without stopping at the first error, so all inline errors show at once.
     * It returns true outright when check is selected. Any exception leaves isValid as it stood at
     * that point.
     */
    fun validateForm(): Boolean {
        var isValid = true

        try {
            if (binding.radioButtonDirectDeposit.isChecked) {
                // Validate Bank Name
                val bankName = binding.bankName.text.toString().trim()
                if (bankName.isEmpty()) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Please enter Bank Name"
                    isValid = false
                } else if (!isAlphaNumericBankAccount(bankName)) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }

                // Validate Account Holder Name
                val accountHolderName = binding.accountHolderName.text.toString().trim()
                if (accountHolderName.isEmpty()) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Please enter Account Holder Name"
                    isValid = false
                } else if (!isAlphaNumericBankAccount(accountHolderName)) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.text = "* Only alphanumeric characters are allowed"
                    isValid = false
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }

                // Validate Routing Number
                val routingNumber = binding.routingNumber.text?.trim().toString()
                when {
                    routingNumber.isEmpty() -> {
                        binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                        binding.requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
                        isValid = false
                    }
                    // After trimming, exactly nine characters are required before the checksum
                    // runs.
                    routingNumber.length != 9 -> {
                        binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                        binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
                        isValid = false
                    }
                    !isValidRoutingNumber(routingNumber) -> {
                        binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                        binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
                        isValid = false
                    }
                    else -> {
                        binding.requiredValidationRoutingNumber.visibility = View.GONE
                    }
                }

                // Validate Account Number
                val accountNumber = binding.accountNumber.text?.trim().toString()
                when {
                    accountNumber.isEmpty() -> {
                        binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                        binding.requiredValidationAccountNumber.text = "* Please enter a valid Account Number"
                        isValid = false
                    }
                    // Same five-character minimum as the account number watcher.
                    accountNumber.length < 5 -> {
                        binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                        binding.requiredValidationAccountNumber.text = "* Incorrect Account Number"
                        isValid = false
                    }
                    else -> {
                            binding.requiredValidationAccountNumber.visibility = View.GONE
                    }
                }

                // Example: the stored routing number is 123456789 and the field still reads
                // "•••••6789". If the user changes only the bank name, isAccountDetailsModified is
                // true and the mask is present, so saving stops and asks for both numbers again.
                // If nothing was changed, the masks pass and saveClaimData finds no difference.
                if (isAccountDetailsModified() &&
                    (routingNumber.contains("•") || routingNumber.contains(".") ||
                            accountNumber.contains("•") || accountNumber.contains("."))) {
                    showErrorMessage("To update information, please re-enter the routing number and account number.", false)
                    isValid = false
                }
            } else {
                // Hide all validations when direct deposit is not checked
                binding.requiredValidationbankName.visibility = View.GONE
                binding.requiredValidationaccountHolderName.visibility = View.GONE
                binding.requiredValidationRoutingNumber.visibility = View.GONE
                binding.requiredValidationAccountNumber.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isValid
    }

    // Function to check if the string is alphanumeric
    fun isAlphaNumericBankAccount(input: String): Boolean {
        // Accepts letters, digits, spaces and underscores, with at least one character. "First
        // Bank 2" passes; "Bank-1" or an empty string fails.
        val regex = "^[a-zA-Z0-9 _]+( [a-zA-Z0-9 _]+)*\$".toRegex()
        return regex.matches(input)
    }

    /**
     * Bullets are stripped from both numbers. A number equal to the stored value, or to its last
     * four characters, counts as unchanged. Example: a stored "123456789" with the field reading
     * "•••••6789" gives "6789", which matches takeLast(4). Null baseline fields compare as "".
     */
    private fun isAccountDetailsModified(): Boolean {
        val originalRoutingNumber = originalAchDetails?.routingNumber ?: ""
        val originalAccountNo = originalAchDetails?.accountNo ?: ""
        val originalAccountType = originalAchDetails?.achAccountType ?: ""
        val originalBankName = originalAchDetails?.accountHolderBankName ?: ""
        val originalAccountHolderName = originalAchDetails?.accountHolderName ?: ""

        val currentRoutingNumber = binding.routingNumber.text.toString().replace("•", "").trim()
        val currentAccountNo = binding.accountNumber.text.toString().replace("•", "").trim()
        val currentAccountType = binding.accountListType.selectedItem.toString().trim()
        val currentBankName = binding.bankName.text.toString().trim()
        val currentAccountHolderName = binding.accountHolderName.text.toString().trim()

        return (currentRoutingNumber != originalRoutingNumber && currentRoutingNumber != originalRoutingNumber.takeLast(4)) ||
                (currentAccountNo != originalAccountNo && currentAccountNo != originalAccountNo.takeLast(4)) ||
                currentAccountType != originalAccountType ||
                currentBankName != originalBankName ||
                currentAccountHolderName != originalAccountHolderName
    }


    /**
     * isSuccess is passed to the banner fragment together with the text. The banner container is
     * made visible, hidden again later, and the page is scrolled to the top so the message can be
     * seen.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(
                message, isSuccess
            )
            binding.errorMessageContainer.setVisibility(View.VISIBLE)
            errorMessageFragment.view?.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            // Each call posts its own hide on the main looper, 10000 ms after it was shown.
            handler.postDelayed({ binding.errorMessageContainer.setVisibility(View.GONE) }, 10000)
            val ab = binding.scrollView
            // Passes the scroll view to onNestedBackToTopCallback to bring the banner into view.
            onNestedBackToTopCallback(ab)

        } catch (e: Exception) {
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * Weighted checksum over nine digits with weights 3, 7 and 1 repeating; the number is valid
     * when the sum is a multiple of 10. Example: "011000015" gives 0+7+1, then 0+0+0, then 0+7+5,
     * for a total of 20, so it is valid.
     */
    private fun isValidRoutingNumber(routingNumber: String): Boolean {
        var total = 0
        try {
            for (i in 0..8 step 3) {
                total += routingNumber.substring(i, i + 1).toInt() * 3 +
                        routingNumber.substring(i + 1, i + 2).toInt() * 7 +
                        routingNumber.substring(i + 2, i + 3).toInt()

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        return total % 10 == 0
    }

    /**
     * Live check used by the routing watcher. It follows the same order as validateForm but adds a
     * four-digit shortcut when isPrefilled is true.
     */
    private fun validateRoutingNumber(enteredText: String, isPrefilled: Boolean) {
        val cleanedText = enteredText.replace("•", "").trim()

        when {
            cleanedText.isEmpty() -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Please enter a valid Routing Number"
            }

            // Skip validation if the field is prefilled and length is exactly 4
            isPrefilled && cleanedText.length == 4 -> {
                // Example: a masked prefill "•••••6789" cleans to "6789" and lands in this branch.
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }

            cleanedText.length != 9 -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Incorrect Routing Number"
            }

            // Reached only with nine characters, so the checksum reads every digit position.
            !isValidRoutingNumber(cleanedText) -> {
                binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                binding.requiredValidationRoutingNumber.text = "* Invalid Routing Number"
            }

            else -> {
                binding.requiredValidationRoutingNumber.visibility = View.GONE
            }
        }
    }

}
