/*
 * Collects and submits an order for one vanpool transit product. The flow starts in onCreateView,
 * which sets up the header and toggles and requests the product's offered details. That response
 * sets the price and tips and, in edit mode, calls editProduct, which reads saved values from the
 * activity-scoped SharedViewModel. generateDynamicFields then fetches the product's custom-field
 * JSON, and setupAdapter turns it into a NewVanpoolAdapter form, prefilled when saved values
 * exist. On Next, the form is validated and built into OrderData through preparedCustomeDataDTO1,
 * preparationProductDTO and preparationOrderDTO, with opt-out months attached, then posted by
 * saveTempShoppingCart. The flags isTempCartEdit and shoppingCartEdit decide which ids go into the
 * order and which endpoint receives it, and editProduct must have copied the saved ids before Next
 * is pressed.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.adapters.ElectBenefitOrderOptOutItemAdapter
import com.brirolio.adapters.NewVanpoolAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentNewVanpoolBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.OfferedProductsCallBack
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.edit_order.ProductUserDataCustom
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.ProductUserInputField
import com.brirolio.models.req_dto_cart.Subsidy
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.models.vanpoolmodels.VanpoolWrapper
import com.brirolio.models.vanpoolmodels.VanpoolWrapperItem
import com.brirolio.objects.OptOutData
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the fragment framework uses when it recreates the fragment. In that case the values come
 * back from onCreate's saved state rather than from these arguments.
 */
class NewVanpoolFragment(var idProduct:Int = 0, isEdit:Boolean = false , selectedTransportationType:String = "",
                         isShoppingCartEdit: Boolean = false) :
