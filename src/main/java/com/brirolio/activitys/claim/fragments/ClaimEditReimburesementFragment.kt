/*
 * Lets a member choose how claim reimbursements are paid, by check or by direct deposit to a bank
 * account, and sends that choice to the server. When the view is created it requests the stored
 * ACH details and the claim settings. It fills the form from the details, masking the routing and
 * account numbers, and gives each field a text watcher that holds this fragment. On save,
 * validateForm first shows or hides the required-field labels; the save handler then reads those
 * labels and the changed and dots-removed flags to decide whether to call
 * updateMemberACHInformationDetails. Results appear in a child ErrorMessageFragment, and both
 * cancel and the profile view model's finish event return to ClaimFragment with the header shown.
 */
package com.brirolio.activitys.claim.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.FragmentClaimEditReimburesementBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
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
 * Header visibility is driven through headerInterfaceRef, the hosting context, rather than through
 * this class's own onHeaderShow and onHeaderHide.
 */
class ClaimEditReimburesementFragment : Fragment(), ScrollViewTopScrollCallBack,
    HeaderShowHideCallBack {

    internal lateinit var binding: FragmentClaimEditReimburesementBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * These flags start false for each new instance. The save handler submits direct-deposit
     * details only when isRoutingNumberDotsRemoved is true. It asks for both numbers again when
     * any changed flag is set while either dots flag is still false.
     */
    internal var isRoutingNumberDotsRemoved = false
    internal var isAccountNumberDotsRemoved = false
    internal var isAccountNumberChanged = false
    internal var isRoutingNumberChanged = false
    internal var isBankNameChanged = false
    internal var isAccountHolderNameChanged = false
    /**
     * Copied from the loaded ACH details, or 0 when they carry none, and sent back in every update
     * request.
     */
    private var idAchmemberSettings: Int? = 0
    var selectedItem: String? = null

    /**
     * Set in onAttach only when the host context implements HeaderShowHideCallBack. onCreateView
     * uses it unconditionally, so a host without that interface makes onCreateView throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Placed into error_message_container at the end of onCreateView; showErrorMessage writes both
     * error and success messages into it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog so it does not stay on screen while the fragment is paused; the
        // dialog is created in onCreateView.
        customLoadingDialog.hide()
    }

    /**
     * Builds the binding and both view models, shows the loading dialog, hides the header, starts
     * two loads and registers the radio, save and cancel listeners. LiveData observers receive
     * values only once the view lifecycle reaches STARTED, so every listener below is in place
     * before loaded data is applied.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_claim_edit_reimburesement,
            container,
            false
        )
        val view: View = binding.getRoot()
        fm = parentFragmentManager
        // Scoped to this fragment and bound to the layout; it supplies the title text, the header
        // image and text flags, and the finish event.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this


        // Takes the same route as the cancel button: show the header again and replace the
        // container with a new ClaimFragment.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ClaimFragment(),
                "ClaimFragment"
            )
        })
        viewModel.setTextValue("Edit Reimbursement Method")
        binding.cancel.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ClaimFragment(),
                "ClaimFragment"
            )

        }
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        // Stays shown until the ACH details observer fires; updateMemberACHInformationDetails
        // shows it again and hides it on response, failure or exception.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        headerInterfaceRef.onHeaderHide()
        // The benefit view model is built directly over a Retrofit service that carries the stored
        // access token, not through ViewModelProvider, so each onCreateView call gets a fresh
        // instance.
        val apiService: ApiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getMemberAchDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
            1
        )
        ebViewModel.getGetAchDetailsData().observe(viewLifecycleOwner) { data ->
            customLoadingDialog.hide()
            // Option id 2 means direct deposit, the same value updateMemberACHInformationDetails
            // sends. Any other value, including null data, selects check, unless the claim
            // settings observer has already hidden the check button.
            val isDirectDeposit =
                data != null && data.getIdReimbursementOptions() != null && data.getIdReimbursementOptions() == 2

            if (isDirectDeposit) {
                binding.radioButtonDirectDeposit.isChecked = true
            } else if (binding.radioButtonCheck.visibility != View.GONE) {
                binding.radioButtonCheck.isChecked = true
            }

            // let is called without a safe call, so the block also runs when data is null, with it
            // null, and falls into the clear-watcher branch. Each field thus gets one watcher: a
            // change watcher when prefilled, a clear watcher when empty.
            data?.getAccountHolderBankName().let {
                if (!it.isNullOrEmpty()) {
                    binding.bankName.setText("${it}")
                    binding.bankName.addTextChangedListener(BankNameChangeWatcher(this@ClaimEditReimburesementFragment))
                } else {
                    binding.bankName.addTextChangedListener(BankNameClearWatcher(this@ClaimEditReimburesementFragment))
                }
            }
            data?.getAccountHolderName().let {

                if (!it.isNullOrEmpty()) {
                    binding.accountHolderName.setText(it)
                    binding.accountHolderName.addTextChangedListener(
                        AccountHolderNameChangeWatcher(
                            this@ClaimEditReimburesementFragment
                        )
                    )
                } else {
                    binding.accountHolderName.addTextChangedListener(
                        AccountHolderNameClearWatcher(
                            this@ClaimEditReimburesementFragment
                        )
                    )
                }
            }
            // Only the last four characters stay visible behind four dots: 123456789 becomes
            // ••••6789, and a value shorter than four is padded with dots, so 12 becomes ••••••12.
            // isDottedRouting is always true inside this branch and tells the watcher the field
            // starts masked.
            data?.getRoutingNumber().let {
                if (!it.isNullOrEmpty()) {
                    var isDottedRouting =it.isNotEmpty()
                    if (isDottedRouting){
                        binding.routingNumber.setText("••••${it.takeLast(4).padStart(4, '•')}")
                    }
                    binding.routingNumber.addTextChangedListener(
                        RoutingNumberChangeWatcher(
                            this@ClaimEditReimburesementFragment,
                            isDottedRouting
                        )
                    )
                } else {
                    binding.routingNumber.addTextChangedListener(
                        RoutingNumberClearWatcher(
                            this@ClaimEditReimburesementFragment
                        )
                    )
                }
            }
            // Masked the same way as the routing number, but the account watcher gets no masked
            // flag.
            data?.getAccountNo().let {
                if (!it.isNullOrEmpty()) {
                    binding.accountNumber.setText("••••${it.takeLast(4).padStart(4, '•')}")
                    binding.accountNumber.addTextChangedListener(
                        AccountNumberChangeWatcher(
                            this@ClaimEditReimburesementFragment
                        )
                    )
                } else {
                    binding.accountNumber.addTextChangedListener(
                        AccountNumberClearWatcher(
                            this@ClaimEditReimburesementFragment
                        )
                    )
                }
            }
            // Both branches fill the spinner from the shared account type list and preselect the
            // saved type when it is in the list. They differ only in the selection listener: the
            // default listener is used when the details have no account type. An exception, such
            // as requireContext throwing on a detached fragment, is printed and the remaining
            // steps are skipped.
            if (data?.getAchAccountType() == null || (data.getAchAccountType()?.isEmpty() == true)) {

                try {
                    binding.accountListType.onItemSelectedListener =
                        AccountTypeDefaultSelectedListener()
                    val items = MySingleton.getInstance().getAccountTypeList()
                    val adapter = GenericSpinnerAdapter(requireContext(), items)
                    binding.accountListType.adapter = adapter

                    // Preselect the saved account type, if it is in the list
                    val savedValue = data?.getAchAccountType()
                    // indexOfFirst returns -1 when no item equals the saved value, which leaves
                    // the spinner on the adapter's first item.
                    val position = items.indexOfFirst { it == savedValue }
                    if (position >= 0) {
                        binding.accountListType.setSelection(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    binding.accountListType.onItemSelectedListener =
                        AccountTypeSelectedListener()
                    val items = MySingleton.getInstance().getAccountTypeList()
                    val adapter = GenericSpinnerAdapter(requireContext(), items)
                    binding.accountListType.adapter = adapter

                    // Preselect the saved account type, if it is in the list
                    val savedValue = data.getAchAccountType()
                    val position = items.indexOfFirst { it == savedValue }
                    if (position >= 0) {
                        binding.accountListType.setSelection(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A non-null Int always has a non-empty string form, so any id present in the data is
            // kept; only a missing id resets to 0.
            if (data?.getIdAchmemberSettings() != null && data.getIdAchmemberSettings().toString().length > 0) {
                idAchmemberSettings = data.getIdAchmemberSettings()
            } else {
                idAchmemberSettings = 0
            }
        }
        // Direct deposit enables and shows the bank fields and claim text, and hides the check
        // text. Check disables and hides them and also hides all four required labels, so earlier
        // validation messages disappear. Field text is kept but is not sent in check mode.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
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

        // Loads the claim settings. When isAchOnly is true, the check option is hidden and direct
        // deposit is forced; otherwise both options are shown.
        ebViewModel.getradioButtonClaimSettingsInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
            1
        )
        val dataa = ebViewModel.getcheckClaimSettingsData
        // The order of the two observers matters. If this one runs after the ACH observer has
        // checked the check button, it overrides that by checking direct deposit. If it runs
        // first, the ACH observer finds the check button GONE and leaves direct deposit selected.
        dataa.observe(viewLifecycleOwner, Observer { data ->
            if (data != null && data.isAchOnly == true) {
                binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                binding.radioButtonDirectDeposit.isChecked = true
                binding.radioButtonCheck.visibility = View.GONE
            } else {
                binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                binding.radioButtonCheck.visibility = View.VISIBLE
            }

        })
        // validateForm updates the labels first, and each GONE label then counts as a passed
        // field. In direct deposit mode nothing is sent while any label is visible. A routing
        // field still showing ••••6789 reduces to 6789, fails the nine-digit check and keeps its
        // label. Check mode submits without looking at the fields.
        binding.saveButtonNew.setOnClickListener {

            validateForm()

            if (binding.radioButtonDirectDeposit.isChecked) {

                if (binding.requiredValidationbankName.visibility == View.GONE) {
                    if (binding.requiredValidationaccountHolderName.visibility == View.GONE) {
                        if (binding.requiredValidationAccountNumber.visibility == View.GONE) {
                            if (binding.requiredValidationRoutingNumber.visibility == View.GONE) {
                                // Once all fields pass there are three outcomes. If any field
                                // changed while either number still has its dots, the user is
                                // asked for both numbers. Otherwise the update is sent only if the
                                // routing dots flag is set, and if not, the user is asked for the
                                // routing number alone. For example, with only the bank name
                                // changed and both dots flags true, the update is sent.
                                if ((isBankNameChanged || isAccountHolderNameChanged || isRoutingNumberChanged || isAccountNumberChanged) && (!isRoutingNumberDotsRemoved || !isAccountNumberDotsRemoved)) {
                                    showErrorMessage(
                                        "To update information, please re-enter the routing number and account number.",
                                        false
                                    )
                                } else if (isRoutingNumberDotsRemoved) {
                                    updateMemberACHInformationDetails()
                                } else {
                                    showErrorMessage(
                                        "To update information, please re-enter the routing number.",
                                        false
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                updateMemberACHInformationDetails()

            }
        }

        // commit runs asynchronously, so errorMessageFragment.view stays null until the
        // transaction executes; showErrorMessage reaches that view through a safe call.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment).commit()

        return view
    }

    /**
     * Sends option 2 with the form's bank details for direct deposit, or option 1 with empty
     * strings for check. Numbers pass through formatNumber, so a still-masked value sends only its
     * visible digits. Only a successful HTTP response whose body is exactly "1" counts as success.
     * A network failure hides the dialog and shows no message.
     */
    private fun updateMemberACHInformationDetails() {
        customLoadingDialog.show()
        try {
            val reimbursementNumber =
                if (binding.radioButtonDirectDeposit.isChecked == true) 2 else 1
            val data = if (binding.radioButtonDirectDeposit.isChecked == true) {
                GetMemberAchDetailsData(
                    binding.bankName.text.toString(),
                    binding.accountHolderName.text.toString(),
                    formatNumber(binding.accountNumber.text.toString()),
                    "",
                    binding.accountListType.selectedItem.toString(),
                    "",
                    idAchmemberSettings,
                    1,
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).getMemberId().toInt(),
                    reimbursementNumber,
                    formatNumber(binding.routingNumber.text.toString())
                )
            } else {
                GetMemberAchDetailsData(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    idAchmemberSettings,
                    1,
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).getMemberId().toInt(),
                    reimbursementNumber,
                    ""
                )
            }

            val gson = Gson()
            gson.toJson(data)
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
            )
                ?.updateReimbursementDetails(data)
                ?.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            if(responseData=="1") {
                                showErrorMessage(
                                    "Account details has been updated successfully", true
                                )
                            }
                            else {
                                showErrorMessage(
                                    "Account details has not updated successfully", false
                                )
                            }
                        } else {
                            showErrorMessage(
                                "Account details has not updated successfully", false
                            )
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        t.printStackTrace()
                        customLoadingDialog.hide()
                    }
                })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Removes every run of four dots, so ••••6789 becomes 6789 and ••••••12 becomes ••12. Input
     * without four consecutive dots is returned unchanged.
     */
    fun formatNumber(input: String): String {
        return if (input.contains("••••")) {
            input.replace("••••", "")
        } else {
            input
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * Validates only in direct deposit mode. Bank name and holder name must be non-blank. The
     * routing number is checked after formatNumber, in this order: blank, length nine, then
     * checksum. The account number is only checked for being non-blank, so a masked account number
     * passes.
     */
    fun validateForm() {
        try {
            if (binding.radioButtonDirectDeposit.isChecked) {
                if (binding.bankName.text.toString().trim().length == 0) {
                    binding.requiredValidationbankName.visibility = View.VISIBLE
                    binding.requiredValidationbankName.setText("* Required")
                } else {
                    binding.requiredValidationbankName.visibility = View.GONE
                }
                if (binding.accountHolderName.text.toString().trim().length == 0) {
                    binding.requiredValidationaccountHolderName.visibility = View.VISIBLE
                    binding.requiredValidationaccountHolderName.setText("* Required")
                } else {
                    binding.requiredValidationaccountHolderName.visibility = View.GONE
                }
                val routingNumber = formatNumber(binding.routingNumber.text.toString())
                if (routingNumber.trim().length == 0) {
                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                    binding.requiredValidationRoutingNumber.setText("* Required")
                } else if (routingNumber.length != 9) {
                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                    binding.requiredValidationRoutingNumber.setText("Incorrect Routing Number")
                } else if (!isValidRoutingNumber(routingNumber)) {
                    binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
                    binding.requiredValidationRoutingNumber.setText("Invalid Routing Number")
                } else {
                    binding.requiredValidationRoutingNumber.visibility = View.GONE
                }
                if (binding.accountNumber.text.toString().trim().length == 0) {
                    binding.requiredValidationAccountNumber.visibility = View.VISIBLE
                    binding.requiredValidationAccountNumber.setText("* Required")
                } else {
                    binding.requiredValidationAccountNumber.visibility = View.GONE
                }


            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * For 123456780 the three groups give 3·1+7·2+3=20, 3·4+7·5+6=53 and 3·7+7·8+0=77, a total of
     * 150. That total is divisible by 10, so the number is valid. A non-digit makes toInt throw,
     * which is printed, and the method returns false.
     */
    fun isValidRoutingNumber(routingNumber: String): Boolean {
        if (routingNumber.length != 9) return false

        try {
            var total = 0
            var i = 0

            // ABA checksum: weights 3, 7, 1 repeated over the nine digits
            while (i < 9) {
                val d1 = routingNumber.substring(i, i + 1).toInt()
                val d2 = routingNumber.substring(i + 1, i + 2).toInt()
                val d3 = routingNumber.substring(i + 2, i + 3).toInt()

                val sum = 3 * d1 + 7 * d2 + d3
                total += sum
                i += 3
            }

            return total % 10 == 0

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Shows the message in green or error styling according to isSuccess, hides the container
     * 10000 ms (ten seconds) later and scrolls the NestedScrollView back to the top through
     * onNestedBackToTopCallback. Any exception is ignored.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            val scrollView: NestedScrollView =
                binding.scrollView
            onNestedBackToTopCallback(scrollView);
        } catch (ex: Exception) {

        }
    }


}
