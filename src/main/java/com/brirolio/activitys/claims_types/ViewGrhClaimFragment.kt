/*
 * Shows one existing claim read-only, selected by idGrhClaim, filling trip dates and times,
 * addresses, amount, reason, receipt link and reimbursement details from LiveData exposed by
 * ElectBenefitViewModel. onCreateView sets up the header through ProfileViewModel and builds the
 * repository with the stored access token. It then chains requests through observers: claim
 * details arrive and fill the form, which triggers the claim settings request, whose observer sets
 * up the reimbursement radios and requests bank details, whose observer fills masked account data.
 * idExpenseType, idClaimType, documentRefId and source are written by the claim details observer
 * and read later by the spinner, the bank details request and the receipt button. idGrhClaim
 * survives recreation through the saved instance state.
 */
package com.brirolio.activitys.claims_types

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ViewReceiptFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentViewGrhClaimBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * idGrhClaim of -1 means no claim is loaded: no details request is sent and the loading dialog is
 * hidden at once.
 */
class ViewGrhClaimFragment(var idGrhClaim: Int = -1) : Fragment() {
    private lateinit var binding: FragmentViewGrhClaimBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private var TAG = "ViewGrhClaimFragment"
    /**
     * Holds the administrator flag from the latest claim settings emission, null if that emission
     * had no value.
     */
    private var dataAdminstrator: Boolean? = false
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * Taken from the first claim document only; read when the receipt button is tapped, so it must
     * be set before that tap.
     */
    private var documentRefId: String? = null
    lateinit var customLoadingDialog: CustomLoadingDialog
    private var source: String? = null
    /**
     * Stays 0 until claim details arrive; used to preselect the claim type spinner by matching
     * idExpenseType.
     */
    var idExpenseType = 0
    /**
     * Set from claim details before the settings request is sent, and passed to
     * getMemberAchDetails when the settings observer fires.
     */
    var idClaimType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt by the framework uses the no-argument constructor, so idGrhClaim
        // would be -1; this restores the saved value, falling back to the current one.
        savedInstanceState?.let { idGrhClaim = it.getInt("idGrhClaim", idGrhClaim) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same key.
        outState.putInt("idGrhClaim", idGrhClaim)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Header show/hide is delegated to the host, so attaching to any other host fails fast
        // with an exception.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_grh_claim,
            container,
            false
        )
        val view: View = binding.getRoot()
        // ProfileViewModel is scoped to this fragment and drives the header through data binding.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        fm = parentFragmentManager
        binding.viewModelProfile = viewModel

        headerwithicon = binding.claimViewId


