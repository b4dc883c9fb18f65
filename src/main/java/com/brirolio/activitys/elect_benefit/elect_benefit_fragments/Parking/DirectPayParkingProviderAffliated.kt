/*
 * Runs the order form for a direct-pay monthly parking product: it loads the offered product's
 * amount limits, shows the parking provider's address and billing details, checks the monthly
 * amount and account number as they are typed, and on Next posts an OrderData to the temporary
 * cart before moving to the review screen. Control starts in onCreateView, which wires the
 * listeners, either fetches provider details by id or reads a member-entered provider from the
 * activity-scoped SharedViewModel, and calls offeredProductDetails. That request's callback sets
 * minAmount and maxAmount, replaces two checkbox listeners, and in edit mode calls editProduct to
 * prefill the form from the cart. Shared mutable fields such as regxString, the amount limits, the
 * cart ids, notSelectedItems and orderData are written by these callbacks and read by the text
 * watchers, validateForm and CreateShoppingDTO, so the checks only use real limits once the
 * product response has arrived.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentDirectPayParkingProviderAffliatedBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.objects.OptOutData
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * The constructor arguments are copied into fields by init and written to the saved-state bundle.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which is the
 * one the fragment framework uses when it recreates the fragment. In that case all three start at
 * their defaults, and onCreate then restores the real values from the bundle.
 */
