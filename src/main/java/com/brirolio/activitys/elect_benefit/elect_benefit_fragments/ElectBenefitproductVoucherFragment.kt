/*
 * Collects transit voucher lines for one product and turns each line into a separate cart request.
 * Loading the offered product details sets the amount, quantity and line limits; only then is a
 * default row added, and editProduct is called when an edit flag is set. Rows live in voucherList,
 * which is shared with VoucherAdapter. The next button validates the rows and sends one temp cart
 * or shopping cart update per row, counting replies in pendingCarts. After the last reply it opens
 * the review screen, or the dashboard when a shopping cart is being edited. Opt-out months reach
 * optOutData through the OptOutData callbacks and are sent only when both the repeat and opt-out
 * toggles are checked.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.adapters.ElectBenefitOrderOptOutItemAdapter
import com.brirolio.adapters.VoucherAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitProductVouchersBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ParkingVoucherInterface
import com.brirolio.interfaces.ProductVoucherSubmitCallback
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.order_physical_pass_model.voucher_model.ProductVoucherPrepareModel
import com.brirolio.models.parking_order1.VoucherListModel
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.objects.OptOutData
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * The constructor arguments only seed the fields below. The four of them are written to and read
 * back from the saved instance state, so a recreated fragment keeps the product, the edit mode and
 * the transportation type.
 */
class ElectBenefitproductVoucherFragment(idProduct:Int=0, isEdit:Boolean=false, selectedTransporationType:String="", isShoppingcartEdit:Boolean=false) : Fragment(),ProductVoucherSubmitCallback,OptOutCallback{

    /**
     * Assigned in onCreateView; any method that touches views must run after it.
     */
    private lateinit var binding: ElectBenefitProductVouchersBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager

    /**
     * Used to load product details, product tips and the opt-out month list, and sent as idProduct
     * in every cart request.
     */
    private var selectedProductId: Int = idProduct
    /**
     * Only addNewRow and voucherDelete change this list; the voucher rows shown on screen are held
     * in voucherList.
     */
    private var dataList : MutableList<ProductVoucherPrepareModel>  = mutableListOf()
    private  var offeredProductDetails: OfferedProductDetailsDto? =null
    private var benefitMonthString: String?=""
    /**
     * Editing a temp cart line: the temp cart ids are sent, and the request still goes to the temp
     * cart endpoint.
     */
    private var isTempcartEdit:Boolean = isEdit
    /**
     * Editing a saved shopping cart line: the request goes to updateShoppingCart and success leads
     * to the dashboard.
     */
    private var shoppingCartEdit:Boolean = isShoppingcartEdit
    /**
     * Filled from the edited product's idCartProducts and reused as the product id in both edit
     * modes.
     */
    private var idCartProductsTemp: Int? = 0
    private var idShoppingCartTemp: Int? = 0
    private var shoppingCartId: Int = 0
    /**
     * Taken from the first opt-out entry of the edited product; 0 for a new order.
     */
    private var idCartOptOutTemp:Int = 0
    /**
     * Unix timestamp of the company benefit month, set in onCreateView.
     */
    private var benefitMonthId: Long = 0
    private var benefitMonth: String? = ""

    /**
     * The opt-out months the user selected, as passed to monthSelected; when it is non-empty, each
     * cart request rebuilds optOutData from it.
     */
    private  var notSelectedItems:List<OptOutMonthBind>? = null
    lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var _this: ProductVoucherSubmitCallback

    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * The limits are copied into every new VoucherListModel row. minQty stays 1, and the rest come
     * from the offered product details.
     */
    var minQty: Int = 1
    var maxQty: Int = 0
    var minAmount: Double = 0.0
    var maxAmount: Double = 0.0
    /**
     * 0 means no product line limit, and hideAndShowAddVouchers then falls back to a cap of 5
     * rows.
     */
    var maxLineItem: Int = 0
    private var transportationType: String = selectedTransporationType
    var idTranistAuthority: Int = 0


    var idCompany: Int = 0
    /**
     * The same list instance is handed to VoucherAdapter, so every change here has to be followed
     * by an adapter notify call.
     */
    private val voucherList: MutableList<VoucherListModel> = mutableListOf()
    lateinit var adapterVoucher: VoucherAdapter