        // Back restores the header and replaces the shared container with ClaimFragment.
        headerwithicon.backwithIcon.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, ClaimFragment(), "ClaimFragment")
        }
        headerInterfaceRef.onHeaderShow()
        (activity as? MainActivity)?.setClaimIcon()
        // Kept on screen until the claim details observer runs, or hidden straight away when there
        // is no id.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()


        // Header title and icons come from the application object held by MySingleton.
        viewModel.setTextValue(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        )
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        )

        //ApiInterface instance
        val apiInterface =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        // Create an instance of the repository
        val repository = ElectBenefitRepository(apiInterface)

        // Built directly rather than through ViewModelProvider, so each new view gets a fresh
        // instance and its requests are sent again.
        ebViewModel = ElectBenefitViewModel(repository)

        if (idGrhClaim != -1) {


            // The request is sent before observing; the observer still receives the result once
            // the view lifecycle is started.
            ebViewModel.getClaimDetails(idGrhClaim)

            ebViewModel.claimDetailsData.observe(viewLifecycleOwner) { it ->
                if (it != null) {
                    customLoadingDialog.hide()


                    // Missing ids fall back to 0 and are kept for the spinner and the bank details
                    // request.
                    idExpenseType = it?.idExpenseType ?: 0
                    idClaimType = it?.idClaimType ?: 0
                    try {
                        // Spinner labels prefer expenseType, then claimType, then an empty string.
                        // indexOfFirst gives -1 on no match and maxOf clamps it to 0. With
                        // idExpenseType values 3, 5, 7 and a stored 5, position 1 is selected;
                        // with a stored 9, position 0.
                        ebViewModel.getClaimTypeDetailedListData.observe(viewLifecycleOwner) { claimTypes ->
                            if (!claimTypes.isNullOrEmpty()) {
                                binding.claimtype.adapter =
                                    GenericSpinnerAdapter(requireContext(), claimTypes.map { it.expenseType ?: it.claimType ?: "" })
                                binding.claimtype.setSelection(maxOf(0, claimTypes.indexOfFirst { it.idExpenseType == idExpenseType }))
                            }
                        }
                        binding.claimtype.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }





                    // Only the first document is considered; the receipt button shows only when
                    // both its id and source are non-empty.
                    documentRefId =
                        it?.claimDocuments?.firstOrNull()?.documentRefId   // Access the first element or null
                    source = it?.claimDocuments?.firstOrNull()?.source
                    if (!documentRefId.isNullOrEmpty() && !source.isNullOrEmpty()) {
                        binding.viewReceipt.visibility = View.VISIBLE
                    } else {
                        binding.viewReceipt.visibility = View.GONE
                    }
                    // Settings for this member and claim type come back through
                    // getcheckClaimSettingsData, observed below.
                    ebViewModel.getradioButtonClaimSettingsInfo(
                        MySingleton.getInstance().ApplicationObj(requireActivity())
                            .memberId.toInt(),
                        it.idClaimType ?: 0
                    )
                    // The amount is always formatted as USD, whatever the claim holds.
                    binding.claimAmountText.text =
                        MySingleton.getInstance().formatAsCurrency(it.amount, "USD")

                    //------------------------- serviceProviderText   ------------------------//
                    binding.serviceProviderText.setText(it.provider?.name)

                    // Server timestamps in yyyy-MM-dd'T'HH:mm:ss are shown as MM/dd/yyyy; a
                    // missing date is passed on as an empty string.
                    binding.pickUpDate.setText(
                        MySingleton.getInstance().formatDate(
                            it.usageDateStart ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yyyy"
                        )
                    )

                    //------------------------- binding.dropDate   ------------------------//
                    binding.dropDate.setText(
                        MySingleton.getInstance().formatDate(
                            it.usageDateEnd ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yyyy"
                        )
                    )


                    //------------------------- pickupAddress   ------------------------//
                    binding.streetAddress1Text.setText(it.pickupAddress?.address1)
                    binding.streetAddress2Text.setText(it.pickupAddress?.address2)
                    binding.cityText.setText(it.pickupAddress?.city)
                    binding.stateText.setText(it.pickupAddress?.state)
                    binding.zipCodeText.setText(it.pickupAddress?.zipCode)


                    //------------------------binding.notes  -------------------------------//
                    binding.notes.setText(it.notes ?: "")


                    // Pickup and drop-off share one try block, so a ParseException on pickup also
                    // skips drop-off, and both fields keep their previous text. A value whose time
                    // part is 07:45:00 PM is shown as 07:45 PM.
                    try {
                        // Input format
                        val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault())

                        // Output format
                        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

                        //time---------------------------------------------------//
                        val outputTimePickup = outputFormat.format(inputFormat.parse(it.pickupTime))

                        // Display the time
                        binding.pickUpTime.setText(outputTimePickup)

                        //time dropoff binding.dropOffTimeText
                        val outputTimeDropoff = outputFormat.format(inputFormat.parse(it.dropOffTime))
                        binding.dropOffTimeText.setText(outputTimeDropoff)


                    } catch (e: ParseException) {
                    }

                    //--------------// binding.tripReasonsType  ------------------//
                    val reason = when (it.reason) {
                        "USO" -> "Unscheduled overtime"
                        "DCV" -> "Disrupted carpool or vanpool service due to vehicle failure or driver emergency"
                        "PEI" -> "Personal emergency or illness"
                        "FEI" -> "Family emergency or illness"
                        "OTH" -> "Other"
                        else -> ""
                    }
                    binding.tripReasonsType.setText(reason)

                    //------------------------- droppupAddress   ------------------------//
                    binding.streetAddress1TextDestination.setText(it.dropOffAddress?.address1)
                    binding.streetAddress2TextDestination.setText(it.dropOffAddress?.address2)
                    binding.cityTextDestination.setText(it.dropOffAddress?.city)
                    binding.stateTextDestination.setText(it.dropOffAddress?.state)
                    binding.zipCodeTextDestination.setText(it.dropOffAddress?.zipCode)
                } else {
                    // A null result only hides the dialog and leaves every field as laid out.
                    customLoadingDialog.hide()

                }
            }


        } else {
            // No claim to load, so nothing will hide the dialog later.
            customLoadingDialog.hide()
        }

        // --------------Claim status List ------------------//
        ebViewModel.getClaimListDetails(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )


        //----------------radio Button -----------------------//

        ebViewModel.getcheckClaimSettingsData.observe(viewLifecycleOwner) { it ->
            dataAdminstrator = it?.administrator
            // Administrators see the reimbursement radios. When isAchOnly is true, direct deposit
            // is forced and the check option hidden; otherwise both are offered. The bank details
            // request follows in both cases. Checking a radio here fires the listeners registered
            // below, which already exist because observers run after onCreateView returns.
            if (it?.administrator == true) {

                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                // Check if it.isAchOnly is true or false
                if (it?.isAchOnly == true) {
                    // If isAchOnly is true, select the radioButtonDirectDeposit
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked=true
                    binding.radioButtonCheck.visibility = View.GONE

                } else {
                    // If isAchOnly is false, show both radioButtonDirectDeposit and radioButtonCheck
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }




                ebViewModel.getMemberAchDetails(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).memberId.toInt(),
                    idClaimType
                )

            } else {
                // Non-administrators get no reimbursement section: radios, labels and all bank
                // fields are hidden.
                binding.radioButtonDirectDeposit.visibility = View.GONE
                binding.radioButtonCheck.visibility = View.GONE
                binding.reimbursementMethod.visibility = View.GONE
                binding.claimText.visibility = View.GONE
                binding.accountNumberTextInputLayout.visibility = View.GONE
                binding.routingNumberTextInputLayout.visibility = View.GONE
                binding.bankNameTextInputLayout.visibility = View.GONE
                binding.accountHolderNameTextInputLayout.visibility = View.GONE
                binding.accountTypeText.visibility = View.GONE

            }

        }

