/*
 * Lets a member enter or edit a transit smart card order (account number, amount, quantity, and
 * recurring and opt-out choices) and sends it either to a temporary cart or as an update to an
 * existing shopping cart. onCreateView wires the views and then takes one of two routes. In edit
 * mode, editProduct copies the saved product into fields and then fetches the offered product
 * details. Otherwise, a selected product from SharedViewModel triggers getOfferedProductDetails.
 * The details response sets the amount and quantity limits, the price layout, the quantity
 * spinner, the tooltips and the account-number regex, and then loads the tips and fee child
 * fragments. The Next button runs validateForm, checks the fee flags set by hasFeeSection and
 * onAcceptTerm, and then posts the OrderData built by CreateShoppingDTO.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit

import android.app.Activity
import android.content.Context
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
import android.widget.AdapterView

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
import com.brirolio.databinding.FragmentTransitSmartCardBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.PMIType
import com.brirolio.enums.getTransitProductNavigation
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ProductServiceFeeCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.models.temp_carts.Product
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

import java.util.ArrayList

import kotlin.text.Regex

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * All four constructor parameters have defaults, so Kotlin also generates a no-argument
 * constructor for fragment recreation. The values then come back from the saved Bundle in
 * onCreate, not from these arguments.
 */
class TransitSmartCardFargment(
    idProduct: Int = 0,
    isEdit: Boolean = false,
    selectedTransportationType: String = "",
    isShoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback, ProductServiceFeeCallBack, ScrollViewTopScrollCallBack {
    /**
     * Set to parentFragmentManager in onCreateView. Every navigation (back, dashboard, review
     * order, product switch) replaces R.id.viewContainer through it, so it must be set before any
     * of those handlers run.
     */
    lateinit var fm: FragmentManager
    /**
     * Set only by hasFeeSection, which TAServiceFeeFragment calls when it shows or hides its fee
     * section. While it is true, Next refuses to submit until hasFeeAccepted is also true.
     */
    private var hasFee: Boolean = false
    private var hasFeeAccepted: Boolean = false
    private lateinit var binding: FragmentTransitSmartCardBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var profileviewModel: ProfileViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Stays null until getOfferedProductDetails gets a successful body. Methods that dereference
     * it with !! before then throw inside their try blocks, and the exception is dropped.
     */
    private var offeredProductDetails : OfferedProductDetailsDto ? = null
    /**
     * Filled from the offered product details. For the "LIRR" and "MLMR" admin codes,
     * setUnitPriceToolTip then overrides minAmount and maxAmount.
     */
    private var minQty: Int =0
    private var maxQty: Int =0
    private var quantity: Int =0
    private var minAmount: Double =0.0
    private var maxAmount: Double =0.0
    /**
     * Holds the typed amount when the user can decide the amount, or the server unitPrice
     * otherwise. In edit mode it starts from the saved product. It is sent unchanged as the
     * product price.
     */
    private var price: Double=0.0
    private var idTranistAuthority :Int=0
    /**
     * Filled only in setUnitPriceToolTip on the ECP path, first from the member's trnPreTaxCap and
     * then from the company's. If neither is set it stays 0.0, and maxAmount then becomes 0.0 as
     * well.
     */
    var maxAmountLIRR:Double = 0.0
    /**
     * Taken from idCartProducts of the product being edited. It serves as the cart product id for
     * both temp-cart edits and shopping-cart edits, and for each flag CreateShoppingDTO sends it
     * only in the slots that match that flag.
     */
    private var idCartProductsTemp:Int =0
    /**
     * The opt-out months sent with the order. createTempShoppingCart rebuilds it from
     * notSelectedItems before each submit, and addOptOutData appends to it.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>?=null
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Starts from the constructor or saved state. It is replaced by the server's idProduct once
     * the details arrive.
     */
    private var selectedProductId:Int=idProduct
    /**
     * Mirrors the account number field through its TextWatcher. GetCustomFieldData copies it into
     * the transit field that matches the product admin code.
     */
    private var accountNumber:String=""
    private var productData: Product?=null
    private var idCartOptOutTemp:Int=0
    lateinit var sharedViewModel: SharedViewModel
    private var orderData: OrderData?=null
    private var shoppingCartId:Int=0
    private var idShoppingCartTemp: Int = 0
    private var isTempcartEdit:Boolean=isEdit
    /**
     * Together with the next three fields, this holds the account-number rules that
     * setAccountNumberToolTip derives. validateForm then reads the regex and the tooltip text.
     */
    private var serialNumberMinLength:Int? = 0
    private var serialNumberMaxLength:Int? = 0
    private var serialNumberValidationReg:String? =""
    private var serialNumberTooltip:String? =""
    private var amountToolTipData:String? =""
    /**
     * Holds the months whose isSelected is true, as passed to monthSelected.
     * createTempShoppingCart turns them into optOutData.
     */
    private var notSelectedItems: List<OptOutMonthBind>?=null
    private var benefitMonth=""
    /**
     * Each of these five strings is one transit field of the request. GetCustomFieldData writes at
     * most one of them per call, based on the admin code.
     */
    private var longIslandRailRoadNumber=""
    private var metroNorthRailRoadAccountNumber=""
    private var transLinkBayArea=""
    private var freedomCard=""
    private var metroSmartCardNumber=""
    /**
     * benefitMonth reformatted to the "MMMM yyyy" pattern. It is embedded in the
     * recurring-order-off message.
     */
    private var benefitMonthString=""
    private var idCompany:Int=0
    private var transportationType :String=selectedTransportationType
    private var shoppingCartEdit :Boolean=isShoppingCartEdit


    /**
     * Restores the four constructor values when the fragment is recreated. The defaults are the
     * current field values, so a missing key keeps what the constructor gave.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedProductId = it.getInt("idProduct", selectedProductId)
            isTempcartEdit = it.getBoolean("isEdit", isTempcartEdit)
            transportationType = it.getString("selectedTransportationType", transportationType) ?: transportationType
            shoppingCartEdit = it.getBoolean("isShoppingCartEdit", shoppingCartEdit)
        }
    }

    /**
     * Saves the same four keys that onCreate reads, so edit mode and the product survive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idProduct", selectedProductId)
        outState.putBoolean("isEdit", isTempcartEdit)
        outState.putString("selectedTransportationType", transportationType)
        outState.putBoolean("isShoppingCartEdit", shoppingCartEdit)
    }


    /**
     * Builds the view, installs every listener, and then starts either the edit route or the
     * new-product route. No product data exists until the asynchronous details call returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transit_smart_card, container, false)
        val view = binding.root
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        profileviewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        binding.setViewModelProfile(profileviewModel)
        headerwithicon=binding.orderViewDerailsId
        recurringOrderOffMessageBinding=binding.recurringOrderMessageLayout
        optoutlay=binding.optoutcustlay
        headerwithicon.backwithIcon.setOnClickListener { navigateBack() }
        binding.cancelbtn.setOnClickListener { navigateBack() }

        // Initialize and attach the message fragment
        errorMessageFragment = ErrorMessageFragment()
        // The ErrorMessageFragment lives inside messageContainer. showErrorMessage updates it and
        // toggles that container's visibility.
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()
        profileviewModel.textValue = MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        profileviewModel.setImageFlag(true)
        profileviewModel.hideShowTextView2 = false
        profileviewModel.setBackIconWithText(true)
        profileviewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)

        // This builds a Retrofit API service from the stored access token and wraps it in an
        // ElectBenefitRepository for ebViewModel. The network calls in this fragment get their
        // service from MySingleton.getApiService instead.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel=ElectBenefitViewModel(repository)
        binding.repeatorder.setOnClickListener { repeatOrder() }
        binding.footerLayout.forTermsofUse.setOnClickListener {  MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireContext(),"termsOfUse") }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {  MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp") }
        binding.footerLayout.forCAResidents.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca") }
        binding.optout.setOnClickListener {  optOut() }
        binding.price.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        // Tapping the whole row flips the opt-out checkbox and then runs optOut, so the row
        // behaves like the checkbox itself.
        binding.optoutToggleButtonLay.setOnClickListener {
            if(binding.optout.isChecked){
                binding.optout.isChecked=false
            }
            else{
                binding.optout.isChecked=true
            }
            optOut()
        }
        // Tapping the whole row flips the repeat-order checkbox and then calls repeatOrder, which
        // shows or hides the opt-out controls to match.
        binding.orderLayout.setOnClickListener {
            if(binding.repeatorder.isChecked){
                binding.repeatorder.isChecked=false
            }
            else{
                binding.repeatorder.isChecked=true
            }
            repeatOrder()
        }

        // Keeps accountNumber in step with the field and re-validates it on every edit. Clearing
        // the field also re-validates the price, because that branch passes true for both flags.
        binding.accountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val userInput = s.toString()
                if(userInput.isNotEmpty()) {
                    accountNumber=userInput
                    validateForm(false,true)
                }else{
                    accountNumber=""
                    validateForm(true,true)
                }
            }
        })

        // Text that cannot be parsed, and empty text, both become a price of 0.0. validateForm
        // then reports that with a range or "*Required" message.
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val userInput = s.toString()
                if(userInput.isNotEmpty()) {
                    price=userInput.toDoubleOrNull() ?: 0.0
                    validateForm(true,false)
                }else{
                    price=0.0
                    validateForm(true,false)
                }
            }
        })


        // validateForm's result is read back from the visibility of the two error views. If a
        // layout is hidden, its check is skipped and its error view keeps its earlier visibility.
        binding.nextbtn.setOnClickListener {
            validateForm(false,false,true)
            if(binding.accountNumberValidation.visibility == View.GONE && binding.transitAmountValidation.visibility == View.GONE) {
                if (hasFee && !hasFeeAccepted) {
                    showErrorMessage( "Please accept service fee",false)
                } else {
                    createTempShoppingCart()
                }
            }
        }

        // These !! calls sit outside any try block, so a missing company setting or benefit month
        // throws here while the view is being created.
        idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
        benefitMonth = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth!!
         benefitMonthString = MySingleton.getInstance().formatDate(benefitMonth,"EEEE, MMMM d, yyyy","MMMM yyyy")
        // Loads the opt-out month list when the view is created. Each later toggle of the opt-out
        // checkbox reloads it through optOut.
        OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),selectedProductId,this)
        // Shows the amount tooltip only when the finger lifts over the right-hand drawable area.
        // For a width of 400, a totalPaddingRight of 80 and a paddingRight of 16, that means 320 <
        // x < 384. Returning true consumes the tap there, and any other tap falls through to
        // normal editing.
        binding.price.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP){
                if (event.x.toInt() > (binding.price.width - binding.price.totalPaddingRight) && event.x.toInt() < (binding.price.width - binding.price.paddingRight))
                {
                    Const.showRectangleTooltipForView(view, amountToolTipData, 150, 0.8f, -15, 40)
                    return@setOnTouchListener true;
                }
            }
            false
        }
        // Applies the same drawable hit test to the account field, showing serialNumberTooltip.
        binding.accountNumber.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP){
                if (event.x.toInt() > (binding.accountNumber.width - binding.accountNumber.totalPaddingRight) && event.x.toInt() < (binding.accountNumber.width - binding.accountNumber.paddingRight))
                {
                    Const.showRectangleTooltipForView(view, serialNumberTooltip, 150, 0.8f, -15, 40)
                    return@setOnTouchListener true;
                }
            }
            false
        }
        // The spinner items are the quantity numbers as strings, so the selected text is parsed
        // straight into quantity. Setting a selection in edit mode also fires this listener.
        binding.quantitySpinner.onItemSelectedListener=object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val userData = binding.quantitySpinner.selectedItem.toString()
                if (!userData.isBlank()) {
                    quantity = userData.toInt()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // In edit mode the details fetch waits for editProductDetails, so that price, quantity and
        // productData are set before the response fills the views.
        if(isTempcartEdit || shoppingCartEdit){
            editProduct()
        }
        else{
            sharedViewModel.selectedProduct.observe(viewLifecycleOwner)
            {
                if(it!=null) {
                    getOfferedProductDetails()
                }
            }
        }
        return view
    }

    /**
     * Fetches the product rules, such as the limits, the price mode and the serial rules, and
     * applies them to the form. If the fragment is no longer added, the response is ignored.
     */
    private fun getOfferedProductDetails() {
        try {
            idCompany=MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            apiService?.getOfferedProductDetails(idCompany,selectedProductId)
                ?.enqueue(object : Callback<OfferedProductDetailsDto>{
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        customLoadingDialog.hide()
                        if (!isAdded) return
                        if(response.isSuccessful){
                            // These !! assignments run outside the method's try block, because
                            // that block only wraps the enqueue call. A null limit in the body
                            // throws inside the callback.
                            offeredProductDetails=response.body()
                            if(offeredProductDetails!=null){
                                offeredProductDetails?.let {
                                    maxAmount = it.maxAmount!!
                                    minAmount = it.minAmount!!
                                    maxQty = it.maxQty!!
                                    minQty = it.minQty!!
                                    selectedProductId = it.idProduct!!
                                    idTranistAuthority = it.idTransitAuthority!!
                                }
                                // The amount field appears only when the user may choose the
                                // amount. Otherwise the server unitPrice is shown as currency and
                                // becomes the price.
                                if (offeredProductDetails?.userCanDecideAmount==true)
                                {
                                    binding.dynamicPriceLayout.visibility = View.VISIBLE
                                    binding.staticPriceLayout.visibility = View.GONE
                                    if(isTempcartEdit || shoppingCartEdit){
                                        binding.price.setText(price.toString())
                                    }
                                }
                                else
                                {
                                    binding.dynamicPriceLayout.visibility = View.GONE
                                    binding.staticPriceLayout.visibility = View.VISIBLE
                                    binding.priceStill.text = MySingleton.getInstance().formatAsCurrency(offeredProductDetails?.unitPrice, "USD")
                                    price= offeredProductDetails?.unitPrice!!
                                }
                                    // Bind Quantity
                                    if (maxQty > 1) {
                                        binding.quantitySpinnerLayout.visibility = View.VISIBLE
                                        val values = mutableListOf<String>()
                                        for (value in minQty..maxQty) {
                                            values.add(value.toString())
                                        }
                                        if (values.size > 0) {
                                            val context: Context = requireContext()
                                            val adapter = GenericSpinnerAdapter(context, values)
                                            binding.quantitySpinner.adapter = adapter
                                        }
                                        // In edit mode this selects the saved quantity if it
                                        // appears in the list. Otherwise the spinner keeps its
                                        // default selection.
                                        if(isTempcartEdit || shoppingCartEdit){
                                            val selectionNumber = values.indexOf(quantity.toString())
                                            if (selectionNumber != -1) {
                                                binding.quantitySpinner.setSelection(selectionNumber)
                                            }
                                        }
                                    }else{
                                        binding.quantitySpinnerLayout.visibility = View.GONE
                                        quantity=1
                                    }

                                    binding.selectedProductName.text = offeredProductDetails?.productName
                                    binding.accountNumaberLayout.hint = offeredProductDetails?.transitAuthorityName + " Account Number"
                                    // The order here matters. The price tooltip may replace
                                    // minAmount and maxAmount, and the regex must exist before
                                    // setCustomFieldData calls setText. That call fires the
                                    // account watcher, which validates against the regex.
                                    setUnitPriceToolTip()
                                    setAccountNumberToolTip()
                                    if(isTempcartEdit || shoppingCartEdit){
                                        setCustomFieldData()
                                    }
                            }
                        }
                        // These run after every response, successful or not. With no details they
                        // throw on !! inside their own try blocks, and nothing is added.
                        getProductTips()
                        showTAFee()
                    }

                    // A network failure only hides the loader. The form keeps zero limits and no
                    // account regex.
                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
        }  catch (ex:Exception){}
    }

     /**
      * A non-empty serialNumberRegex from the server is used as it stands. An empty one is built
      * from the admin code and the serial lengths. A null regex fails the == "" test, so it stays
      * null, and validateForm then falls back to a required-only check.
      */
     fun setAccountNumberToolTip(){
        try {
         serialNumberMinLength = offeredProductDetails!!.minSerialLengthNumber
         serialNumberMaxLength = offeredProductDetails!!.serialLengthNumber
         serialNumberValidationReg = offeredProductDetails!!.serialNumberRegex
        if (serialNumberValidationReg == "") {
            // MTA LIRR, Metro North
            if (offeredProductDetails?.productAdmCode == "LIRR" || offeredProductDetails?.productAdmCode == "MLMR") {
                serialNumberTooltip = "Your Account Number must be " + serialNumberMaxLength + " digits long"
                serialNumberValidationReg = "^\\d{7}$"
            }
            // Trans Link
            else if (offeredProductDetails?.productAdmCode == "TLINK" || offeredProductDetails?.productAdmCode == "TLINKS") {
                // If either length is 0 or less, the range falls back to 5–11, which gives the
                // pattern ^\d{5,11}$. A null length makes !! throw, and the catch then leaves the
                // earlier tooltip and regex in place.
                if (serialNumberMinLength!! <= 0 || serialNumberMaxLength!! <= 0) {
                    serialNumberMinLength = 5
                    serialNumberMaxLength = 11
                }


                // Handle Tooltip & Regex
                if (serialNumberMinLength == serialNumberMaxLength) {
                    serialNumberTooltip = "Your Account Number must be " + serialNumberMaxLength + " numeric characters long"
                    serialNumberValidationReg = "^\\d{" + serialNumberMaxLength + "}$"
                }
                else
                {
                    serialNumberTooltip = "Your Account Number must be between " + serialNumberMinLength + " and " + serialNumberMaxLength + "  numeric characters long"
                    serialNumberValidationReg = "^\\d{" + serialNumberMinLength + "," + serialNumberMaxLength + "}$"
                }
            }
            // Freedom Card
            else if (offeredProductDetails?.productAdmCode == "FCARD") {
                serialNumberTooltip = "Your Account Number must be " + serialNumberMaxLength + " numeric characters long'"
                serialNumberValidationReg = "^\\d{" + serialNumberMaxLength + "}$"
            }
            // Metro Smart Card
            else if (offeredProductDetails?.productAdmCode == "SC") {
                // Handle Tooltip & Regex
                if (serialNumberMinLength == serialNumberMaxLength) {
                    serialNumberTooltip = "Your Account Number must be " + serialNumberMaxLength + " numeric characters long"
                    serialNumberValidationReg = "^\\d{" + serialNumberMaxLength + "}$"
                }
                else
                {
                    serialNumberTooltip = "Your Account Number must be between " + serialNumberMinLength + " and " + serialNumberMaxLength + " numeric characters long"
                    serialNumberValidationReg = "^\\d{" + serialNumberMinLength + "," + serialNumberMaxLength + "}$"
                }
            }
        }
        else
        {
            serialNumberValidationReg = offeredProductDetails!!.serialNumberRegex
        }
        }catch (ex :Exception){}
    }

     /**
      * For the "LIRR" and "MLMR" codes, the amount limits are replaced. When the company PMI is
      * ECP, the minimum is 20 and the maximum is the member's pre-tax cap, or the company cap if
      * the member cap is absent. For example, a null member cap and a company cap of 315.0 give
      * maxAmount 315.0. When the PMI is not ECP, the limits are fixed at 20 and 600. For every
      * other code, the tooltip just formats the server limits.
      */
     fun setUnitPriceToolTip(){
        try {
        if (offeredProductDetails?.productAdmCode == "LIRR" || offeredProductDetails?.productAdmCode == "MLMR")
        {
            // if pmitype is ECP then tax cap limit ,if it is not ecp then minamount=20,maxamount=600

            if (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.idCompanyPmi  == PMIType.ECP.value ) {
                minAmount = 20.0
                // Update Maximum Amount Based on Tax Cap
                if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject != null)
                {
                    if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.trnPreTaxCap != null)
                    {
                        maxAmountLIRR = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!.trnPreTaxCap!!
                    }
                }
                // maxAmountLIRR is never reset, so a cap found by an earlier call is kept here.
                if (maxAmountLIRR == 0.0)
                {

                    if (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject != null)
                    {
                        if (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.trnPreTaxCap != null)
                        {
                            maxAmountLIRR = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.trnPreTaxCap!!
                        }
                    }
                }

                maxAmount = maxAmountLIRR

                amountToolTipData = "Minimum amount: " + MySingleton.getInstance().formatAsCurrency(20,"USD")+",\nMaximum amount: " + MySingleton.getInstance().formatAsCurrency(maxAmountLIRR,"USD")
            } else {
                minAmount = 20.0
                maxAmount = 600.0
                amountToolTipData = "Minimum amount: $20.0,\nMaximum amount: $600.0"
            }
        }
        else{
            amountToolTipData = "Minimum amount: " + MySingleton.getInstance().formatAsCurrency(minAmount,"USD") +",\nMaximum amount: " + MySingleton.getInstance().formatAsCurrency(maxAmount,"USD")
        }
        }
        catch (ex:Exception){}
    }

     /**
      * Each check runs only when its layout is visible and its flag, or validateBoth, is set.
      * Results are shown by toggling the error views, which the Next handler then inspects.
      */
     fun validateForm(validatePrice: Boolean = false, validateAccNumber: Boolean=false,validateBoth: Boolean=false)
    {
        try {
        //Customize the account number validation, to validate when particular product is selected
        if (binding.accountNumaberLayout.visibility == View.VISIBLE && (validateAccNumber || validateBoth) )
        {
            // The regex must match the whole account number. For example, ^\d{7}$ accepts
            // "1234567" and rejects "123456" and "12345a". On failure the tooltip text is shown as
            // the error.
            if (serialNumberValidationReg != null) {
                if (!Regex(serialNumberValidationReg!!).matches(accountNumber)) {
                    binding.accountNumberValidation.visibility = View.VISIBLE
                    binding.accountNumberValidation.text = serialNumberTooltip.toString()
                }
                    else{
                    binding.accountNumberValidation.visibility = View.GONE
                }
            } else {
                if (!accountNumber.isNullOrEmpty() && !accountNumber.isBlank()) {
                    binding.accountNumberValidation.visibility = View.GONE
                }else {
                    binding.accountNumberValidation.visibility = View.VISIBLE
                    binding.accountNumberValidation.text = "*Required"
                }
            }
        }

        //validate if amount field is visible
        if (binding.dynamicPriceLayout.visibility == View.VISIBLE && (validatePrice || validateBoth))
        {
            // The range check comes first. With limits of 20 and 600, a price of 0, 15 or 700
            // shows the range message and 50 clears it. "*Required" is reached only when 0 lies
            // within the range, that is, when minAmount is 0 or less.
            if(price<minAmount || price>maxAmount)
            {
                binding.transitAmountValidation.visibility = View.VISIBLE
                binding.transitAmountValidation.text = "Amount is required between " + MySingleton.getInstance().formatAsCurrency(minAmount,"USD") + " and " + MySingleton.getInstance().formatAsCurrency(maxAmount,"USD")
            } else if(price==0.0){
                binding.transitAmountValidation.visibility = View.VISIBLE
                binding.transitAmountValidation.text = "*Required"
            }
            else
            {
                binding.transitAmountValidation.visibility = View.GONE
            }
        }
        }catch (ex:Exception){}
    }

     /**
      * Builds the opt-out list and the request, then posts it. A shopping-cart edit calls
      * updateShoppingCart, and everything else calls shoppingTempCart.
      */
     private fun createTempShoppingCart()
    {
        try
        {
            // Converts the chosen months through OptOutData, passing each cart product id only for
            // its matching edit mode, and marks each result active. With no chosen months the list
            // is empty, not null.
            if(notSelectedItems!=null && notSelectedItems!!.size>0) {
                optOutData = OptOutData.getOptOutSelectedMonths(notSelectedItems!!,requireActivity(),
                    selectedProductId,
                    idShoppingCartTemp,
                    if(isTempcartEdit) idCartProductsTemp else 0,
                    idCartOptOutTemp,
                    shoppingCartId,
                    if(shoppingCartEdit) idCartProductsTemp else 0)
                optOutData?.forEach {
                    it.isActive=true
                }
            }
            else{
                optOutData= arrayListOf()
            }
            val reqData=CreateShoppingDTO()
            if(reqData!=null) {
                val apiService= MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                // On success both calls set the header to the train icon and "Review your order"
                // before navigating. A cart update goes to DashboardFragment and a temp-cart save
                // goes to ReviewYourOrderFragment.
                if (shoppingCartEdit) {
                    apiService?.updateShoppingCart(reqData)?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if (!isAdded) return
                            if (response.isSuccessful) {


                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"
                                    MySingleton.getInstance().fragmentCall(fm!!, R.id.viewContainer, DashboardFragment(), "dashboardFragment")
                                }


                            } else {
                                customLoadingDialog.hide()
                                var json: String? = null
                                // The error body is read once into a string and parsed as
                                // ErrorMessageDTO. Only the first entry's ruleMessage is shown. An
                                // empty or unparsable body hides the message container.
                                json = response.errorBody()?.string();
                                var errorMessageDTO: ErrorMessageDTO? = try { Gson().fromJson(json, ErrorMessageDTO::class.java) } catch (ex: Exception) { null }
                                if (errorMessageDTO != null && errorMessageDTO.isNotEmpty()) {
                                    if(!errorMessageDTO[0].ruleMessage.isNullOrBlank()) {
                                        showErrorMessage( errorMessageDTO[0].ruleMessage,false)
                                    }
                                } else {
                                    binding.messageContainer.visibility=View.GONE
                                }

                            }

                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }

                    })
                } else {
                    apiService?.shoppingTempCart(reqData)?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if (!isAdded) return
                            if (response.isSuccessful) {


                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"
                                    MySingleton.getInstance().fragmentCall(fm!!, R.id.viewContainer, ReviewYourOrderFragment(), "revieworder")
                                }


                            } else {
                                customLoadingDialog.hide()
                                if (response.errorBody() != null) {
                                    if (response.errorBody().toString().isNotEmpty()) {
                                        var json: String? = null
                                        json = response.errorBody()?.string();
                                        var errorMessageDTO: ErrorMessageDTO? = try { Gson().fromJson(json, ErrorMessageDTO::class.java) } catch (ex: Exception) { null }
                                        if (errorMessageDTO != null && errorMessageDTO.isNotEmpty()) {
                                            if(!errorMessageDTO[0].ruleMessage.isNullOrBlank()) {
                                                showErrorMessage( errorMessageDTO[0].ruleMessage,false)
                                            }
                                        } else {
                                            binding.messageContainer.visibility=View.GONE
                                        }
                                    }
                                }

                            }

                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }

                    })
                }
            }
        } catch (ex:Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * First copies accountNumber into the field that matches the admin code, then assembles the
     * order. The shopping cart id is filled only for a cart edit, and the temp cart id only for a
     * temp-cart edit. Opt-out months are sent only when both repeat-order and opt-out are checked.
     * If construction throws, orderData keeps its previous value, and it throws on the final !! if
     * that value is still null.
     */
    private fun CreateShoppingDTO(): OrderData
    {
        try
        {
            GetCustomFieldData()
             orderData = OrderData(
                 Order(
                     if (shoppingCartEdit) shoppingCartId else null,
                     if(isTempcartEdit) idShoppingCartTemp else null,
                     OrderTypeEnum.Transit.value,
                     MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                     OrderTypeEnum.Transit.value,
                     false,
                     false,
                     binding.repeatorder.isChecked,
                     null),
                 listOf(
                     com.brirolio.models.req_dto_cart.Product(
                         if(isTempcartEdit) idCartProductsTemp else 0,
                         if(isTempcartEdit) idShoppingCartTemp else 0,
                         if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else arrayListOf(),
                        CartProductUserData(
                             if(isTempcartEdit) idCartProductsTemp else null,
                             null,
                             null,
                             "",
                            listOf(),

                             Transit(
                                 null,
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress,
                                    "",
                                 null,
                                     MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.phoneNumber,
                                 if(isTempcartEdit || shoppingCartEdit) idCartProductsTemp else 0,
                                null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    metroSmartCardNumber,
                                    metroNorthRailRoadAccountNumber,
                                    longIslandRailRoadNumber,
                                    null,null,
                                    null,
                                      transLinkBayArea,
                                        freedomCard,
                                     null, null,
                                null,
                                     null, null,
                                     null, null
                             )

                         ),
                         listOf(),
                         selectedProductId,
                         binding.repeatorder.isChecked,
                         false,
                         quantity,
                         price,
                         OrderTypeEnum.Transit.value,
                         if(shoppingCartEdit) idCartProductsTemp else 0
                     )
                 )
             )
        }catch (ex:Exception){}
        return orderData!!
    }

     /**
      * Puts the saved account number back into the field for the product's admin code. setText
      * fires the TextWatcher, which updates accountNumber and validates it. For "LIRR" and "MLMR",
      * product id 14917 reads longIslandRailRoadNumber and any other id reads
      * metroNorthRailRoadAccountNumber.
      */
     fun setCustomFieldData(){
        try {
        if (offeredProductDetails?.productAdmCode=="LIRR" || offeredProductDetails?.productAdmCode=="MLMR"){
            binding.accountNumber.setText(if(offeredProductDetails?.idProduct==14917)productData?.transit?.longIslandRailRoadNumber!! else  productData?.transit?.metroNorthRailRoadAccountNumber!!)
        }
         else if (offeredProductDetails?.productAdmCode=="TLINK" || offeredProductDetails?.productAdmCode=="TLINKS"){
             binding.accountNumber.setText(productData?.transit?.transLinkBayArea!!)
        }
        else if (offeredProductDetails?.productAdmCode=="FCARD"){
            binding.accountNumber.setText(productData?.transit?.freedomCard!!)
        }
            else if (offeredProductDetails?.productAdmCode=="SC"){
             binding.accountNumber.setText(productData?.transit?.metroSmartCardNumber!!)
        }
        }catch (ex:Exception){}
    }

    /**
     * The reverse of setCustomFieldData: it stores accountNumber into the one field chosen by the
     * same admin-code and product-id rules. For any other code no field changes.
     */
    fun GetCustomFieldData(){
        try {
        if (offeredProductDetails?.productAdmCode=="LIRR" || offeredProductDetails?.productAdmCode=="MLMR"){
            if(offeredProductDetails?.idProduct==14917){
                longIslandRailRoadNumber =accountNumber
            }else  metroNorthRailRoadAccountNumber =accountNumber
        }
         else if (offeredProductDetails?.productAdmCode=="TLINK" || offeredProductDetails?.productAdmCode=="TLINKS"){
            transLinkBayArea =accountNumber
        }
        else if (offeredProductDetails?.productAdmCode=="FCARD"){
            freedomCard =accountNumber
        }
            else if (offeredProductDetails?.productAdmCode=="SC"){
            metroSmartCardNumber =accountNumber
        }
        }catch (ex:Exception){}
    }

    /**
     * Receives the month list from the opt-out list and keeps only the entries whose isSelected is
     * true. A null isSelected throws on !!.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems=cardTransactions.filter {
            it.isSelected!!
        }
    }

    /**
     * Copies the saved product into the fragment's fields. A cart edit takes its price from
     * transitDynamicValue and the shopping cart id. A temp edit takes its price from unitPrice and
     * the temp cart id. The method then fetches the product details so the response can fill the
     * views. Each new emission of editProductDetails repeats the whole sequence.
     */
    fun editProduct() {
        try {

        sharedViewModel.editProductDetails.observe(viewLifecycleOwner)
        {
            binding.nextbtn.setText("Update")
            if(it!=null){
                productData=it
                if(shoppingCartEdit) {
                    price = it.transitDynamicValue!!
                }else if (isTempcartEdit) {
                    price = it.unitPrice!!
                }
                 quantity=it.quantity!!
                if (shoppingCartEdit) {
                    shoppingCartId = it.idShoppingCart!!
                } else if (isTempcartEdit) {
                    idShoppingCartTemp = it.idShoppingCartTemp!!
                }
                idCartProductsTemp=it.idCartProducts!!
                if(it.isRecurring!!){
                    // setRepeateOrder(true) unchecks opt-out, so the saved opt-out state must be
                    // restored after it, as the next lines do.
                    setRepeateOrder(true)
                    if(it.cartOptOut!=null && it.cartOptOut!!.isNotEmpty()){
                        val savedoptout=it.cartOptOut
                        binding.optout.isChecked=true
                        binding.optoutlay.visibility=View.VISIBLE
                        // Keeps the first saved opt-out's id, or 0 if it has none, for use when
                        // the opt-out months are rebuilt on submit.
                        idCartOptOutTemp=if(savedoptout?.get(0)?.idCartOptOut!=null)savedoptout?.get(0)?.idCartOptOut!! else 0
                        OptOutData.editOptOut(requireActivity(),it.cartOptOut!!,selectedProductId,optoutlay.optoutls,this)
                    }
                    else{
                        binding.optoutlay.visibility=View.GONE
                        optOutData=null
                    }
                }
                else {
                    setRepeateOrder(false)
                }
                getOfferedProductDetails()
            }
        }

        }catch (ex:Exception){}
    }

    /**
     * Creates the list on first use and appends only items whose isActive is false.
     */
    fun addOptOutData(item: OptOutWrapperItem)    {
        if (optOutData == null) optOutData= arrayListOf()
        if (item.isActive == false) optOutData?.add(item)
    }

    /**
     * Turning recurring on shows the opt-out toggle, unchecked, and hides the notice. Turning it
     * off shows the notice for benefitMonthString, hides all opt-out controls and unchecks both
     * boxes, so CreateShoppingDTO sends no opt-out months.
     */
    private fun setRepeateOrder(isTrue: Boolean) {
        try {
        if(isTrue){
            binding.optout.isChecked=false
            binding.optoutToggleButtonLay.visibility=View.VISIBLE
            binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.GONE
        }
        else{
            binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.VISIBLE
            recurringOrderOffMessageBinding.recurringOrderMessage.text= "By selecting no, your order will be processed one more time for the benefit month of "+benefitMonthString+" and then be removed for the next benefit month moving forward. If you want to stop all future orders including "+benefitMonthString+" , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
            binding.optoutToggleButtonLay.visibility=View.GONE
            binding.optoutlay.visibility=View.GONE
            binding.optout.isChecked=false
            binding.repeatorder.isChecked=false
        }
        }catch (ex:Exception){}
    }

    /**
     * Replaces the tips container with tips for the current product and transit authority. It
     * needs offeredProductDetails, so it does nothing before the details arrive.
     */
    private fun getProductTips() {
        try {
         val productTips = ProductTipsFragment(selectedProductId,offeredProductDetails?.idTransitAuthority!!,false)
        childFragmentManager.beginTransaction().replace(binding.tips.id,productTips).commit()
        }catch (ex:Exception){}
        }

    /**
     * Passes this fragment as the callback, so the fee fragment can drive hasFee and
     * hasFeeAccepted through hasFeeSection and onAcceptTerm.
     */
    private fun showTAFee() {
        try {
            var taFeeFragment = TAServiceFeeFragment(offeredProductDetails!!,this)
            childFragmentManager.beginTransaction().replace(binding.taServiceFeeLayout.id,taFeeFragment).commit()
        }catch (ex:Exception){}
    }


    /**
     * Returns to the benefit list for the same transportation type, which also serves as the
     * fragment tag.
     */
    private fun navigateBack() {
        MySingleton.getInstance().fragmentCall(fm!!, R.id.viewContainer, SelectABenefitTBVFFragment(transportationType), transportationType!!)
    }

    /**
     * Shows the message, hides it again after 10 seconds, and hands the scroll view to
     * onNestedBackToTopCallback.
     */
    private fun showErrorMessage(message: String?,  isSuccess: Boolean) {
        try {
        errorMessageFragment.updateMessageAndColor(message, isSuccess);
        binding.messageContainer.visibility=View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({ binding.messageContainer.visibility=View.GONE }, 10000)
        onNestedBackToTopCallback(binding.scrollView)
        }catch (ex:Exception){}
    }


    override fun onAcceptTerm(isChecked: Boolean) {
        hasFeeAccepted=isChecked
    }

    override fun hasFeeSection(isVisible: Boolean) {
        hasFee=isVisible
    }

    /**
     * Hands product switching to getTransitNavigation, using this fragment's manager,
     * transportationType and requireActivity(), not the passed context.
     */
    override fun onProductSelected(
        productTypeAdminCode: Int,
        productId: Int,
        productType: String,
        context: Activity
    ) {
        try {
        getTransitProductNavigation.getTransitNavigation(
            productTypeAdminCode,
            productId,
            fm,
            transportationType,
            requireActivity()
        )
        }
        catch (ex:Exception){}
    }

    /**
     * Keeps the opt-out controls and the notice in step with the repeat-order checkbox after
     * either it or its row is tapped.
     */
    private fun repeatOrder() {
        if(binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        }else{
            setRepeateOrder(false)
        }
    }

    /**
     * Both branches reload the opt-out list. A checked box shows the list and an unchecked box
     * hides it.
     */
    private fun optOut() {
        if(binding.optout.isChecked){
            binding.optoutlay.visibility=View.VISIBLE
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),selectedProductId,this)
        }
        else{
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),selectedProductId,this)
            binding.optoutlay.visibility=View.GONE
        }
    }

}
