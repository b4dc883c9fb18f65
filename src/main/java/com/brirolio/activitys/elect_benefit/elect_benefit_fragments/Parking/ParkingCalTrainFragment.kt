/*
 * Drives a screen for ordering or editing a monthly direct-pay parking permit. When the view is
 * created, it starts two network loads: the offered-product limits (min/max amount and quantity)
 * and the parking provider's garage and payment details. The provider details are shown on screen
 * and kept on the data binding for later use. The user enters a monthly amount and a 10-digit
 * account number, sets repeat-order and opt-out switches, and picks opt-out months through the
 * OptOutCallback. On Next, the form is validated, an OrderData request is built, and it is posted
 * either as an update to an existing shopping cart or as a new temp-cart entry. In the two edit
 * modes, stored values from the activity-scoped SharedViewModel fill the form, but only after the
 * product limits have arrived.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentParkingCalTrainBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Parking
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

/**
 * Implements OptOutCallback so the opt-out month list can report picks through monthSelected, and
 * ScrollViewTopScrollCallBack so error messages can scroll the page back to the top.
 */
class ParkingCalTrainFragment : Fragment,OptOutCallback,ScrollViewTopScrollCallBack {
    private lateinit var binding : FragmentParkingCalTrainBinding
    lateinit var viewModel : ProfileViewModel
    lateinit var headerwithicon : DashboardSubHeaderBinding
    lateinit var sharedViewModel: SharedViewModel
    lateinit var optoutlay : OptOutRecyclerviewBinding
    /**
     * Starts as the constructor argument and is later replaced by idProduct from the
     * offered-product response. Anything that reads it before that response sees the constructor
     * value.
     */
    var selectedProductId : Int = 0
    private lateinit var customLoadingDialog : CustomLoadingDialog
    /**
     * Set only by monthSelected, and holds just the months whose isSelected is true.
     * createParkingShoppingCart turns a non-empty list into optOutData.
     */
    private var notSelectedItems : List<OptOutMonthBind>? = null
    private var offeredProductDetails : OfferedProductDetailsDto? = null
    /**
     * Opt-out entries sent with the product. CreateShoppingDTO attaches them only when both the
     * repeat-order and opt-out switches are on; otherwise it sends an empty list.
     */
    private var optOutData : ArrayList<OptOutWrapperItem>? =null
    private  var idCompany : Int = 0
    /**
     * Both amount bounds stay 0.0 until the offered-product response arrives. Until then, any
     * entered amount other than 0 fails the range check in the watcher and in validateForm.
     */
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0
    private var maxQty:Int = 0
    private var minQty:Int =0
    /**
     * Taken from the first cartOptOut entry in editProduct, and passed to OptOutData when building
     * the opt-out list. It remains 0 for new orders.
     */
    private var idCartOptOutTemp : Int = 0
    private var shoppingCartId : Int = 0
    /**
     * The two cart ids are filled by editProduct, but only in their matching mode: shoppingCartId
     * when shoppingCartEdit is set, idShoppingCartTemp when isTempcartEdit is set.
     * CreateShoppingDTO sends 0 for whichever mode is off.
     */
    private var idShoppingCartTemp : Int = 0
    private var idCartProductsTemp : Int = 0
    private var orderData: OrderData? = null
    private  var benefitMonthId : Long =  0
    /**
     * Raw benefit month from company settings. benefitMonthString is the same date reformatted
     * from the weekday-month-day-year pattern to month-year, and it is used in the
     * recurring-order-off message.
     */
    private var benefitMonth = ""
    private var benefitMonthString = ""
    /**
     * isTempcartEdit and shoppingCartEdit come from the constructor and choose between three
     * modes: new order, temp-cart edit, or shopping-cart edit. They decide which ids are sent and
     * which endpoint createParkingShoppingCart calls.
     */
    private var isTempcartEdit : Boolean = false
    /**
     * Used only when formatting the permit price shown in the billing notice. It does not feed the
     * order amount.
     */
    private  var caltrainUnitPrice : Double = 82.50
    private var shoppingCartEdit:Boolean = false
    lateinit var fm : FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var recurringOrderOffMessageBinding : RecurringOrderOffMessageBinding
    private lateinit var errorMessageFragment : ErrorMessageFragment
    override fun onBackToTopCallback(scrollView: ScrollView) {
        super.onBackToTopCallback(scrollView)
    }