//---------------------------AchDetails for radio 2---------------------------//

        ebViewModel.getAchDetailsData.observe(viewLifecycleOwner) {
            // Option 2 selects direct deposit and fills the bank fields; any other value, or a
            // null result, selects the check option instead.
            if (it?.idReimbursementOptions == 2) {
                binding.radioButtonDirectDeposit.isChecked = true

                //------------------------- bank Name   ------------------------//
                it.accountHolderBankName?.apply {
                    // Empty strings are skipped so the field keeps its layout default.
                    if (isNotEmpty()) {
                        binding.bankName.setText(this)
                    }
                }

                //------------------------- holder Name   ------------------------//
                it.accountHolderName?.apply {
                    if (isNotEmpty()) {
                        binding.accountHolderName.setText(this)

                    }
                }


                //------------------------- // Mask the Routing number   ------------------------//
                it.routingNumber?.apply {
                    if (isNotEmpty()) {
                        // Only the last four characters are shown, behind four bullets; shorter
                        // values are padded with bullets to four. 123456789 becomes ••••6789 and
                        // 12 becomes ••••••12.
                        val maskedRoutingNumber =
                            "••••" + this.takeLast(4).padStart(4, '•')
                        binding.routingNumber.setText(maskedRoutingNumber)

                    }
                }


                //------------------------- Mask the Account number   ------------------------//
                it.accountNo?.apply {
                    if (isNotEmpty()) {
                        // Same masking as the routing number.
                        val maskedAccountNumber =
                            "••••" + this.takeLast(4).padStart(4, '•')
                        binding.accountNumber.setText(maskedAccountNumber)
                    }
                }


                //------------------------- Account Type ------------------------//

                it.achAccountType?.apply {
                    if (isNotEmpty()) {
                        try {

                            // Set an OnItemSelectedListener to the Spinner
                            binding.accountListType.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }
                            // The spinner lists the account types from MySingleton. indexOf
                            // returns -1 when the stored type is not in that list, and then the
                            // selection is left unchanged.
                            val accountTypeList =
                                MySingleton.getInstance().getAccountTypeList()
                            val customSpinnerAdapter =
                                GenericSpinnerAdapter(requireContext(), accountTypeList)
                            binding.accountListType.adapter = customSpinnerAdapter
                            val position = accountTypeList.indexOf(it.achAccountType)
                            if (position >= 0) {
                                binding.accountListType.setSelection(position)
                            }

                            // Disabled because the screen is view-only.
                            binding.accountListType.isEnabled = false               // Accounttype list is  disabled

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } else {
                binding.radioButtonCheck.isChecked = true
            }

        }

        // Reacts only when a button becomes checked; the helper reads radioButtonCheck itself to
        // choose the layout.
        binding.radioButtonCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                directDepositAndCheckupdateVisibility()
            }
        }
        // Fires when direct deposit is checked, whether by the user or by the observers above.
        binding.radioButtonDirectDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                directDepositAndCheckupdateVisibility()
            }
        }


        //----------------------for footer Handle Click Events ------------//
        binding.footerLayout.forTermsofUse.setOnClickListener {
            // Each footer link passes a key to MySingleton, which opens the matching policy page.
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")

        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // Gives the claim type frame the view-mode background.
        binding.claimTypeframe.setBackgroundResource(R.drawable.radius_view_mode)

        // Empty fallbacks only matter if the button is tapped without a document, which the
        // visibility rule above prevents.
        binding.viewReceipt.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, ViewReceiptFragment(
                    documentRefId ?: "", source ?: ""
                ), "ViewReceiptFragment"
            )
        }
        return view
    }

    /**
     * When the check option is checked, only the check label shows and all bank fields are hidden;
     * otherwise the bank fields show. Radio button visibility is left to the settings observer.
     */
    private fun directDepositAndCheckupdateVisibility() {
        if (binding.radioButtonCheck.isChecked) {
            binding.checkText.visibility = View.VISIBLE
            binding.claimText.visibility = View.GONE
            binding.bankNameTextInputLayout.visibility = View.GONE
            binding.accountHolderNameTextInputLayout.visibility = View.GONE
            binding.routingNumberTextInputLayout.visibility = View.GONE
            binding.accountNumberTextInputLayout.visibility = View.GONE
            binding.accountTypeText.visibility = View.GONE

        } else {
            binding.checkText.visibility = View.GONE
            binding.claimText.visibility = View.VISIBLE
            binding.bankNameTextInputLayout.visibility = View.VISIBLE
            binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
            binding.routingNumberTextInputLayout.visibility = View.VISIBLE
            binding.accountNumberTextInputLayout.visibility = View.VISIBLE
            binding.accountTypeText.visibility = View.VISIBLE

        }
    }


}