    // Custom Loading Dialog
    private lateinit var customLoadingDialog: CustomLoadingDialog

    // Error Message Dialog
    private lateinit var errorMessageFragment: ErrorMessageFragment

    //Shopping Cart Data
    private var orderData: OrderData? = null
    private var pendingCarts = 0 // cart requests still unanswered; the last reply shows the order

    //Company setting
    private var companySettings: CompanySettings? = null

    //opt out list===========================================================================
    private var adapterOptout: ElectBenefitOrderOptOutItemAdapter? = null
    /**
     * Filled either by createParkingShoppingCart or by addOptOutData, and set to null when an
     * edited product has no opt-out entries.
     */
    private var optOutData : ArrayList<OptOutWrapperItem>? = null
    //=============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved values win over the constructor defaults; a missing key keeps the current field
        // value.
        savedInstanceState?.let {
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
            transportationType = it.getString("transportationType", transportationType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState.putInt("selectedProductId", selectedProductId)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
        outState.putString("transportationType", transportationType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_product_vouchers, container, false)
        val view = binding.root

        // The parent fragment manager is used for every screen switch, so the next screen replaces
        // this fragment in R.id.viewContainer.
        fm = parentFragmentManager

        headerwithicon = binding.orderViewDerailsId

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        binding.viewModelProfile = viewModel

        // Stored as the voucher submit callback interface.
        _this=(this as ProductVoucherSubmitCallback)

        // Header title and icons come from the application object, so the header matches the one
        // set by the previous screen.
        viewModel.textValue = MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle()
        viewModel.imageFlag = true
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)
        viewModel.headericonsChanges=MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons()

        optoutlay=binding.optoutcustlay

        // Initialize custom loading dialog
        customLoadingDialog = CustomLoadingDialog(requireActivity()) // Pass your activity instance


        // Requires company settings that contain a benefit month; the non-null assertion throws
        // here otherwise.
        val companySettingObject = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()
        // The input pattern is a full weekday date, and the output is month and year only, so the
        // value fits into the recurring order message.
        benefitMonthString = MySingleton.getInstance().formatDate(companySettingObject?.benefitMonth!!, "EEEE, MMMM d, yyyy",
            "MMMM yyyy")

        //Eden red repository setup
        val repository = ElectBenefitRepository(RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(
            ApiService::class.java))
        // Built directly rather than through ViewModelProvider, so a fresh instance comes with
        // each view, using a Retrofit service that carries the stored access token.
        ebViewModel= ElectBenefitViewModel(repository)

        headerwithicon.backwithIcon.setOnClickListener{
            navigateBack()
        }
        binding.cancelbtn.setOnClickListener{
            navigateBack()
        }
        // footer term of us
        binding.footerLayout.forTermsofUse.setOnClickListener {
            // Each footer link passes a key that picks which policy page the singleton opens.
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }

        //add button click
        binding.addbtn.setOnClickListener {
            // Add a new item to the voucherList
            val voucherItem = VoucherListModel(
                maxAmount,
                minAmount,
                minQty,
                maxQty,
                null,
                1,
                "",
                false,
                true,
                false
            )

            // A new row starts with quantity 1, no amount and the current limits.
            voucherList.add(voucherItem)
            adapterVoucher.notifyItemInserted(voucherList.size)
            // Hide or show "Add More Vouchers" button and layout based on conditions
            hideAndShowAddVouchers()

        }
        // Hosts the error banner inside messageContainer; showErrorMessage writes into this
        // instance.
        errorMessageFragment =ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()

        //Offered product details
        offeredProductDetails(selectedProductId)

        // Initialize the VoucherAdapter and set it to the RecyclerView
        adapterVoucher = VoucherAdapter(binding.recyclerView, voucherList,object : ParkingVoucherInterface{
            // The row is removed by identity, and changedAt is used only for the notify calls. The
            // range update renumbers the rows after the removed one.
            override fun deleteVoucherButtonClick(pos: VoucherListModel, changedAt: Int) {
                // remove selected item
                voucherList.remove(pos)
                // Notify the adapter about the specific item removal using its position
                adapterVoucher.notifyItemRemoved(changedAt)
                // If needed, update the positions of the remaining items in the RecyclerView
                adapterVoucher.notifyItemRangeChanged(changedAt, voucherList.size)
                // Hide or show "Add More Vouchers" button and layout based on conditions
                hideAndShowAddVouchers()

            }

        },false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapterVoucher

        // Next button check the voucher details validation
        binding.nextbtn.setOnClickListener {
            // Reads the adapter's copy of the rows, which is the list the validation and the cart
            // requests use.
            val list = adapterVoucher.dataList
            if (isVoucherDataInvalid(list)) {
                // On failure the adapter marks the bad fields.
                adapterVoucher.validateDataAndShowErrors()
            } else {
                processVouchers(list)
            }
        }


        // benefitMonthString is derived again from the same company settings, and benefitMonthId
        // is added from the same date.
        val getCompanySetting1 = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()
        //Benefit month =================================================================================
        this.benefitMonth = getCompanySetting1?.benefitMonth!!
        this.benefitMonthId = MySingleton.getInstance().convertToUnixTimestamp(benefitMonth!!)
        this.benefitMonthString = MySingleton.getInstance().formatDate(benefitMonth!!,
            "EEEE, MMMM d, yyyy",
            "MMMM yyyy")

        MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()

        //========================================= Month Opt Out Remove Run out month ===============================================
        OptOutData.loadOptOutList(optoutlay.optoutls, requireActivity(),selectedProductId, this)

        return view
    }

    /**
     * Checks run in order: more than 5 rows, then a duplicate amount, then the row flags, then an
     * empty list. For example, 6 rows report the 5 item limit, and two rows of 10.0 report the
     * duplicate formatted as USD. Only the first two cases show a banner; the others return true
     * silently, and the caller then lets the adapter show row errors.
     */
    private fun isVoucherDataInvalid(voucherData: MutableList<VoucherListModel>): Boolean {
        val duplicateAmountCheck = adapterVoucher.findDuplicateAmount()
        val hasDuplicates = duplicateAmountCheck != null

        if (voucherData.size>5){
            showErrorMessage("You cannot select more than 5 items.",false)
            return true
        }else if (hasDuplicates) {
            showErrorMessage("Please correct your entries. You have a duplicate Amount of ${MySingleton.getInstance().formatAsCurrency(duplicateAmountCheck,"USD")} entered. Please combine or remove the duplicate entry.",false)
            return true
        }

        // A row passes only when both its amount and quantity flags are true and isPayeeNameValid
        // is false; a null flag fails the row.
        val result = voucherData.all {
            it.isAmountValid == true && it.isQuantityValid == true && it.isPayeeNameValid ==false
        }

        if (!result){
            return true
        }else if (voucherData.isEmpty()){
            return true
        }
        return false
    }

    private fun processVouchers(voucherData: MutableList<VoucherListModel>) {
        // Hides the same-amount warning before sending.
        binding.sameAmountValidation.visibility=View.GONE
        val itemCount = adapterVoucher.itemCount
        if (itemCount > 0) {
            // Set before any request is sent, so every reply counts down from the full row count.
            pendingCarts = voucherData.size
            for (index in voucherData.indices) {
                // Each row's quantity (held in safePayeeName) and amount go into their own cart
                // request.
                val safePayeeName = voucherData[index].voucherQty
                val dollarAmountEntered = voucherData[index].voucherAmount
                createParkingShoppingCart(safePayeeName, dollarAmountEntered)
            }
        }

    }


    /**
     * Sends one cart request for one voucher row and handles its reply. The opt-out list and the
     * request body are rebuilt on every call, and all calls share pendingCarts and the loading
     * dialog.
     */
    private fun createParkingShoppingCart(qty: Int?, amount: Double?){
        try {
            customLoadingDialog.show()

            // Selected months take precedence. The ids passed follow the edit mode:
            // idCartProductsTemp goes in as the temp product id for a temp cart edit, and as
            // idCartProducts for a shopping cart edit.
            if (notSelectedItems != null && notSelectedItems?.size!! > 0) {
                optOutData = OptOutData.getOptOutSelectedMonths(
                    optVal = notSelectedItems!!,
                    context = requireActivity(),
                    idProduct = selectedProductId,
                    idShoppingCartTemp = idShoppingCartTemp!!,
                    idCartProductsTemp = if (isTempcartEdit) idCartProductsTemp!! else 0,
                    idCartOptOutTemp = idCartOptOutTemp,
                    idShoppingCart = shoppingCartId,
                    idCartProducts = if (shoppingCartEdit) idCartProductsTemp!! else 0
                )

                // Safely mark each item as active
                optOutData?.forEach {
                    // Every rebuilt opt-out entry is sent as active.
                    it.isActive = true
                }
            }else{
                // With no selected months the list is replaced by an empty one, which drops
                // entries added earlier through addOptOutData.
                optOutData= ArrayList()

            }


            // cart data in Next button
            orderData = CreateShoppingDTO(qty , amount)

            orderData?.let { orderData ->
                // Convert orderData to JSON

                Gson().toJson(orderData)


                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.let {
                    // The edit mode picks the endpoint: an update of the saved cart, or a temp
                    // cart insert for new orders and temp edits.
                    val call = if (shoppingCartEdit) it.updateShoppingCart(orderData) else it.shoppingTempCart(orderData)
                    call?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            // Each reply decrements the counter, and a successful reply that is
                            // not the last one stops here. For example, with 3 rows the successes
                            // bring the counter to 2 and then 1 and return; the third brings it to
                            // 0 and navigates. An error reply falls through even while others are
                            // still pending.
                            if (--pendingCarts > 0 && response.isSuccessful) return
                            customLoadingDialog.hide()
                            try {
                                if (response.isSuccessful) {
                                    // Both branches act only when the body is non-null, and set
                                    // the header before switching screens.
                                    if (shoppingCartEdit)  {
                                        response.body()?.let {
                                            MySingleton.getInstance()
                                                .ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                            MySingleton.getInstance().ApplicationObj(
                                                requireActivity()
                                            )
                                                .headerTitle = "Review your order"

                                            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer,
                                                DashboardFragment(), "dashboardFragment")

                                        }

                                    }else {
                                        response.body()?.let {
                                            MySingleton.getInstance().ApplicationObj(
                                                requireActivity()
                                            )
                                                .setHeaderIcon(R.drawable.train_ic)
                                            MySingleton.getInstance().ApplicationObj(
                                                requireActivity()
                                            )
                                                .setHeaderTitle("Review your order")

                                            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer,
                                                ReviewYourOrderFragment(), "revieworder")
                                        }
                                    }
                                } else {
                                    // The error body is parsed as ErrorMessageDTO, which is
                                    // indexed like a list; only the first entry's ruleMessage is
                                    // shown, and only when it is not blank.
                                    customLoadingDialog.hide()
                                    val gson = Gson()
                                    val errorResponse = gson.fromJson(
                                        response.errorBody()?.string(),
                                        ErrorMessageDTO::class.java
                                    )

                                    if (errorResponse != null && errorResponse.isNotEmpty()) {
                                        val errorMessage = errorResponse[0].ruleMessage

                                        errorMessage?.let {
                                            if (it.isNotBlank())
                                                showErrorMessage(it,false)
                                        }
                                        return


                                    }
                                    // Reached when the error body yields no entries; any earlier
                                    // banner is hidden.
                                    binding.messageContainer.visibility=View.GONE
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            // A failed call still counts down, so a later reply can reach zero. No
                            // message is shown.
                            pendingCarts--
                            customLoadingDialog.hide()
                        }

                    })

                }
            }

        }catch (e: Exception){
            // Any exception while building the request hides the dialog so the screen is not left
            // blocked.
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Builds the request body for one row. New orders send 0 for both cart ids, a temp edit fills
     * idShoppingCartTemp, and a shopping cart edit fills idShoppingCart. Category and order type
     * are both Transit, and the recurring flag mirrors the repeat toggle.
     */
    private fun CreateShoppingDTO(qty:Int? , amount:Double?): OrderData {
       try {
           // The id is nullable, so a temp edit sends whatever editProduct stored.
           val idShoppingTemp = if (isTempcartEdit)  idShoppingCartTemp else 0
           val idShoppingCart = if (shoppingCartEdit) shoppingCartId else 0
           // ============================= order for a proper json format ====================================================================================
           val order = Order(
               idShoppingCart = idShoppingCart,
               idShoppingCartTemp = idShoppingTemp,
               idCategory = OrderTypeEnum.Transit.value,
               idMember =MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
               idOrderType =  OrderTypeEnum.Transit.value,
               isEnrollMBBTR = false,
               isImpersonatedOrder = false,
               isRecurring = binding.repeatorder.isChecked,
           )

           // ============================= product for a proper json format ====================================================================================
           val product = Product(
               idCartProductsTemp = if (isTempcartEdit)  idCartProductsTemp else 0,
               idShoppingCartTemp = if (isTempcartEdit)  idShoppingCartTemp else 0,
               cartOptOut = if (binding.repeatorder.isChecked && binding.optout.isChecked){ optOutData }else {ArrayList()},
               cartProductUserData = CartProductUserData(
                   idCartProductsTemp = if (isTempcartEdit)  idCartProductsTemp else null,
                   pmsDeductionCode = "",
                   productUserInputFields = listOf(),
                   transit = Transit(
                       emailAddress = MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.emailAddress,
                       phoneNumber =  MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.phoneNumber,
                       idCartProducts = if (!isTempcartEdit && !shoppingCartEdit) 0 else idCartProductsTemp,
                   ),
              ),
               cartProductUserDataCustom = listOf(),
               idProduct =  selectedProductId,
               isRecurring = binding.repeatorder.isChecked,
               isVanpoolOrder = false,
               quantity = qty,
               unitPrice = amount,
               idCartProducts = if(shoppingCartEdit) idCartProductsTemp!! else 0,

           )
           // Writes the field directly. Exceptions in the block are swallowed, so the return value
           // is whatever orderData holds afterwards.
           orderData = OrderData(order, listOf(product))

       }catch (_: Exception){

       }

        return orderData!!
    }

    /**
     * With a line limit the add layout shows while rows are below the limit: for a limit of 3, 2
     * rows show it and 3 hide it. With a limit of 0 the second block decides instead, using a cap
     * of 5: 4 rows show it and 5 hide it.
     */
    private fun hideAndShowAddVouchers(isAdd: Boolean = false) {
        // Condition 1: Hide "Add More Vouchers" button and layout if maxLineItem is not equal to zero
        // and voucher item count exceeds maxLineItem - 1
        if (maxLineItem != 0 && voucherList.size < maxLineItem) {
            binding.addVoucherLayout.visibility = View.VISIBLE
        } else {
            binding.addVoucherLayout.visibility = View.GONE
        }

        // Condition 2: If maxLineItem is 0, show "Add More Vouchers" button and layout if voucher item count is less than 5
        if (maxLineItem == 0) {
            if (voucherList.size < 5) {
                binding.addVoucherLayout.visibility = View.VISIBLE
            } else {
                binding.addVoucherLayout.visibility = View.GONE
            }
        }
    }


    // opt out data in list add
    fun addOptOutData(item: OptOutWrapperItem) {
        // Created lazily, so addOptOutData can run before any cart request builds the list.
        if (optOutData == null)
            optOutData = ArrayList()

        // Only inactive entries are kept, and they are not deduplicated.
        if (item.isActive == false)
            optOutData?.add(item)
    }


    override fun submitVoucher(data: ProductVoucherPrepareModel) {
    }

    private fun addNewRow() {
        val item = ProductVoucherPrepareModel(
            amount = .0, // Default value for Miles
            validateAmount = false, // Default value for EditTextValueSet
            qty = 1, // Default value for ValidationId
            validateQty = false, // Default value for ShowinRedBorder
            subtotal = .0, // Default value for Costday
            deleteItem = false, // Default value for IsActive
            minQty = minQty,
            maxQty = maxQty,
            minAmount = minAmount,
            maxAmout = maxAmount
        )
        dataList.add(item)
        binding.recyclerView.adapter?.notifyItemInserted(dataList.size)
        binding.recyclerView.scrollToPosition(dataList.size)
    }

    /**
     * Loads the product limits for the company and product. On success it copies the limits, wires
     * the repeat and opt-out toggles, starts edit mode when flagged and adds a default row. Tips
     * are requested after any HTTP reply but not after a network failure.
     */
    private fun offeredProductDetails(idProd:Int) {
        try {
            customLoadingDialog.show()
            // Requires company settings with an idCompany; otherwise the assertion throws and the
            // catch below hides the dialog.
            idCompany =
                MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()?.idCompany!!

            MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.let {
                    it.getOfferedProductDetails(
                        idCompany,
                        idProd
                    )
                        ?.enqueue(object : Callback<OfferedProductDetailsDto?> {
                            override fun onResponse(
                                call: Call<OfferedProductDetailsDto?>,
                                response: Response<OfferedProductDetailsDto?>
                            ) {
                                if (response.isSuccessful) {
                                    offeredProductDetails = response.body()
                                    offeredProductDetails?.let {
                                        // The limits must all be present in the body; later rows
                                        // copy them.
                                        maxAmount = it.maxAmount!!
                                        minAmount = it.minAmount!!
                                        maxQty = it.maxQty!!
                                        maxLineItem = it.maxLineItem!!
                                        idTranistAuthority = it.idTransitAuthority!!
                                        // ui update
                                        binding.repeatorder.setOnClickListener{
                                            // yes butoon code
                                            if (binding.repeatorder.isChecked){
                                                binding.optout.isChecked=false
                                                binding.optoutToggleButtonLay.visibility= View.VISIBLE
                                                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.GONE
                                            }else{
                                                binding.optoutToggleButtonLay.visibility= View.GONE
                                                binding.optoutlay.visibility=View.GONE
                                                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.VISIBLE
                                                binding.recurringOrderMessageLayout.recurringOrderMessage.setText("By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\".")
                                            }

                                        }

                                        binding.optout.setOnClickListener{
                                            if (binding.optout.isChecked){
                                                // Only controls visibility; whether months are sent
                                                // depends on this check at request time.
                                                binding.optoutlay.visibility=View.VISIBLE

                                            }else{
                                                binding.optoutlay.visibility=View.GONE
                                            }

                                        }
                                        //Edit product
                                        if (isTempcartEdit || shoppingCartEdit)
                                           // Called only after the limits are set, so the edited
                                           // row is built with them.
                                           editProduct()

                                    }

                                    // Adds a default row only when the list is still empty, so a
                                    // row already placed by the edit observer is not doubled.
                                    if (voucherList.isEmpty()){
                                        // add default item in voucher list
                                            val voucherItem = VoucherListModel(
                                                maxAmount,
                                                minAmount,
                                                minQty,
                                                maxQty,
                                                null,
                                                1,
                                                "",
                                                false,
                                                true,
                                                false
                                            )

                                            voucherList.add(voucherItem)
                                            adapterVoucher.notifyDataSetChanged()
                                    }

                                    customLoadingDialog.hide()
                                } else {
                                    customLoadingDialog.hide()

                                }
                                // check tips
                                getProductTips()

                            }

                            override fun onFailure(
                                call: Call<OfferedProductDetailsDto?>,
                                t: Throwable
                            ) {
                                customLoadingDialog.hide()
                            }

                        })
                }
        }catch (ex: Exception){
            customLoadingDialog.hide()
        }


    }

    /**
     * Observes the activity-scoped SharedViewModel, so the product chosen for editing on another
     * screen is seen here. Each emission switches the button to Update, hides the add layout,
     * stores the cart ids, restores the repeat and opt-out state, and puts the saved amount and
     * quantity into the first row.
     */
    fun editProduct() {
        try {
            // The try only covers registration; errors thrown later inside the observer are not
            // caught here.
            sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

            // Observe the LiveData for Product object
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) {
                // Set even when the emitted value is null.
                binding.nextbtn.text="Update"
                it?.let {
                    binding.addVoucherLayout.visibility=View.GONE
                    idCartProductsTemp = it.idCartProducts!!
                    if (shoppingCartEdit)
                        // Only one of the two cart ids is taken, matching the edit mode.
                        shoppingCartId = it.idShoppingCart
                    else if(isTempcartEdit)
                        idShoppingCartTemp = it.idShoppingCartTemp!!

                    if (it.isRecurring!!) {
                        setRepeateOrder(true)
                        val optData = it.cartOptOut
                        // A non-empty opt-out list turns the opt-out toggle on and rebuilds the
                        // month list from the saved entries, with this as the callback.
                        if (optData?.isNotEmpty() == true && optData.size > 0) {
                            binding.optout.isChecked=true
                            binding.optoutlay.visibility=View.VISIBLE
                            idCartOptOutTemp = optData[0].idCartOptOut ?: 0
                            OptOutData.editOptOut(
                                context = requireActivity(),
                                list = optData,
                                idProduct = selectedProductId,
                                optoutls = optoutlay.optoutls,
                               _this = this
                            )
                        } else {
                            binding.optoutlay.visibility = View.GONE
                            // No saved opt-out entries: the panel is hidden and optOutData is
                            // cleared.
                            optOutData = null
                        }
                    } else {
                        // ui update
                        setRepeateOrder(false)
                    }
                    // A temp edit takes the amount from unitPrice; a shopping cart edit takes it
                    // from transitDynamicValue.
                    val voucherItem = VoucherListModel(
                        maxAmount,
                        minAmount,
                        minQty,
                        maxQty,
                        if (isTempcartEdit) it.unitPrice else it.transitDynamicValue,
                        it.quantity,
                        it.parking?.payeeName,
                        true,
                        true,
                        true
                    )

                    // Replaces the first row instead of appending, so repeated emissions keep a
                    // single edited row.
                    if (voucherList.isNotEmpty()){
                        voucherList[0] = voucherItem
                        adapterVoucher.notifyItemChanged(0)
                    }else{
                        voucherList.add(voucherItem)
                        adapterVoucher.notifyDataSetChanged()
                    }

                    // Hides the row buttons in edit mode.
                    adapterVoucher.setShowButtons(false)


                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            e.stackTrace.firstOrNull()
        }

    }

    /**
     * Applies the repeat toggle state like its click listener. The No branch also unchecks both
     * toggles, so an edited non-recurring order sends no opt-out months.
     */
    private fun setRepeateOrder(isYes:Boolean){
     try {
         if (isYes){
             binding.optout.isChecked=false
             binding.optoutToggleButtonLay.visibility= View.VISIBLE
             binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.GONE
         }else{
             binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility=View.VISIBLE
             binding.recurringOrderMessageLayout.recurringOrderMessage.setText("By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under\" \"Options\".")
             binding.optoutToggleButtonLay.visibility= View.GONE
             binding.optoutlay.visibility=View.GONE
             binding.optout.isChecked=false
             binding.repeatorder.isChecked=false
         }
     }catch (_: Exception){

     }
    }

    //================================ not Selected month event Callback  opt out =====================
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        // Keeps only the months marked selected; a null isSelected makes the assertion throw. The
        // other two arguments are not used.
        notSelectedItems= cardTransactions.filter { it.isSelected!! }
    }


    //Getting the app tips
    private fun getProductTips(){
         try {
             val productId: Int = selectedProductId
             val companyTransitId: Int = offeredProductDetails?.idTransitAuthority!!
             val frag = ProductTipsFragment(productId, companyTransitId,false)
             val transaction = childFragmentManager.beginTransaction()
             // Replace keeps at most one tips fragment in the container.
             transaction.replace(binding.tips.id, frag).commit()
         }catch (_:Exception){
         }
    }

    //======================= back top ===========================
    fun onNestedBackToTopCallback(scrl: NestedScrollView) {
        // Posting lets pending layout finish before the scroll, so the top of the content is
        // reached.
        scrl.post {
            scrl.smoothScrollTo(0, 0)
        }
    }

    /**
     * The transportation type is passed both as the argument of the selection screen and as its
     * fragment tag.
     */
    private fun navigateBack() {
           MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer,
               SelectABenefitTBVFFragment(productTypeName = transportationType), transportationType)
    }

    override fun voucherDelete(data: List<ProductVoucherPrepareModel>) {
        // Requires the passed list to be mutable underneath, or the cast throws. The add layout is
        // then recomputed from voucherList, not from this list.
        dataList=data as MutableList<ProductVoucherPrepareModel>
        hideAndShowAddVouchers()
    }
    /**
     * Shows the banner, hides it again 10000 ms later and scrolls to the top so the banner is
     * visible; any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
                errorMessageFragment.updateMessageAndColor(message, isSuccess)
                binding.messageContainer.visibility = View.VISIBLE

                // Use a Handler to hide the container after 10 seconds
                Handler(Looper.getMainLooper()).postDelayed({
                    // The delayed hide runs even if a newer message was shown in the meantime.
                    binding.messageContainer.visibility = View.GONE
                }, 10000) // 10 seconds delay

                binding.nestedScrollbar.let {
                    onNestedBackToTopCallback(it) }
        }catch (ex:Exception){

        }
    }


}