    override fun onBackToTopCallbackNestedScrollView(nestedScrollView: NestedScrollView) {
        super.onBackToTopCallbackNestedScrollView(nestedScrollView)
    }

    /**
     * showErrorMessage calls this with the page's scroll view; it passes straight to the
     * interface's default implementation.
     */
    override fun onNestedBackToTopCallback(nestedScrollView: NestedScrollView) {
        super.onNestedBackToTopCallback(nestedScrollView)
    }

    /**
     * All arguments are optional; calling with none gives a new order for product id 0. idProduct
     * seeds selectedProductId, and the two flags fix the edit mode for the fragment's lifetime.
     */
    constructor(
        idProduct: Int = 0,
        isEdit:Boolean = false,
        isShoppingCartEdit:Boolean = false
    ) : super() {
        this.selectedProductId = idProduct
        isTempcartEdit = isEdit
        shoppingCartEdit = isShoppingCartEdit
    }




    /**
     * Wires every view listener, starts both data loads, and returns the inflated root.
     * customLoadingDialog and errorMessageFragment are created before offeredProductDetails runs,
     * because that call shows the dialog and may later lead to showErrorMessage.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_cal_train, container, false)
        headerwithicon = binding!!.orderViewDerailsId
        // Back in the header and Cancel both go through backNavigation, which replaces this screen
        // with the benefit selection screen.
        headerwithicon.backwithIcon.setOnClickListener{
            backNavigation()
        }
        binding!!.footerLayout.forTermsofUse.setOnClickListener {
            // Each footer link passes a different key ("termsOfUse", "pp", "ca") to the same
            // singleton helper, which chooses the page to open.
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding!!.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }
        binding!!.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }
        recurringOrderOffMessageBinding = binding!!.recurringOrderMessageLayout
        val root: View = binding!!.root
        // Scoped to this fragment, so header title, icon and visibility flags are fresh each time
        // the screen is built. The title and icons are read from the application object.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding!!.setViewModelProfile(viewModel)
        fm = parentFragmentManager
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle())
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        optoutlay = binding!!.optoutcustlay
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons())
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Placed in messageContainer through childFragmentManager. showErrorMessage relies on this
        // instance to render text and colour.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager
            .beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()


        // Asynchronous. Min/max amounts and, in edit modes, the stored form values arrive later in
        // the response callback, not before this method returns.
        offeredProductDetails(selectedProductId)

        // The row around the switch flips the switch itself before calling optOut. A tap directly
        // on the switch toggles it natively, so its own listener only calls optOut.
        binding!!.optoutToggleButtonLay.setOnClickListener {
            if (binding.optout.isChecked) {
                binding.optout.isChecked =false
            }else{
                binding.optout.isChecked =true
            }

            optOut()
        }

        // Same pattern as the opt-out row: the row toggles repeatorder by hand, and repeatOrder
        // then reads the new checked state.
        binding!!.orderLayout.setOnClickListener {
            if (binding.repeatorder.isChecked) {
                binding.repeatorder.isChecked =false
            }else{
                binding.repeatorder.isChecked =true
            }
            repeatOrder()
        }

        binding.optout.setOnClickListener {
            optOut()
        }
        binding!!.repeatorder.setOnClickListener {
            repeatOrder()
        }

        binding.directpayparkingprovidermonthlyEditText.filters = arrayOf(DecimalDigitsInputFilter(2))
        var optoutls =  optoutlay.optoutls
        // Loads the opt-out month list once up front. optOut reloads it each time the switch
        // changes.
        OptOutData.loadOptOutList(optoutls!!,requireActivity(),selectedProductId,this)

        val company = MySingleton.getInstance().
        ApplicationObj(requireActivity()).getCompanySettingObject()
        // Throws if company settings or their benefitMonth are missing. The throw happens here,
        // during view creation.
        benefitMonth = company?.benefitMonth!!
        benefitMonthId = MySingleton.getInstance().convertToUnixTimestamp(benefitMonth)
        benefitMonthString = MySingleton.getInstance().formatDate(benefitMonth,"EEEE, MMMM d, yyyy","MMMM yyyy")!!
        val orderMethod2 = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()

        binding!!.cancelbtn.setOnClickListener {
            backNavigation()
        }

        // ElectBenefitViewModel is built directly rather than through ViewModelProvider, so a new
        // instance and request are made each time the view is created. The literal 4623 passed
        // here is also sent as both parking ids in CreateShoppingDTO.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getparkingProvideDetails(4623,MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toLong())


        // The terms link only shows an explanatory alert. Acceptance itself is the checkbox that
        // validateForm checks.
        binding.termsOfService.setOnClickListener {
            Const.commonAlertPopup(requireContext(),"Please accept the terms of services.","I agree that the above product(s) order is correct, and that I certify that all product(s) will be used by me only for the purposes of commuting to and from work at the Employer. As applicable, I authorize my Employer to deduct the amount of my order that I am responsible for paying as noted above from my paycheck up to the applicable monthly IRS pre-tax limit. I am also responsible for any remainder on a post-tax basis.")
        }
        // get default parking data
        ebViewModel.getDefaultParkingProvideDetailsData().observe(viewLifecycleOwner, Observer { parkingProviderDetailsDto->
            binding.setParkingProviderDetails( parkingProviderDetailsDto)
            // The observer first stores the provider DTO on the binding, which CreateShoppingDTO
            // later reads back through getParkingProviderDetails. Then it fills each text view,
            // using "" for any missing field.
            binding.parkingLotName.text = parkingProviderDetailsDto?.locationName
            val street1 = parkingProviderDetailsDto?.street1 ?: ""
            val street2 = parkingProviderDetailsDto?.street2 ?: ""
            // Joined with a comma and no space, so street1 "A" with street2 missing shows "A,".
            val address = "$street1,$street2"
            binding.garbageInfromationAddress.text = address

            val city = parkingProviderDetailsDto?.city ?: ""
            val state = parkingProviderDetailsDto?.state ?: ""
            val zip = parkingProviderDetailsDto?.zip ?: ""
            // City and state are separated by ", " but state and zip only by ",". For example,
            // city "X", state "Y", zip "1" shows "X, Y,1".
            val Cityaddress = "$city, $state,$zip"
            binding.garbageInfromationCityStateZip.text = Cityaddress

            val phone = parkingProviderDetailsDto?.contactPhoneNo ?: ""
            binding.garbageInfromationPhone3.text = phone

            val paymentcompanyname =
                parkingProviderDetailsDto?.paymentAddress?.billingCompanyName ?: ""
            binding.paymentInfromationName.text = paymentcompanyname

            val pstreet1 =
                parkingProviderDetailsDto?.paymentAddress?.street1 ?: ""
            val pstreet2 =
                parkingProviderDetailsDto?.paymentAddress?.street2 ?: ""
            val addressp = "$pstreet1,$pstreet2"
            binding.paymentInfromationAddress.text = addressp


            val pcity =
                parkingProviderDetailsDto?.paymentAddress?.city ?: ""
            val pstate =
                parkingProviderDetailsDto?.paymentAddress?.state ?: ""
            val pzip =
                parkingProviderDetailsDto?.paymentAddress?.zipCode ?: ""
            val cityaddressp = "$pcity, $pstate,$pzip"
            binding.paymentInfromationCityStateZip.text = cityaddressp

            // Prefills and locks the amount only for a fixed (non-dynamic) rate on a screen that
            // is not a temp-cart edit. A shopping-cart edit with a fixed rate still locks the
            // field. Once the field is disabled, validateForm skips its checks.
            val rate = parkingProviderDetailsDto?.monthlyFixedRate
            if (rate != null && "${rate.rateAmount}".isNotEmpty() && !isTempcartEdit && rate.isDynamicValue == false){
                binding.directpayparkingprovidermonthlyEditText.setText("${rate.rateAmount}")
                binding.directpayparkingprovidermonthlyEditText.isEnabled = false
            }else {
                binding.directpayparkingprovidermonthlyEditText.isEnabled = true
            }

            var additionalInfo = SpannableStringBuilder()
            if (parkingProviderDetailsDto?.paymentAddress != null) {
                // The payment-address id picks which notice text is shown: 1084 gives the first
                // text, and 0 gives the second. Any other id leaves billingAdditionalInfo as laid
                // out.
                if (parkingProviderDetailsDto?.idParkingPaymentAddress == 1084) {
                    val feeText =
                        "<p>  Please ensure you have a monthly Caltrain election to prevent your parking order from being rejected.</p> " +
                                "<br><p>Parking permits cost ${MySingleton.getInstance().formatAsCurrency(caltrainUnitPrice.toDouble(), "USD")} and are only sold in conjunction with a Caltrain Monthly Pass.</p> <br>" +
                                "<p> Permits are not available for purchase separately unless you have an existing Clipper card order for a Caltrain monthly pass through Commuter Benefits.</p>"


                    binding.billingAdditionalInfo.visibility = View.VISIBLE
                    // The raw HTML string is set first, so on versions below API 24 the markup
                    // shows as plain text. On API 24 and up, it is replaced by the rendered HTML.
                    binding.billingAdditionalInfo.text = feeText
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.billingAdditionalInfo.text =
                            Html.fromHtml(feeText, Html.FROM_HTML_MODE_COMPACT)
                    }
                } else if (parkingProviderDetailsDto?.paymentAddress != null) {
                    val sap = parkingProviderDetailsDto?.idParkingPaymentAddress
                    // Unlike the 1084 branch, this branch sets text only on API 24 and up. On
                    // older versions, the view becomes visible with whatever text it already had.
                    if (sap == 0) {
                        val feeText =
                            "<p>  Please ensure you have a monthly Caltrain election to prevent your parking order from being rejected.</p> " +
                                    "<br><p>Parking permits cost ${MySingleton.getInstance().formatAsCurrency(caltrainUnitPrice.toDouble(), "USD")} and are only sold in conjunction with a Caltrain Monthly Pass.</p> <br>" +
                                    "<p> Permits are not available for purchase separately unless you have an existing Go-Pass card order for  a Caltrain monthly pass through Commuter Benefits.</p>"


                        binding.billingAdditionalInfo.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.billingAdditionalInfo.text =
                                Html.fromHtml(feeText, Html.FROM_HTML_MODE_COMPACT)
                        }
                    }
                }
            }
            // Runs on every provider update, whichever notice branch was taken.
            binding.billingAdditionalInfo.setLineSpacing(1f, 1f)
        })






        // Gives live feedback on the amount field. Text set from code (the fixed rate, or stored
        // values in editProduct) also passes through here, so those values are range-checked too.
        binding.directpayparkingprovidermonthlyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text shows "*Required". Text that does not parse, such as ".", leaves the
                // message as it was. For example, with bounds 10.0 and 300.0, "350" shows the
                // range message and "50" hides it.
                val input = s.toString()

                if (input.isNotEmpty()) {
                    val enteredValue = input.toDoubleOrNull()

                    if (enteredValue != null) {
                        if (enteredValue < minAmount || enteredValue > maxAmount!!) {
                            binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                            binding.monthlyTransitExpenseMinMaxValidation.text =
                                "Amount is required between ${
                                    MySingleton.getInstance().formatAsCurrency(minAmount,"USD")
                                } and ${ MySingleton.getInstance().formatAsCurrency(maxAmount,"USD") }."
                        } else {
                            binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                        }
                    }
                }else{
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "*Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The end-side compound drawable (index 2) acts as an info button. A finger lift within
        // that drawable's width of the field's right edge shows the tooltip and consumes the
        // event. Any other touch returns false, so normal editing and focus still happen.
        binding.directpayparkingprovidermonthlyEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.directpayparkingprovidermonthlyEditText.compoundDrawables[2] != null) {
                    val drawableWidth =
                        binding.directpayparkingprovidermonthlyEditText.compoundDrawables[2].bounds.width()
                    if (event.rawX >= (binding.directpayparkingprovidermonthlyEditText.right - drawableWidth)) {
                        // Handle tooltip click
                        Const.showRectangleTooltipForView(
                            v,
                            "This may be required by the garage and if not supplied correctly could result in the return of the payment",
                            150,
                            0.8f,
                            -15,
                            40
                        )
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }

        binding.yourClipperAccountNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The regex accepts exactly ten digits from 0 to 9. "1234567890" hides the message,
            // while "123456789" or "12345678901" shows the 10-digit message. Empty text shows "*
            // Required".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    val input = s.toString()
                    val regex = "^[0-9]{10}$"

                    if (!input.matches(regex.toRegex())) {
                        binding.yourClipperAccountNumberValidation.visibility = View.VISIBLE
                        binding.yourClipperAccountNumberValidation.text = "Clipper Account number must be 10 digits"
                    } else {
                        binding.yourClipperAccountNumberValidation.visibility = View.GONE
                    }
                } else {
                    // Show "*Required" message when input is empty
                    binding.yourClipperAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourClipperAccountNumberValidation.text = "* Required"
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })




        // No request is built unless validateForm passes, and that includes the terms checkbox
        // being ticked.
        binding.nextbtn.setOnClickListener {
            if (validateForm()) {
                createParkingShoppingCart()
            }
        }
        return root
    }
    /**
     * Builds the opt-out list, builds the order, and sends it. The loading dialog is hidden in
     * every response, in every failure callback, and in the catch block.
     */
    private fun createParkingShoppingCart(){
        try {
            customLoadingDialog.show()
            if (notSelectedItems !=null && notSelectedItems!!.isNotEmpty()) {
                // The cart-product id is passed in two argument slots, each only in its matching
                // edit mode. For example, a shopping-cart edit with idCartProductsTemp 9 passes 0
                // in the temp slot and 9 in the cart slot. Every returned item is then marked
                // active.
                optOutData = OptOutData.getOptOutSelectedMonths(notSelectedItems!!, requireActivity(), selectedProductId,idShoppingCartTemp,if (isTempcartEdit) idCartProductsTemp else 0,idCartOptOutTemp,shoppingCartId,if (shoppingCartEdit) idCartProductsTemp else 0)
                optOutData?.forEach { item ->
                    item.isActive = true
                }
            }
            else{
                // With no months picked, an empty list is sent rather than null.
                optOutData = ArrayList()
            }
            val orderData =  CreateShoppingDTO()
            if(orderData!=null){
                val  apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                // A shopping-cart edit goes to updateShoppingCart and returns to the dashboard on
                // success. Every other mode goes to shoppingTempCart and opens the review screen.
                // Navigation happens only when the response is successful and the body is
                // non-null.
                if(shoppingCartEdit){
                    val response =  apiService?.updateShoppingCart(orderData)
                    response?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if(response.isSuccessful  ){
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,DashboardFragment(),"dashboardFragment")
                                }
                            }
                            else{
                                customLoadingDialog.hide()
                                val gson = Gson()
                                val errorBody = response.errorBody()?.string()
                                // The error body is parsed as an ErrorMessageDTO list, and only
                                // the first entry's rule message is shown. An empty or unparsable
                                // list hides messageContainer instead.
                                val errorMessageDTOList: ErrorMessageDTO? = gson.fromJson(errorBody, ErrorMessageDTO::class.java)
                                if (errorMessageDTOList!= null  && !errorMessageDTOList.isEmpty()) {
                                    val errorMessage = errorMessageDTOList.get(0)!!.getRuleMessage()
                                    if (errorMessage != null && !errorMessage.isNullOrBlank()) {
                                        showErrorMessage(errorMessage,false)
                                    }
                                }
                                else{
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }
                        // A transport failure only hides the dialog; the user sees no message.
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }else {
                    val response =  apiService?.shoppingTempCart(orderData)
                    response?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if(response.isSuccessful  ){
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ReviewYourOrderFragment(),"revieworder")
                                }
                            }
                            else{
                                customLoadingDialog.hide()
                                val gson = Gson()
                                val errorBody = response.errorBody()!!.string()
                                val errorMessageDTOList: ErrorMessageDTO? = gson.fromJson(errorBody, ErrorMessageDTO::class.java)
                                if (errorMessageDTOList!= null  && !errorMessageDTOList.isEmpty()) {
                                    val errorMessage = errorMessageDTOList.get(0)!!.getRuleMessage()
                                    if (errorMessage != null && !errorMessage.isNullOrBlank()) {
                                        showErrorMessage(errorMessage,false)
                                    }
                                }
                                else{
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }
            }
        }
        catch (e:Exception){customLoadingDialog.hide();e.printStackTrace()}
    }

    /**
     * Reads the two text fields and the provider DTO stored on the binding. From them it builds a
     * single-product OrderData with quantity 1, the entered amount, and type Parking. Ids are
     * filled only for the active mode. For example, a shopping-cart edit with shoppingCartId 55
     * sends Order id 55 and temp id 0.
     */
    private fun CreateShoppingDTO(): OrderData {
        try {

            val clipperNumber = binding.yourClipperAccountNumberEditText.text?.toString()
            val amount = binding.directpayparkingprovidermonthlyEditText.text?.toString()!!

            orderData = OrderData(
                Order(if (shoppingCartEdit)  shoppingCartId else 0 , if (isTempcartEdit)  idShoppingCartTemp else 0,
                    OrderTypeEnum.Parking.value,MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
                    OrderTypeEnum.Parking.value,false,false,binding.repeatorder.isChecked,
                    null),
                listOf(Product(if (isTempcartEdit)  idCartProductsTemp else 0,if (isTempcartEdit)  idShoppingCartTemp else 0,if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else ArrayList(),
                    CartProductUserData(
                        if (isTempcartEdit)  idCartProductsTemp else null,
                        null,
                        Parking(null,null,null,null, 4623, 4623,
                            ParkingTypeEnum.DirectPay.value,false,null,
                            null,null,clipperNumber.toString(),
                            binding.getParkingProviderDetails()?.street1.toString(),
                            binding.getParkingProviderDetails()?.street2.toString(),binding.getParkingProviderDetails()?.city.toString(),
                            null,
                            binding.getParkingProviderDetails()?.state.toString(),binding.getParkingProviderDetails()?.zip.toString(),
                            binding.getParkingProviderDetails()?.paymentAddress?.billingCompanyName.toString(),
                            binding.getParkingProviderDetails()?.paymentAddress?.street1.toString(),
                            binding.getParkingProviderDetails()?.paymentAddress?.street2.toString(),binding.getParkingProviderDetails()?.paymentAddress?.city.toString(),
                            binding.getParkingProviderDetails()?.paymentAddress?.billingPhoneNo.toString(),binding.getParkingProviderDetails()?.paymentAddress?.state.toString(),
                            binding.getParkingProviderDetails()?.paymentAddress?.zipCode.toString()),
                        ""
                        ,emptyList(),null),emptyList(),selectedProductId,binding.repeatorder.isChecked,false,1,
                    amount.toDouble(),OrderTypeEnum.Parking.value,
                    if (shoppingCartEdit) idCartProductsTemp else 0 ))
            )
        }
        catch (e:Exception){}
        return orderData!!
    }


    /**
     * Creates the list on first use, and keeps an item only when its isActive is false.
     */
    fun addOptOutData(item : OptOutWrapperItem){
        if (optOutData == null){
            optOutData = ArrayList()
        }
        if (item.isActive == false ) {
            this.optOutData?.add(item)
        }
    }
    /**
     * Checks the account number and the amount only when their fields are enabled. Each failure
     * shows its own message and clears isAllValid, but checking continues so that every message
     * appears together. The terms checkbox is checked last: if it is unticked, a banner is shown
     * and false is returned whatever the other results.
     */
    fun validateForm(): Boolean {
        var isAllValid = true // Assume all fields are valid initially

        try {
            // Validation for Clipper Account Number
            if (binding.yourClipperAccountNumberEditText.isEnabled) {
                val clipperNumber = binding.yourClipperAccountNumberEditText.text.toString()

                when {
                    clipperNumber.isNullOrEmpty() -> {
                        binding.yourClipperAccountNumberValidation.visibility = View.VISIBLE
                        binding.yourClipperAccountNumberValidation.text = "* Required"
                        isAllValid = false
                    }
                    !clipperNumber.matches(Regex("^[0-9]{10}$")) -> {
                        binding.yourClipperAccountNumberValidation.visibility = View.VISIBLE
                        binding.yourClipperAccountNumberValidation.text = "Clipper Account number must be 10 digits"
                        isAllValid = false
                    }
                    else -> {
                        binding.yourClipperAccountNumberValidation.visibility = View.GONE
                    }
                }
            } else {
                binding.yourClipperAccountNumberValidation.visibility = View.GONE
            }
        } catch (e: Exception) {
            // An exception in this block returns the result so far, which skips the amount and
            // checkbox checks entirely.
            return isAllValid
        }

        try {
            // Validation for Monthly Transit Expense
            if (binding.directpayparkingprovidermonthlyEditText.isEnabled) {
                val amountText = binding.directpayparkingprovidermonthlyEditText.text.toString()

                when {
                    amountText.isNullOrEmpty() -> {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text = "* Required"
                        isAllValid = false
                    }
                    // Reached only for non-empty text. Text that does not parse as a number leaves
                    // isAllValid unchanged here.
                    amountText != null -> {
                        val enteredValue = amountText.toDoubleOrNull()
                        if (enteredValue != null) {
                            if (enteredValue < minAmount || enteredValue > maxAmount) {
                                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                                binding.monthlyTransitExpenseMinMaxValidation.text =
                                    "Amount is required between ${
                                        MySingleton.getInstance().formatAsCurrency(minAmount,"USD")
                                    } and ${ MySingleton.getInstance().formatAsCurrency(maxAmount,"USD") }."
                                isAllValid = false
                            } else {
                                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
            }
        } catch (e: Exception) {
            return isAllValid
        }
        try {
            val isvisible = binding.checkbox.isChecked
            if (!isvisible){
                showErrorMessage("Please accept terms",false)
                return false
            }
        } catch (e: Exception) {
        }

        return isAllValid
    }


    /**
     * Loads the product limits for the company in settings, plus the product tips. The min/max and
     * quantity fields, the heading text and selectedProductId are all set in the success callback.
     * Failure only hides the dialog, so the bounds stay 0.0.
     */
    fun offeredProductDetails(idProd : Int){
        try {
            customLoadingDialog.show()

            val company = MySingleton.getInstance().
            ApplicationObj(requireActivity()).getCompanySettingObject()
            // Throws if company settings or idCompany are missing. The catch below then only hides
            // the dialog, and no request is sent.
            idCompany = company?.idCompany!!

            val  apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
            val response =  apiService?.getOfferedProductDetails(idCompany,idProd)
            response?.enqueue(object : Callback<OfferedProductDetailsDto> {
                override fun onResponse(call: Call<OfferedProductDetailsDto>, response: Response<OfferedProductDetailsDto>) {
                    customLoadingDialog.hide()

                    if(response.isSuccessful  ){
                        offeredProductDetails = response.body()
                        if (offeredProductDetails != null) {
                            maxAmount = offeredProductDetails!!.maxAmount!!
                            minAmount = offeredProductDetails!!.minAmount!!
                            maxQty = offeredProductDetails!!.maxQty!!
                            minQty = offeredProductDetails!!.minQty!!
                            binding.monthlyDirectPayId.text ="CalTrain Monthly Parking Permit"
                            selectedProductId = offeredProductDetails!!.idProduct!!

                            // APPLY SELECTED
                            if (isTempcartEdit || shoppingCartEdit){
                                editProduct()
                            }

                        }
                    }
                }
                override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })
            // Called right after enqueue, before the response. ProductTipsFragment therefore
            // receives the constructor's product id, not the idProduct returned by the server.
            getProductTips()
        }
        catch (e:Exception){
            customLoadingDialog.hide()

        }
    }

    /**
     * Turning repeat on clears the opt-out switch, shows the opt-out toggle and hides the off
     * message. Turning it off shows the message for benefitMonthString, hides the opt-out controls
     * and clears both switches.
     */
    private fun setRepeateOrder(isChecked: Boolean){
        try {
            if (isChecked){
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.GONE
            }
            else{
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.text = "By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        }
        catch (e:Exception){}

    }


    /**
     * Observes the activity-scoped SharedViewModel, so the values set by the screen that opened
     * this edit are delivered here. The button reads "Update" from the first emission on, even if
     * the data is null.
     */
    fun editProduct(){
        try {
            sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            sharedViewModel.editProductDetails!!.observe(viewLifecycleOwner, Observer {  responseData ->
                binding.nextbtn.text = "Update"
                if (responseData!=null){
                    // Only the cart id for the active mode is taken, and either one is
                    // force-unwrapped. idCartProductsTemp is taken in both modes.
                    if (shoppingCartEdit){
                        shoppingCartId = responseData.idShoppingCart!!
                    }
                    else if (isTempcartEdit){
                        idShoppingCartTemp = responseData.idShoppingCartTemp!!
                    }

                    idCartProductsTemp = responseData.idCartProducts!!
                    // A shopping-cart edit restores the amount from parkingDynamicValue, and a
                    // temp-cart edit restores it from unitPrice. Both go through setText, so the
                    // amount watcher validates them against the bounds.
                    if (shoppingCartEdit){
                        binding.directpayparkingprovidermonthlyEditText.setText(responseData.parkingDynamicValue.toString())
                    }
                    else{
                        binding.directpayparkingprovidermonthlyEditText.setText(responseData.unitPrice.toString())
                    }
                    binding.yourClipperAccountNumberEditText.setText(responseData.parking?.parkingAccountNumber)


                    // A recurring order first runs setRepeateOrder(true), which clears optout. It
                    // is set on again only if stored opt-out months exist; their ids are taken
                    // from the first entry, and OptOutData rebuilds the list from them. Otherwise
                    // optOutData is cleared.
                    if (responseData.isRecurring == true) {
                        setRepeateOrder(true)
                        val cartOptOut = responseData.cartOptOut
                        if (cartOptOut != null && cartOptOut.isNotEmpty()) {
                            binding.optout.isChecked = true
                            binding.optoutlay.visibility = View.VISIBLE
                            idCartOptOutTemp = cartOptOut.get(0)?.idCartOptOut ?: 0
                            OptOutData.editOptOut(requireActivity(), cartOptOut,selectedProductId,optoutlay.optoutls,this)
                        }
                        else{
                            binding.optoutlay.visibility = View.GONE
                            optOutData = null
                        }
                    }
                    else{
                        setRepeateOrder(false)
                    }

                }
            })
        }
        catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * Only cardTransactions is used. The months with isSelected true replace notSelectedItems each
     * time, and data and preDt are ignored. isSelected is force-unwrapped for every item.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }
    private fun backNavigation(){
        MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,SelectABenefit_PhysicalPassTicketFragment(),"physicalticket")
    }

    // SHOW MESSAGE
    private fun showErrorMessage(errorMessage : String?,  isSuccess: Boolean){
        // Shows the text with the success or error colour, hides the container 10000 ms later on
        // the main thread, and scrolls the page back to the top so the banner is in view.
        try {
            errorMessageFragment.updateMessageAndColor(errorMessage ?: "", isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
// Hide after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)

            onNestedBackToTopCallback(binding.scrollView)
        }
        catch (e:Exception){}
    }

    private fun getProductTips() {
        try {
            // Fills the tips container using the current selectedProductId, with the fixed
            // arguments 0, true and "DP_UV".
            val productTipsFragment = ProductTipsFragment(selectedProductId,0,true,"DP_UV")
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.tips.id, productTipsFragment).commit()
        }
        catch (e:Exception){customLoadingDialog.hide()}
    }

    /**
     * Reads the switch state after it has changed, and applies it through setRepeateOrder.
     */
    private fun repeatOrder(){
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        }
        else {
            setRepeateOrder(false)

        }

    }


    /**
     * Both branches reload the opt-out month list. Only visibility depends on the switch: checked
     * shows the list and unchecked hides it.
     */
    private fun optOut(){
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(optoutlay.optoutls!!,requireActivity(),selectedProductId,this)
        }
        else {
            OptOutData.loadOptOutList(optoutlay.optoutls!!,requireActivity(),selectedProductId,this)
            binding.optoutlay.visibility = View.GONE

        }
    }
}
