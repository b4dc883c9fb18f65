/*
 * Shows one existing biking claim read-only. It loads the claim by idBikingClaim, fills the
 * amount, provider and date fields, and shows the receipt button only when the first claim
 * document has a reference and a source. Affiliation, address and claim-year sections appear only
 * for one TPA code and company ID pair. onCreateView wires the network-backed
 * ElectBenefitViewModel and registers LiveData observers. A claim-settings result decides whether
 * reimbursement options appear and triggers the ACH-details request, whose result fills masked
 * bank fields. onAttach must run first, because onCreateView and the back button use the header
 * callback that onAttach stores.
 */
package com.brirolio.activitys.claims_types

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ViewReceiptFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentViewBikingClaimBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * The default of -1 gives the class a no-argument constructor for framework recreation, and -1
 * means no claim is loaded: onCreateView then only hides the loading dialog.
 */
class ViewBikingClaimFragment(var idBikingClaim:Int = -1): Fragment() {
    /**
     * Shown at the start of onCreateView; every branch that ends loading must call hide on it.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    internal lateinit var binding: FragmentViewBikingClaimBinding
    internal var claimYear: String? = null
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * Starts at 1; it is not changed anywhere in the code shown here.
     */
    var selectedAffiliationId=1
    private var TAG: String = "ViewBikingClaimFragment"
    /**
     * Both IDs are filled from the loaded claim, with null becoming 0, and idClaimType is sent
     * with the ACH-details request.
     */
    var idClaimType:Int=0
    var idExpenseType:Int=0
    /**
     * Taken from the first claim document only; both are passed to ViewReceiptFragment and control
     * whether the receipt button is visible.
     */
    private var documentRefId: String? = null
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment loses constructor arguments, so the saved ID replaces them; if the
        // key is missing, the current value is kept.
        savedInstanceState?.let { idBikingClaim = it.getInt("idBikingClaim", idBikingClaim) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idBikingClaim", idBikingClaim)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement HeaderShowHideCallBack fails immediately, so
        // headerInterfaceRef is always set before onCreateView reads it.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    override fun onCreateView(
                              inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<FragmentViewBikingClaimBinding>(inflater, R.layout.fragment_view_biking_claim, container, false)
        val view = binding.root
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel

        fm = parentFragmentManager
       headerwithicon = binding.claimViewId
        // The back icon restores the header and swaps ClaimFragment into viewContainer through the
        // singleton helper.
        headerwithicon.backwithIcon.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance()
                .fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ClaimFragment(),
                    "ClaimFragment"
                )
        }
        // Shown before any request is sent and hidden by the details observer, or straight away
        // when there is no claim ID.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        headerInterfaceRef.onHeaderShow()
        var activity = getActivity()
        // The claim icon is set only when the host is MainActivity; other hosts skip this step.
        if (activity is MainActivity) {
            activity.setClaimIcon()
        }
        viewModel.setTextValue(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)


        // The Retrofit service carries the stored access token. ebViewModel is built directly
        // rather than through ViewModelProvider, so each onCreateView call creates a new one and
        // fetches again.
        val apiService: ApiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        val repository: ElectBenefitRepository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getClaimListDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())

        // -1 is the sentinel for no claim to show.
        if (idBikingClaim!=-1){
            ebViewModel.getClaimDetails(idBikingClaim)

            // A null emission only hides the dialog and leaves the fields empty.
            ebViewModel.claimDetailsData.observe(viewLifecycleOwner) { details ->
                if (details!=null){
                    customLoadingDialog.hide()
                    idExpenseType =details.idExpenseType?:0
                    idClaimType=details.idClaimType?:0

                    // Exceptions from registering the claim-type observer and spinner listener are
                    // printed and do not stop the rest of the fill.
                    try {
                        ebViewModel.getClaimTypeDetailedListData.observe(viewLifecycleOwner, ClaimTypeListHandler(this))
                        binding.claimtype.onItemSelectedListener = ClaimTypeItemSelectedListener()
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                    documentRefId = details.claimDocuments.firstOrNull()?.documentRefId
                    source = details.claimDocuments.firstOrNull()?.source


                    // Both values must be non-empty, so an attached document with no source still
                    // hides the button.
                    if (!documentRefId.isNullOrEmpty() && !source.isNullOrEmpty()) {
                        binding.viewReceipt.visibility = View.VISIBLE
                    } else {
                        binding.viewReceipt.visibility = View.GONE
                    }

                    // Requests the settings for this member and claim type. Its result reaches the
                    // checkClaimSettingsData observer below, which needs idClaimType already set
                    // for its ACH request.
                    ebViewModel.getradioButtonClaimSettingsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),details.idClaimType?:0)
                    idClaimType =details.idClaimType?:0

                    // The amount is always formatted as USD, whatever the claim holds.
                    binding.claimAmountText.setText(MySingleton.getInstance().formatAsCurrency(details.amount,"USD"))
                    binding.providerName.setText(details.provider?.name)
                    // Converts the stored timestamp pattern to month/day/year. A null start date
                    // is passed as an empty string.
                    binding.expenseDate.setText(MySingleton.getInstance().formatDate(details.usageDateStart?:"","yyyy-MM-dd'T'HH:mm:ss","MM/dd/yyyy"))

                   // Maps the affiliation code to its label, for example 2 gives "Staff". A null
                   // or unknown code gives an empty label.
                   val affiliation = when (details.idBusinessAffiliation) {
                        1 -> "Faculty"
                        2 -> "Staff"
                        3 -> "Student Worker"
                        else -> ""
                    }
                    var memberDetail=MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject

                    // Only this TPA code and company ID pair shows affiliation, claim year and
                    // address. Every other member, including one with no member details, has all
                    // three hidden.
                    if (memberDetail!=null  && memberDetail.tpaCode.equals("CCD") && memberDetail.tpacompanyId.equals("1624")){

                        // A second observer on the same settings LiveData, used by
                        // AffiliationSettingsHandler alongside the reimbursement observer below.
                        ebViewModel.getGetcheckClaimSettingsData().observe(viewLifecycleOwner,
                            AffiliationSettingsHandler(this))

                        binding.affilationLayout.visibility=View.VISIBLE
                        binding.claimYearlayout.visibility=View.VISIBLE
                        val addressLayout = binding.addressLayout
                        val address = details.provider?.address1?.trim()

                        // An address that is null or only whitespace hides its row, so no blank
                        // field is shown.
                        if (address.isNullOrEmpty()) {
                            addressLayout.visibility = View.GONE
                        } else {
                            addressLayout.visibility = View.VISIBLE
                        }

                        binding.affilation.setText(affiliation)
                        binding.address.setText(details.provider?.address1)
                    }else{
                        binding.affilationLayout.visibility=View.GONE
                        binding.addressLayout.visibility=View.GONE
                        binding.claimYearlayout.visibility=View.GONE
                    }


                }else{
                    customLoadingDialog.hide()
                }
            }

        }else{
            customLoadingDialog.hide()
        }


        // Registered for both the claim and no-claim paths, so reimbursement settings load even
        // without a claim ID.
        ebViewModel.getClaimListDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        val checkClaimSettingsData=ebViewModel.getGetcheckClaimSettingsData()
        // Only administrator == true shows reimbursement options; null settings count as false and
        // hide every payment field. isAchOnly forces direct deposit and hides the check option.
        checkClaimSettingsData.observe(viewLifecycleOwner, Observer { restData ->
            val show = restData?.administrator == true
            if (show) {
                binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                if (restData?.isAchOnly == true) {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonDirectDeposit.isChecked = true
                    binding.radioButtonCheck.visibility = View.GONE
                } else {
                    binding.radioButtonDirectDeposit.visibility = View.VISIBLE
                    binding.radioButtonCheck.visibility = View.VISIBLE
                }
                // The ACH details that arrive from this request are handled by the achdetails
                // observer below.
                ebViewModel.getMemberAchDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),idClaimType)
            } else {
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
        })

        val achdetails=ebViewModel.getGetAchDetailsData()
        achdetails.observe(viewLifecycleOwner, Observer{ details ->
                if (details?.idReimbursementOptions==2) {
                    binding.radioButtonDirectDeposit.isChecked = true
                } else {
                    binding.radioButtonCheck.isChecked = true
                }

               val bankName = details?.accountHolderBankName
                // Each bank field is filled only when its value is non-empty, so missing values
                // leave the field as inflated.
                if (!bankName.isNullOrEmpty()) {
                    binding.bankName.setText(bankName )
                }
               val holderName = details?.accountHolderName
                if (!holderName.isNullOrEmpty()) {
                    binding.accountHolderName.setText(holderName )
                }
               val routingNo = details?.routingNumber
                if (!routingNo.isNullOrEmpty()) {
                    // Shows four dots plus the last four digits, padded with dots. "123456789"
                    // becomes "••••6789", and "12" becomes "••" + "••12", giving "••••••12".
                    val maskedRoutingNo = "••••" +
                            routingNo.takeLast(4).padStart(4, '•')
                    binding.routingNumber.setText(maskedRoutingNo)
                }

                val accountNo = details?.accountNo
                if (!accountNo.isNullOrEmpty()) {
                    val maskedAccountNo = "••••" +
                            accountNo.takeLast(4).padStart(4, '•')
                    binding.accountNumber.setText(maskedAccountNo)
                }

                val accountTypeList = details?.achAccountType
                // The spinner uses the singleton's account-type list and selects the entry equal
                // to achAccountType. If there is no match, indexOf returns -1 and the default
                // selection stays. The spinner is then disabled because the screen is read-only.
                if (!accountTypeList.isNullOrEmpty()) {
                    try {
                        binding.accountListType.onItemSelectedListener = AccountTypeItemSelectedListener()
                        val accountTypeStringList = MySingleton.getInstance().accountTypeList
                        val accountTypeAdapter = GenericSpinnerAdapter(requireContext(), accountTypeStringList)
                        binding.accountListType.adapter = accountTypeAdapter
                        val selectedValue = details?.achAccountType
                        val position = accountTypeStringList.indexOf(selectedValue)
                        if (position >= 0) {
                            binding.accountListType.setSelection(position)
                        }
                        binding.accountListType.setEnabled(false)
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }

        })

        // Only the true transition reacts. Unchecking the other button fires with false and is
        // ignored, so the update runs once per switch.
        binding.radioButtonCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                directDepositAndCheckupdateVisibility()
            }
        }
        binding.radioButtonDirectDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                directDepositAndCheckupdateVisibility()
            }
        }

        // Each footer link passes its own key ("termsOfUse", "pp" or "ca") to the singleton's link
        // opener.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        binding.claimTypeframe.setBackgroundResource(R.drawable.radius_view_mode)

        // Null values become empty strings here, but the button is visible only when both values
        // were non-empty.
        binding.viewReceipt.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ViewReceiptFragment(documentRefId?:"",source?:""),
                "ViewReceiptFragment"
            )
        }

        return view
    }


   /**
    * Parses the start timestamp with the same pattern used for the expense date and returns its
    * calendar year as text. A ParseException returns an empty string instead of failing.
    */
   internal fun getYearFromStartDate(startDate: String?): String {
        var year = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date: Date = inputFormat.parse(startDate)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date)
            year = calendar.get(Calendar.YEAR).toString() // Explicitly call toString()
        } catch (e: ParseException) {
            // An unparseable date yields an empty year
        }
        return year
    }
    /**
     * Check shows only the check text. Any other state, in practice direct deposit, hides it and
     * shows the claim text with every bank-detail field.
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
