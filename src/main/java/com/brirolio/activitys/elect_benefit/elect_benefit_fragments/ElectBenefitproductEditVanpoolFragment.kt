/*
 * Lets a member edit an existing vanpool benefit order, either in the temporary cart or in the
 * saved shopping cart, and submit it again. onCreateView builds the header, the error-message
 * child fragment and the footer links, then loads the opt-out month list and the product details.
 * In edit mode it also observes the activity-scoped SharedViewModel, which seeds the cart ids, the
 * recurring and opt-out state, and the request for the product's custom-field definitions. Those
 * definitions are merged with the saved values and shown through ElectBenefitVanpoolAdapter. The
 * Next button reads the adapter's values and flags empty ones, or turns them into Product and
 * OrderData and posts them. Fields such as price, productDetails, optOutData, notSelectedItems and
 * the cart ids are written by these asynchronous callbacks and read when Next builds the order, so
 * their values depend on which responses have arrived.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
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
import com.brirolio.adapters.ElectBenefitVanpoolAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.ProductVanpoolFragmentBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.GenerateDynamicControlForVanpool
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ProductVoucherSubmitCallback
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.edit_order.ProductUserDataCustom
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.order_physical_pass_model.voucher_model.ProductVoucherPrepareModel
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.Subsidy
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.models.vanpool_model.ControlItem
import com.brirolio.models.vanpoolmodels.VanpoolWrapper
import com.brirolio.objects.OptOutData
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog
import java.util.ArrayList

@Suppress(
    "IMPLICIT_CAST_TO_ANY",
    "SENSELESS_COMPARISON",
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST"
)
/**
 * The constructor values have defaults, so a no-argument constructor exists for recreation.
 * idProduct, the two edit flags and the transportation type are also written to and read back from
 * the saved-state bundle. isEdit selects a temporary-cart edit and isShoppingCartEdit a saved-cart
 * edit. selectedTransportationType is passed back to the benefit selection screen on navigation.
 */
