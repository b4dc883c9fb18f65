/*
 * Lets a member set up one station-to-station transit product and submit it, either as a new
 * temporary cart order or as an edit of an existing cart item. Data moves through a chain of
 * Retrofit callbacks: offered product details, then transit-authority settings, then optional
 * station lines, then station lists, and finally a price once both stations are picked. Spinner
 * listeners and callbacks write the screen's choices into mutable fields, and CreateShoppingDTO
 * later reads them into one OrderData request. In edit mode, those fields are preloaded from the
 * shared view model before the chain starts, so the spinners can reselect the saved values.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.Common.TAServiceFeeFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitTBVFFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.databinding.TransitStationToStationBinding
import com.brirolio.enums.FulfillmentMethod
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.getTransitProductNavigation
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ProductServiceFeeCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ElectBenefits.StationCurrentPrice
import com.brirolio.models.ElectBenefits.StationLines
import com.brirolio.models.ElectBenefits.Stations
import com.brirolio.models.ElectBenefits.TransitAuthorityData
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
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
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * Every constructor parameter has a default, so the framework can recreate the fragment with no
 * arguments. init copies the passed values into fields, and they survive recreation only through
 * onSaveInstanceState and onCreate.
 */
class TransitStationToStationFragment(
    idProduct: Int = 0,
    isEdit: Boolean = false,
    selectedTransportationType: String = "",
    isShoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback, ProductServiceFeeCallBack {
    /**
     * Timestamp derived from the company's benefitMonth in onCreateView. It is sent as the last
     * argument of getStationPrice, so the price is requested for that benefit month.
     */
    private var benefitMonthId: Long = 0
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    /**
     * Starts as the constructor's idProduct and may be restored from saved state. It is then
     * overwritten by the idProduct returned with the offered product details, and every later
     * request uses the current value.
     */
    private var selectedProductId: Int
    /**
     * Obtained from MySingleton with the member's access token. Each request goes through ?. or a
     * null check, so a null service sends nothing.
     */
    private var apiservice: ApiService? = null
    private var stationCurrentPrice: StationCurrentPrice? = null
    /**
     * Shown before requests and hidden in their callbacks. Requests run one after another, so one
     * request's hide can come before the next request's show.
     */
    internal lateinit var customLoadingDialog: CustomLoadingDialog
    internal lateinit var binding: TransitStationToStationBinding
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var profileviewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    lateinit var sharedViewModel: SharedViewModel;
    /**
     * benefitMonth is the raw company setting, and benefitMonthString is its reformatted form used
     * in the recurring-order message. Both start empty in init and are set in onCreateView.
     */
    private lateinit var benefitMonthString: String
    private lateinit var benefitMonth: String
    /**
     * Either flag sends onCreateView to editProduct. isTempcartEdit makes CreateShoppingDTO send
     * the temp cart ids. shoppingCartEdit sends the shopping cart ids and makes
     * createTempShoppingCart call updateShoppingCart instead of shoppingTempCart.
     */
    internal var isTempcartEdit: Boolean = false
    internal var shoppingCartEdit: Boolean = false
    /**
     * Filled from productData.idCartProducts in editProduct. CreateShoppingDTO sends it as
     * idCartProductsTemp for temp-cart edits, as idCartProducts for shopping-cart edits, and 0
     * otherwise.
     */
    private var idCartProductsTemp: Int = 0
    private var idShoppingCartTemp: Int = 0
    private var idTranistAuthority: Int = 0
    /**
     * Limits copied from the offered product details. The range minQty..maxQty fills the quantity
     * spinner, and maxQty above 1 is what makes the quantity row visible.
     */
    private var minQty: Int = 0
    private var maxQty: Int = 0
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0
    /**
     * Taken from the first cart opt-out entry when editing a recurring item, or 0 when that entry
     * has no id. It is passed on to getOptOutSelectedMonths.
     */
    private var idCartOptOutTemp: Int = 0
    private var idCompany: Int = 0
    private var shoppingCartId: Int = 0
    /**
     * The start and end spinners match their shown text against these lists. Each id is taken from
     * the first entry whose stationName equals that text.
     */
    internal var lstStartStationData: List<Stations>? = null;
    internal var lstEndStationData: List<Stations>?=null;
    /**
     * 0 means nothing is chosen. validateForm treats 0 as missing for any visible station spinner,
     * and these values go into the Transit request as stationA and stationB.
     */
    internal var selectedStartStationId: Int=0;
    internal var selectedEndStationId: Int=0;
    /**
     * Lines returned by getStationLines. selectedStationLineId stays 0 while the line row is
     * hidden or the placeholder is chosen, and that 0 is then sent to getStationData and in the
     * request.
     */
    private var lstStationLines: List<StationLines>? = null
    private var selectedStationLineId: Int = 0
    /**
     * 0 until one of the two fulfilment radio buttons is clicked. validateForm rejects 0 while the
     * fulfilment section is visible.
     */
    private var selectedIdFulfillmentMethod: Int = 0
    /**
     * Set from the quantity spinner or from the saved item in edit mode. It is forced to 1 when
     * maxQty is at most 1.
     */
    private var quantity: Int = 0
    /**
     * Opt-out entries sent as cartOptOut. createTempShoppingCart rebuilds this list from
     * notSelectedItems, and addOptOutData appends to it.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    /**
     * Last request body built by CreateShoppingDTO. createTempShoppingCart sends a request only
     * when this is non-null.
     */
    private var orderData: OrderData? = null
    private var price: Double = 0.0
    /**
     * Holds the months that monthSelected reported with isSelected true. createTempShoppingCart
     * turns them into opt-out entries.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    private var transportationType: String


    /**
     * Copies the constructor arguments into fields. The benefit month strings stay empty until
     * onCreateView reads the company setting.
     */
    init {
        this.selectedProductId = idProduct
        this.benefitMonthString=""
        this.benefitMonth=""
        this.isTempcartEdit=isEdit;
        this.transportationType=selectedTransportationType;
        this.shoppingCartEdit=isShoppingCartEdit;
    }
    /**
     * Child fragment committed into messageContainer in onCreateView. showErrorMessage writes into
     * it, so it has to be in place before any message is shown.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Both flags are set by TAServiceFeeFragment through hasFeeSection and onAcceptTerm. The Next
     * button refuses to submit while hasFee is true and hasFeeAccepted is false.
     */
    private var hasFee: Boolean = false
    private var hasFeeAccepted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the four constructor values when the fragment is recreated. Each getter falls
        // back to the current field when its key is absent.
        savedInstanceState?.let {
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            transportationType = it.getString("transportationType", transportationType)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
        }
    }

    /**
     * Writes the same four keys that onCreate reads back. If a key differs between the two, the
     * restore silently falls back to the constructor defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putString("transportationType", transportationType)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.transit_station_to_station,
            container,
            false
        );

        val view: View =binding.root;
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // profileviewModel is scoped to this fragment. sharedViewModel is scoped to the activity,
        // which is how the selected product and the product to edit reach this screen from earlier
        // screens.
        profileviewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        optoutlay = binding.optoutcustlay
        binding.viewModelProfile = profileviewModel
        headerwithicon = binding.orderViewDerailsId
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        // The header back icon and the Cancel button both return to the benefit selection screen
        // through navigateBack.
        headerwithicon.backwithIcon.setOnClickListener {
            navigateBack()
        }
        binding.cancelbtn.setOnClickListener {
            navigateBack()
        }
        // apiservice comes from MySingleton, while a separate Retrofit service created below backs
        // ElectBenefitRepository. Both use the member's access token.
        apiservice = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        profileviewModel.setTextValue(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        )
        profileviewModel.setImageFlag(true)
        profileviewModel.setHideShowTextView2(false)
        profileviewModel.setBackIconWithText(true)
        profileviewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        )
        val apiService =
            RetrofitHelper.getInstance((MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()))
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        // Constructed directly rather than through ViewModelProvider, so this view model is not
        // held in a ViewModelStore across configuration changes.
        ebViewModel = ElectBenefitViewModel(repository);
        errorMessageFragment = ErrorMessageFragment()
        // The error fragment is committed before any request starts, so showErrorMessage always
        // has a target.
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id,errorMessageFragment).commit()
        binding.repeatorder.setOnClickListener{
            repeatOrder()
        }

        binding.optout.setOnClickListener{
            optOut()
        }
        binding.footerLayout.forTermsofUse.setOnClickListener {

            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")

        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {

            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")

        }

        binding.footerLayout.forCAResidents.setOnClickListener {

            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")

        }
        // priceStill gets a DecimalDigitsInputFilter built with 2. getPrice later writes the
        // formatted price into this same field.
        binding.priceStill.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)));
        // Tapping the row flips the opt-out check box by hand, then runs the same optOut handler
        // as tapping the box itself.
        binding.optoutToggleButtonLay.setOnClickListener{
            if(binding.optout.isChecked) {
                binding.optout.isChecked = false
            } else {
                binding.optout.isChecked = true;
            }
            optOut()
        }

        // Same pattern as the opt-out row: flip the repeat-order box, then apply its state through
        // repeatOrder.
        binding.orderLayout.setOnClickListener{
            if(binding.repeatorder.isChecked) {
                binding.repeatorder.isChecked = false
            } else {
                binding.repeatorder.isChecked = true;
            }
            repeatOrder()
        }
        // Steps run in a fixed order: validateForm marks missing fields, then the fee gate is
        // checked, and only then is the cart request sent. Any exception is swallowed, so a failed
        // submit leaves the screen unchanged.
        binding.nextbtn.setOnClickListener{
            try {
                if(validateForm()){
                    if (hasFee && !hasFeeAccepted) {
                        showErrorMessage("Please accept fee", false)

                    }else{
                        createTempShoppingCart()
                    }
                }
            }catch (_:Exception){

            }
        }
        // Company id and benefit month are read with !! outside any try. A missing
        // companySettingObject therefore throws while the view is being created, so the company
        // setting must be loaded before this screen opens.
        this.idCompany =
            MySingleton.getInstance()
                .ApplicationObj(this.requireActivity()).companySettingObject?.idCompany!!
        this.benefitMonth =
            MySingleton.getInstance()
                .ApplicationObj(this.requireActivity()).companySettingObject?.benefitMonth!!
        // benefitMonthId feeds getStationPrice. benefitMonthString is benefitMonth passed through
        // formatDate with the two patterns shown, and it appears only in the recurring-order
        // message.
        this.benefitMonthId= MySingleton.getInstance().convertToUnixTimestamp(this.benefitMonth)
        this.benefitMonthString = MySingleton.getInstance().formatDate(
            this.benefitMonth , "EEEE, MMMM d, yyyy", "MMMM yyyy"
        )
        // Loads the opt-out list into the recycler view, passing this fragment as the callback.
        OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),this.selectedProductId,this)
        // Parses the shown item as the quantity. The items are the numbers produced from
        // minQty..maxQty, so toInt succeeds; a blank item leaves quantity unchanged.
        binding.quantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
               val selectedQuantity= binding.quantitySpinner.selectedItem.toString();
                if (selectedQuantity.isNotBlank()) {
                    this@TransitStationToStationFragment.quantity =
                        selectedQuantity.toInt();
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Maps the shown line name back to its id. The "Choose a line" placeholder matches no line
        // and resets the id to 0. A real line calls getStationDetails(true), which requests start
        // stations with start id 0.
        binding.stationLineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedLine = binding.stationLineSpinner.selectedItem.toString();
                if (selectedLine .isNotBlank()) {
                    if (this@TransitStationToStationFragment.lstStationLines?.any { it.stationLineName == selectedLine } == true) {
                        this@TransitStationToStationFragment.selectedStationLineId =
                            this@TransitStationToStationFragment.lstStationLines?.find { it.stationLineName == selectedLine }?.idStationLine!!;

                        getStationDetails(true);
                        binding.stationLineValidation.visibility=View.GONE;

                    }else{
                        selectedStationLineId=0;
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.startStationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedStartStation = binding.startStationSpinner.selectedItem.toString();
                if (selectedStartStation .isNotBlank()) {
                    if (this@TransitStationToStationFragment.lstStartStationData?.any { it.stationName == selectedStartStation } == true) {
                        this@TransitStationToStationFragment.selectedStartStationId =
                            this@TransitStationToStationFragment.lstStartStationData?.find { it.stationName == selectedStartStation }?.idStations!!;
                        getStationDetails();
                        binding.startStationValidation.visibility=View.GONE;
                    }else{
                        selectedStartStationId=0;
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // An end station completes the pair, so the price is fetched. The quantity row is shown or
        // hidden at once from maxQty, without waiting for the price response.
        binding.endStationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedEndStation = binding.endStationSpinner.selectedItem.toString()
                if (selectedEndStation .isNotBlank()) {
                    if (this@TransitStationToStationFragment.lstEndStationData?.any { it.stationName == selectedEndStation } == true) {
                        this@TransitStationToStationFragment.selectedEndStationId =
                            this@TransitStationToStationFragment.lstEndStationData?.find { it.stationName == selectedEndStation }?.idStations!!
                        getPrice()

                        if(maxQty>1){
                            binding.quantitySpinnerLayout.visibility= View.VISIBLE
                        }else{
                            binding.quantitySpinnerLayout.visibility=View.GONE;
                        }
                        binding.endStationValidation.visibility=View.GONE;
                    }else{
                        selectedEndStationId=0;
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The two radio buttons are kept exclusive by hand: each click stores its method id and
        // unchecks the other. Only the mobile option shows the contact fields and attaches the
        // phone number watcher.
        binding.rbnFulfilment1.setOnClickListener {
            selectedIdFulfillmentMethod= FulfillmentMethod.ExternalMobileFulfillment.fulfilmentId;
            if(binding.rbnFulfilment1.isChecked){
                binding.achDetails.visibility=View.VISIBLE;
                binding.mobileNumber.addTextChangedListener(Const.createPhoneNumberTextWatcher(binding.mobileNumber, binding.requiredValidationPhoneNumber))
            }
            binding.rbnFulfilment2.isChecked=false
        }
        binding.rbnFulfilment2.setOnClickListener {
            selectedIdFulfillmentMethod= FulfillmentMethod.InternalMailed.fulfilmentId;
            if(binding.rbnFulfilment2.isChecked){
                binding.achDetails.visibility=View.GONE;
            }
            binding.rbnFulfilment1.isChecked=false
        }
        // Edit mode waits for editProductDetails so the saved ids are in place before the product
        // details load. Otherwise, loading starts once the shared selectedProduct is non-null.
        if(this.isTempcartEdit || this.shoppingCartEdit){
            editProduct()
        }else{
            sharedViewModel.selectedProduct.observe(viewLifecycleOwner, { productData ->
                if (productData != null) {
                    getOfferedProductDetails()
                }
            })
        }

        return view;
    }

    /**
     * Copies the saved cart item into the fields, then calls getOfferedProductDetails. The later
     * callbacks use these ids to preselect the quantity and the station line.
     */
    private fun editProduct() {

        try{
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner, { productData ->
                if (productData != null) {
                    binding.nextbtn.text="Update"
                    // setRepeatOrder(true) unchecks opt-out, so the saved opt-out state below must
                    // be applied after this call.
                    setRepeatOrder(true)
                    if(this.isTempcartEdit){
                        this.idShoppingCartTemp=productData.idShoppingCartTemp!!
                    }
                    if(this.shoppingCartEdit){
                        this.shoppingCartId=productData.idShoppingCart
                    }
                    this.idCartProductsTemp=productData.idCartProducts!!
                    // These !! reads require the saved item to carry a line, both stations and a
                    // quantity. The lambda runs later, when the observer becomes active, so the
                    // surrounding try does not cover a throw here.
                    this.selectedStationLineId=productData.transit?.stationLine!!
                    this.selectedStartStationId=productData.transit?.stationA!!
                    this.selectedEndStationId=productData.transit?.stationB!!
                    this.quantity=productData.quantity!!
                    val isRecurring = productData.isRecurring!!
                    if(isRecurring){
                        val cartOptOut = productData.cartOptOut;
                        if(cartOptOut!=null && cartOptOut.size>0) {
                            // Example: a first entry with idCartOptOut 44 gives idCartOptOutTemp
                            // 44, and a null id gives 0.
                            this.idCartOptOutTemp =
                                if (cartOptOut[0]?.idCartOptOut != null) cartOptOut[0]?.idCartOptOut!! else 0
                            OptOutData.editOptOut(
                                requireActivity(),
                                cartOptOut,
                                selectedProductId,
                                optoutlay.optoutls,
                                this
                            )
                        }else{
                            this.optOutData=null;
                        }
                        if((productData.cartOptOut?.size ?: 0) >0){
                            binding.optout.isChecked=true;
                            binding.optoutlay.visibility=View.VISIBLE;
                        }else{
                            binding.optoutlay.visibility=View.GONE;
                        }
                    }else{
                        setRepeatOrder(false)
                    }
                    // Restores the saved fulfilment choice by checking the matching radio button.
                    // Mobile fulfilment also refills the phone number and email fields.
                    if(productData.transit.idFulfillmentMethod?.toInt()== FulfillmentMethod.ExternalMobileFulfillment.fulfilmentId){
                        binding.rbnFulfilment1.isChecked=true
                        binding.achDetails.visibility= View.VISIBLE;
                        binding.mobileNumber.setText(productData.transit.phoneNumber?.toString() ?: "")
                        binding.emailAddress.setText(productData.transit.emailAddress?.toString() ?: "")
                    }else if(productData.transit.idFulfillmentMethod?.toInt()== FulfillmentMethod.InternalMailed.fulfilmentId){
                        binding.rbnFulfilment2.isChecked=true
                    }
                    getOfferedProductDetails()
                }
            })

        }catch (_:Exception){

        }
    }

    /**
     * Keeps only the months whose isSelected is true, replacing any earlier list. The result is
     * read when Next is pressed.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems= cardTransactions.filter { it.isSelected!! };

    }
    /**
     * First link of the loading chain. The success, error-response and failure paths all go on to
     * getTransitAuthorityInfo. The early return after the fulfilment setup keeps it from being
     * called twice on success.
     */
    private fun getOfferedProductDetails(){

        try {
            customLoadingDialog.show()
            this.idCompany=
                MySingleton.getInstance()
                    .ApplicationObj(this.requireActivity()).companySettingObject?.idCompany!!
            if (apiservice != null) {
                val call = apiservice?.getOfferedProductDetails(this.idCompany, selectedProductId)
                call?.enqueue(object : Callback<OfferedProductDetailsDto> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        if (response.isSuccessful) {
                            offeredProductDetails = response.body();
                            if (offeredProductDetails != null) {
                                maxAmount = offeredProductDetails?.maxAmount!!
                                minAmount = offeredProductDetails?.minAmount!!
                                maxQty = offeredProductDetails?.maxQty!!
                                minQty = offeredProductDetails?.minQty!!
                                this@TransitStationToStationFragment.selectedProductId= offeredProductDetails?.idProduct!!
                                this@TransitStationToStationFragment.idTranistAuthority= offeredProductDetails?.idTransitAuthority!!
                                // Example: minQty 1 and maxQty 4 give the items "1" to "4", and in
                                // edit mode a saved quantity of 3 selects index 2. When maxQty is
                                // at most 1, the row is hidden and quantity is fixed at 1.
                                if (maxQty > 1) {
                                    val quantities = mutableListOf<String>()
                                    for (i in minQty..maxQty) {
                                        quantities.add(i.toString())
                                    }
                                    // If minQty is greater than maxQty, the range is empty and no
                                    // adapter is set.
                                    if(quantities.size>0){
                                        val genericSpinnerAdapter = GenericSpinnerAdapter(requireContext(), quantities)
                                        binding.quantitySpinner.adapter = genericSpinnerAdapter
                                    }
                                    if(this@TransitStationToStationFragment.isTempcartEdit || this@TransitStationToStationFragment.shoppingCartEdit){
                                        val selectedIndex = quantities.indexOf(this@TransitStationToStationFragment.quantity.toString())
                                        if (selectedIndex != -1) {
                                            binding.quantitySpinner.setSelection(selectedIndex)
                                        }
                                    }

                                } else {
                                    binding.quantitySpinnerLayout.visibility= View.GONE;
                                    this@TransitStationToStationFragment.quantity=1;
                                }
                                binding.selectedProductName.text = offeredProductDetails?.productName
                                // At most two fulfilment methods are shown. The first labels
                                // rbnFulfilment1, and the second, if present, labels
                                // rbnFulfilment2. With no methods the whole section is hidden, and
                                // validateForm then skips the fulfilment check.
                                if (offeredProductDetails?.productFulMethods != null && (offeredProductDetails?.productFulMethods!!.count() > 0)) {
                                    binding.taMobileFulfilimentMethod.visibility = View.VISIBLE
                                    binding.rbnFulfilment1.text = offeredProductDetails?.productFulMethods!![0]?.displayName!!
                                    binding.rbnFulfilment2.text = offeredProductDetails?.productFulMethods!!.getOrNull(1)?.displayName ?: ""
                                    binding.rbnFulfilment2.visibility = if (offeredProductDetails?.productFulMethods!!.count() > 1) View.VISIBLE else View.GONE
                                    getTransitAuthorityInfo()
                                    return
                                } else {
                                    binding.taMobileFulfilimentMethod.visibility = View.GONE
                                }
                            }
                        }else{
                            customLoadingDialog.hide()
                        }
                        getTransitAuthorityInfo()
                    }

                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                        getTransitAuthorityInfo()
                        customLoadingDialog.hide()
                    }
                })
            }
        }catch (_:Exception){
            customLoadingDialog.hide()
        }
    }
    /**
     * Requests the transit authority's settings to decide whether a line must be chosen first.
     * getProductTips and showTAFee run right after the request is enqueued, not after it answers.
     * Without product details, the !! throws, the catch hides the dialog, and neither tips nor fee
     * are placed.
     */
    private fun getTransitAuthorityInfo(){
        try{
            if(this.apiservice!=null){
                val  getTAData= this.apiservice?.getTAData(offeredProductDetails?.idTransitAuthority!!)
                getTAData?.enqueue(object :Callback<TransitAuthorityData>{
                    override fun onResponse(
                        call: Call<TransitAuthorityData>,
                        response: Response<TransitAuthorityData>,
                    ) {
                        try{
                            customLoadingDialog.hide()
                            if(response.isSuccessful){
                                val data = response.body();
                                if(data!=null){
                                    // When enableLineSelection is true, stations wait until a line
                                    // is chosen. When it is false, the line row is hidden and
                                    // start stations load at once, using selectedStationLineId,
                                    // which stays 0 unless editProduct restored a line.
                                    if(data.enableLineSelection!!){
                                        getTransitStationLine();
                                    }else {
                                        binding.stationLineSpinnerLayout.visibility = View.GONE;
                                        getStationDetails(true)
                                    }
                                }
                            };
                        }catch (_:Exception){
                            customLoadingDialog.hide()
                        }
                    }

                    override fun onFailure(call: Call<TransitAuthorityData>, t: Throwable) {
                        customLoadingDialog.hide()
                    }

                })
            }
            getProductTips();
            showTAFee()
        }catch (_:Exception){
            customLoadingDialog.hide()
        }
    }
    /**
     * Loads the line list for the product's transit authority. With no transit authority id, it
     * returns before sending any request.
     */
    private fun getTransitStationLine(){
        try{
            customLoadingDialog.show()
            val transitAuthorityInfoId: Int = offeredProductDetails?.idTransitAuthority?.toInt() ?: return
            val getStationLine= this.apiservice?.getStationLines(transitAuthorityInfoId)
            getStationLine?.enqueue(object : Callback<List<StationLines>>{
                override fun onResponse(
                    call: Call<List<StationLines>>,
                    response: Response<List<StationLines>>
                ) {
                    customLoadingDialog.hide();
                    if (response.isSuccessful) {
                        this@TransitStationToStationFragment.lstStationLines = response.body();
                        if (this@TransitStationToStationFragment.lstStationLines != null) {
                            if (this@TransitStationToStationFragment.lstStationLines!!.size > 0) {
                                binding.stationLineSpinnerLayout.visibility = View.VISIBLE

                                val lstStationLineName: MutableList<String> = mutableListOf()
                                // The placeholder is added only for new orders. In edit mode,
                                // spinner positions equal indices in lstStationLines, so
                                // indexOfFirst can go straight to setSelection. For example, lines
                                // Red(5) and Blue(7) with saved id 7 select position 1.
                                if(!this@TransitStationToStationFragment.isTempcartEdit && !this@TransitStationToStationFragment.shoppingCartEdit) {
                                    lstStationLineName.add("Choose a line")
                                }
                                for (s in this@TransitStationToStationFragment.lstStationLines!!) {
                                    lstStationLineName.add(s.stationLineName!!)
                                }

                                val genericSpinnerAdapter = GenericSpinnerAdapter(requireContext(), lstStationLineName)
                                binding.stationLineSpinner.adapter = genericSpinnerAdapter
                                if(this@TransitStationToStationFragment.isTempcartEdit || this@TransitStationToStationFragment.shoppingCartEdit){
                                    val isItemSelected = this@TransitStationToStationFragment.lstStationLines?.any { item -> item.idStationLine?.toInt()==this@TransitStationToStationFragment.selectedStationLineId } ?:false;
                                    if(isItemSelected){
                                        val selectedIndex = this@TransitStationToStationFragment.lstStationLines?.indexOfFirst { it.idStationLine?.toInt() == this@TransitStationToStationFragment.selectedStationLineId }
                                        // The selection reaches the line listener set in
                                        // onCreateView, which looks up the id by name and loads
                                        // the stations.
                                        binding.stationLineSpinner.setSelection(selectedIndex!!)
                                    }
                                }

                            }
                        }
                    } else {
                        customLoadingDialog.hide();
                    }
                }

                override fun onFailure(call: Call<List<StationLines>>, t: Throwable) {
                    customLoadingDialog.hide();
                }

            })
        }catch (_:Exception){
            customLoadingDialog.hide();
        }
    }
    /**
     * isFromStartStation true sends start id 0 and is used when a line is picked or line selection
     * is off; false sends the chosen start station id. The response is handled by
     * TransitStationToStationFragmentGetStationDetailsClosure, which receives the flag and this
     * fragment.
     */
    private fun getStationDetails(isFromStartStation: Boolean=false){
        try{
            customLoadingDialog.show()
            var idStart = 0;
            if(!isFromStartStation){
                idStart=this.selectedStartStationId
            }
            val  getStationData= apiservice?.getStationData(selectedProductId,idStart,selectedStationLineId)
            getStationData?.enqueue(TransitStationToStationFragmentGetStationDetailsClosure(isFromStartStation, this));
        }catch (_:Exception){
            customLoadingDialog.hide()
        }

    }
    /**
     * Sends the product, both station ids and benefitMonthId. A successful body's result becomes
     * price, which is shown formatted as USD and later sent as unitPrice. An error or empty
     * response leaves the previous price unchanged.
     */
    private fun getPrice(){
        try{
            customLoadingDialog.show()
            val  getCurrentPrice= apiservice?.getStationPrice(selectedProductId,selectedStartStationId,selectedEndStationId,benefitMonthId)
            getCurrentPrice?.enqueue(object :Callback<StationCurrentPrice>{
                override fun onResponse(
                    call: Call<StationCurrentPrice>,
                    response: Response<StationCurrentPrice>
                ) {
                    customLoadingDialog.hide()
                    if(response.isSuccessful){
                        stationCurrentPrice = response.body();
                        if(stationCurrentPrice!=null){
                            this@TransitStationToStationFragment.price=stationCurrentPrice!!.result!!;
                            binding.staticPriceLayout.visibility=View.VISIBLE;
                            binding.priceStill.setText(price.let { MySingleton.getInstance().formatAsCurrency(it,"USD") })
                        }
                    }
                }

                override fun onFailure(call: Call<StationCurrentPrice>,  t: Throwable) {
                    customLoadingDialog.hide()
                }

            })
        }catch (_:Exception){
            customLoadingDialog.hide()
        }
    }
    /**
     * Counts one error for each missing required choice and shows its inline message; a spinner
     * counts only while its row is visible. Example: line row hidden, start chosen and end still 0
     * gives a count of 1, so the result is false. An exception stops the checks, and the count
     * reached so far decides the result.
     */
    private fun validateForm(): Boolean {
        var errorCount: Int=0
        try{

            if(binding.stationLineSpinnerLayout.visibility == View.VISIBLE && this.selectedStationLineId==0){
                errorCount++
                binding.stationLineValidation.visibility=View.VISIBLE
                binding.stationLineValidation.text="Select station line";
            }else{
                binding.stationLineValidation.visibility=View.GONE
            }
            if(binding.startStationSpinnerLayout.visibility == View.VISIBLE && this.selectedStartStationId==0){
                errorCount++
                binding.startStationValidation.visibility=View.VISIBLE
                binding.startStationValidation.text="Select start station";
            }else{
                binding.startStationValidation.visibility=View.GONE
            }
            if(binding.endStationSpinnerLayout.visibility == View.VISIBLE && this.selectedEndStationId==0){
                errorCount++
                binding.endStationValidation.visibility=View.VISIBLE
                binding.endStationValidation.text="Select end station";
            }else{
                binding.endStationValidation.visibility=View.GONE
            }

            // Checked only while the fulfilment section is visible. 0 means no method was chosen.
            // The mobile method needs both email and phone non-blank; the mailed method needs
            // nothing more.
            if(binding.taMobileFulfilimentMethod.visibility== View.VISIBLE){
                when(selectedIdFulfillmentMethod){
                    0->{
                        showErrorMessage("Please choose any one of the fulfilment method ",false)
                        errorCount++
                    }
                    FulfillmentMethod.ExternalMobileFulfillment.fulfilmentId->{
                        if (binding.emailAddress.text.isNullOrBlank() || binding.emailAddress.text.isNullOrEmpty() || binding.mobileNumber.text.isNullOrBlank() || binding.mobileNumber.text.isNullOrEmpty()) {
                            showErrorMessage("Both Mobile number and email address are required ",false)
                            errorCount++
                        }
                    }
                }
            }

        }catch (_:Exception){
        }
        return errorCount <= 0
    }

    /**
     * Builds the opt-out list, then the request body. A shopping-cart edit updates the cart and
     * returns to the dashboard; otherwise a temporary cart entry is created and the review screen
     * opens. Both paths set the train icon and the "Review your order" title before navigating.
     */
    private fun createTempShoppingCart(){
        try{
            customLoadingDialog.show()
            if(this.notSelectedItems!=null && this.notSelectedItems?.size!! >0){
                // The ids passed depend on the edit mode: temp-cart ids for isTempcartEdit,
                // shopping-cart ids for shoppingCartEdit, and 0 otherwise. Each returned entry is
                // marked active before it is sent.
                optOutData = OptOutData.getOptOutSelectedMonths(this.notSelectedItems!!,requireActivity(),this.selectedProductId,this.idShoppingCartTemp,if(isTempcartEdit) this.idCartProductsTemp else 0,idCartOptOutTemp,shoppingCartId,if(shoppingCartEdit) this@TransitStationToStationFragment.idCartProductsTemp else 0);
                if(optOutData!=null){
                    optOutData?.forEach{
                        it.isActive=true
                    }
                }

            }else{
                // With no selected months, an empty list is sent rather than null.
                optOutData= arrayListOf();
            }

            // CreateShoppingDTO also stores its result in orderData, which the next check reads.
            val shoppingTempDTO = CreateShoppingDTO()
            if(this.orderData!=null){
                val apiService =MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())

                if(shoppingCartEdit){
                    val updateShoppingCart= apiService?.updateShoppingCart(shoppingTempDTO)
                    updateShoppingCart?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    MySingleton.getInstance()
                                        .ApplicationObj(this@TransitStationToStationFragment.requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance()
                                        .ApplicationObj(this@TransitStationToStationFragment.requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        this@TransitStationToStationFragment.fm,
                                        R.id.viewContainer,
                                        DashboardFragment(),
                                        "dashboardFragment"
                                    )
                                }
                            } else {
                                customLoadingDialog.hide()
                                // The error body is parsed with Gson into ErrorMessageDTO, and
                                // only the first entry's ruleMessage is shown. A null result or an
                                // empty list hides the message area instead.
                                val errorJsonString: String? = response.errorBody()?.string()
                                val errorMessageDtos = Gson().fromJson(
                                    errorJsonString,
                                    ErrorMessageDTO::class.java
                                )
                                if(errorMessageDtos!=null && errorMessageDtos.isNotEmpty()){
                                    val ruleMessage = errorMessageDtos[0].ruleMessage;
                                    if(!ruleMessage.isNullOrBlank()){
                                        showErrorMessage(ruleMessage,false)
                                    }
                                }else{
                                    binding.messageContainer.visibility=View.GONE;
                                }
                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }

                    })

                }else{
                    val createTempShoppingCart= apiService?.shoppingTempCart(shoppingTempDTO)

                    createTempShoppingCart?.enqueue(object :Callback<Int>{
                        override fun onResponse(
                            call: Call<Int>,
                            response: Response<Int>,
                        ) {
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    MySingleton.getInstance()
                                        .ApplicationObj(this@TransitStationToStationFragment.requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance()
                                        .ApplicationObj(this@TransitStationToStationFragment.requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        this@TransitStationToStationFragment.fm,
                                        R.id.viewContainer,
                                        ReviewYourOrderFragment(),
                                        "revieworder"
                                    )
                                }
                            } else {
                                customLoadingDialog.hide()
                                // Same error handling as the update path: show the first rule
                                // message, or hide the message area when there is none.
                                val errorJsonString: String? = response.errorBody()?.string()
                                val errorMessageDtos = Gson().fromJson(
                                    errorJsonString,
                                    ErrorMessageDTO::class.java
                                )
                                if(errorMessageDtos!=null && errorMessageDtos.isNotEmpty()){
                                    val ruleMessage = errorMessageDtos[0].ruleMessage;
                                    if(!ruleMessage.isNullOrBlank()){
                                        showErrorMessage(ruleMessage,false)
                                    }
                                }else{
                                    binding.messageContainer.visibility=View.GONE;
                                }


                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }

                    });

                }

            }
        }catch (_:Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * Creates the list on first use and appends only items whose isActive is false. Items with
     * isActive true or null are dropped.
     */
    fun addOptOutData(item: OptOutWrapperItem) {
        if (this.optOutData == null) {
            this.optOutData = arrayListOf()
        }

        if(item.isActive==false){
            optOutData?.add(item);
        }

    }
    /**
     * Assembles one OrderData holding one Product from the current fields and widgets. A
     * shopping-cart edit sends idShoppingCart and idCartProducts, a temp-cart edit sends the temp
     * ids, and a new order sends 0. If building throws, orderData keeps its previous value; when
     * there is none yet, the final !! throws to the caller's catch.
     */
    private fun CreateShoppingDTO(): OrderData {
        try{
            this.orderData= OrderData(
                order = Order(
                    idShoppingCart = if (this.shoppingCartEdit) this.shoppingCartId else 0,
                    idShoppingCartTemp = if(this.isTempcartEdit) this.idShoppingCartTemp else  0 ,
                    idCategory = OrderTypeEnum.Transit.value,
                    idMember = MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).memberId.toInt(),
                    idOrderType = OrderTypeEnum.Transit.value,
                    isEnrollMBBTR = false,
                    isImpersonatedOrder = false,
                    isRecurring = binding.repeatorder.isChecked,
                    subsidy = null,
                ),
                products = listOf(
                    Product(
                        idCartProductsTemp = if(this.isTempcartEdit) this.idCartProductsTemp else  0 ,
                        idShoppingCartTemp = if(this.isTempcartEdit) this.idShoppingCartTemp else  0 ,
                        cartOptOut = if(binding.repeatorder.isChecked) {
                            // Opt-out entries are sent only when both repeat order and opt-out are
                            // checked. Every other combination sends an empty list.
                            if(binding.optout.isChecked){
                                this.optOutData
                            }else{
                                arrayListOf();
                            }
                        } else {
                            arrayListOf();
                        },
                        cartProductUserData =CartProductUserData(
                            idCartProductsTemp =if(this.isTempcartEdit || this.shoppingCartEdit) this.idCartProductsTemp else null,
                            pmsDeductionCode = "",
                            productUserInputFields = emptyList(),
                            transit = com.brirolio.models.req_dto_cart.Transit(
                                stationB = this.selectedEndStationId,
                                stationLine = this.selectedStationLineId,
                                idFulfillmentMethod = if(binding.taMobileFulfilimentMethod.visibility==View.VISIBLE) this.selectedIdFulfillmentMethod else 0 ,
                                phoneNumber = if(this.selectedIdFulfillmentMethod== FulfillmentMethod.ExternalMobileFulfillment.fulfilmentId) binding.mobileNumber.text.toString() else MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.phoneNumber,
                                stationA = this.selectedStartStationId,
                                emailAddress =if(this.selectedIdFulfillmentMethod== FulfillmentMethod.ExternalMobileFulfillment.fulfilmentId) binding.emailAddress.text.toString() else MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress,
                                fulfillmentMethodName = ""
                            )
                        ),
                        cartProductUserDataCustom = emptyList<CartProductUserDataCustom>(),
                        idProduct= this.selectedProductId,
                        isRecurring = binding.repeatorder.isChecked,
                        isVanpoolOrder = false,
                        quantity = this.quantity,
                        unitPrice =this.price,
                        productAttributeType = OrderTypeEnum.Transit.value,
                        idCartProducts = if(this.shoppingCartEdit) this.idCartProductsTemp else 0,
                    )
                )
            );
        }catch (_:Exception){

        }

        return this.orderData!!;
    }

    /**
     * true shows the opt-out toggle row, unchecks opt-out and hides the recurring-off message.
     * false shows that message with the benefit month filled in, hides both opt-out areas and
     * unchecks both boxes, so opt-out cannot stay checked while repeat order is off.
     */
    private fun setRepeatOrder(isChecked: Boolean) {
        try{
            if (isChecked){
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility=View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.GONE

            } else{
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.text="By selecting no, your order will be processed one more time for the benefit month of "+ this.benefitMonthString+" and then be removed for the next benefit month moving forward. If you want to stop all future orders including "+this.benefitMonthString+" , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility=View.GONE
                binding.optoutlay.visibility=View.GONE
                binding.repeatorder.isChecked = false
                binding.optout.isChecked = false
            }
        }catch (_:Exception){

        }

    }
    /**
     * Puts a ProductTipsFragment for this product and transit authority into the tips container.
     * Without product details, the !! throws and the catch hides the dialog.
     */
    private fun getProductTips(){
        try{
            customLoadingDialog.show()
            val fragment: Fragment= ProductTipsFragment(this.selectedProductId,this.offeredProductDetails?.idTransitAuthority!!,false);
            childFragmentManager.beginTransaction().replace(binding.tips.id,fragment).commit();
        }catch (_: Exception){
            customLoadingDialog.hide()
        }
    }
    /**
     * Places TAServiceFeeFragment with the product details and this fragment as its callback. That
     * fragment reports back through hasFeeSection and onAcceptTerm, which gate the Next button.
     */
    private fun showTAFee() {
        try{
            customLoadingDialog.show()
            val fragment = TAServiceFeeFragment(this.offeredProductDetails!!,this)
            childFragmentManager.beginTransaction().replace(binding.taServiceFeeLayout.id, fragment)
                .commit()
            customLoadingDialog.hide()
        }catch (_:Exception){

        }

    }
    /**
     * Called by the fee fragment when its acceptance box changes; the Next button reads the stored
     * value.
     */
    override fun onAcceptTerm(isChecked:Boolean){
        hasFeeAccepted=isChecked;
    }
    /**
     * Called by the fee fragment to say whether a fee section is shown; true makes acceptance
     * required before submitting.
     */
    override fun hasFeeSection(isVisible:Boolean){
        this.hasFee=isVisible;
    }


    /**
     * Delegates to getTransitNavigation with this fragment's manager and transportationType, so
     * the next screen keeps the same transport type.
     */
    override fun onProductSelected(
        productTypeAdminCode: Int,
        productId: Int,
        productType: String,
        context: Activity
    ) {
        try{
            getTransitProductNavigation.getTransitNavigation(productTypeAdminCode,productId,this.fm,this.transportationType,requireActivity())
        }catch (_:Exception){

        }

    }

    /**
     * Shows the message in the child fragment for 10000 ms, which is 10 seconds, and then hides
     * the container. It also scrolls to the top so the message is in view.
     */
    private fun showErrorMessage(message: String,isSuccess:Boolean) {
        try{
            errorMessageFragment.updateMessageAndColor(message,isSuccess)
            binding.messageContainer.visibility=View.VISIBLE;
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility=View.GONE;
            }, 10000)
            onNestedBackToTopCallback(binding.nestedScrollbar);
        }catch (_:Exception){

        }
    }

    /**
     * post defers the scroll until pending layout has run, so smoothScrollTo(0, 0) acts on the
     * updated content.
     */
    fun onNestedBackToTopCallback(scrl:NestedScrollView) {
        scrl.post {
            scrl.smoothScrollTo(0, 0)
        }
    }
    /**
     * Returns to SelectABenefitTBVFFragment for the same transport type, which also serves as the
     * transaction tag.
     */
    private fun navigateBack() {
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefitTBVFFragment(this.transportationType),
            this.transportationType
        )
    }
    /**
     * Applies the repeat-order box's current state to the opt-out controls and the recurring-off
     * message.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked)
        {
            setRepeatOrder(true)
        }
        else
        {
            setRepeatOrder(false)
        }
    }
    /**
     * Reloads the opt-out list in both states; the check box decides only whether the list is
     * visible.
     */
    private fun optOut() {
        if (binding.optout.isChecked)
        {
            binding.optoutlay.visibility=View.VISIBLE
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),this.selectedProductId,this)

        }
        else
        {
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),this.selectedProductId,this)
            binding.optoutlay.visibility=View.GONE

        }

    }
}