Fragment(),ScrollViewTopScrollCallBack, OptOutCallback ,OfferedProductsCallBack {
    private lateinit var binding: FragmentNewVanpoolBinding
    lateinit var viewModel: ProfileViewModel
    var productName:String? = null
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    var maxQty = 0
    var minAmount = 0.0
    var maxAmount = 0.00
    /**
     * Starts as the constructor id. It is replaced by the id in the offered-details response, or
     * by a product chosen through SharedViewModel, and it is the id sent in the order.
     */
    var selectedIdProduct = idProduct
    lateinit var optoutlay: OptOutRecyclerviewBinding
    private var adapterOptout: ElectBenefitOrderOptOutItemAdapter?= null
    private var  notSelectedItems:List<OptOutMonthBind>? = null
    /**
     * Taken from the first existing opt-out entry when an order is edited. It stays 0 otherwise
     * and is passed to OptOutData when the opt-out list is built.
     */
    var idCartOptOutTemp = 0
    /**
     * Filled only in shopping-cart edit mode from the edited product. It becomes
     * Order.idShoppingCart, and new orders send 0.
     */
    var shoppingCartId = 0
    var shoppingCartEdit:Boolean = isShoppingCartEdit
    var isTempCartEdit = isEdit
    private var formDataArray : JSONArray? = null
    /**
     * Stays null until handleOptOutMonths runs or an edit with no opt-outs clears it. After
     * handleOptOutMonths it is never null, only an empty list when there is nothing to send.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    private var companySettings: CompanySettings? = null
    var idCompany = 0
    private var offeredProductDetails:OfferedProductDetailsDto? = null
    private var idcartProduct: Int? = 0
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * For a fixed-price product this holds the server unit price. For a dynamic-value product it
     * holds the amount the user typed, set in preparedCustomeDataDTO1. Either way it becomes
     * Product.unitPrice.
     */
    private var price:Double = 0.0
    private var transportationType = selectedTransportationType

    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding

    /**
     * Seeded from the application object in onCreateView and overwritten by editProduct. It is
     * sent only when one of the edit flags is set.
     */
    private var idCartProductsTemp: Int? = 0
    private var idShoppingCartTemp: Int? = 0
    /**
     * Month-and-year form of the company benefit month, inserted twice into the recurring-off
     * message.
     */
    private var benefitMonthString = ""
    private var benefitMonth = ""
    lateinit var sharedViewModel: SharedViewModel


    var adapterVanpoolObject: NewVanpoolAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the values written in onSaveInstanceState, falling back to the current ones.
        // Only these five survive recreation; cart ids and opt-out choices are rebuilt by the
        // network and view-model calls.
        savedInstanceState?.let {
            idProduct = it.getInt("idProduct", idProduct)
            selectedIdProduct = it.getInt("selectedIdProduct", selectedIdProduct)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
            isTempCartEdit = it.getBoolean("isTempCartEdit", isTempCartEdit)
            transportationType = it.getString("transportationType", transportationType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idProduct", idProduct)
        outState.putInt("selectedIdProduct", selectedIdProduct)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
        outState.putBoolean("isTempCartEdit", isTempCartEdit)
        outState.putString("transportationType", transportationType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_vanpool, container, false)
        val view = binding.root
        fm = parentFragmentManager
        // Scoped to this fragment and bound to the layout, so the header title, icons and back
        // arrow follow these setter calls.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle())
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons())
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        errorMessageFragment = ErrorMessageFragment()
        // This same instance is reused by showErrorMessage, so it must be attached before any save
        // response can arrive.
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id, errorMessageFragment).commit()
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack()
        }
        binding.cancelbtn.setOnClickListener {
            fm.popBackStack()
        }
        val companySettingObject = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()
        // The double-bang means a missing company settings object or benefit month throws here,
        // before the view is returned.
        benefitMonth = companySettingObject?.benefitMonth!!

        // Converts the stored benefit month from a full weekday-and-date pattern to a
        // month-and-year pattern for the message shown when recurring is turned off.
        benefitMonthString = MySingleton.getInstance().formatDate(
            benefitMonth,
            "EEEE, MMMM d, yyyy",
            "MMMM yyyy"
        )
        customLoadingDialog = CustomLoadingDialog(requireActivity())



        idCartProductsTemp = MySingleton.getInstance().ApplicationObj(requireActivity()).gettIdCartProductsTemp()
        idShoppingCartTemp = MySingleton.getInstance().ApplicationObj(requireActivity()).gettIdShoppingCartTemp()

        binding.nextbtn.setOnClickListener {
            handleNextButtonClick()
        }
        optoutlay = binding.optoutcustlay

        // Initialize the ViewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // When another screen publishes a product, the form is rebuilt for that id with no saved
        // values. A null product leaves the current form in place.
        sharedViewModel.getSelectedProduct().observe(viewLifecycleOwner) { product ->
            if (product != null) {
                selectedIdProduct = product.idProduct!!
                generateDynamicFields(selectedIdProduct, null)
            }
        }

        // Tapping the surrounding row does not toggle the checkbox, so it is toggled by hand
        // before the opt-out list is updated.
        binding.optoutToggleButtonLay.setOnClickListener {
            if(binding.optout.isChecked){
                binding.optout.isChecked = false
            }else{
                binding.optout.isChecked = true
            }

            optOut()
        }
        binding.orderLayout.setOnClickListener {
            if(binding.repeatorder.isChecked){
                binding.repeatorder.isChecked = false
            }else{
                binding.repeatorder.isChecked = true
            }
            repeatOrder()
        }
        // A tap on the checkbox itself has already flipped its state, so only the follow-up action
        // is needed here.
        binding.optout.setOnClickListener {
            optOut()
        }
        binding.repeatorder.setOnClickListener {
            repeatOrder()
        }
        // Starts the details request for the product. The form itself is built only after a
        // product comes through SharedViewModel or editProduct.
        offeredProductDetails(selectedIdProduct)
        return view
    }


    private fun handleNextButtonClick() {

       try {

           // While no form has been loaded the adapter is null, so the check below is not true and
           // nothing is submitted.
           val vaningo = adapterVanpoolObject?.getAllData()
           if (adapterVanpoolObject?.checkValidation() == true) {

               // Turns the form rows into one Product holding the REGEX and AMT field values and
               // the subtotal.
               val customData = if (vaningo != null) {
                   preparedCustomeDataDTO1(vaningo)
               } else null
               val orderObj = if (customData != null) {
                   preparationOrderDTO(customData)
               } else null

               // Runs after the order is built, so the product created above still holds the
               // previous optOutData.
               handleOptOutMonths()

               // Replaces that earlier list with the freshly computed months. Months are attached
               // only when both repeat order and opt-out are checked, and an empty list is sent
               // otherwise.
               orderObj?.products?.first()?.cartOptOut = if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else ArrayList<OptOutWrapperItem>()


               // Set the IdCartProductsTemp for the existing data.
               if (isTempCartEdit || shoppingCartEdit) {
                   // In either edit mode the line id is written again, so the server updates the
                   // existing cart line rather than adding a new one.
                   orderObj?.products?.first()?.idCartProductsTemp = idCartProductsTemp
               }

               if (orderObj != null) {
                   saveTempShoppingCart(orderObj)
               }

           } else {
               // Redraws every row after the validation check fails.
               adapterVanpoolObject?.notifyDataSetChanged()
           }
       }catch (e:Exception){

       }
    }

    private fun handleOptOutMonths() {

        // Three outcomes: null or empty selections give an empty list, and otherwise the selected
        // months are converted into OptOutWrapperItem entries.
        if (notSelectedItems != null) {

            if(!notSelectedItems.isNullOrEmpty()) {

                // The temporary line id is passed only for temp-cart edits and the shopping-cart
                // line id only for shopping-cart edits, with 0 in the other slot. The double-bang
                // on idShoppingCartTemp throws if it is null.
                optOutData = OptOutData.getOptOutSelectedMonths(
                    notSelectedItems!!,
                    requireActivity(),
                    selectedIdProduct,
                    idShoppingCartTemp!!,
                    if (isTempCartEdit) idCartProductsTemp!! else 0,
                    idCartOptOutTemp,
                    shoppingCartId,
                    if(shoppingCartEdit) idCartProductsTemp!! else 0
                )

               // Each converted month is flagged active before it is sent.
               for (item in optOutData!!){
                   item.isActive = true
               }

            }else{
                optOutData = ArrayList<OptOutWrapperItem>()
            }

        } else {

            optOutData = ArrayList<OptOutWrapperItem>()

        }

    }


    fun offeredProductDetails(idProd: Int) {
        try {
            // The dialog is hidden in onResponse, in onFailure or by the catch below.
            customLoadingDialog.show()
            idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()?.idCompany!!
            val apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
            val call =
                apiService?.getOfferedProductDetails(
                    idCompany,
                    idProd )

            if (call != null) {

                call.enqueue(object : Callback<OfferedProductDetailsDto?> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto?>,
                        response: Response<OfferedProductDetailsDto?>
                    ) {

                        customLoadingDialog.hide()
                        // An unsuccessful status only hides the dialog and skips both the price
                        // setup and the edit path.
                        if (response.isSuccessful) {
                            offeredProductDetails = response.body()
                            if (offeredProductDetails != null) {

                                maxAmount = offeredProductDetails!!.maxAmount!!
                                minAmount = offeredProductDetails!!.minAmount!!
                                maxQty = offeredProductDetails!!.maxQty!!
                                binding.productName.setText(offeredProductDetails!!.productName)
                                // The id returned by the server replaces the one the fragment was
                                // opened with, and it is used for tips, opt-outs and the order.
                                selectedIdProduct = offeredProductDetails?.idProduct!!
                                // A fixed-price product shows its unit price in USD and stores it
                                // in price. A dynamic-value product hides the price row because
                                // the amount comes from the form's AMT field.
                                if (offeredProductDetails!!.isDynamicValue == false) {
                                    binding.unitpricelay.visibility = View.VISIBLE
                                    binding.price.text = MySingleton.getInstance()
                                        .formatAsCurrency(offeredProductDetails!!.unitPrice, "USD")
                                    price = offeredProductDetails?.unitPrice?:0.0
                                } else {
                                    binding.unitpricelay.visibility = View.GONE
                                }
                                getProductTips()
                            }

                            // Edit loading starts only after the details have arrived, because
                            // preparedCustomeDataDTO1 later reads offeredProductDetails. It runs
                            // even when the body is null.
                            if (isTempCartEdit || shoppingCartEdit) {
                                editProduct()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<OfferedProductDetailsDto?>,
                        t: Throwable
                    ) {
                        customLoadingDialog.hide()
                    }
                })

            }


        }catch (e:Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * When productUserDataCustom is null the form is empty, as for a new product. Otherwise the
     * saved field values from an edit are merged into it.
     */
    private fun generateDynamicFields(idProduct: Int, productUserDataCustom: List<ProductUserDataCustom>?) {

        customLoadingDialog.show()
        val apiService = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
        val call =
            apiService?.GetProductCustomFields(
                idProduct )

        if (call != null) {

            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {

                    if (response.isSuccessful) {
                        customLoadingDialog.dismiss()
                        // The body is expected to be a JSON array; anything else throws inside
                        // this callback.
                        val jsonResponse = response.body()!!.string()
                        formDataArray = JSONArray(jsonResponse)
                        // The array is serialised back to a string so Gson can map it onto
                        // VanpoolWrapper in setupAdapter.
                        setupAdapter(formDataArray.toString(), productUserDataCustom)

                    } else {
                        customLoadingDialog.dismiss()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    customLoadingDialog.dismiss()
                }
            })

        }
    }

    private fun setupAdapter(
        formDataArray: String,
        productUserDataCustom: List<ProductUserDataCustom>?
    ) {


        val vanpoolIngo:VanpoolWrapper? = Gson().fromJson(formDataArray, VanpoolWrapper::class.java)

        // For each saved field, form items with the same idCustomField get its value and ids, and
        // validation is set to true so the prefilled value counts as valid. For example, a saved
        // entry with idCustomField 5 fills only the form item whose idCustomField is 5.
        if(productUserDataCustom != null){

            for(fieldItem in productUserDataCustom){

                for(item in vanpoolIngo!!){

                    if(item.idCustomField == fieldItem.idCustomField){

                        item.fieldValue = fieldItem.fieldValue
                        item.idCartProducts = fieldItem.idCartProducts
                        item.idCustomFields = fieldItem.idCustomFields
                        item.validation = true

                    }

                }

            }

        }
        // Each call builds a new adapter that replaces the previous one, so fields typed before a
        // product change are dropped.
        adapterVanpoolObject = NewVanpoolAdapter(requireActivity(), vanpoolIngo!!)

        binding.vanpoolLs.layoutManager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
        binding.vanpoolLs.adapter = adapterVanpoolObject
    }

    private fun saveTempShoppingCart(tempcart: OrderData) {

        try {

            val json = Gson().toJson(tempcart)
            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())

            // A shopping-cart edit updates the existing cart and returns to the dashboard. Every
            // other case saves to the temporary cart and opens the order review.
            if (shoppingCartEdit) {

                val call = apiService?.updateShoppingCart(tempcart)
                if (call != null) {
                    call.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {

                            customLoadingDialog.hide()
                            if (response.isSuccessful) {

                                // Navigation happens only when the server returns a non-null id,
                                // and the id itself is not used further.
                                val shoppingCartId = response.body()
                                if (shoppingCartId != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        DashboardFragment(),
                                        "dashboardFragment"
                                    )
                                    // Clears the form after leaving so the adapter no longer holds
                                    // the submitted values.
                                    adapterVanpoolObject?.updateData(VanpoolWrapper())
                                }

                            } else {
                                customLoadingDialog.hide()
                                val errorBody = response.errorBody()?.string()
                                // runCatching turns an unparsable error body into null, which
                                // hides the message container instead of throwing.
                                val responseBody = runCatching { Gson().fromJson(errorBody, ErrorMessageDTO::class.java) }.getOrNull()
                                if (responseBody != null && !responseBody.isEmpty()) {
                                    // Only the first rule message in the error list is shown.
                                    val errorMessage = responseBody[0].getRuleMessage()
                                    if (!errorMessage.isNullOrBlank()) {
                                        showErrorMessage(errorMessage, false)
                                    }
                                } else {
                                    // Unknown error
                                    binding.messageContainer.visibility = View.GONE // Hide the message container
                                }
                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }

            } else {
                // Same response handling as the update branch, but the request goes to the
                // temporary cart and success opens ReviewYourOrderFragment.
                val call = apiService?.shoppingTempCart(tempcart)
                if (call != null) {
                    call.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                val shoppingCartId = response.body()
                                if (shoppingCartId != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        ReviewYourOrderFragment(),
                                        "revieworder"
                                    )
                                    adapterVanpoolObject?.updateData(VanpoolWrapper())
                                }
                            } else {

                                customLoadingDialog.hide()
                                val errorBody = response.errorBody()?.string()
                                val responseBody = runCatching { Gson().fromJson(errorBody, ErrorMessageDTO::class.java) }.getOrNull()
                                if (responseBody != null && !responseBody.isEmpty()) {
                                    val errorMessage = responseBody[0].getRuleMessage()
                                    if (!errorMessage.isNullOrBlank()) {
                                        showErrorMessage(errorMessage, false)
                                    }
                                } else {
                                    // Unknown error
                                    binding.messageContainer.visibility = View.GONE // Hide the message container
                                }
                            }

                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }
            }
        }catch (e:Exception){

            customLoadingDialog.hide()

        }
    }

    private fun getProductTips(){
        try {
            // The double-bang makes a missing transit authority throw, which is caught below so no
            // tips fragment is attached.
            val fragment = ProductTipsFragment(selectedIdProduct,offeredProductDetails?.idTransitAuthority!!,false)
            childFragmentManager.beginTransaction().replace(binding.tips.id, fragment).commit()

        }catch (e: Exception){

        }
    }

    private fun showErrorMessage(message: String, isSuccess: Boolean){
        try {

            // Reuses the error fragment attached in onCreateView and passes isSuccess on to it for
            // colouring.
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                // Hide the message container after 10 seconds
                binding.messageContainer.visibility = View.GONE
            }, 10000) // 10000 milliseconds = 10 seconds

            // Scrolls the nested scroll view back to the top so the message at the top is visible.
            onNestedBackToTopCallback(binding.nestedScrollbar)

        }catch (e:Exception){

        }
    }


    private fun preparedCustomeDataDTO1(data: List<VanpoolWrapperItem>) : Product{

        // Only rows whose customFieldAdmCode is REGEX or AMT are copied into the request; rows
        // with any other code are left out.
        val customDataForDTO : ArrayList<CartProductUserDataCustom> = ArrayList()
        var amount:Double? = null
        // Stays 0, so every custom-field entry goes out with idCartProductsTemp 0.
        var idCartProductsTemp1:Int? = 0

        for(i in data.indices){

            if(data[i].customFieldAdmCode == "REGEX"){

                val customDataDTO = CartProductUserDataCustom(null,null,null,null,null)
                customDataDTO.fieldValue = data[i].fieldValue
                customDataDTO.customFieldName = data[i].customFieldName
                customDataDTO.idCartProductsTemp = idCartProductsTemp1
                customDataDTO.idCustomFields = data[i].idCustomFields
                customDataDTO.idCustomField = data[i].idCustomField
                customDataForDTO.add(customDataDTO)
            }

            if(data[i].customFieldAdmCode == "AMT"){

                val customDataDTO = CartProductUserDataCustom(null,null,null,null,null)
                // Throws NumberFormatException if the field is not numeric, which
                // handleNextButtonClick's catch absorbs. With several AMT rows, the last one sets
                // the amount.
                amount = data[i].fieldValue?.toDouble()
                customDataDTO.fieldValue = data[i].fieldValue
                customDataDTO.customFieldName = data[i].customFieldName
                customDataDTO.idCartProductsTemp = idCartProductsTemp1
                // AMT entries take idCustomFields from the local 0 rather than copying it from the
                // row, unlike REGEX entries.
                customDataDTO.idCustomFields = idCartProductsTemp1
                customDataDTO.idCustomField = data[i].idCustomField
                customDataForDTO.add(customDataDTO)
            }


        }

        // For a dynamic-value product, an AMT entry of 85.50 gives amount 85.5 and price 85.5, and
        // a missing AMT row gives 0.0. For a fixed product with unit price 120, amount becomes 120
        // and price keeps the 120 set in offeredProductDetails.
        if(offeredProductDetails!!.isDynamicValue == true){
            amount = amount ?: 0.0
            price = amount
        }else{
            amount = offeredProductDetails!!.unitPrice!!
        }
        // Quantity is always 1, so the subtotal equals the amount.
        val productDTO = preparationProductDTO(1, amount!!)

        productDTO.unitPrice = price

        productDTO.cartProductUserDataCustom = customDataForDTO

        return productDTO
    }

    private fun preparationProductDTO(
        qty: Int,
        subTotal: Double
    ): Product {

        // These local values shadow the fields, so temporary-cart ids are sent only in temp-cart
        // edit mode and are 0 otherwise.
        val idCartProductsTemp = if(isTempCartEdit) idCartProductsTemp else 0
        val idShoppingCartTemp = if(isTempCartEdit) idShoppingCartTemp else 0
        // Opt-out months are only sent for a recurring order with opt-out enabled
        val optOutData = if(binding.repeatorder.isChecked && binding.optout.isChecked) this.optOutData else ArrayList<OptOutWrapperItem>()
        val cartProductUserDataDTO = preparedCartProductUserDataDTO()
        // Custom values are passed empty here and added by the caller after construction.
        val productUserDataCustom = emptyList<CartProductUserDataCustom>()

        // The arguments are positional, so their order must match Product's constructor. The last
        // one is the line id sent only for shopping-cart edits.
        return Product(
            idCartProductsTemp,
            idShoppingCartTemp,
            optOutData,
            cartProductUserDataDTO,
            productUserDataCustom,
            selectedIdProduct,
            binding.repeatorder.isChecked,
            true,
            qty,
            subTotal,
            OrderTypeEnum.Transit.value,
            if(shoppingCartEdit) this.idCartProductsTemp else 0
        )
    }

    private fun preparedCartProductUserDataDTO(): CartProductUserData{

        // The line id is null unless this is a temp-cart edit, rather than the 0 used in
        // preparationProductDTO.
        val idCartProductsTemp = if(isTempCartEdit) idCartProductsTemp else null
        val productUserInputFieldDTOList = emptyList<ProductUserInputField>()

        // Only the member's email and phone come from the stored member details, and every other
        // transit slot is null or empty. Nulls from a missing member object pass through
        // unchanged.
        val transit = Transit(null,MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.emailAddress,"",null,MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberDetailObject()?.phoneNumber,
            null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
            null,null,null,null,null,null)

        return CartProductUserData(
            idCartProductsTemp,
            null,
            null,
            "",
            productUserInputFieldDTOList,
            transit
        )
    }


    private fun preparationOrderDTO(productObj: Product): OrderData{

        return OrderData(
            order = Order(
                idShoppingCart = if(shoppingCartEdit) shoppingCartId else 0,
                idShoppingCartTemp = if(isTempCartEdit) idShoppingCartTemp else 0,
                idOrderType = OrderTypeEnum.Transit.value,
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
                idCategory = OrderTypeEnum.Transit.value,
                isEnrollMBBTR = false,
                isImpersonatedOrder = false,
                isRecurring = binding.repeatorder.isChecked,
                subsidy = preparedSubsidyDTO()
            ),
            products = listOf(productObj)
        )
    }

    private fun preparedSubsidyDTO(): Subsidy{

        // The subsidy block is sent with every value null; no subsidy is calculated in this
        // fragment.
        return Subsidy(
            highestSubsidyForProduct = null ,
            subsidydata = null,
            totalPotentialSubsidies = null,
            totalSubsidyAmount = null,
            totalSubsidyElectionUsed = null
        )
    }


    /**
     * Called from offeredProductDetails in either edit mode. Each emission of edit details copies
     * the saved cart ids, restores the recurring and opt-out state, and rebuilds the form with the
     * saved field values.
     */
    override fun editProduct() {

        sharedViewModel.getEditProductDetails().observe(viewLifecycleOwner) { product ->

            customLoadingDialog.show()
            if (product != null) {

                binding.nextbtn.text = "Update"
                customLoadingDialog.hide()
                // The temporary cart id is taken only for temp-cart edits and the shopping-cart id
                // only for shopping-cart edits. Both modes take idCartProductsTemp from the
                // product's idCartProducts.
                if(isTempCartEdit){
                    idShoppingCartTemp = product.idShoppingCartTemp!!
                }

                if(shoppingCartEdit){
                    shoppingCartId = product.idShoppingCart
                }
                idCartProductsTemp = product.idCartProducts!!
                idcartProduct = product.idCartProducts

                if(product.isRecurring == true){
                    // setRepeateOrder(true) unchecks opt-out first, so the box is checked again
                    // below only when saved opt-out months exist.
                    setRepeateOrder(true)
                    if (product.cartOptOut != null && product.cartOptOut!!.isNotEmpty()) {
                        binding.optout.isChecked = true
                        binding.optoutlay.visibility = View.VISIBLE
                        // The first saved opt-out entry supplies the id passed back to OptOutData
                        // when the months are converted, and 0 is used when it has none.
                        idCartOptOutTemp = if ((product.cartOptOut!![0]?.idCartOptOut != null)) product.cartOptOut!![0]?.idCartOptOut!! else 0
                        // Passing this as the callback lets OptOutData report the restored month
                        // selections back through monthSelected.
                        OptOutData.editOptOut(requireActivity(),product.cartOptOut!!,selectedIdProduct,optoutlay.optoutls,this)
                    } else {
                        binding.optoutlay.visibility = View.GONE
                        // Clearing it means handleOptOutMonths decides again, from
                        // notSelectedItems, what is sent on Next.
                        optOutData = null
                    }
                }else{
                    setRepeateOrder(false)
                }
                // Uses idProduct, the constructor or restored id, rather than selectedIdProduct,
                // to fetch the fields for the saved values.
                generateDynamicFields(idProduct, product.productUserDataCustom)

            }
        }

    }

    private fun setRepeateOrder(isChecked: Boolean) {

        try {
            // The true branch leaves the repeatorder box as it is and only resets opt-out and
            // hides the warning.
            if (isChecked) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.GONE
            } else {

                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.VISIBLE
                // The warning names the formatted benefit month twice: once for the order that
                // will still be processed and once for the month the Delete function would also
                // stop.
                recurringOrderOffMessageBinding.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."


                // Turning recurring off also hides and clears opt-out, so no opt-out months are
                // attached to a one-time order.
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Called by the opt-out list with the full list of month bindings. Only entries flagged
     * isSelected are kept; a null flag throws because of the double-bang.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        val dataToRemove = ArrayList<OptOutMonthBind>()

        for (i in cardTransactions) {
            if (i.isSelected!!) {
                dataToRemove.add(i)
            }
        }

        // Keep the months that are marked as selected
        notSelectedItems = dataToRemove
    }


    private fun optOut() {
        if (binding.optout.isChecked) {
            // If "optout" is checked, show optoutlay
            binding.optoutlay.visibility = View.VISIBLE
            // The list is reloaded in both branches, and only the container's visibility differs.
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),selectedIdProduct,this)
        } else {
            OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),selectedIdProduct,this)
            binding.optoutlay.visibility = View.GONE
        }
    }

    /**
     * Keeps the checkbox and its dependent layouts in sync; unchecking also shows the
     * recurring-off warning and clears opt-out.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }

}
