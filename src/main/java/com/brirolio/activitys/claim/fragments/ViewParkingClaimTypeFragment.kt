/*
 * Shows one submitted parking claim in read-only form and the member's reimbursement setup beneath
 * it. onCreateView fires several requests through an ElectBenefitViewModel and registers LiveData
 * observers that fill the layout as each reply arrives. The claim-details reply loads the
 * expense-type spinner and the grace-period rules, and its ids are kept in fields for later
 * lookups. The claim-settings and bank-detail replies decide which payment radio button is shown
 * and checked, and that choice hides or shows the bank fields through radioAndCheckDataVisibility.
 * The receipt button and the back arrow both swap fragments into R.id.viewContainer.
 */
package com.brirolio.activitys.claim.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentViewClaimBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * idClaim comes in through the constructor, with -1 meaning no claim to load. Android rebuilds
 * fragments through the no-argument constructor, which leaves the default 0, so the value is saved
 * and restored through the instance-state bundle.
 */
class ViewParkingClaimTypeFragment(var idClaim: Int = 0) : Fragment(),HeaderShowHideCallBack{
    private val TAG: String = "ViewParkingClaimTypeFragment"
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    internal lateinit var binding: FragmentViewClaimBinding
    /**
     * documentRefId and source are taken from the claim's first document and handed to
     * ViewReceiptFragment when the receipt button is tapped.
     */
    private var documentRefId: String? =null
    private var source: String? =null
    /**
     * idExpenseType and idClaimType are copied from the claim-details reply. idExpenseType picks
     * the spinner row in claimSettingsObserver, and idClaimType is sent with the grace-period
     * rules request.
     */
    var idExpenseType: Int = 0
    var idClaimType: Int = 0
    private var gracePeriod: Int = 0
    private var dataAdminstrator:Boolean ? = false
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    lateinit var fm: FragmentManager
    lateinit var headerwithicon:DashboardSubHeaderBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * The host activity has to implement HeaderShowHideCallBack. It is stored here because
     * onCreateView and backNavigation call onHeaderShow on it, and attaching to any other host
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is HeaderShowHideCallBack){
            headerInterfaceRef=context
        }else{
            throw RuntimeException("${context} must implement MyInterface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the saved idClaim over the constructor value, so a rebuilt fragment shows the
        // same claim.
        savedInstanceState?.let { idClaim = it.getInt("idClaim", idClaim) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idClaim", idClaim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_claim, container, false)
        val root = binding.root
        // ProfileViewModel is scoped to this fragment and bound to the layout, and it drives the
        // sub-header title, icon and back arrow set up below.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile =viewModel
        headerwithicon = binding.claimViewId
        headerwithicon.backwithIcon.setOnClickListener { backNavigation() }
        fm = parentFragmentManager
        headerInterfaceRef.onHeaderShow()


        (activity as? MainActivity)?.setClaimIcon()
        // The loading dialog is shown before any request goes out and is hidden in the
        // claim-details observer once that reply arrives.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle())
        viewModel.setImageFlag(true)
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)
        viewModel.headericonsChanges = MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons()

        // The view model is built by hand around a Retrofit ApiService that carries the stored
        // access token. A new one is made on every onCreateView, so its LiveData belongs to this
        // view only.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
                ).create(ApiService::class.java)
            )
        )

        //Get Claim List Details
        ebViewModel.getClaimListDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt())


        // With -1 no claim details are requested and the claim fields stay empty. Any other value,
        // including the default 0, is sent to getClaimDetails.
        if (idClaim!=-1) {
            // Get Claim Details Info
            ebViewModel.getClaimDetails(idClaim)

            ebViewModel.claimDetailsData.observe(viewLifecycleOwner) { claimData ->
                customLoadingDialog.hide()
                if (claimData != null) {
                    // A missing id becomes 0. That value matches no spinner row unless a list
                    // entry also has id 0.
                    idExpenseType = claimData.idExpenseType ?: 0
                    idClaimType = claimData.idClaimType ?:0
                    // Asks for the claim rules of this claim type. The reply lands in
                    // getClaimGrhClaimRulesLiveData, which fills the grace-period text further
                    // down.
                    ebViewModel.getClaimGrhClaimRulesDetails(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),idClaimType
                    )

                    try {
                        // The list observer is attached only after idExpenseType has been set, so
                        // claimSettingsObserver can match the claim's type as soon as the list
                        // arrives.
                        ebViewModel.getClaimTypeDetailedListData
                            .observe(viewLifecycleOwner) {
                                claimSettingsObserver(it)
                            }
                        binding.claimtype.onItemSelectedListener =
                            claimTypeSelectionListener()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    documentRefId = claimData.claimDocuments.firstOrNull()?.documentRefId
                    source = claimData.claimDocuments.firstOrNull()?.source
                    // The receipt button appears only when the first document has both a reference
                    // id and a source. A claim with no documents hides it.
                    if (documentRefId.isNullOrEmpty() || source.isNullOrEmpty()) {
                        binding.viewReceipt.visibility = View.GONE
                    }else{
                        binding.viewReceipt.visibility = View.VISIBLE
                    }

                    // Requests the member's bank details for this claim type. The reply is handled
                    // by the getAchDetailsData observer below.
                    ebViewModel.getMemberAchDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),claimData.idClaimType!!)

                    // The amount is always formatted as USD currency, whatever the claim holds.
                    binding.claimAmountText.setText(
                        MySingleton.getInstance().formatAsCurrency(
                            claimData.amount,
                            "USD"
                        )
                    )
                    binding.merchantNameText.setText(claimData.provider?.name)
                    // Rewrites the stored timestamp, pattern yyyy-MM-dd'T'HH:mm:ss, into
                    // MM/dd/yyyy for display.
                    binding.expenseDateText.setText(
                        MySingleton.getInstance().formatDate(
                            claimData.expenseDate!!,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MM/dd/yyyy"
                        )
                    )
                    binding.streetAddress1Text.setText(claimData.provider?.address1)
                    binding.streetAddress2Text.setText(claimData.provider?.address2)
                    binding.cityText.setText(claimData.provider?.city)
                    binding.stateText.setText(claimData.provider?.state)
                    binding.zipCodeText.setText(claimData.provider?.zip)
                    binding.notes.setText(claimData.notes ?: "")
                }
            }
        }

        //getAdminstratorData
        ebViewModel.getradioButtonClaimSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),1)
        // If the member is an administrator, direct deposit is shown. When isAchOnly is true it is
        // pre-checked and the check option is hidden. Otherwise, including a null reply, both
        // radio buttons, the reimbursement block and every bank field and its validation label are
        // hidden.
        ebViewModel.getcheckClaimSettingsData.observe(viewLifecycleOwner){
            if(it?.administrator == true){
                binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                if(it?.isAchOnly == true){
                    binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked=true
                    binding.radioButtonCheck.visibility=View.GONE
                }else{
                    binding.radioButtonDirectDeposit.visibility=View.VISIBLE
                    binding.radioButtonCheck.visibility=View.VISIBLE
                }
            }else {
                dataAdminstrator  = it?.administrator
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
        }

        ebViewModel.getAchDetailsData.observe(viewLifecycleOwner){
            // Option 2 checks direct deposit and any other value, including a null reply, checks
            // the check option. The check-change listeners set further down are already attached
            // when this runs, because LiveData delivers only once the view lifecycle has started,
            // after onCreateView returns. So this choice also runs radioAndCheckDataVisibility.
            if(it?.idReimbursementOptions == 2){
                binding.radioButtonDirectDeposit.isChecked = true
            }else{
                binding.radioButtonCheck.isChecked = true
            }

            // Each bank field is filled only when the stored value is non-empty. The watcher class
            // attached to it depends on whether a value was present, and each watcher gets this
            // fragment.
            if (!it?.accountHolderBankName.isNullOrEmpty() && it?.accountHolderBankName!!.length>0) {
                binding.bankName.setText(it.accountHolderBankName)
                binding.bankName.addTextChangedListener(
                    BankNameTextWatcher(this)
                )
            } else {
                binding.bankName.addTextChangedListener(
                    BankNameEmptyTextWatcher(this)
                )
            }

            if (!it?.accountHolderName.isNullOrEmpty() && it?.accountHolderName!!.length>0) {
                binding.accountHolderName.setText(it.accountHolderName)
                binding.accountHolderName.addTextChangedListener(
                    AccountHolderNameTextWatcher(
                        this
                    )
                )
            } else {
                binding.accountHolderName.addTextChangedListener(
                    AccountHolderNameEmptyTextWatcher(
                        this
                    )
                )
            }
            if (!it?.routingNumber.isNullOrEmpty() && it?.routingNumber!!.length>0) {
                // Inside this branch the routing number is non-empty, so hasError is true, the
                // masked text is always set, and the flag is passed to the watcher.
                val hasError = it.routingNumber.length > 0
                if (hasError) {
                    // Keeps the last four characters after four bullets. For "123456789" that
                    // gives "••••6789". A two-character value "12" is padded to "••12", giving
                    // "••••••12".
                    val lastFourChars = it.routingNumber.takeLast(4)
                    binding.routingNumber.setText(
                        "${"\u2022\u2022\u2022\u2022"}${
                            lastFourChars.padStart(
                                4,
                                '•'
                            )
                        }"
                    )
                }
                binding.routingNumber.addTextChangedListener(
                    RoutingNumberTextWatcher(
                        hasError,
                        this
                    )
                )
            } else {
                binding.routingNumber.addTextChangedListener(
                    RoutingNumberEmptyTextWatcher(
                        this
                    )
                )
            }

            if (!it?.accountNo.isNullOrEmpty() && it?.accountNo!!.length>0) {
                val lastCardFourChars = it.accountNo.takeLast(4)
                // Masks the account number the same way as the routing number. For "00451234" it
                // shows "••••1234".
                binding.accountNumber.setText("\u2022\u2022\u2022\u2022" + lastCardFourChars.padStart(4, '•'))
                binding.accountNumber.addTextChangedListener(
                    AccountNumberTextWatcher(
                        this
                    )
                )
            } else {
                binding.accountNumber.addTextChangedListener(
                    AccountNumberEmptyTextWatcher(
                        this
                    )
                )
            }

            // Fills the account-type spinner from the shared list and selects the row equal to the
            // stored type. If no row matches, the spinner keeps its default row. The spinner is
            // disabled either way, so it only displays.
            if(!it?.achAccountType.isNullOrEmpty() && it?.achAccountType!!.length>0){
                try{
                    binding.accountListType.onItemSelectedListener =
                        AccountTypeSelectionListener()
                    val items: List<String> =  MySingleton.getInstance().getAccountTypeList()
                    val adapter = GenericSpinnerAdapter(requireContext(), items)
                    binding.accountListType.adapter = adapter
                    val selectedItem = it.achAccountType
                    val index = items.indexOfFirst { it.equals(selectedItem) }
                    if (index >= 0) {
                        binding.accountListType.setSelection(index)
                    }
                    binding.accountListType.isEnabled = false
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                try{
                    // With no stored account type, the first row is selected and a different
                    // selection listener is attached.
                    binding.accountListType.onItemSelectedListener =
                        AccountTypeDefaultSelectionListener()
                    val items: List<String> =  MySingleton.getInstance().getAccountTypeList()
                    val adapter = GenericSpinnerAdapter(requireContext(), items)
                    binding.accountListType.adapter = adapter
                    binding.accountListType.setSelection(0)
                    binding.accountListType.isEnabled = false
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        //GetGracePeriodOfProfileSection
        ebViewModel.getClaimGrhClaimRulesLiveData.observe(viewLifecycleOwner){
            // A null gracePeriod becomes 0, so the message then reads "0 days" in both places.
            if(it!=null){
                gracePeriod = it.gracePeriod ?: 0
                binding.gracePeriod.text="Your current grace period is $gracePeriod days to submit the claim after your termination from current employer. Once you are terminated you will have no access to online system and you must submit the claim via e-fax within $gracePeriod days. A decision will be made within 5 business days of your claim submission. If approved, please allow an additional 5 business days for payment processing. Please make sure to provide all the information along with claim submission to process your claim in a timely manner."
            }
        }


        // Both listeners act only when a button becomes checked. One call covers each switch,
        // because the group unchecks the other button and that unchecking is ignored.
        binding.radioButtonCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                radioAndCheckDataVisibility()
            }
        }
        binding.radioButtonDirectDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                radioAndCheckDataVisibility()
            }
        }

        val footer = binding.footerLayout
        // Each footer link passes a key, "termsOfUse", "pp" or "ca", to the shared link helper,
        // which chooses the page.
        footer.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        footer.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }
        footer.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }




        // Gives the claim-type frame its view-mode background, marking the section as read-only.
        binding.claimTypeframe.setBackgroundResource(R.drawable.radius_view_mode)


        binding.viewReceipt.setOnClickListener {
            // The empty-string fallbacks only apply if the button is tapped while a value is null.
            // The claim-details observer hides the button in that case.
            val viewReceiptFrag = ViewReceiptFragment(documentRefId ?: "", source ?: "")
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                viewReceiptFrag,
                "ViewReceiptFragment"
            )
        }

        return root
    }


    // Fills the claim type spinner with the member's expense types and selects the claim's one
    private fun claimSettingsObserver(claimTypes: List<ClaimTypeListResponseDto>?) {
        // A null list leaves the spinner untouched.
        val list = claimTypes ?: return
        // Each row is labelled with expenseType, then claimType, then an empty string. The list
        // order is kept, so spinner positions match list indexes.
        binding.claimtype.adapter = GenericSpinnerAdapter(requireContext(), list.map { it.expenseType ?: it.claimType ?: "" })
        // With idExpenseType 7 and list ids [3, 7, 9], position is 1 and row 1 is selected. With
        // no match the value is -1 and no selection is made.
        val position = list.indexOfFirst { it.idExpenseType == idExpenseType }
        if (position >= 0) {
            binding.claimtype.setSelection(position)
        }
        // The spinner is disabled after filling, so the claim type can be viewed but not changed.
        binding.claimtype.isEnabled = false
    }

    /**
     * Reads only radioButtonCheck. When it is checked, the bank-field layouts and account-type
     * label are hidden and the check text is shown. In every other case, including when both
     * buttons are unchecked, the direct-deposit text and bank fields are shown.
     */
    fun radioAndCheckDataVisibility(){
        if(binding.radioButtonCheck.isChecked){
            binding.claimText.visibility = View.GONE
            binding.checkText.visibility = View.VISIBLE

            binding.bankNameTextInputLayout.visibility = View.GONE
            binding.accountHolderNameTextInputLayout.visibility = View.GONE
            binding.routingNumberTextInputLayout.visibility = View.GONE
            binding.accountNumberTextInputLayout.visibility = View.GONE
            binding.accountTypeText.visibility = View.GONE

        }else{
            binding.claimText.visibility = View.VISIBLE
            binding.checkText.visibility = View.GONE

            binding.bankNameTextInputLayout.visibility = View.VISIBLE
            binding.accountHolderNameTextInputLayout.visibility = View.VISIBLE
            binding.routingNumberTextInputLayout.visibility = View.VISIBLE
            binding.accountNumberTextInputLayout.visibility = View.VISIBLE
            binding.accountTypeText.visibility = View.VISIBLE
        }
    }

    /**
     * Brings the header back and replaces this screen with a new ClaimFragment in the same
     * container.
     */
    private fun backNavigation() {
        headerInterfaceRef.onHeaderShow()
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimFragment(), "ClaimFragment")
    }


    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

}