class DirectPayParkingProviderAffliated(
    idProduct: Int = 0,
    isEdit: Boolean = false,
    idParkingProvider: Int = 0
) : Fragment(), OptOutCallback, ScrollViewTopScrollCallBack {
    /**
     * Selects the loading path in onCreateView. 0 means a provider the member entered, read from
     * SharedViewModel; -1 loads nothing; any other value is fetched by id. It also picks the tips
     * tag in getProductTips and the product title shown at the top of the form.
     */
    var idParkingProvider: Int = 0
    private lateinit var binding: FragmentDirectPayParkingProviderAffliatedBinding
    /**
     * Points at the included recurring-order message layout; setRepeateOrder writes the opt-out
     * warning text into it.
     */
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Taken from parentFragmentManager, so the review and back navigation replace this fragment
     * inside the host container, not inside a child container.
     */
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    /**
     * Lateinit and assigned only in the provider-0 branch of onCreateView or in editProduct. Any
     * other access before one of those runs throws UninitializedPropertyAccessException. It is
     * scoped to the activity, so it sees data that an earlier screen stored there.
     */
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Built directly in onCreateView instead of through ViewModelProvider, so it belongs to this
     * fragment instance and is not kept across configuration changes.
     */
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var optoutlay: OptOutRecyclerviewBinding
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    /**
     * True when the form edits an existing temporary cart entry. CreateShoppingDTO then sends the
     * stored cart ids in place of 0 or null.
     */
    private var isTempcartEdit: Boolean = false
    /**
     * Filled from the cart data in editProduct, and only used when isTempcartEdit is true.
     */
    private var idCartProductsTemp: Int = 0
    private var idShoppingCartTemp: Int = 0
    /**
     * Id of the first stored opt-out entry in edit mode, 0 otherwise. It is passed to
     * OptOutData.getOptOutSelectedMonths when the cart is built.
     */
    private var idCartOptOutTemp: Int = 0
    /**
     * Pattern the account number must fully match. Empty or blank means no format check. The
     * provider-detail observers set it to the 6-digit or 10-digit pattern based on the payment
     * address id, and the account watcher and validateForm both read it. Nothing here sets it back
     * to empty.
     */
    private var regxString = ""
    var selectedProductId: Int = 0
    var data: String? = null
    /**
     * Both limits stay at 0.0 until the product response arrives. Before that, any positive amount
     * is above maxAmount and shows the range message; for example, typing 50 gives 50 > 0.0.
     */
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0
    /**
     * Quantity limits are stored from the product response, but the product built in
     * CreateShoppingDTO always uses quantity 1.
     */
    private var maxQty: Int = 0
    private var minQty: Int = 0
    private var idCompany: Int = 0
    /**
     * Benefit month reformatted to month-and-year form for the recurring-off message in
     * setRepeateOrder.
     */
    private var benefitMonthString = ""
    private var companySettings: CompanySettings? = null
    private var benefitMonth = ""
    private var benefitMonthId: Long = 0
    private var quantity: Int? = 0

    /**
     * Property initializers and init blocks run in source order. This block must therefore stay
     * below the declarations of selectedProductId, idParkingProvider and isTempcartEdit, or their
     * "= 0"/"= false" initializers would overwrite the constructor values.
     */
    init {
            this.selectedProductId = idProduct
            this.idParkingProvider = idParkingProvider
            this.isTempcartEdit = isEdit
        }


    /**
     * Holds only the opt-out month entries whose isSelected is true, as filtered in monthSelected.
     * createParkingShoppingCart turns them into optOutData; null or empty sends an empty list.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    /**
     * Built at submit time. CreateShoppingDTO only places it in the product when both the
     * repeat-order and opt-out checkboxes are checked.
     */
    private var optOutData: java.util.ArrayList<OptOutWrapperItem>? = null
    /**
     * Set by CreateShoppingDTO and kept between submits. If a later build throws, the previous
     * value is what gets returned and sent.
     */
    private var orderData: OrderData? = null
    private var price: Double? = 0.0

    /**
     * Restores the constructor values after recreation. Each default is the current field value,
     * so a missing key leaves the value from init in place. The keys must match those written in
     * onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            idParkingProvider = it.getInt("idParkingProvider", idParkingProvider)
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
        }
    }

    /**
     * Saves the three values that init received, because a recreated instance goes through the
     * no-argument constructor and would otherwise see 0, 0 and false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putInt("idParkingProvider", idParkingProvider)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
    }

    /**
     * Order matters here. The binding and customLoadingDialog must exist before
     * offeredProductDetails runs, because that call shows the dialog and its callback writes to
     * the binding. The error fragment must be attached before validateForm can call
     * showErrorMessage. The listeners set here for the opt-out and repeat-order checkboxes are
     * later replaced in the product response callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_direct_pay_parking_provider_affliated,
            container, false
        )
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        val view = binding.root
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        fm = parentFragmentManager
        headerwithicon = binding.orderViewDerailsId
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The header title and icons come from the shared application object.
        // createParkingShoppingCart overwrites the same fields before it opens the review screen.
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)
        viewModel.setImageFlag(true)

        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)
        // This Retrofit service is only used to build ebViewModel. The cart and product calls
        // further down get their service from MySingleton.getApiService instead.
        val service = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        ).create(
            ApiService::class.java
        )
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(service))
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        // The error fragment goes into messageContainer through the child manager.
        // showErrorMessage later updates this same instance and toggles the container's
        // visibility.
        transaction.replace(binding.messageContainer.id, errorMessageFragment).commit()
        headerwithicon.backwithIcon.setOnClickListener { view: View? ->
            backNavigation()
        }
        binding.cancelbtn.setOnClickListener { view: View? -> backNavigation() }
        optoutlay = binding.optoutcustlay

        // Filter the EditText to allow only 2 digits after the decimal point
        binding.directpayparkingprovidermonthlyEditText.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        binding.directpayparkingprovidermonthlyEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var inputStr = s.toString()
                if (inputStr.toDoubleOrNull() != null) {
                    val monthlyPrice = inputStr.toDouble()
                    if (monthlyPrice < minAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "* Amount is required between " + MySingleton.getInstance()
                                .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                                .formatAsCurrency(maxAmount, "USD") + "."
                    } else if (monthlyPrice > maxAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "* Amount is required between " + MySingleton.getInstance()
                                .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                                .formatAsCurrency(maxAmount, "USD") + "."
                    } else {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    }
                } else {
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "*Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.yourParkingAccountNumberEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Empty input shows "* Required". Non-empty input is only checked when a pattern has
            // been set. Regex.matches needs the whole text to match, so "12345" fails the 6-digit
            // pattern and hides nothing. When no pattern is set, any non-empty text is accepted.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    if (regxString.isNotEmpty() && !regxString.isBlank()) {
                        val regex = Regex(regxString)
                        if (!regex.matches(s.toString())) {
                            binding.yourParkingAccountNumberValidation.visibility = View.VISIBLE
                        } else {
                            binding.yourParkingAccountNumberValidation.visibility = View.GONE
                        }
                    } else {
                        binding.yourParkingAccountNumberValidation.visibility = View.GONE
                    }
                } else {
                    binding.yourParkingAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourParkingAccountNumberValidation.text = "* Required"
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // A known provider id: its details are requested from the backend, and the observer below
        // fills the address, billing and hint fields when the data arrives.
        if (idParkingProvider != -1 && idParkingProvider != 0) {
            ebViewModel.getparkingProvideDetails(
                idParkingProvider,
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toLong()
            )
            // This observer uses the activity as its lifecycle owner, so it stays registered as
            // long as the activity lives, not the fragment's view. LiveData also hands it the
            // latest stored value as soon as it becomes active.
            ebViewModel.getDefaultParkingProvideDetailsData()
                .observe(requireActivity()) { parkingProviderDetailsDto ->
                    binding.parkingProviderDetails = parkingProviderDetailsDto
                    // The parts are joined with fixed separators even when a part is missing; for
                    // example, street1 "12 Main" with a null street2 shows "12 Main,".
                    binding.garbageInfromationAddress.text =
                        (parkingProviderDetailsDto?.street1 ?: "") + "," + (parkingProviderDetailsDto?.street2 ?: "")
                    binding.garbageInfromationCityStateZip.text =
                        (parkingProviderDetailsDto?.city ?: "") + ", " + (parkingProviderDetailsDto?.state ?: "") + "," + (parkingProviderDetailsDto?.zip ?: "")
                    binding.garbageInfromationPhone3.text =
                        parkingProviderDetailsDto?.contactPhoneNo ?: ""
                    binding.paymentInfromationName.text =
                        parkingProviderDetailsDto?.paymentAddress?.billingCompanyName ?: ""
                    binding.parkingLotName.text =
                        "Parking Lot Name: " + (parkingProviderDetailsDto?.paymentAddress?.billingCompanyName ?: "")
                    binding.paymentInfromationAddress.text =
                        (parkingProviderDetailsDto?.paymentAddress?.street1 ?: "") + "," + (parkingProviderDetailsDto?.paymentAddress?.street2 ?: "")
                    binding.paymentInfromationCityStateZip.text =
                        (parkingProviderDetailsDto?.paymentAddress?.city ?: "") + ", " + (parkingProviderDetailsDto?.paymentAddress?.state ?: "") + "," + (parkingProviderDetailsDto?.paymentAddress?.zipCode ?: "")

                    // With no payment address, or one without an id, and also with an id of 0 or
                    // below, billingCompanyName is replaced by the operator name before the DTO is
                    // bound again. When paymentAddress itself is null, the ?. chain skips the
                    // assignment. The text views above were already filled, so only data-bound
                    // views pick up the new name.
                    if (parkingProviderDetailsDto?.paymentAddress == null || parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress == null) {
                        parkingProviderDetailsDto?.paymentAddress?.billingCompanyName =
                            parkingProviderDetailsDto?.parkingOperatorName
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    } else if (parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress!!.toInt() > 0) {
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    } else {
                        parkingProviderDetailsDto?.paymentAddress?.billingCompanyName =
                            parkingProviderDetailsDto?.parkingOperatorName
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    }

                    // Chooses the billing block from the payment address id: 1084 shows the public
                    // block, 0 shows the private block, and any other id or a missing address
                    // hides both.
                    if (parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress !=null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress?.toInt() ==1084) {
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                        binding.caltrainPublicBillingId.visibility = View.VISIBLE
                    } else if (parkingProviderDetailsDto?.paymentAddress != null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress != null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress?.toInt() ==0){
                        binding.caltrainPrivateBillingId.visibility = View.VISIBLE
                        binding.caltrainPublicBillingId.visibility = View.GONE
                    }else {
                        binding.caltrainPublicBillingId.visibility = View.GONE
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                    }

                    // A dynamic fixed rate prefills the amount from rateAmount, which also runs
                    // the amount watcher against whatever limits are loaded at that moment. The
                    // field is enabled in both branches.
                    if (parkingProviderDetailsDto?.monthlyFixedRate != null && parkingProviderDetailsDto.monthlyFixedRate.isDynamicValue == true) {
                        binding.directpayparkingprovidermonthlyEditText.setText(parkingProviderDetailsDto.monthlyFixedRate?.rateAmount?.toString() ?: "")
                        binding.directpayparkingprovidermonthlyEditText.setEnabled(true)
                    } else {
                        binding.directpayparkingprovidermonthlyEditText.setEnabled(true)
                    }
                    // for change text
                    if (parkingProviderDetailsDto?.paymentAddress == null || parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress == null) {
                        binding.yourParkingAccountNumber.hint = "Your Parking Account Number"
                    } else {
                        if (parkingProviderDetailsDto.idParkingPaymentAddress.toString() == "0") {
                            binding.yourParkingAccountNumber.hint = "Your Go-Pass Account Number"
                            binding.yourParkingAccountNumberValidation.text =
                                "Go-Pass Account number must be 6 digits."
                            regxString = "^[0-9]{6}$"
                        } else if (parkingProviderDetailsDto.idParkingPaymentAddress.toString() == "1084") {
                            binding.yourParkingAccountNumber.hint = "Your Clipper Account Number"
                            binding.yourParkingAccountNumberValidation.text =
                                "Clipper Account number must be 10 digits"
                            regxString = "^[0-9]{10}$"
                        } else {
                            binding.yourParkingAccountNumber.hint = "Your Parking Account Number"
                        }
                    }
                }
        } else if (idParkingProvider == 0) {
            sharedViewModel =
                ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            sharedViewModel.parkingProviderDetailsDto.observe(viewLifecycleOwner) { parkingProviderDetailsDtoEdit ->
                val parkingPtoDetail = parkingProviderDetailsDtoEdit?.firstOrNull()
                if (parkingPtoDetail != null) {
                    binding.parkingProviderDetails = parkingPtoDetail
                    binding.garbageInfromationAddress.text =
                        (parkingPtoDetail.paymentAddress?.street1 ?: "") + ", " + (parkingPtoDetail.paymentAddress?.street2 ?: "")
                    binding.garbageInfromationCityStateZip.text =
                        (parkingPtoDetail.paymentAddress?.city ?: "") + ", " + (parkingPtoDetail.paymentAddress?.state ?: "") + ", " + (parkingPtoDetail.paymentAddress?.zipCode ?: "")
                    binding.garbageInfromationPhone3.text =
                        parkingPtoDetail.paymentAddress?.phoneNumber1 ?: ""
                    binding.paymentInfromationName.text =
                        parkingPtoDetail.paymentAddress?.billingCompanyName ?: ""
                    binding.parkingLotName.text =
                        "Parking Lot Name: " + (parkingPtoDetail.paymentAddress?.billingCompanyName ?: "")
                    binding.paymentInfromationAddress.text =
                        (parkingPtoDetail.paymentAddress?.street1 ?: "") + ", " + (parkingPtoDetail.paymentAddress?.street2 ?: "")
                    binding.paymentInfromationCityStateZip.text =
                        (parkingPtoDetail.paymentAddress?.city ?: "") + ", " + (parkingPtoDetail.paymentAddress?.state ?: "") + ", " + (parkingPtoDetail.paymentAddress?.zipCode ?: "")

                }
            }
            ebViewModel.getparkingProvideDetails(
                idParkingProvider,
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toLong()
            )
            // Shares the billing-block, rate and hint rules of the known-id observer. The early
            // return keeps the SharedViewModel entry bound when the backend sends null.
            ebViewModel.getDefaultParkingProvideDetailsData()
                .observe(requireActivity()) { parkingProviderDetailsDto ->
                    // a garage the member typed has no record: keep it (the list above set it) when the backend has none
                    binding.parkingProviderDetails = parkingProviderDetailsDto ?: return@observe

                    // Same billing-name substitution as the known-id path. Values above 0 keep the
                    // billing company name, while 0, negative, or a missing id use
                    // parkingOperatorName.
                    if (parkingProviderDetailsDto?.paymentAddress == null || parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress == null) {
                        parkingProviderDetailsDto?.paymentAddress?.billingCompanyName =
                            parkingProviderDetailsDto?.parkingOperatorName
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    } else if (parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress!!.toInt() > 0) {
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    } else {
                        parkingProviderDetailsDto?.paymentAddress?.billingCompanyName =
                            parkingProviderDetailsDto?.parkingOperatorName
                        binding.parkingProviderDetails = parkingProviderDetailsDto
                    }
                    if (parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress !=null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress?.toInt() ==1084) {
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                        binding.caltrainPublicBillingId.visibility = View.VISIBLE
                    } else if (parkingProviderDetailsDto?.paymentAddress != null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress != null && parkingProviderDetailsDto?.paymentAddress?.idParkingPaymentAddress?.toInt() ==0){
                        binding.caltrainPrivateBillingId.visibility = View.VISIBLE
                        binding.caltrainPublicBillingId.visibility = View.GONE
                    }else {
                        binding.caltrainPublicBillingId.visibility = View.GONE
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                    }

                    if (parkingProviderDetailsDto?.monthlyFixedRate != null && parkingProviderDetailsDto.monthlyFixedRate.isDynamicValue == true) {
                        binding.directpayparkingprovidermonthlyEditText.setText(parkingProviderDetailsDto.monthlyFixedRate?.rateAmount?.toString() ?: "")
                        binding.directpayparkingprovidermonthlyEditText.setEnabled(true)
                    } else {
                        binding.directpayparkingprovidermonthlyEditText.setEnabled(true)
                    }
                    // for change text
                    if (parkingProviderDetailsDto?.paymentAddress == null || parkingProviderDetailsDto.paymentAddress?.idParkingPaymentAddress == null) {
                        binding.yourParkingAccountNumber.hint = "Your Parking Account Number"
                    } else {
                        if (parkingProviderDetailsDto.idParkingPaymentAddress.toString() == "0") {
                            binding.yourParkingAccountNumber.hint = "Your Go-Pass Account Number"
                            binding.yourParkingAccountNumberValidation.text =
                                "Go-Pass Account number must be 6 digits."
                            regxString = "^[0-9]{6}$"
                        } else if (parkingProviderDetailsDto.idParkingPaymentAddress.toString() == "1084") {
                            binding.yourParkingAccountNumber.hint = "Your Clipper Account Number"
                            regxString = "^[0-9]{10}$"
                        }
                    }
                }
        }
        // Picks the product title from the provider id: 4623 and 1153 get their own labels, and
        // every other id, 0 included, gets the default text. editProduct repeats the same mapping
        // with the cart's provider id.
        var monthlyName = "Monthly Direct Pay"
        if (idParkingProvider == 4623) {
            monthlyName = "CalTrain Monthly Parking Permit"
        } else if (idParkingProvider == 1153) {
            monthlyName = "WMATA Parking"
        }
        binding.monthlyDirectPayId.text = monthlyName

     // Tapping the row flips the checkbox in code, then reacts the same way a direct tap would.
     // This row listener is never replaced, so it always goes through optOut and reloads the month
     // list.
     binding.optoutToggleButtonLay.setOnClickListener(View.OnClickListener { view: View? ->

     if (binding.optout.isChecked){
     binding.optout.isChecked = false

     } else {

     binding.optout.isChecked = true
     }
     optOut()
     })

    // Flips the repeat-order checkbox in code, then applies the matching layout through
    // repeatOrder.
    binding.orderLayout.setOnClickListener(View.OnClickListener { view: View? ->
        if (binding.repeatorder.isChecked){
            binding.repeatorder.isChecked = false

        } else {

            binding.repeatorder.isChecked = true
        }
        repeatOrder()
    })

        // Replaced in the product response callback by a listener that only toggles the list's
        // visibility, without reloading it.
        binding.optout.setOnClickListener { view: View? ->
            optOut()
        }
        binding.repeatorder.setOnClickListener { view: View? ->
            repeatOrder()
        }
        // Only shows the terms text. Acceptance is the separate binding.checkbox that validateForm
        // requires.
        binding.termsOfService.setOnClickListener {
            Const.commonAlertPopup(
                requireContext(),
                "Please accept the terms of services.",
                "I agree that the above product(s) order is correct, and that I certify that all product(s) will be used by me only for the purposes of commuting to and from work at the Employer. As applicable, I authorize my Employer to deduct the amount of my order that I am responsible for paying as noted above from my paycheck up to the applicable monthly IRS pre-tax limit. I am also responsible for any remainder on a post-tax basis."
            )
        }
        // Starts the product request. Its callback sets the limits, rebinds two listeners, loads
        // the tips and, in edit mode, prefills the form.
        offeredProductDetails(selectedProductId)
        // A null companySettingObject or benefitMonth throws NullPointerException here, and
        // nothing in onCreateView catches it.
        benefitMonth =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth!!
        benefitMonthId = MySingleton.getInstance().convertToUnixTimestamp(benefitMonth)
        // Turns the stored "EEEE, MMMM d, yyyy" text into a "MMMM yyyy" string for the
        // recurring-off message.
        benefitMonthString = MySingleton.getInstance().formatDate(
            benefitMonth, "EEEE, MMMM d, yyyy", "MMMM yyyy"
        )
        MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject


        // Only a lift inside the trailing icon's area counts. That area runs from width minus
        // totalPaddingRight to width minus paddingRight; for example, with width 600,
        // totalPaddingRight 80 and paddingRight 16, x between 520 and 584 shows the tooltip. The
        // listener returns true there so the tap is consumed, and false elsewhere so normal
        // editing still happens.
        binding.directpayparkingprovidermonthlyEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val touchX = event.x.toInt()
                val drawableRight = binding.directpayparkingprovidermonthlyEditText.width -
                        binding.directpayparkingprovidermonthlyEditText.totalPaddingRight
                // Tap on the trailing icon shows the tooltip
                if (touchX > drawableRight && touchX < binding.directpayparkingprovidermonthlyEditText.width - binding.directpayparkingprovidermonthlyEditText.paddingRight) {
                    Const.showRectangleTooltipForView(
                        v, "This may be required by the garage and if not supplied correctly could result in the return of the payment.", 150, 0.8f,
                        -15, 40, 10
                    )
                    return@setOnTouchListener true
                }
            }
            false
        }

        // The cart request only starts when every check in validateForm passes.
        binding.nextbtn.setOnClickListener { view ->
            if (validateForm()) {
                createParkingShoppingCart()
            }
        }

        // Loads the opt-out month list with this fragment as the callback, so selections come back
        // through monthSelected.
        OptOutData.loadOptOutList(
            optoutlay.optoutls,
            requireActivity(),
            selectedProductId,
            this
        )
        // Each footer link passes a key ("termsOfUse", "pp", "ca") that MySingleton uses to pick
        // the page.
        binding.footerLayout.forTermsofUse.setOnClickListener { view: View? ->
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(), "termsOfUse"
            )
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener { view: View? ->
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(), "pp"
            )
        }

        binding.footerLayout.forCAResidents.setOnClickListener { view: View? ->
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(), "ca"
            )
        }
        return view
    }

    /**
     * Called from the product response only when isTempcartEdit is true, so the limits are already
     * set when the prefilled amount triggers its watcher. Each emission of editProductDetails
     * refills the form, reloads provider details by the cart's provider id, captures the cart ids
     * and restores the recurring and opt-out state.
     */
    fun editProduct() {
        try {
            sharedViewModel = ViewModelProvider(requireActivity()).get(
                SharedViewModel::class.java
            )
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) { eProductDetailsData ->
                binding.nextbtn.text = "Update"
                if (eProductDetailsData != null) {
                    // A null dynamic value clears the amount field. Either way, setText runs the
                    // amount watcher.
                    binding.directpayparkingprovidermonthlyEditText.setText(eProductDetailsData.parkingDynamicValue?.toString() ?: "")
                    binding.yourParkingAccountNumberEditText.setText(eProductDetailsData.parking?.parkingAccountNumber)
                    // A non-zero provider id is fetched from the backend. 0 reads the
                    // member-entered provider from SharedViewModel, as in onCreateView, though the
                    // backend is still asked for id 0.
                    if (eProductDetailsData.parking?.idParkingProvider != null && eProductDetailsData.parking?.idParkingProvider != 0) {
                        if (eProductDetailsData.parking?.idParkingProvider != null) {
                            eProductDetailsData.parking?.idParkingProvider?.let {
                                ebViewModel.getparkingProvideDetails(
                                    it,
                                    MySingleton.getInstance()
                                        .ApplicationObj(requireActivity()).memberId.toLong()
                                )
                            }
                        }
                        ebViewModel.getDefaultParkingProvideDetailsData()
                            .observe(requireActivity()) { parkingProviderDetailsDto ->
                                binding.parkingProviderDetails = parkingProviderDetailsDto
                                binding.garbageInfromationAddress.text =
                                    (parkingProviderDetailsDto?.street1 ?: "") + "," + (parkingProviderDetailsDto?.street2 ?: "")
                                binding.garbageInfromationCityStateZip.text =
                                    (parkingProviderDetailsDto?.city ?: "") + ", " + (parkingProviderDetailsDto?.state ?: "") + "," + (parkingProviderDetailsDto?.zip ?: "")
                                binding.garbageInfromationPhone3.text =
                                    parkingProviderDetailsDto?.contactPhoneNo ?: ""
                                binding.paymentInfromationName.text =
                                    parkingProviderDetailsDto?.paymentAddress?.billingCompanyName ?: ""
                                binding.paymentInfromationAddress.text =
                                    (parkingProviderDetailsDto?.paymentAddress?.street1 ?: "") + "," + (parkingProviderDetailsDto?.paymentAddress?.street2 ?: "")
                                binding.paymentInfromationCityStateZip.text =
                                    (parkingProviderDetailsDto?.paymentAddress?.city ?: "") + ", " + (parkingProviderDetailsDto?.paymentAddress?.state ?: "") + "," + (parkingProviderDetailsDto?.paymentAddress?.zipCode ?: "")
                            }
                    } else if (eProductDetailsData.parking?.idParkingProvider != null && eProductDetailsData.parking?.idParkingProvider == 0){
                        if (eProductDetailsData.parking?.idParkingProvider != null) {
                            eProductDetailsData.parking?.idParkingProvider?.let {
                                ebViewModel.getparkingProvideDetails(
                                    it,
                                    MySingleton.getInstance()
                                        .ApplicationObj(requireActivity()).memberId.toLong()
                                )
                            }
                        }
                        sharedViewModel =
                            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
                        sharedViewModel.parkingProviderDetailsDto.observe(viewLifecycleOwner) { parkingProviderDetailsDtoEdit ->
                            val parkingPtoDetail = parkingProviderDetailsDtoEdit?.firstOrNull()
                            if (parkingPtoDetail != null) {
                                binding.parkingProviderDetails = parkingPtoDetail
                                binding.garbageInfromationAddress.text =
                                    (parkingPtoDetail.paymentAddress?.street1 ?: "") + ", " + (parkingPtoDetail.paymentAddress?.street2 ?: "")
                                binding.garbageInfromationCityStateZip.text =
                                    (parkingPtoDetail.paymentAddress?.city ?: "") + ", " + (parkingPtoDetail.paymentAddress?.state ?: "") + ", " + (parkingPtoDetail.paymentAddress?.zipCode ?: "")
                                binding.garbageInfromationPhone3.text =
                                    parkingPtoDetail.paymentAddress?.phoneNumber1 ?: ""
                                binding.paymentInfromationName.text =
                                    parkingPtoDetail.paymentAddress?.billingCompanyName ?: ""
                                binding.paymentInfromationAddress.text =
                                    (parkingPtoDetail.paymentAddress?.street1 ?: "") + ", " + (parkingPtoDetail.paymentAddress?.street2 ?: "")
                                binding.paymentInfromationCityStateZip.text =
                                    (parkingPtoDetail.paymentAddress?.city ?: "") + ", " + (parkingPtoDetail.paymentAddress?.state ?: "") + ", " + (parkingPtoDetail.paymentAddress?.zipCode ?: "")

                            }
                        }

                    }
                    // These ids let CreateShoppingDTO point the order and product at the existing
                    // cart entry. A null value in the edit data throws NullPointerException here.
                    idShoppingCartTemp = eProductDetailsData.idShoppingCartTemp!!
                    idCartProductsTemp = eProductDetailsData.idCartProducts!!
                    // for change text
                    if (eProductDetailsData.parking?.idParkingPaymentAddress.toString() == "0") {
                        binding.yourParkingAccountNumber.hint = "Your Go-Pass Account Number"
                    } else if (eProductDetailsData.parking?.idParkingPaymentAddress.toString() == "1084") {
                        binding.yourParkingAccountNumber.hint = "Your Clipper Account Number"
                        binding.yourParkingAccountNumberValidation.text =
                            "Clipper Account number must be 10 digits"
                        regxString = "^[0-9]{10}$"
                    } else {
                        binding.yourParkingAccountNumber.hint = "Your Parking Account Number"
                    }
                    if (eProductDetailsData.parking?.idParkingProvider != null) {
                        eProductDetailsData.parking?.idParkingProvider?.let {
                            var result: String = if (it == 4623) {
                                "CalTrain Monthly Parking Permit"
                            } else if (it == 1153) {
                                "WMATA Parking"
                            } else {
                                "Monthly Direct Pay"
                            }

                            binding.monthlyDirectPayId.text = result
                        }
                    }
                    if (eProductDetailsData.parking != null && eProductDetailsData.parking?.idParkingPaymentAddress != null && eProductDetailsData.parking?.idParkingPaymentAddress?.toInt() ==1084) {
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                        binding.caltrainPublicBillingId.visibility = View.VISIBLE
                    } else if (eProductDetailsData.parking != null && eProductDetailsData.parking?.idParkingPaymentAddress != null && eProductDetailsData.parking?.idParkingPaymentAddress?.toInt() ==0){
                        binding.caltrainPrivateBillingId.visibility = View.VISIBLE
                        binding.caltrainPublicBillingId.visibility = View.GONE
                    }else {
                        binding.caltrainPublicBillingId.visibility = View.GONE
                        binding.caltrainPrivateBillingId.visibility = View.GONE
                    }
                    // setRepeateOrder(true) unchecks opt-out first, so re-checking it and
                    // restoring the stored opt-out months has to come after that call. Only the
                    // first opt-out entry's id is kept, and a null id is stored as 0.
                    if (eProductDetailsData.isRecurring == true) {
                        setRepeateOrder(true)
                        val optout = eProductDetailsData.cartOptOut
                        if (optout != null && optout.isNotEmpty()) {
                            idCartOptOutTemp =
                                if (optout[0]?.idCartOptOut != null) optout[0]?.idCartOptOut!! else 0
                            binding.optout.isChecked = true
                            binding.optoutlay.visibility = View.VISIBLE
                            OptOutData.editOptOut(
                                requireActivity(),
                                optout,
                                selectedProductId,
                                optoutlay.optoutls,
                                this
                            )
                        } else {
                            binding.optoutlay.visibility = View.GONE
                            optOutData = null
                        }
                    } else {
                        setRepeateOrder(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * The true branch clears opt-out, shows the opt-out row and hides the recurring-off message.
     * The false branch shows that message with the benefit month and hides and unchecks both
     * opt-out and repeat-order. Neither branch checks the repeat-order box itself. Exceptions are
     * swallowed.
     */
    private fun setRepeateOrder(isChecked: Boolean) {
        try {
            if (isChecked) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.GONE
            } else {
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time for the benefit month of " + benefitMonthString + " and then be removed for the next benefit month moving forward. If you want to stop all future orders including " + benefitMonthString + " , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the loader, builds the opt-out list, then the order, and posts it to the temporary
     * cart. A 2xx response with a non-null body updates the shared header and opens the review
     * screen. Any other response, or a failure, only hides the loader and leaves the form in
     * place.
     */
    private fun createParkingShoppingCart() {
        try {
            customLoadingDialog.show()
            //OptOut data
            if (notSelectedItems != null && notSelectedItems!!.size > 0) {
                optOutData = OptOutData.getOptOutSelectedMonths(
                    notSelectedItems!!,
                    requireActivity(),
                    selectedProductId,
                    idShoppingCartTemp,
                    idCartProductsTemp,
                    idCartOptOutTemp
                )
            } else {
                optOutData = ArrayList()
            }
            // CreateShoppingDTO returns the previous orderData if building fails, or throws if
            // there never was one; the catch below then hides the loader.
            var data = CreateShoppingDTO()
            if (orderData != null) {

                MySingleton.getInstance().getApiService(
                    MySingleton.getInstance().ApplicationObj(
                        requireActivity()
                    ).accessToken
                )?.shoppingTempCart(data)?.enqueue(object : Callback<Int?> {
                    override fun onResponse(call: Call<Int?>, response: Response<Int?>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful && response.body() != null) {
                            // The header icon and title are written to the shared application
                            // object before the swap, so they are already in place when the next
                            // fragment is created.
                            MySingleton.getInstance()
                                .ApplicationObj(requireActivity()).headerIcon =
                                R.drawable.train_ic
                            MySingleton.getInstance()
                                .ApplicationObj(requireActivity()).headerTitle =
                                "Review your order"
                            MySingleton.getInstance().fragmentCall(
                                fm,
                                R.id.viewContainer,
                                ReviewYourOrderFragment(),
                                "ReviewYourOrderFragment"
                            )
                        }
                    }

                    override fun onFailure(call: Call<Int?>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Reads the form into an Order, a Parking record and a single Product. In edit mode it uses
     * the stored cart ids; otherwise it sends 0 or null. Calling toString on a null provider field
     * sends the text "null". The opt-out list is only included when both checkboxes are checked;
     * for example, repeat-order on with opt-out off sends an empty list. The price comes from the
     * amount field, which validateForm has already confirmed parses as a Double.
     */
    private fun CreateShoppingDTO(): OrderData {
        try {
            val yourParkingAccountNumber =
                binding.yourParkingAccountNumberEditText.text.toString()
            val monthlyMobilityPrice =
                binding.directpayparkingprovidermonthlyEditText.text.toString()
            // Create Order
            val order = Order(
                null,
                (if (isTempcartEdit) idShoppingCartTemp else 0),
                OrderTypeEnum.Parking.value,
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).memberId.toInt(),
                OrderTypeEnum.Parking.value,
                false,
                false,
                binding.repeatorder.isChecked,
                null
            )
            // CartProductUserData
            val cartProductUserData = CartProductUserData(
                (if (isTempcartEdit) idCartProductsTemp else null),
                null,
                com.brirolio.models.req_dto_cart.Parking(
                    null, null, null, null,
                    binding.parkingProviderDetails
                        ?.paymentAddress?.idParkingPaymentAddress,
                    binding.parkingProviderDetails?.idParkingProvider,
                    ParkingTypeEnum.DirectPay.value, false, null,
                    null, null, yourParkingAccountNumber,
                    binding.parkingProviderDetails?.street1.toString(),
                    binding.parkingProviderDetails?.street2.toString(),
                    binding.parkingProviderDetails?.city.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.billingCompanyName.toString(),
                    binding.parkingProviderDetails?.state.toString(),
                    binding.parkingProviderDetails?.zip.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.billingCompanyName.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.street1.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.street2.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.city.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.billingPhoneNo.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.state.toString(),
                    binding.parkingProviderDetails?.paymentAddress?.zipCode.toString()
                ), "", emptyList()
            )
            // Product
            val prod = Product(
                (if (isTempcartEdit) idCartProductsTemp else 0),
                (if (isTempcartEdit) idShoppingCartTemp else 0),
                (if (!binding.repeatorder.isChecked || !binding.optout.isChecked) ArrayList() else optOutData),
                cartProductUserData, emptyList(), selectedProductId,
                binding.repeatorder.isChecked, false, 1,
                monthlyMobilityPrice.toDouble(), OrderTypeEnum.Parking.value
            )
            // The order always carries exactly one product, with quantity 1.
            val productlist: MutableList<Product> = ArrayList()
            productlist.add(prod)
            orderData = OrderData(order, productlist)
        } catch (e: Exception) {

        }
        return orderData!!
    }

    /**
     * Runs every check without stopping at the first failure, so all the relevant messages appear
     * at once. Fields that are disabled are skipped and their messages hidden. The range check is
     * inclusive at both ends: with min 20 and max 300, both 20 and 300 pass, while 300.01 fails.
     * An unchecked terms box shows the banner through showErrorMessage. Any exception makes the
     * form invalid.
     */
    fun validateForm(): Boolean {
        var validate = true
        try {
            if (binding.yourParkingAccountNumberEditText.isEnabled) {
                if (binding.yourParkingAccountNumberEditText.text.toString().isEmpty()) {
                    binding.yourParkingAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourParkingAccountNumberValidation.text = "* Required"
                    validate = false
                } else if (regxString.isNotBlank() && !Regex(regxString).matches(binding.yourParkingAccountNumberEditText.text.toString())) {
                    binding.yourParkingAccountNumberValidation.visibility = View.VISIBLE
                    validate = false
                } else {
                    binding.yourParkingAccountNumberValidation.visibility = View.GONE
                }
            } else {
                binding.yourParkingAccountNumberValidation.visibility = View.GONE
            }

            if (binding.directpayparkingprovidermonthlyEditText.isEnabled) {
                val data = binding.directpayparkingprovidermonthlyEditText.text.toString()
                if (data.toDoubleOrNull() == null) {
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "* Required"
                    validate = false
                } else {
                    val monthlyPrice = data.toDouble()
                    if (monthlyPrice < minAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "*Amount is required between " + MySingleton.getInstance()
                                .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                                .formatAsCurrency(maxAmount, "USD") + "."
                        validate = false

                    } else if (monthlyPrice in minAmount..maxAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    } else {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "Amount is required between " + MySingleton.getInstance()
                                .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                                .formatAsCurrency(maxAmount, "USD") + "."
                        validate = false
                    }
                }

            } else {
                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
            }

            if (!binding.checkbox.isChecked) {
                showErrorMessage("Please accept the terms of services.", false)
                validate = false
            }
        } catch (e: Exception) {
            validate = false
        }
        return validate
    }

    /**
     * Needs companySettingObject.idCompany to be non-null; otherwise the NullPointerException is
     * caught and the loader hidden. On a successful response, the limit fields and idProduct must
     * all be non-null because they are read with !!.
     */
    private fun offeredProductDetails(idProd: Int) {
        try {
            customLoadingDialog.show()
            idCompany =
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(
                    requireActivity()
                ).accessToken
            )?.getOfferedProductDetails(
                idCompany,
                idProd
            )?.enqueue(object : Callback<OfferedProductDetailsDto?> {
                override fun onResponse(
                    call: Call<OfferedProductDetailsDto?>,
                    response: Response<OfferedProductDetailsDto?>
                ) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        offeredProductDetails = response.body()
                        if (offeredProductDetails != null) {
                            maxAmount = offeredProductDetails!!.maxAmount!!
                            minAmount = offeredProductDetails!!.minAmount!!
                            maxQty = offeredProductDetails!!.maxQty!!
                            minQty = offeredProductDetails!!.minQty!!
                            // Replaces the constructor's product id with the id from the server.
                            // The tips, opt-out and cart calls use this value from now on.
                            selectedProductId = offeredProductDetails?.idProduct!!

                            // Replaces the listeners set in onCreateView. Repeat-order behaves the
                            // same, but a direct opt-out tap now only shows or hides the list
                            // without reloading it.
                            binding.repeatorder.setOnClickListener {
                                if (binding.repeatorder.isChecked) {
                                    setRepeateOrder(true)
                                } else {
                                    setRepeateOrder(false)
                                }
                            }
                            binding.optout.setOnClickListener {
                                if (binding.optout.isChecked) {
                                    binding.optoutlay.visibility = View.VISIBLE
                                } else {
                                    binding.optoutlay.visibility = View.GONE
                                }
                            }

                            // Prefilling waits until the limits are set, so the amount watcher
                            // checks cart values against the real range.
                            if (isTempcartEdit) {
                                editProduct()
                            }
                        }
                    }
                    // Runs even when the response was unsuccessful. In that case
                    // offeredProductDetails is still null, the !! inside getProductTips throws,
                    // and its catch hides the loader.
                    getProductTips()
                }

                override fun onFailure(call: Call<OfferedProductDetailsDto?>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Puts ProductTipsFragment into the tips container with the tag "DP_UV" for provider 0 and
     * "DP" otherwise. idTransitAuthority must be non-null, or the catch hides the loader and no
     * tips are shown.
     */
    private fun getProductTips() {
        try {
            customLoadingDialog.show()
            if (idParkingProvider == 0) {
                val fragment = ProductTipsFragment(
                    selectedProductId, offeredProductDetails
                        ?.idTransitAuthority!!, true, "DP_UV"
                )
                val ft = childFragmentManager.beginTransaction()
                ft.replace(binding.tips.id, fragment).commit()
            } else {
                val fragment = ProductTipsFragment(
                    selectedProductId, offeredProductDetails
                        ?.idTransitAuthority!!, true, "DP"
                )
                val ft = childFragmentManager.beginTransaction()
                ft.replace(binding.tips.id, fragment).commit()
            }

            customLoadingDialog.hide()
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Keeps only the entries whose isSelected is true. The data and preDt arguments are not used,
     * and a null isSelected throws NullPointerException.
     */
    override fun monthSelected(
        data: java.util.ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }

    /**
     * Opens SelectABenefit_PhysicalPassTicketFragment in viewContainer under the tag
     * "physicalticket". Both the header back icon and the cancel button use this.
     */
    private fun backNavigation() {
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefit_PhysicalPassTicketFragment(),
            "physicalticket"
        )
    }

    /**
     * Runs after the checkbox state has already changed, whether from a tap or the row listener,
     * so it reads the new value.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }

    /**
     * Reloads the month list in both branches, showing the container only when opt-out is checked.
     */
    private fun optOut() {
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                this
            )
        } else {
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                this
            )
            binding.optoutlay.visibility = View.GONE
        }
    }

    /**
     * Shows the banner, hides it again after 10000 ms through a main-looper Handler, and hands the
     * nested scroll view to onNestedBackToTopCallback. Any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.nestedScrollbar)
        } catch (e: Exception) {
        }
    }
}
