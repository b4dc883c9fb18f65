/*
 * Shows a transit benefit product group, lets the member pick products and fill in the product's
 * custom fields, then sends one temporary shopping cart request per picked product and opens the
 * order review screen once every reply is in. After the view is built, loadGroupPrducts fetches
 * and lists the group's products, its reply triggers getProductCustomFields, and a non-empty field
 * list in turn triggers getProductTips. The product list adapter reports picks back through
 * ItemAddedToCart, which marks items and keeps a running name list and total. The opt-out list
 * reports chosen months through monthSelected, and the next button combines all of this in
 * CreateTempShoppingCart and createTempShoppingCartDTO.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit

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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitTBVFFragment
import com.brirolio.adapters.ElectBenefitsProductCustomFieldsAdapter
import com.brirolio.adapters.ElectBenefitsVentraGroupProductAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentTranistVentraBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.customTextFields
import com.brirolio.interfaces.ElectBenefitsVentraCallBack
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.models.ElectBenefits.ProductCustomFields
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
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

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * Both constructor values act only as first values: selectedProductId and transportationType copy
 * them and are written to and read back from the saved state bundle, because a fragment the system
 * re-creates is built with the defaults 0 and "".
 */
class TransitVentraFragment(idProduct: Int = 0, selectedTransaporatationType : String = "") : Fragment(), OptOutCallback,
    ElectBenefitsVentraCallBack {

    private lateinit var binding: FragmentTranistVentraBinding
    lateinit var profileviewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var sharedViewModel: SharedViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var fm : FragmentManager
    /**
     * Product list of the group as returned by the server, sorted by name. Its items'
     * isAddedToCart flags are the only record of which products the member picked.
     */
    private var groupProducts: PopularProductsWrapper? = null
    private var idCompany = 0
    /**
     * Opt-out months built from notSelectedItems when the cart is created; sent only when both the
     * repeat order and opt-out switches are on.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    /**
     * Running sum of unitPrice over every pick reported to ItemAddedToCart; it is never reduced.
     */
    private var selectedProductTotal: Double = 0.00
    /**
     * Group id taken from the shared selected product, passed on to the tips request; stays 0
     * until that LiveData delivers a non-null value.
     */
    private var idGroupVentra = 0
    /**
     * Product id used for the group products, custom fields, tips and opt-out requests;
     * overwritten from the saved bundle in onCreate.
     */
    private var selectedProductId: Int = idProduct
    private var benefitMonth: String = ""
    private var benefitMonthString: String = ""
    /**
     * Picked product names, each added with a leading comma, e.g. ",A,B"; the first comma is
     * dropped only when shown.
     */
    private var selectedProductsName: String = ""
    /**
     * Holds the opt-out entries that monthSelected kept, which are those marked selected despite
     * the name.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    /**
     * Last cart body built by createTempShoppingCartDTO; it is replaced for each product before
     * that product's request is sent.
     */
    private var orderData: OrderData? = null
    private var pendingCarts = 0 // cart requests still unanswered; the last reply shows the order
    private var productFieldsList : List<ProductCustomFields>? = null
    private var transportationType : String = selectedTransaporatationType


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Falls back to the constructor value when the key is missing, so a first creation
            // with an empty bundle keeps what was passed in.
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            transportationType = it.getString("transportationType", transportationType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putString("transportationType", transportationType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tranist_ventra,
            container,
            false
        )
        val view = binding.root
        // The parent manager is used for all screen changes, so this fragment is replaced in the
        // same container that holds it.
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        profileviewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = profileviewModel
        headerwithicon = binding.orderViewDerailsId
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        optoutlay = binding.optoutcustlay
        headerwithicon.backwithIcon.setOnClickListener {
            navigateBack()
        }
        binding.cancelbtn.setOnClickListener{
            navigateBack()
        }
        // Header text and icons come from the application object, which the cart step overwrites
        // before opening the review screen.
        profileviewModel.textValue =
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        profileviewModel.imageFlag = true
        profileviewModel.hideShowTextView2 = false
        profileviewModel.setBackIconWithText(true)

        profileviewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        )

        val service =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(
                    ApiService::class.java
                )
        val repository =
            ElectBenefitRepository(service)
        // Built directly rather than through ViewModelProvider, so each onCreateView gets a new
        // view model bound to the current access token.
        ebViewModel = ElectBenefitViewModel(repository)


        // Taken from the activity scope, so this view model is the same instance other fragments
        // of the activity see; it supplies the custom field values and the selected product.
        val sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
        // The switch state is read after the click, so the handler gets the new value.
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
        // Fields with the TextField or TermsCondition codes are dropped before checking, so only
        // the remaining fields must have isValidated set, and only the remaining fields are sent
        // with the cart. With no stored values at all the cart is created with no custom fields.
        binding.nextbtn.setOnClickListener {
            var productList = sharedViewModel.customFieldValues.value
            if(!productList.isNullOrEmpty()){
                val list = productList.filterNot { it.customFieldAdmCode == customTextFields.TextField.customFields || it.customFieldAdmCode == customTextFields.TermsCondition.customFields }
                 if(list.isNotEmpty()){
                     val isEmpty = list.any{!it.isValidated}
                     if(isEmpty){
                         showErrorMessage("Please enter the Transit ID", false)
                     }else{
                         CreateTempShoppingCart(list)
                     }
                }else{
                    CreateTempShoppingCart(list)
                }
            } else {
                CreateTempShoppingCart(emptyList())
            }


        }

        // Both values use non-null assertions, so a missing company settings object throws here
        // and the view is not created.
        idCompany =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
        benefitMonth =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth!!
        // Only used in the recurring order message shown when the repeat order switch is turned
        // off.
        benefitMonthString =
            MySingleton.getInstance().formatDate(benefitMonth, "EEEE, MMMM d, yyyy", "MMMM yyyy")

        // Passing this fragment as the callback is what routes month choices to monthSelected.
        OptOutData.loadOptOutList(
            optoutlay.optoutls,
            requireActivity(),
            selectedProductId,
            this@TransitVentraFragment
        )
        sharedViewModel.selectedProduct.observe(viewLifecycleOwner) {
            if (it != null) {
                idGroupVentra = it.idGroup
            }
        }
        // The message fragment is placed once in the container that showErrorMessage makes visible
        // and hides again.
        errorMessageFragment = ErrorMessageFragment() // Instantiate your fragment
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()
        // Starts the request chain that fills both lists; nothing is loaded before the view
        // exists.
        loadGroupPrducts()

        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return view
    }

    /**
     * Fetches the group's products for selectedProductId and the member's company and binds them
     * to the product list. The custom fields request follows any server reply, even an
     * unsuccessful or empty one, but not a network failure or a thrown exception, which only hide
     * the loading dialog.
     */
    private fun loadGroupPrducts() {
        try{
            customLoadingDialog.show()
            val service = MySingleton.getInstance()
                .getApiService(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).accessToken
                )
            // A null service or a null call skips the request without hiding the dialog shown just
            // before.
            if (service != null) {
                val call = service.getGroupProducts(
                    selectedProductId,
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).memberDetailObject?.idCompany!!
                )
                call?.enqueue(object : Callback<PopularProductsWrapper> {
                    override fun onResponse(
                        call: Call<PopularProductsWrapper>,
                        response: Response<PopularProductsWrapper>
                    ) {
                        if(response.isSuccessful){
                            groupProducts = response.body()
                            if(groupProducts != null){
                                if(groupProducts!!.isNotEmpty()){
                                    // Sorting only matters with two or more items; a single item
                                    // is left as it is.
                                    if((groupProducts?.size ?: 0) > 1){
                                        groupProducts!!.sortBy { it.productName }
                                    }
                                    val layoutManager = LinearLayoutManager(requireActivity())
                                    binding.groupProductRecyclerView.layoutManager = layoutManager
                                    val decoration =
                                        DividerItemDecoration(requireActivity(), layoutManager.orientation)
                                    // A new divider is added on each successful reply, so a second
                                    // load would stack dividers.
                                    binding.groupProductRecyclerView.addItemDecoration(decoration)
                                    // The adapter gets this fragment as its callback, which is how
                                    // picks reach ItemAddedToCart.
                                    val adapter = ElectBenefitsVentraGroupProductAdapter(fm, requireActivity(), groupProducts!!, this@TransitVentraFragment)
                                    binding.groupProductRecyclerView.adapter = adapter
                                    binding.groupProductRecyclerView.isNestedScrollingEnabled = false
                                }
                            }
                        }
                        customLoadingDialog.hide()
                        getProductCustomFields()
                    }
                    override fun onFailure(call: Call<PopularProductsWrapper>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
            }
        }catch (e: Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * Loads the custom fields of selectedProductId and binds them to the custom field list. Only a
     * successful, non-null and non-empty reply goes on to request the product tips; every other
     * outcome just hides the loading dialog.
     */
    fun getProductCustomFields(){
        try{
            customLoadingDialog.show()
            val service =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if(service != null){
                val call = service.getProductCustomFields(selectedProductId)
                call?.enqueue(object : Callback<List<ProductCustomFields>>{
                    override fun onResponse(
                        call: Call<List<ProductCustomFields>>,
                        response: Response<List<ProductCustomFields>>
                    ) {
                        if(response.isSuccessful){
                            customLoadingDialog.hide()
                            productFieldsList = response.body()
                            if(productFieldsList != null){
                                if(productFieldsList!!.isNotEmpty()){
                                    val layoutManager = LinearLayoutManager(requireActivity())
                                    binding.customFields.layoutManager = layoutManager
                                    val adapter = ElectBenefitsProductCustomFieldsAdapter(fm, requireActivity(), productFieldsList!!, this@TransitVentraFragment)
                                    binding.customFields.adapter = adapter
                                    binding.customFields.isNestedScrollingEnabled = false
                                    customLoadingDialog.hide()
                                    getProductTips()
                                }
                            }
                        }else{
                            customLoadingDialog.hide()
                        }
                    }
                    override fun onFailure(call: Call<List<ProductCustomFields>>, t: Throwable) {
                        customLoadingDialog.hide()
                    }

                })
            }
        }catch(e: Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * Turning repeat order on clears the opt-out switch and shows it so it can be used; turning it
     * off hides the opt-out controls and shows a message naming the benefit month. The off branch
     * sets repeatorder unchecked again, which matches the value it was called with. Any exception
     * is ignored, so the UI may be left partly updated.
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
                recurringOrderOffMessageBinding.recurringOrderMessage.text = "By selecting no, your order will be processed one more time for the benefit month of " + benefitMonthString + " and then be removed for the next benefit month moving forward. If you want to stop all future orders including " + benefitMonthString + " , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false

            }
        } catch (e: Exception) {


        }
    }

    /**
     * Keeps only the entries whose isSelected is true; an entry with a null isSelected throws from
     * the non-null assertion. The data and preDt arguments are not used.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {

        val selectedItems = cardTransactions.filter { it.isSelected!! }

        notSelectedItems = selectedItems
    }

    /**
     * Shows the message in the child message fragment, hides the container 10000 ms (ten seconds)
     * later, and scrolls to the top so the message is in view. Exceptions are swallowed, so a call
     * made before the view exists does nothing.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try{
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)

            onNestedBackToTopCallback(binding.nestedScrollbar)
        }catch(e: Exception){
        }

    }

    /**
     * Posting the scroll puts it after pending layout work, so it runs against the scroll view's
     * current size.
     */
    fun onNestedBackToTopCallback(scrl: NestedScrollView){
        scrl.post {
            scrl.smoothScrollTo(0, 0) // Smooth scroll to top
        }
    }

    /**
     * Marks the picked product as added, appends its name and adds its unitPrice to the total,
     * then refreshes only that row by its position. For example picks of A at 2.50 and then B at
     * 5.00 give the name text "A,B" and a total of 7.50 passed to formatAsCurrency with "USD". A
     * product that is not in the list changes nothing but the total text is still refreshed.
     */
    override fun ItemAddedToCart(data: PopularProductsWrapperItem, pos: Int) {
        try{
            if(groupProducts != null && groupProducts?.isNotEmpty() == true){
                val item = groupProducts?.find { it.idProduct == data.idProduct }
                if(item != null){
                    val cartItem = groupProducts?.find { it.idProduct == data.idProduct }
                    cartItem?.isAddedToCart = true
                    selectedProductsName = "$selectedProductsName,${item.productName}"
                    // The non-null assertion throws for a product without a price; the catch below
                    // then drops the whole update.
                    selectedProductTotal += item.unitPrice!!
                    binding.groupProductRecyclerView.adapter?.notifyItemChanged(pos)
                }
                if(selectedProductsName.isNotBlank() && selectedProductsName.length > 0){
                    binding.selectedProductName.text = selectedProductsName.replaceFirst(",","")
                }
                binding.selectedProductsTotal.text = MySingleton.getInstance().formatAsCurrency(selectedProductTotal, "USD")
            }
        }catch(e: Exception){
        }


    }

    /**
     * Sends one temporary cart request per picked product, each built by createTempShoppingCartDTO
     * with quantity 1. With no picked products it shows an error and sends nothing. pendingCarts
     * is set to the number of picked products before any request goes out, so the reply handler
     * can tell which reply is the last one.
     */
    private fun CreateTempShoppingCart(customFileds: List<ProductCustomFields>) {
        try{
            if(groupProducts != null){
                if(groupProducts!!.isNotEmpty()){
                    val filteredGroupProducts = groupProducts?.filter { it.isAddedToCart }
                    if(filteredGroupProducts.isNullOrEmpty()){
                        showErrorMessage("Please select atleast one item", false)
                        customLoadingDialog.hide()
                    }else{
                        customLoadingDialog.show()
                        // Opt-out months are converted only when monthSelected kept at least one
                        // entry; otherwise optOutData keeps any earlier value.
                        if((notSelectedItems?.size ?: 0) > 0){
                            val optOutData1  = OptOutData.getOptOutSelectedMonths(notSelectedItems!!,requireActivity(),selectedProductId, 0, 0, 0)
                            optOutData = optOutData1
                        }
                        pendingCarts = filteredGroupProducts.size
                        filteredGroupProducts.forEachIndexed { index, it ->
                            val data = createTempShoppingCartDTO(it,customFileds)
                            if(data != null){
                                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.let { service ->
                                    val call = service.shoppingTempCart(data)
                                    call?.enqueue(object : Callback<Int> {
                                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                                            // Each reply counts down first; a successful reply
                                            // that is not the last returns at once. With three
                                            // products the first two successful replies bring the
                                            // count to 2 and 1 and return, and the third brings it
                                            // to 0 and opens the review screen. An unsuccessful
                                            // reply always goes on, hiding the loading dialog.
                                            if (--pendingCarts > 0 && response.isSuccessful) return
                                            customLoadingDialog.hide()
                                            if(response.isSuccessful){
                                                if(response.body() != null){
                                                    // Navigation needs a successful last reply with a
                                                    // body; the header icon and title are set first so
                                                    // the review screen shows them.
                                                    if(pendingCarts == 0){
                                                        MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                                        MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"
                                                        MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,
                                                            ReviewYourOrderFragment(), "revieworder"
                                                        )
                                                    }
                                                }
                                            }else{
                                                customLoadingDialog.hide()
                                            }
                                        }

                                        // A network failure also counts down so later replies can
                                        // still reach zero.
                                        override fun onFailure(call: Call<Int>, t: Throwable) {
                                            pendingCarts--
                                            customLoadingDialog.hide()
                                        }

                                    })
                                }
                            }
                        }
                    }
                }
            }
        }catch(e: Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * Copies each given custom field into a cart custom field entry and wraps them with one
     * product in a transit order for the current member. Recurring flags on the order and on the
     * product follow the repeat order switch, and opt-out months are attached only when repeat
     * order and opt-out are both on. The result is also stored in orderData before it is returned.
     */
    fun createTempShoppingCartDTO(product: PopularProductsWrapperItem, customFileds: List<ProductCustomFields>): OrderData? {
        try{
            val userInputCustomFields : MutableList<CartProductUserDataCustom> = mutableListOf()
                if(customFileds.isNotEmpty()){
                    customFileds.forEach{
                        val childField = CartProductUserDataCustom(
                            it.idCustomFields,
                            it.idCartProductsTemp,
                            it.idCartProducts,
                            it.idCustomField,
                            it.customFieldValue,
                            it.customFieldName
                        )
                        userInputCustomFields.add(childField)
                    }
                }
            // Category and order type both use the Transit value, and the transit block carries
            // the member's email address and phone number.
            orderData = OrderData(
                order = Order(
                    null,
                    0,
                    idCategory = OrderTypeEnum.Transit.value,
                    idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                    idOrderType = OrderTypeEnum.Transit.value,
                    isEnrollMBBTR = false,
                    isImpersonatedOrder = false,
                    isRecurring = binding.repeatorder.isChecked,
                    subsidy = null
                ),
                products =  listOf(
                    Product(
                        0,
                        0,
                        cartOptOut =  if(binding.repeatorder.isChecked && binding.optout.isChecked){
                            optOutData
                        }else{
                            arrayListOf()
                        },
                        cartProductUserData = CartProductUserData(
                            0,
                            null,
                            null,
                            "",
                            productUserInputFields = listOf(),
                            transit = Transit(
                                null,
                                MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress,
                                "",
                                null,
                                MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.phoneNumber,
                                0
                            )
                        ),
                        cartProductUserDataCustom = userInputCustomFields,
                        idProduct = product.idProduct,
                        isRecurring = binding.repeatorder.isChecked,
                        isVanpoolOrder = false,
                        quantity = 1,
                        unitPrice = product.unitPrice,
                        productAttributeType = OrderTypeEnum.Transit.value

                    )
                )
            )
        }catch(e: Exception){
        }
        // If building the body threw, the value returned is whatever orderData held before, and a
        // null there throws from the non-null assertion.
        return orderData!!

    }

    /**
     * Uses idGroupVentra as it stands when the custom fields reply arrives, so it is 0 if the
     * shared selected product has not been delivered yet.
     */
    private fun getProductTips(){
        try{
            ebViewModel.getProductTips(selectedProductId,idGroupVentra,
                "FCN.Tips")
        }catch (e: Exception){
            customLoadingDialog.hide()
        }
    }

    /**
     * Replaces the current screen with the benefit selection screen, passing transportationType
     * both as its argument and as the fragment tag.
     */
    private fun navigateBack() {
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefitTBVFFragment(transportationType),
            transportationType
        )
    }

}