class ElectBenefitproductEditVanpoolFragment(var idProduct: Int = 0,
                                            isEdit:Boolean = false,
                                            selectedTransportationType:String = "",
                                            isShoppingCartEdit : Boolean = false
    ) : Fragment(), GenerateDynamicControlForVanpool, ProductVoucherSubmitCallback, OptOutCallback {
    private lateinit var binding: ProductVanpoolFragmentBinding
    /**
     * Binding of the included opt-out recycler layout; its list is filled by
     * OptOutData.loadOptOutList and OptOutData.editOptOut.
     */
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Parent fragment manager, used for every screen change made from this fragment.
     */
    lateinit var fm: FragmentManager

    /**
     * Shown before the product-details and custom-field requests, and hidden or dismissed in their
     * callbacks.
     */
    private var customLoadingDialog: CustomLoadingDialog? = null
    /**
     * maxAmount, minAmount, maxQty and maxLineItem are copied from the product details response;
     * in this class they are only written.
     */
    var maxAmount: Double = 0.0
    var minAmount: Double = 0.0
    var maxLineItem: Int = 0
    /**
     * Unit price put on the submitted Product. For fixed-price products offerProductsValidations
     * sets it from productDetails.unitPrice; for dynamic-value products preparedCustomeDataDTO1
     * sets it from the AMT field.
     */
    private var price: Double = 0.0
    var maxQty: Int = 0
    var idCompany: Int = 0
    /**
     * Id of the first existing opt-out record of the edited product, or 0 when there is none; it
     * is passed into the opt-out items built on submit.
     */
    var idCartOptOutTemp: Int = 0
    /**
     * Adapter built from the custom-field definitions; its getAllData and checkValidation are the
     * source of the values the Next button submits.
     */
    var adapterVanpoolObject: ElectBenefitVanpoolAdapter? = null
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Temporary-cart edit mode; when true, the edited product's idShoppingCartTemp is taken from
     * the shared view model.
     */
    var isTempCartEdit: Boolean = isEdit
    /**
     * Saved-cart edit mode; it selects updateShoppingCart instead of shoppingTempCart and the
     * dashboard instead of the review screen after saving.
     */
    var shoppingCartEdit: Boolean = isShoppingCartEdit
    var shoppingCartId: Int = 0
    private var adapterOptout: ElectBenefitOrderOptOutItemAdapter? = null
    private var checkBox: CheckBox? = null

    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    /**
     * Holds the months from the latest monthSelected call whose isSelected is true; a non-empty
     * list makes Next build opt-out items.
     */
    private var notSelectedItems: List<OptOutMonthBind>? =null
    var productName: String? = null
    /**
     * forType, forValue, fieldValueList, idCustomFieldList, customFieldNameArr and
     * idCustomFieldArr are appended to by getAllData on every Next click while definitions are
     * loaded.
     */
    val forType = mutableListOf<String>()
    val forValue = mutableListOf<String>()
    val fieldValueList = mutableListOf<String>()
    val idCustomFieldList = mutableListOf<String>()
    val customFieldNameArr = mutableListOf<String>()
    val idCustomFieldArr = mutableListOf<String>()
    /**
     * Cart ids default to 0 for a new entry and are replaced by editProduct from the edited
     * product's data.
     */
    private var idCartProductsTemp: Int? =0
    private var idcartProduct: Int? = 0
    private var idShoppingCartTemp: Int? = 0
    /**
     * Product details response; null until offerProductsValidations succeeds, and
     * preparedCustomeDataDTO1 reads isDynamicValue and unitPrice from it.
     */
    var productDetails: OfferedProductDetailsDto? = null
    private val editTextMap: MutableMap<Int, AppCompatEditText> = mutableMapOf()
    private val fieldValues: MutableMap<String, Any> = mutableMapOf()
    /**
     * Control lists read by getAllData, matched by customFieldAdmCode for the edit-text entries.
     */
    val editTextList = mutableListOf<ControlItem<TextInputEditText>>()
    val textViewList = mutableListOf<ControlItem<TextView>>()
    val checkBoxList = mutableListOf<ControlItem<CheckBox>>()
    /**
     * Raw custom-field definitions from GetProductCustomFields; while it is null, Next skips
     * getAllData.
     */
    private var formDataArray: JSONArray? = null
    /**
     * Opt-out items for the order. Next rebuilds this list on each click, and
     * preparationProductDTO sends it only when the opt-out checkbox is checked.
     */
    private var optOutData : ArrayList<OptOutWrapperItem>? = null
    private var companySettings: CompanySettings? = null
    var productUserDataCustom: List<ProductUserDataCustom>? = null
    /**
     * benefitMonthString is benefitMonth reformatted to month and year, used in the recurring-off
     * message.
     */
    private var benefitMonthString: String = ""
    private var benefitMonth: String = ""
    private var transportationType:String =selectedTransportationType

    /**
     * Restores the four constructor-driven values after recreation, keeping the current value when
     * a key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            idProduct = it.getInt("idProduct", idProduct)
            isTempCartEdit = it.getBoolean("isTempCartEdit", isTempCartEdit)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
            transportationType = it.getString("transportationType", transportationType)
        }
    }

    /**
     * Writes the same four keys that onCreate reads back; the key names must stay identical in
     * both methods.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idProduct", idProduct)
        outState.putBoolean("isTempCartEdit", isTempCartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
        outState.putString("transportationType", transportationType)
    }


    /**
     * Inflates the layout and wires the header, the view models, the footer links and the buttons.
     * It starts the edit observer only in an edit mode, and it always starts the opt-out list load
     * and the product-details request.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.product_vanpool_fragment,
            container,
            false
        )
        val view = binding.root
        fm = parentFragmentManager
        optoutlay = binding.optoutcustlay
        // ProfileViewModel is scoped to this fragment and drives the header. SharedViewModel is
        // scoped to the activity and carries the edited product's details from the previous
        // screen.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderTitle())
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).getHeaderIcons())
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        headerwithicon.backwithIcon.setOnClickListener {
            navigateBack()
        }
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The double-bang throws unless company settings with a benefit month are already loaded
        // in the application object.
        benefitMonth=MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth!!
        // Converts from the full weekday-month-day-year pattern to "MMMM yyyy", so the
        // recurring-off message names only the month and year.
        benefitMonthString = MySingleton.getInstance().formatDate(benefitMonth, "EEEE, MMMM d, yyyy" , "MMMM yyyy")

        // The error fragment is attached before any request, so showErrorMessage can update it
        // later.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()
        // Editing registers the observer that fills ids, toggles and custom fields from the shared
        // view model.
        if (isTempCartEdit || shoppingCartEdit){
            editProduct()
        }
        // Each footer link passes its own key to the shared link helper: "termsOfUse", "pp" or
        // "ca".
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca")
        }

        // Next collects the values, decides opt-out items, and then either re-renders empty
        // required fields or builds and posts the order.
        binding.nextbtn.setOnClickListener(View.OnClickListener {
            var vanpoolAdapter: ElectBenefitVanpoolAdapter? = null

            // getAllData only fills the collection lists; the order itself is built from the
            // adapter's data below.
            formDataArray?.let { getAllData(it) }
            // Opt-out items are built only when at least one month was reported selected, and each
            // one is marked active. Otherwise the list is empty.
            if (notSelectedItems!=null && notSelectedItems?.size!!>0){
                optOutData = OptOutData.getOptOutSelectedMonths(notSelectedItems!!,requireActivity(),idProduct,idShoppingCartTemp!!,idCartProductsTemp!!,idCartOptOutTemp,shoppingCartId,idCartProductsTemp!!)
                optOutData?.forEach { it.isActive = true }
            }else{
                optOutData = ArrayList()
            }

            // The product is built before validation runs; it is only used when neither of the
            // first two checks applies.
            val allData = adapterVanpoolObject?.getAllData()
            var produtc =  allData?.let { it1 -> preparedCustomeDataDTO1(it1) }
            var checkValidation = adapterVanpoolObject?.checkValidation()

            if (allData != null) {
                // Empty required fields are flagged and the list is shown again
                if (allData.any { it.fieldValue.isNullOrEmpty() && it.validation != false }) {
                    allData.forEach {
                        if (it.fieldValue.isNullOrEmpty()) {
                            it.validation = false
                            it.errorMessage = "*Required"
                        }
                    }
                    // The rebuilt adapter is kept in the local variable only, so
                    // adapterVanpoolObject still refers to the adapter created from the
                    // definitions.
                    vanpoolAdapter = ElectBenefitVanpoolAdapter(requireActivity(), allData, "Edit")
                    val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    binding.vanpoolLs.layoutManager = layoutManager
                    binding.vanpoolLs.adapter = vanpoolAdapter
                }

                else if (checkValidation == false){
                    val data =  vanpoolAdapter?.getAllData()
                    var refreshedAdapter: ElectBenefitVanpoolAdapter? = null
                    data?.let {
                        refreshedAdapter = ElectBenefitVanpoolAdapter(requireActivity(), it,"Edit")
                    }
                    refreshedAdapter?.updateData(allData)

                } else if (produtc!=null){
                    val cart = preparationOrderDTO(produtc)
                    cart?.let { saveTempShoppingCart(it)  }
                }
            }


        })

        binding.cancelbtn.setOnClickListener(View.OnClickListener {
            navigateBack()

        })
        // This fragment is passed as the OptOutCallback, so month choices arrive through
        // monthSelected.
        adapterOptout = OptOutData.loadOptOutList(optoutlay.optoutls,requireActivity(),idProduct,this)
        // Fetches price and limits for the product. In edit mode the observer calls this again
        // after the edited data arrives.
        offerProductsValidations(idProduct)
        return view
    }
    /**
     * Posts the order to one of two endpoints chosen by shoppingCartEdit. It navigates on a
     * successful non-null response, and shows the first rule message from an error body.
     * Exceptions while building the request are caught, so no request is sent and no message
     * appears.
     */
    private fun saveTempShoppingCart(tempcart: OrderData) {
        try {
            val callApiCart = MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
            )
            // Saved-cart edits call updateShoppingCart and return to the dashboard.
            if (shoppingCartEdit){
                if (callApiCart != null) {
                    val call: Call<Int>? = callApiCart.updateShoppingCart(tempcart)
                    call?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog?.hide()
                            if (response.isSuccessful) {
                                // The header icon and title are set in the application object
                                // before the next screen is shown, so that screen's header reads
                                // them.
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        DashboardFragment(),
                                        "dashboardFragment"
                                    )

                                }
                            } else {
                                customLoadingDialog?.hide()
                                val jsonResponse = response.errorBody()?.string()
                                val gson = Gson()
                                // A body that cannot be parsed gives null, and the message area is
                                // hidden instead of showing an error.
                                val errorMessageDTO = try { gson.fromJson(jsonResponse, ErrorMessageDTO::class.java) } catch (e: Exception) { null }
                                if (!errorMessageDTO.isNullOrEmpty()) {
                                    // Only the first entry's ruleMessage is shown; a null or blank
                                    // message shows nothing.
                                    val message = errorMessageDTO[0].ruleMessage
                                    if (!message.isNullOrEmpty() && message?.isNotBlank() == true) {
                                        showErrorMessage(message,false)
                                    }
                                } else {
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog?.hide()
                        }
                    })
                }
            }else{
                // Temporary-cart entries call shoppingTempCart and go to the order review screen
                // on success.
                if (callApiCart != null) {
                    val call: Call<Int>? = callApiCart.shoppingTempCart(tempcart)
                    call?.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog?.hide()
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        ReviewYourOrderFragment(),
                                        "revieworder"
                                    )

                                }
                            } else {
                                customLoadingDialog?.hide()
                                val jsonResponse = response.errorBody()?.string()
                                if (jsonResponse != null) {
                                    try {
                                        val gson = Gson()
                                        // Parse failures in this path are caught and ignored, so
                                        // the message area keeps its current state.
                                        val errorMessageDTO: ErrorMessageDTO = gson.fromJson(jsonResponse, ErrorMessageDTO::class.java)
                                        if (errorMessageDTO.isNotEmpty()) {
                                            val message = errorMessageDTO[0].ruleMessage
                                            if (!message.isNullOrBlank()) {
                                                showErrorMessage(message,false)
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }

                                }
                            }
                        }

                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog?.hide()
                        }
                    })
                }
            }
        } catch (e: Exception) {
        }

    }
    /**
     * Pushes the text and color into the error fragment, shows the container, and posts a hide
     * after 10000 ms (10 seconds) on the main looper. It then scrolls to the top so the message is
     * visible; any exception here is swallowed.
     */
    private fun showErrorMessage(message: String?, success: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, success)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            val nestedSCRL: NestedScrollView = binding.nestedScrollbar
            onNestedBackToTopCallback(nestedSCRL)
        } catch (e: Exception) {
        }
    }
    /**
     * Posting defers the scroll until after the pending layout pass, so it uses the final content
     * height.
     */
    fun onNestedBackToTopCallback(scrl: NestedScrollView) {
        scrl.post {
            scrl.smoothScrollTo(0, 0)
        }
    }
   /**
    * Subsidy with every field null.
    */
   private fun preparedSubsidyDTO() =Subsidy(null,null,null,null, null)

     /**
      * Wraps one product in an order. The order carries shoppingCartId and idShoppingCartTemp
      * (both 0 unless set by editProduct), the Transit type twice, and the member id. isRecurring
      * follows the repeat checkbox. The member id is parsed with toInt, which throws for
      * non-numeric text.
      */
     fun preparationOrderDTO(productObj : Product): OrderData =
         OrderData(
            Order(
                shoppingCartId,
                idShoppingCartTemp,
                OrderTypeEnum.Transit.value,
                MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId().toInt(),
                OrderTypeEnum.Transit.value,
                false,
                false,
                isRecurring = binding.repeatorder.isChecked==true,
                preparedSubsidyDTO()
            ),
            listOf(
                productObj
            )
        )
    /**
     * Replaces optOutData with one inactive item per given month, stamped with today's date and
     * the current cart ids. The month's date goes through convertMMMYYYYToUnixTimestamp, and a
     * null date throws on the double-bang.
     */
    fun getOptOutSelectedMonths(optVal:List<OptOutMonthBind>) : ArrayList<OptOutWrapperItem>{
        optOutData = ArrayList()
        optVal.forEach {
            optOutData?.add( OptOutWrapperItem(
                MySingleton.getInstance().currentDateYYYY_MM_DD(),
                idCartOptOutTemp,
                idCartProductsTemp,
                idProduct,
                idShoppingCartTemp ,
                false,
                MySingleton.getInstance().convertMMMYYYYToUnixTimestamp(it.date!!)
            ))
        }
        return optOutData as ArrayList<OptOutWrapperItem>
    }
    /**
     * Converts the adapter's fields into cart custom data plus a Product of quantity 1. Only REGEX
     * and AMT fields are copied; fields with other codes are not sent.
     */
    fun preparedCustomeDataDTO1( data : VanpoolWrapper): Product? {
        var dollarValueTemp: Double? = null;
        var cartProductUserDataCustomTEMP: MutableList<CartProductUserDataCustom> = mutableListOf()
        for (i in 0 until data.size) {
            if (data[i].customFieldAdmCode == "REGEX") {
                val userData = CartProductUserDataCustom(null, null, null, null, null)
                userData.let {
                    it.fieldValue = data[i].fieldValue
                    it.customFieldName =data[i].customFieldName
                    // idCartProductsTemp is assigned twice; the later assignment wins, so each
                    // entry carries this fragment's idCartProductsTemp.
                    it.idCartProductsTemp = data[i].idCartProducts
                    it.idCustomFields = data[i].idCustomFields
                    it.idCustomField = data[i].idCustomField
                    it.idCartProductsTemp = idCartProductsTemp
                    it.idCartProducts = data[i].idCartProducts
                }
                cartProductUserDataCustomTEMP.add(userData)
            }
            if (data[i].customFieldAdmCode == "AMT") {
                val userData = CartProductUserDataCustom(null, null, null, null, null)
                // With several AMT fields, the last one sets the amount. Text that is not a number
                // gives null.
                dollarValueTemp = data[i].fieldValue?.toDoubleOrNull()
                userData.let {
                    it.fieldValue = data[i].fieldValue
                    it.customFieldName =data[i].customFieldName
                    it.idCartProductsTemp = 0
                    // AMT entries always send idCustomFields 0, whatever the definition held.
                    it.idCustomFields = 0
                    it.idCustomField = data[i].idCustomField
                    it.idCartProductsTemp = idCartProductsTemp
                    it.idCartProducts = data[i].idCartProducts

                }
                cartProductUserDataCustomTEMP.add(userData)
            }

        }
        // Dynamic-value products use the typed amount, or 0.0 when it was empty or non-numeric,
        // and store it in price. Example: AMT text "45" gives a subtotal of 45.0 and a unit price
        // of 45.0.
        if (productDetails?.isDynamicValue == true) {
            if (dollarValueTemp == null) dollarValueTemp = 0.0
            price = dollarValueTemp
        } else {
            // Fixed-price products use the catalogue unit price. If details have not loaded or
            // unitPrice is null, the result is null and Next posts nothing.
            dollarValueTemp = productDetails?.unitPrice
        }
        //preparation of product
        return dollarValueTemp?.let { preparationProductDTO(
            1,
            it
        ) }?.apply {
            // unitPrice comes from the price field, which for fixed-price products was set by
            // offerProductsValidations.
            unitPrice = price
            cartProductUserDataCustom = cartProductUserDataCustomTEMP
            idCartProducts = idcartProduct
        }
    }


    /**
     * Builds the user-data block. The temp cart-product id is included only while the application
     * is in edit mode, and the member's email and phone go into the Transit part.
     */
    fun preparedCartProductUserDataDTO() =
        CartProductUserData(
            if (MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).editMOde == true
            ) idCartProductsTemp else null,
            null,
            null,
            "",
            emptyList(),
            Transit(
                emailAddress = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress,
                fulfillmentMethodName = "",
                phoneNumber = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.phoneNumber,
            )
        )

      /**
       * Assembles the product. cartOptOut is optOutData only when the opt-out checkbox is checked,
       * and an empty list otherwise. isRecurring follows the repeat checkbox.
       */
      fun preparationProductDTO(qtyTEMP: Int, subTotal: Double): Product =

          Product(
           idCartProductsTemp,
            idShoppingCartTemp,
            cartOptOut = if (binding.optout.isChecked==true) optOutData else ArrayList(),
            cartProductUserData = preparedCartProductUserDataDTO(),
            emptyList(),
            idProduct,
            binding.repeatorder.isChecked==true,
            isVanpoolOrder = true,
            qtyTEMP,
            subTotal,
            OrderTypeEnum.Transit.value
        )


    /**
     * Requests the custom-field definitions and hands them to the adapter builder together with
     * the saved values. This method also attaches the repeat-order and opt-out click listeners, so
     * they exist only after it has run.
     */
    fun generateDynamicFields(idProduct: Int,productUserDataCustom:List<ProductUserDataCustom>) {
        customLoadingDialog?.show()
        val accessTokenModel =
            MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
        val callApi = MySingleton.getInstance().getApiService(accessTokenModel)

        if (callApi != null) {
            val call: Call<ResponseBody>? = callApi.GetProductCustomFields(idProduct)
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        customLoadingDialog?.dismiss()
                        // A successful response is assumed to have a body; the text must be a JSON
                        // array.
                        val responseBody = response.body()!!.string()
                        formDataArray = JSONArray(responseBody)
                        dynamicControllGeneratorUsingAdapter(formDataArray.toString(),productUserDataCustom.toMutableList())
                    } else {
                        customLoadingDialog?.dismiss()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                    customLoadingDialog?.dismiss()
                }

            })
        }
        // The surrounding rows flip their checkbox first and then apply the new state. A direct
        // tap on a checkbox has already flipped it, so it only applies the state.
        binding.repeatorder.setOnClickListener(View.OnClickListener {
            repeatOrder()
        })
        binding.optoutToggleButtonLay.setOnClickListener(View.OnClickListener {
            binding.optout.isChecked = !binding.optout.isChecked
            optOut()
        })
        binding.optout.setOnClickListener(View.OnClickListener {
           optOut()
        })
        binding.orderLayout.setOnClickListener(View.OnClickListener {
            binding.repeatorder.isChecked = !binding.repeatorder.isChecked
            repeatOrder()
        })
    }

    /**
     * Passes the checkbox state to setRepeatOrder.
     */
    private fun repeatOrder(){
      if (binding.repeatorder.isChecked){
          setRepeatOrder(true)
      }else{
          setRepeatOrder(false)
      }
    }
    /**
     * Shows the opt-out month list only while the opt-out checkbox is checked.
     */
    private fun optOut(){
        if (binding.optout.isChecked){
            binding.optoutlay.visibility=View.VISIBLE
        }else{
            binding.optoutlay.visibility=View.GONE
        }
    }
    /**
     * Returns to benefit selection, passing and tagging with the transportation type given at
     * construction.
     */
    private fun navigateBack() {
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefitTBVFFragment(transportationType),
            transportationType
        )
    }

    /**
     * Applies each non-null edited-product emission. It labels the button Update, copies the cart
     * ids and restores the recurring and opt-out UI. It then requests custom fields when saved
     * values exist and requests the product details.
     */
    private fun editProduct(){
        sharedViewModel.getEditProductDetails().observe(viewLifecycleOwner) {
            if (it != null) {
              binding.nextbtn.text = "Update"
                // Called first so the recurring UI starts in its on state with opt-out cleared;
                // the branch below may switch it off.
                setRepeatOrder(true)
                if (isTempCartEdit) {
                    // In a temporary-cart edit, a null idShoppingCartTemp throws here, and a null
                    // idCartProducts throws just below.
                    idShoppingCartTemp = it.idShoppingCartTemp!!
                }
                if (shoppingCartEdit) {
                    shoppingCartId = it.idShoppingCart
                }
                idCartProductsTemp = it.idCartProducts!!
                idcartProduct = it.idCartProducts!!
                // A null isRecurring throws; the opt-out state is restored only for recurring
                // orders.
                if (it.isRecurring!!) {
                    val responseList = it.cartOptOut
                    if (responseList.isNullOrEmpty()) {
                        optOutData = null
                    } else {
                        // The first saved opt-out record supplies the id reused for new opt-out
                        // items, or 0 if that record's id is null.
                        idCartOptOutTemp = if (responseList[0]?.idCartOptOut !=null) {
                            responseList[0]?.idCartOptOut!!
                        } else 0
                        OptOutData.editOptOut(requireActivity(),responseList,idProduct,optoutlay.optoutls,this)
                    }
                   // Any saved opt-out record checks the opt-out box and shows the month list.
                   if ((it.cartOptOut?.size ?: 0) >0 ) {
                       binding.optout.isChecked = true
                       binding.optoutlay.visibility = View.VISIBLE
                   }else{

                       binding.optoutlay.visibility = View.GONE
                   }
                }

                else {
                    setRepeatOrder(false)
                }
                if (it.productUserDataCustom != null) {
                    generateDynamicFields(idProduct,it.productUserDataCustom!!)
                }
                offerProductsValidations(idProduct)
            }
        }
    }
    /**
     * For true, it clears opt-out, shows the opt-out toggle and hides the recurring-off notice; it
     * does not check the repeat box. For false, it shows the notice with the benefit month, hides
     * the opt-out controls and unchecks both boxes.
     */
    private fun setRepeatOrder(isChecked: Boolean) {
        try {
            if (isChecked) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility  = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.GONE
            } else {
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility  = View.GONE
                binding.optoutlay.visibility  = View.GONE
                binding.repeatorder.isChecked = false
                binding.optout.isChecked = false
            }
        } catch (e: java.lang.Exception) {
        }
    }
  /**
   * For each definition in the JSON array, it appends the values of controls with the matching
   * code, tagged with that definition's name and id. A saved value for the same idCustomField is
   * appended when one exists.
   */
  private  fun getAllData(formDataArrayTEMP: JSONArray) {
        val valuesTemp = mutableMapOf<Any, Any?>()
        for (i in 0 until formDataArrayTEMP.length()) {
            val obj = formDataArrayTEMP.getJSONObject(i)
            var customFieldName = obj.getString("customFieldName")
            val customAdmCode = obj.getString("customFieldAdmCode")
            val idCustomField = obj.getString("idCustomField")
            // idCustomField must be numeric text, because toInt throws otherwise.
            var customFieldValue: ProductUserDataCustom? =
                productUserDataCustom?.find { it.idCustomField == idCustomField.toInt() }
            when (customAdmCode) {
                "REGEX" -> {
                    // Every REGEX control is appended once per REGEX definition, so two such
                    // definitions and two controls add four entries.
                    editTextList.filter { it.customFieldAdmCode == "REGEX" }.forEach {
                        var controlresult = it.control as TextInputEditText
                        val controleidresult = (it.id!!)
                        val finalRegexResult = controlresult.text.toString()
                        valuesTemp[controleidresult] = controlresult
                        forType.add("REGEX")
                        forValue.add(finalRegexResult)
                        customFieldNameArr.add(customFieldName)
                        idCustomFieldArr.add(idCustomField)
                        customFieldValue?.let {
                            // A matching saved entry with a null fieldValue throws on the
                            // double-bang.
                            fieldValueList.add(customFieldValue?.fieldValue!!)
                            idCustomFieldList.add(customFieldValue?.idCustomField.toString())
                        }
                    }
                }

                "AGREE" -> {
                    // AGREE controls are recorded only in valuesTemp, which is local to this call,
                    // so they do not reach the collection lists.
                    checkBoxList.forEach {
                        var controlresult = it.control as CheckBox
                        val controleidresult = it.id!!
                        val finalAGREEResult = controlresult.isChecked
                        valuesTemp[controleidresult] = controlresult
                    }
                }

                "TXT" -> {
                    textViewList.forEach {
                        var controlresult = it.control as TextView
                        val controleidresult = it.id!!
                        val finalTXTResult = controlresult.text.toString()
                        valuesTemp[controleidresult] = controlresult
                        forType.add("TXT")
                        forValue.add(finalTXTResult)
                        customFieldNameArr.add(customFieldName)
                        idCustomFieldArr.add(idCustomField)
                        customFieldValue?.let {
                            fieldValueList.add(customFieldValue?.fieldValue!!)
                            idCustomFieldList.add(customFieldValue?.idCustomField.toString())
                        }
                    }
                }

                "AMT" -> {
                    editTextList.filter { it.customFieldAdmCode == "AMT" }.forEach {
                    var controlresult = it.control as TextInputEditText
                    val controleidresult = ( it.id!!)
                    val finalAMTResult = controlresult.text.toString()
                    valuesTemp[controleidresult] = controlresult
                    forType.add("AMT")
                    forValue.add(finalAMTResult)
                    customFieldNameArr.add(customFieldName)
                    idCustomFieldArr.add(idCustomField)
                    customFieldValue?.let {
                        fieldValueList.add(customFieldValue?.fieldValue!!)
                        idCustomFieldList.add(customFieldValue?.idCustomField.toString())
                    }
                    }
                }
            }

        }
    }
  /**
   * When required, it checks the whole text against the pattern after each edit. Regex.matches
   * needs a full match, so with pattern [0-9]{5}, "12345" passes and "123456" fails. On failure it
   * shows the message in red and moves focus to editText.
   */
  private  fun TextInputEditText.setRegexValidation(
        editText: TextInputEditText?,
        IsRequired: Boolean,
        RegexExcpression: String,
        errormessage: String,
        visibleErrors: TextView?
    ) {
        val regex = Regex(RegexExcpression)

        addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                if (IsRequired) {
                    val isValid = s?.toString()?.let { regex.matches(it) } ?: false
                    if (isValid) {
                        visibleErrors?.visibility = View.GONE
                    } else {
                        visibleErrors?.visibility = View.VISIBLE
                        visibleErrors?.text = errormessage
                        visibleErrors?.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.red
                            )
                        )
                        editText?.requestFocus()
                    }
                }
            }
        })
    }
    /**
     * When required, it flags empty text or a whole number outside the inclusive range, and moves
     * focus back to edittxt. With 10 and 500, "10" and "500" pass and "9" is flagged. Text is
     * parsed with toInt, so text that is not a whole number throws.
     */
    private  fun TextInputEditText.setAmountValidation(
        edittxt: TextInputEditText,
        isRequired: Boolean,
        minValueTemp: Int,
        maxValueTemp: Int,
        visibleErrors: TextView?
    ) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                if (isRequired) {
                    val inputText = s.toString()
                    if (inputText.isEmpty() || inputText.toInt() < minValueTemp || inputText.toInt() > maxValueTemp) {
                        visibleErrors?.visibility = View.VISIBLE
                        visibleErrors?.text = "* Amount should be between $minValueTemp and $maxValueTemp"
                        visibleErrors?.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.red
                            )
                        )
                        edittxt.requestFocus()
                    } else {
                        visibleErrors?.visibility = View.GONE
                    }
                }
            }

        })
    }
  /**
   * Shows the agreement text in a titled dialog whose only button closes it.
   */
  private  fun  showAgreementDialog(agreementText:String){
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Agreement")
        builder.setMessage(agreementText)
        builder.setPositiveButton("Close") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
    /**
     * The interface method has an empty body here; controls are built by
     * dynamicControllGeneratorUsingAdapter instead.
     */
    override fun dynamicControllGenerator(formDataArrayTEMP: JSONArray) {
    }

    /**
     * Parses the definitions into a VanpoolWrapper and appends each TXT definition's own value to
     * the saved values. It then overlays the saved values and installs a fresh vertical adapter in
     * Edit mode as adapterVanpoolObject.
     */
    fun  dynamicControllGeneratorUsingAdapter(formDataArray:String,productUserDataCustom:MutableList<ProductUserDataCustom> ){
        val gson = Gson()
        var vanpoolWrapper: VanpoolWrapper = gson.fromJson(formDataArray, VanpoolWrapper::class.java)
        vanpoolWrapper.forEach {
            if (it?.customFieldAdmCode=="TXT"){
                productUserDataCustom.add(ProductUserDataCustom(it.fieldValue,it.idCartProducts,it.idCustomField,it.idCustomFields))
            }
        }
        vanpoolWrapper= updateVanpoolItemWithUserData(vanpoolWrapper,productUserDataCustom)
        adapterVanpoolObject =ElectBenefitVanpoolAdapter(requireActivity(),vanpoolWrapper,"Edit")
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.vanpoolLs.layoutManager = layoutManager
        binding.vanpoolLs.adapter = adapterVanpoolObject
    }
    /**
     * For each definition, it copies value and ids from every saved entry with the same
     * idCustomField, so the last match wins, and marks the item valid. A null list leaves the
     * wrapper unchanged; the same instance is returned.
     */
    fun updateVanpoolItemWithUserData( vanpoolWrapper: VanpoolWrapper, userDataCustom: MutableList<ProductUserDataCustom>?): VanpoolWrapper {
        vanpoolWrapper.forEach { item ->
            userDataCustom?.forEach {
                if (item.idCustomField == it.idCustomField){
                    item.fieldValue = it.fieldValue
                    item.idCartProducts = it.idCartProducts
                    item.idCustomFields = it.idCustomFields
                    item.validation = true
                }
            }
        }
        return vanpoolWrapper
    }
    /**
     * Loads product details for the company and product. On success it copies the limits, shows
     * the name, and either shows the formatted unit price and stores it in price, or hides the
     * price row for dynamic-value products. Tips are requested after any HTTP response, but not
     * after a network failure.
     */
    override fun offerProductsValidations(idProduct: Int) {
        customLoadingDialog?.show()
        try {
            // The company id comes from the cached company settings; a null value throws and is
            // caught below, so no request is sent.
            idCompany =MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
            val callApi =
                MySingleton.getInstance().getApiService(
                    MySingleton.getInstance().ApplicationObj(
                        requireActivity()
                    ).accessToken
                )
            if (callApi != null) {
                val call: Call<OfferedProductDetailsDto>? =
                    callApi.getOfferedProductDetails(idCompany, idProduct)
                call?.enqueue(object : Callback<OfferedProductDetailsDto> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        if (response.isSuccessful) {
                            customLoadingDialog?.dismiss()
                            productDetails = response.body()
                            if (productDetails != null) {
                                // Each limit uses a double-bang, so any null limit in the response
                                // throws inside the callback.
                                maxAmount = productDetails!!.maxAmount!!
                                minAmount = productDetails!!.minAmount!!
                                maxQty = productDetails!!.maxQty!!
                                maxLineItem = productDetails!!.maxLineItem!!
                                binding.productName.text = productDetails!!.productName
                                if (productDetails!!.isDynamicValue == false) {
                                    binding.unitpricelay.visibility = View.VISIBLE
                                    binding.price.text =
                                        MySingleton.getInstance().formatAsCurrency(
                                            productDetails!!.unitPrice, "USD")
                                    price = if (productDetails != null && productDetails?.unitPrice!= null)  productDetails?.unitPrice!! else 0.0
                                } else {
                                    binding.unitpricelay.visibility = View.GONE
                                }
                            }

                        } else {
                            customLoadingDialog?.dismiss()
                        }
                        getProductTips()

                    }

                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                        customLoadingDialog?.dismiss()
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun submitVoucher(data: ProductVoucherPrepareModel) {

    }

    override fun voucherDelete(data: List<ProductVoucherPrepareModel>) {
        TODO("Not yet implemented")
    }

    /**
     * Keeps only the months whose isSelected is true; a null flag throws. The other two arguments
     * are not used.
     */
    override fun monthSelected( data: ArrayList<OptOutWrapperItem>,  preDt: Long, cardTransactions: List<OptOutMonthBind>) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }
    /**
     * Replaces the tips container with a ProductTipsFragment for this product's transit authority.
     * Without loaded product details the double-bang throws, the exception is caught, and no tips
     * are shown.
     */
    private fun getProductTips() {
        try {
            val fragment = ProductTipsFragment(idProduct,productDetails?.idTransitAuthority!!,false)
            childFragmentManager.beginTransaction()
                .replace(binding.tips.id, fragment)
                .commit()

        } catch (e: Exception) {

        }

    }
}
