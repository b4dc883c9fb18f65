/*
 * Lets the user edit a transit product already held in a temporary shopping cart, and sends the
 * changed order back to the cart. onCreateView builds the form and calls offeredProductDetails.
 * Its reply supplies the amount and quantity limits, then calls editProduct to fill the form from
 * the activity's SharedViewModel, and also calls getProductTips. Text watchers check the amount
 * and quantity against those limits and update the subtotal. Month toggles in the opt-out list
 * reach monthSelected, which keeps notSelectedItems current. Next turns the selected months into
 * optOutData, builds OrderData in preparationProductVoucher and posts it in saveTempShoppingCart
 * before opening ReviewYourOrderFragment.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.adapters.ElectBenefitOrderOptOutItemAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitEditProductVouchersBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ProductVoucherSubmitCallback
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.order_physical_pass_model.voucher_model.ProductVoucherPrepareModel
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.service.ApiService
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * The constructor argument defaults to 0, so the fragment can also be built with no arguments. A
 * recreated instance gets its idProduct back in onCreate. It serves as its own OptOutCallback, so
 * the opt-out adapters report month changes to monthSelected.
 */
class ElectBenefitproductEditVoucherFragment(private var idProduct: Int = 0) : Fragment(), ProductVoucherSubmitCallback,
    OptOutCallback {
    /**
     * This is the parent fragment manager. It is popped by the back and cancel buttons and is used
     * to open the review screen after a successful save.
     */
    lateinit var fm: FragmentManager
    private lateinit var binding: ElectBenefitEditProductVouchersBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var _this: ProductVoucherSubmitCallback
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    /**
     * This holds the adapter only when it is built by loadOptOutList. onCreateView and editProduct
     * hand their adapters straight to the RecyclerView instead.
     */
    private var adapterOptout: ElectBenefitOrderOptOutItemAdapter? = null
    private var companySettings: CompanySettings? = null
    private var orderData: OrderData? = null
    /**
     * These opt-out entries are sent with the product only when both the repeat and opt-out boxes
     * are checked. addOptOutData appends to the list on Next, and editProduct sets it to null when
     * the cart product has no opt-outs.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * These are the cart entry ids. They start at 0 and are replaced from the SharedViewModel
     * product in editProduct. They are copied into the order, the product, the transit data and
     * each opt-out item.
     */
    private var idCartProductsTemp: Int? = 0
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    private var idShoppingCartTemp: Int? = 0
    /**
     * The limits stay 0 until the product details arrive. An amount typed before then, such as 5,
     * fails the maximum check and shows "Maximum amount is: 0.0".
     */
    var minAmount: Double = 0.0
    var maxAmount: Double = 0.0
    var maxLineItem: Int = 0
    var maxQty: Int = 0
    /**
     * These hold the latest text of the amount and quantity fields. Each watcher reads the other
     * field's value to recompute the subtotal.
     */
    var amtVal: String = ""
    var qtySelcted: String = ""
    var idCompany: Int = 0
    /**
     * editProduct first sets this to the full month list, with each month already opted out marked
     * unselected. monthSelected then narrows it to the selected entries only. Next turns each
     * entry whose isSelected is true into an opt-out item.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null

    // Properties to hold dynamic values
    private var benefitMonth: String? = ""
    /**
     * This is the benefit month reformatted to "MMMM yyyy" and is shown in the non-recurring
     * message built by setRepeateOrder.
     */
    private var benefitMonthString: String = ""

    /**
     * This reads idProduct back from saved state, and keeps the constructor value when the key is
     * missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { idProduct = it.getInt("idProduct", idProduct) }
    }

    /**
     * This saves idProduct under the same key that onCreate reads, so a recreated fragment asks
     * for the same product.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idProduct", idProduct)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.elect_benefit_edit_product_vouchers,
            container,
            false
        )
        var root: View = binding.getRoot()
        fm = getParentFragmentManager()
        headerwithicon = binding.orderViewDerailsId
        // The dialog must exist before offeredProductDetails runs on the following lines, because
        // that method shows it straight away.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        viewModel = ViewModelProvider(this).get(
            ProfileViewModel::class.java
        )
        binding.setViewModelProfile(viewModel)
        _this = this
        viewModel.setTextValue(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle()
        )
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons()
        )
        // The request runs asynchronously. The limits, the form values and the tips arrive only in
        // its callback, after the listeners below are in place.
        offeredProductDetails(idProduct)
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }

        binding.cancelbtn.setOnClickListener {
            fm.popBackStack()
        }
        // Set an InputFilter to limit the number of digits after the decimal point
        binding.amounttxt.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
        // Dynamically calculate benefitMonth and benefitMonthString
        val companySetting = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()
        // The settings are expected to hold a benefit month in the form "EEEE, MMMM d, yyyy". The
        // non-null assertion throws if the settings or the month are missing.
        benefitMonth = companySetting?.benefitMonth!!
        benefitMonthString = MySingleton.getInstance().formatDate(
            benefitMonth!!,
            "EEEE, MMMM d, yyyy",
            "MMMM yyyy"
        )
        idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()?.idCompany!!
        // The benefit month becomes MM/dd/yyyy, so the split gives the month at index 0 and the
        // year at index 2. For example, "Monday, March 3, 2025" becomes "03/03/2025", giving month
        // 3 and year 2025. Adding 0 leaves the month unchanged.
        val optDate =convertDateStringFormat(benefitMonth ?: "0")
        val currentYr = optDate.split("/")[2].toInt()
        val currentMonth = optDate.split("/")[0].toInt()+0
        val futureDates = MySingleton.getInstance().getFutureDates(currentMonth, currentYr)
        binding.optoutls.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // This first adapter shows the months built from the benefit month, with no cart opt-outs
        // applied. editProduct may replace it later. When getFutureDates returns null, no adapter
        // is set.
        binding.optoutls.setAdapter(futureDates?.let {it ->
            ElectBenefitOrderOptOutItemAdapter(requireContext(), it,this,idProduct,emptyList())
        })
        // Next only proceeds when both error labels are hidden. The watchers set those labels, so
        // an amount or quantity outside its range, or an empty one, blocks the save.
        binding.nextbtn.setOnClickListener {
            // an amount or quantity out of its range (or missing) is not ordered
            if (binding.amountErrorLable.visibility == View.VISIBLE || binding.qtyErrorLable.visibility == View.VISIBLE) return@setOnClickListener

            // Each entry still marked selected is stamped with the current date and its month
            // converted to a Unix timestamp. addOptOutData keeps it only if its isActive is false.
            notSelectedItems?.forEach { select->
                if (select.isSelected!!){

                    addOptOutData(
                        OptOutWrapperItem(
                            MySingleton.getInstance().getCurrentDateFormatted(),
                            0,
                            idCartProductsTemp,
                            idProduct,
                            idShoppingCartTemp,
                            false,MySingleton.getInstance().convertMMMYYYYToUnixTimestamp(select.date!!)
                        )
                    )
                }
            }
            saveTempShoppingCart()
        }

        // setRepeateOrder also clears the opt-out box. Switching the repeat order off also hides
        // the opt-out toggle and the month list.
        binding.repeatorder.setOnClickListener(View.OnClickListener {
            if (binding.repeatorder.isChecked()) {
                setRepeateOrder(true)
            } else {
                setRepeateOrder(false)
            }
        })

        // The box only shows or hides the month list. preparationProductVoucher reads the same
        // checked state to decide whether optOutData is sent.
        binding.optout.setOnClickListener(View.OnClickListener {
            if (binding.optout.isChecked()) {
                binding.optoutlay.visibility = View.VISIBLE
            } else {
                binding.optoutlay.visibility = View.GONE
            }
        })


        binding.amounttxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The amount is checked against minAmount and maxAmount from the product details. For
            // example, with limits of 10 and 500, "5" shows the minimum message, "600" shows the
            // maximum, and "" or "." shows "*Required".
            override fun afterTextChanged(s: Editable?) {

                amtVal = s.toString()
                if (amtVal.toDoubleOrNull() != null) {
                    val value = amtVal.toDouble()
                    if (value < minAmount) {
                        binding.amountErrorLable.visibility = View.VISIBLE
                        binding.amountErrorLable.setText("Minimum amount is: " + minAmount)
                    } else if (value > maxAmount) {
                        binding.amountErrorLable.visibility = View.VISIBLE
                        binding.amountErrorLable.setText("Maximum amount is: " + maxAmount)
                    } else {
                        binding.amountErrorLable.visibility = View.GONE
                    }
                } else {
                    binding.amountErrorLable.visibility = View.VISIBLE
                    binding.amountErrorLable.setText("*Required")
                }
                // A subtotal is shown only when both fields hold a value. The product is formatted
                // with Double's default text, so quantity 3 at 25.5 shows "Subtotal: $76.5", and
                // "$0.00" appears otherwise.
                if (qtySelcted!!.length > 0 && amtVal.toDoubleOrNull() != null) {
                    val subtotal = (qtySelcted!!.toInt() * amtVal!!.toDouble())
                    binding.subtotal.setText("Subtotal: $" + subtotal)
                } else {
                    binding.subtotal.setText("Subtotal: $0.00")
                }
            }

        })

        binding.qtyVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The quantity must lie from 1 to maxQty. For example, with maxQty 4, "0" shows the
            // minimum message, "5" shows the maximum, and an empty field shows "*Required".
            override fun afterTextChanged(s: Editable?) {

                qtySelcted = s.toString()
                if (qtySelcted.length > 0) {
                    // The quantity is compared as a Double here. The subtotal code below converts
                    // the same text with toInt.
                    val value = qtySelcted.toDouble()
                    if (value < 1) {
                        binding.qtyErrorLable.visibility = View.VISIBLE
                        binding.qtyErrorLable.setText("Minimum qty is: 1")
                    } else if (value > maxQty) {
                        binding.qtyErrorLable.visibility = View.VISIBLE
                        binding.qtyErrorLable.setText("Maximum qty is: " + maxQty)
                    } else {
                        binding.qtyErrorLable.visibility = View.GONE
                    }
                } else {
                    binding.qtyErrorLable.visibility = View.VISIBLE
                    binding.qtyErrorLable.setText("*Required")
                }
                if (qtySelcted!!.length > 0 && amtVal.toDoubleOrNull() != null) {
                    val subtotal = (qtySelcted!!.toInt() * amtVal!!.toDouble())
                    binding.subtotal.setText("Subtotal: $" + subtotal)
                } else {
                    binding.subtotal.setText("Subtotal: $0.00")
                }
            }

        })

        // Each footer link passes its own key, "termsOfUse", "pp" or "ca", to the singleton helper
        // that opens the matching page.
        binding.footerLayout.forTermsofUse.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        })
        binding.footerLayout.forPrivacyPolicy.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        })
        binding.footerLayout.forCAResidents.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        })
        return root
    }

    /**
     * This runs only after the limits are stored. The setText calls below therefore fire the
     * watchers against the real limits, so the error labels reflect the loaded values. The
     * observer is tied to the view lifecycle of the activity-scoped SharedViewModel.
     */
    private fun editProduct(){
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.getEditProductDetails().observe(viewLifecycleOwner, Observer { product->
            if (product!=null){
                var productObject = product
                // These ids are taken from the cart product, so the save updates that existing
                // cart entry.
                idShoppingCartTemp = productObject!!.idShoppingCartTemp
                idCartProductsTemp = productObject.idCartProducts

                // These two setText calls fire the watchers, which write a plain subtotal. The
                // currency-formatted text on the next line then overwrites it.
                binding.amounttxt.setText("" + productObject.unitPrice)
                binding.qtyVal.setText("" + productObject.quantity)
                binding.subtotal.setText("Subtotal:"+MySingleton.getInstance().formatAsCurrency((productObject.quantity!!.toDouble()*productObject.unitPrice!!), "USD"))
                // setRepeateOrder(true) clears the opt-out box. The box is checked again further
                // down only when the cart product already has opt-outs.
                if (productObject.isRecurring!!) {
                    setRepeateOrder(true)
                    var cureentOPtOutList = productObject.cartOptOut
                    // A fresh month list is built, and each existing opt-out month is marked
                    // unselected. A month matches when its date string equals the converted
                    // timestamp.
                    notSelectedItems = getMonthWithBoolen()
                    if (cureentOPtOutList!=null && cureentOPtOutList.isNotEmpty()){
                        for (cartItem in cureentOPtOutList){
                            val date = MySingleton.getInstance().convertUnixTimestampToMMMYYYY(cartItem.optOutMonth!!)
                            date?.let {
                                notSelectedItems?.find { it.date == date }?.isSelected = false
                            }
                        }
                        // The marked list replaces the adapter from onCreateView only when the
                        // cart has opt-outs. Otherwise the first adapter stays.
                        binding.optoutls.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        binding.optoutls.setAdapter(notSelectedItems?.let { productObject.idProduct?.let { it1 ->
                            ElectBenefitOrderOptOutItemAdapter(requireContext(), it,this,
                                it1,emptyList())
                        } })
                    }else{
                        optOutData = null
                    }
                    if ((productObject.cartOptOut?.size ?: 0)>0){
                        binding.optout.isChecked = true
                        binding.optoutlay.visibility = View.VISIBLE
                    }else {
                        binding.optoutlay.visibility = View.GONE
                    }
                } else {
                    setRepeateOrder(false)
                }
                // This hides the dialog shown by offeredProductDetails. It is reached only when
                // the observed product is not null.
                customLoadingDialog.hide()
            }
        })
    }


    // Helper function to set the repeat order UI
    private fun setRepeateOrder(isChecked: Boolean) {
        try {
            if (isChecked) {
                binding.repeatorder.isChecked = true
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.GONE
            } else {
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time " +
                            "for the benefit month of $benefitMonthString and then be removed for " +
                            "the next benefit month moving forward. If you want to stop all future " +
                            "orders including $benefitMonthString , please use the \"Delete\" function " +
                            "found on the \"My Dashboard\" section under\" \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The month and year are derived as in onCreateView. A null benefitMonth becomes the text
     * "null" here.
     */
    fun getMonthWithBoolen(): List<OptOutMonthBind>? {
        val optDate =convertDateStringFormat(benefitMonth.toString())
        val currentYr = optDate.split("/")[2].toInt()
        val currentMonth = optDate.split("/")[0].toInt()+0
        return MySingleton.getInstance().getFutureDates(currentMonth, currentYr)
    }

    /**
     * This replaces optOutData with one item for every entry passed in, whatever its isSelected
     * value, each stamped with today's date as YYYY_MM_DD.
     */
    fun getOptOutSelectedMonths(optVal: List<OptOutMonthBind>): ArrayList<OptOutWrapperItem> {
        optOutData = ArrayList()
        optVal.forEach { item ->
            var optOutWrapperItem = OptOutWrapperItem(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    MySingleton.getInstance().currentDateYYYY_MM_DD()
                } else {
                    TODO("VERSION.SDK_INT < O")
                },
                0,
                idCartProductsTemp,
                idProduct,
                idShoppingCartTemp,
                false,
                MySingleton.getInstance().convertMMMYYYYToUnixTimestamp(item.date!!)
            )

            optOutData!!.add(optOutWrapperItem)
            println("Date: ${item.date}, Selected: ${item.isSelected}, Created Date: ${item.createdDate}")
        }
        return optOutData!!
    }

    /**
     * The list is created when first needed. Items whose isActive is true or null are dropped.
     */
    fun addOptOutData(item: OptOutWrapperItem) {
        if (optOutData == null) {
            optOutData = ArrayList() // Initialize the list if it is null
        }
        if (item.isActive == false) {
            optOutData!!.add(item)
        }
    }

    /**
     * The timestamp is read as seconds in the device's time zone. For example, 1740787200 is 1
     * March 2025 00:00 UTC, so at UTC-5 "MMM yyyy" gives "Feb 2025".
     */
    fun convertUnixTimestamp(unixTimestamp: Long, formatter: DateTimeFormatter): String {
        val instant = Instant.ofEpochSecond(unixTimestamp)
        val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        return formatter.format(dateTime)
    }
    /**
     * Both formats use Locale.US, so English month and day names parse whatever the device locale
     * is. For example, "Monday, March 3, 2025" gives "03/03/2025".
     */
    fun convertDateStringFormat(
        inputDateString: String,
        inputFormat: String = "EEEE, MMMM d, yyyy",
        outputFormat: String = "MM/dd/yyyy"
    ): String {
        // Define a SimpleDateFormat object for the input string format
        val inputDateFormat = SimpleDateFormat(inputFormat, Locale.US)
        // Define a SimpleDateFormat object for the output date string format
        val outputDateFormat = SimpleDateFormat(outputFormat, Locale.US)

        // Parse the input date string into a Date object
        val date = inputDateFormat.parse(inputDateString)
        // Format the Date object into the output date string format
        return date?.let {
            outputDateFormat.format(it)
        } ?: "Invalid Date" // Return a fallback message if date parsing fails
    }
    /**
     * This rebuilds the month list from the stored company settings. Each month whose "MMM yyyy"
     * text matches an existing opt-out timestamp is marked unselected, and the inner loop stops at
     * the first match. Any exception leaves the RecyclerView unchanged.
     */
    fun loadOptOutList(optOutData: ArrayList<OptOutWrapperItem>?) {
        try {
            companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()
            idCompany = companySettings!!.idCompany!!
            // Get the benefit month as MM/dd/yyyy
            val optDate =convertDateStringFormat((if (companySettings != null) companySettings!!.benefitMonth else "0").toString())
            val currentYr = optDate.split("/")[2].toInt()
            val currentMonth = optDate.split("/")[0].toInt()+0

            // Generate the future dates
            var readyData = MySingleton.getInstance().getFutureDates(currentMonth, currentYr)

            // With no opt-outs, every month keeps the selection state that getFutureDates gave it.
            if (optOutData == null || optOutData.isEmpty()) {

                binding.optoutls.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                readyData?.let {
                    adapterOptout = ElectBenefitOrderOptOutItemAdapter(requireContext(), it, this,
                        idProduct,emptyList())
                }
            } else {
                readyData!!.forEach { date ->
                    for (optionData in optOutData) {
                        // Convert optionData's Unix timestamp to date string
                        val optionDate = optionData.optOutMonth?.let { epochSeconds ->
                            convertUnixTimestamp(epochSeconds, DateTimeFormatter.ofPattern("MMM yyyy"))
                        }

                        if (optionDate == date.date) {
                            date.isSelected = false
                            break
                        }
                    }
                }

                binding.optoutls.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapterOptout = idProduct?.let {
                    ElectBenefitOrderOptOutItemAdapter(requireContext(), readyData,this,
                        it,emptyList())
                }
            }
            // Set the adapter to the RecyclerView
            binding.optoutls.setAdapter(adapterOptout)
        } catch (e: Exception) {
        }
    }




    /**
     * This builds a single-product request in which the category and the order type are both the
     * Transit value. Quantity and amount are parsed from the text fields. An exception during
     * building leaves orderData null, so the return throws a NullPointerException, which
     * saveTempShoppingCart catches.
     */
    fun preparationProductVoucher(): OrderData {
        var orderData:OrderData?=null
        try {
            val order = Order(
                idShoppingCartTemp = idShoppingCartTemp,
                idCategory = OrderTypeEnum.Transit.value,
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
                idOrderType = OrderTypeEnum.Transit.value,
                isEnrollMBBTR = false,
                isImpersonatedOrder = false,
                isRecurring = binding.repeatorder.isChecked,
                subsidy = null,
            )

            // The transit section carries the member's email and phone number from the stored
            // member details, with the same cart product id.
            val productUserData = CartProductUserData(
                idCartProductsTemp,
                null,
                null,
                "",
                emptyList(),
                transit =Transit(
                    emailAddress =MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.emailAddress,
                    fulfillmentMethodName ="",
                    phoneNumber =MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.phoneNumber,
                    idCartProducts = idCartProductsTemp,
                ),
            )
            orderData =  OrderData(
                order = order,
                products = listOf(
                    Product(
                        idCartProductsTemp,
                        idShoppingCartTemp,
                        if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else ArrayList<OptOutWrapperItem>(),
                        productUserData,
                        cartProductUserDataCustom = emptyList(),
                        idProduct,
                        binding.repeatorder.isChecked,
                        false,
                        binding.qtyVal.text.toString().toInt(),
                        binding.amounttxt.text.toString().toDouble(),
                        OrderTypeEnum.Transit.value
                    )
                ),
            )
        } catch (e: Exception) {

        }
        return orderData!!
    }

    /**
     * This shows the loading dialog and requests the product for the stored company. A successful
     * non-empty reply stores the four limits and starts editProduct, which hides the dialog once
     * the product is shown. A failed request or an exception only hides the dialog.
     */
    fun offeredProductDetails(idProd: Int) {
        try {
            customLoadingDialog.show()
            idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()?.idCompany!!
            val apiService: ApiService? =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
            val retrofitCall = apiService?.getOfferedProductDetails(
                idCompany, idProd
            )
            retrofitCall?.enqueue(object : Callback<OfferedProductDetailsDto> {
                override fun onResponse(
                    call: Call<OfferedProductDetailsDto>,
                    response: Response<OfferedProductDetailsDto>,
                ) {
                    // the screen was left before the reply
                    if (view == null) {
                        customLoadingDialog.hide()
                        return
                    }
                    if (response.isSuccessful) {
                        offeredProductDetails = response.body()
                        if (offeredProductDetails != null) {
                            // Each limit is asserted non-null. A missing one throws inside the
                            // callback, before editProduct runs.
                            minAmount = offeredProductDetails!!.minAmount!!.toDouble()
                            maxAmount = offeredProductDetails!!.maxAmount!!.toDouble()
                            maxQty = offeredProductDetails!!.maxQty!!.toInt()
                            maxLineItem = offeredProductDetails!!.maxLineItem!!.toInt()
                            editProduct()

                        }
                    } else {
                        // Hide the loading dialog
                        customLoadingDialog.hide()
                    }
                    // This runs after any HTTP reply. Without stored details, idTransitAuthority!!
                    // throws, and getProductTips only hides the dialog.
                    getProductTips()
                }
                override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                    // Handle network errors or other failures
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }


    override fun submitVoucher(data: ProductVoucherPrepareModel) {
    }

    override fun voucherDelete(data: List<ProductVoucherPrepareModel>) {
        TODO("Not yet implemented")
    }

    /**
     * Only cardTransactions is used here. It keeps the entries whose isSelected is true, and an
     * entry with a null isSelected throws.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>,
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }

    }

    /**
     * This posts the prepared order to the temporary cart. A successful reply with a body opens
     * ReviewYourOrderFragment in viewContainer under the tag "revieworder". An error reply, a
     * failure or an exception hides the dialog and stays on this screen.
     */
    private fun saveTempShoppingCart(){
        try {
            customLoadingDialog.show()
            val reqData =preparationProductVoucher()
            if (reqData!=null){
                val apiService: ApiService? =
                    MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
                apiService?.shoppingTempCart(
                    reqData
                )?.enqueue(object : Callback<Int> {
                    override fun onResponse(
                        call: Call<Int>,
                        response: Response<Int>,
                    ) {
                        if (response.isSuccessful) {
                            customLoadingDialog.hide()
                            val data = response.body()
                            if (data!=null){
                                MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,
                                    ReviewYourOrderFragment(), "revieworder")
                            }
                        } else {
                            customLoadingDialog.hide()
                        }
                    }

                    override fun onFailure(call: Call<Int>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * This places a ProductTipsFragment for the product and its transit authority in the tips
     * container. The commit runs asynchronously, so the dialog is hidden right after the commit is
     * scheduled.
     */
    private fun getProductTips(){
        try {
            customLoadingDialog.show()

            childFragmentManager.beginTransaction().replace(binding.tips.id, ProductTipsFragment(idProduct,offeredProductDetails?.idTransitAuthority!!,false)).commit()
            customLoadingDialog.hide()
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

}
