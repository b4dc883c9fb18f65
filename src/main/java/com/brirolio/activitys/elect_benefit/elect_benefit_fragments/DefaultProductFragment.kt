/*
 * Shows the order form for one transit benefit product, then sends the finished order to the
 * server. The product id comes from SharedViewModel: selectedProduct for a new order, or
 * editProductDetails when one of the two edit flags is set. offeredProductDetails then loads the
 * product's amount and quantity limits. validateForm checks the inputs against those limits. The
 * tips and service-fee child fragments report back through callbacks that set hasFee and
 * hasFeeAccepted. When Next passes, shoppingTempCart builds an OrderData, and saveTempShoppingCart
 * posts it to either the update-cart or the temp-cart endpoint, then opens the next screen.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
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
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.DefaultProductFragmentBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.getTransitProductNavigation
import com.brirolio.interfaces.OfferedProductsCallBack
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ProductServiceFeeCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ElectBenefits.SameCodeProductsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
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
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/**
 * The three constructor arguments pick the mode. With neither flag set, this is a new order.
 * isEditable edits an entry in the temporary cart. isShoppingCartEdit edits an item already in the
 * shopping cart. When the system recreates a fragment it uses the default values, so the flags are
 * copied into fields and carried through the saved-state bundle.
 */
class DefaultProductFragment(
    isEditable: Boolean = false,
    selectedTransportationType: String = "",
    isShoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback, OfferedProductsCallBack, ProductServiceFeeCallBack,
    ScrollViewTopScrollCallBack {
    /**
     * When true, the temp-cart ids (idShoppingCartTemp, idCartProductsTemp) are sent with the
     * order; otherwise those ids go out as 0.
     */
    private var isTempcartEdit: Boolean = isEditable
    private var transportationType: String = selectedTransportationType
    /**
     * Decides which endpoint saveTempShoppingCart calls, and whether shoppingCartId and
     * idCartProducts are filled in on the order.
     */
    private var shoppingCartEdit: Boolean = isShoppingCartEdit
    private lateinit var binding: DefaultProductFragmentBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var ebViewModel: ElectBenefitViewModel
    var memberDetailsModel: MemberDetailsModel? = null
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var fm: FragmentManager
    /**
     * Stays null until loadSameCodeProducts succeeds. offeredProductDetails checks whether it is
     * null to decide whether the product list still needs loading.
     */
    var sameCodeProducts: SameCodeProductsDto? = null
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    /**
     * The four limits stay 0 until the product details arrive, so any validation before then
     * compares against a 0..0 range.
     */
    private var minAmount: Double = 0.0
    private var maxAmount: Double = 0.0
    private var minQty: Int = 0
    private var maxQty: Int = 0
    /**
     * Set from the selected product, the edited item or the same-code spinner. It is sent as the
     * order's product and passed to the tips fragment.
     */
    private var idProduct: Int = 0
    private var qtystr: String? = null
    private var email: String? = ""
    var lastpp: String? = null
    private var shoppingCartId: Int = 0
    private var idCompany: Int = 0
    /**
     * Filled by the amount watcher, by the product's fixed unitPrice, or by the edited item. The
     * !! reads in validateForm need it to stay non-null.
     */
    private var price: Double? = 0.0
    private var quantity: Int? = 0
    /**
     * Filled on Next from the chosen months. It is only sent when both repeat order and opt-out
     * are checked.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    private var orderData: OrderData? = null
    /**
     * These cart ids are copied from the edited item in editProduct and echoed back in the order,
     * so the server updates that entry and does not add a new one.
     */
    private var idShoppingCartTemp: Int = 0
    private var idCartProductsTemp: Int = 0
    private var idCartOptOutTemp: Int = 0
    /**
     * Holds the months that monthSelected kept because their isSelected is true. The Next handler
     * turns them into opt-out items.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    private lateinit var companySettings: CompanySettings
    /**
     * Set by the service-fee child fragment through hasFeeSection and onAcceptTerm. Next is
     * blocked while a fee is shown but not yet accepted.
     */
    private var hasFee: Boolean = false
    private var hasFeeAccepted: Boolean = false
    /**
     * Benefit month as month and year. It is filled in the recurring-order notice shown when
     * repeat order is turned off.
     */
    private var benefitMonthString: String = ""
    lateinit var sharedViewModel: SharedViewModel
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Restores the mode flags after recreation. Each call falls back to the current field value
     * when a key is missing, so a fresh start keeps the constructor values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            transportationType = it.getString("transportationType", transportationType)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
        }
    }

    /**
     * Saves the three mode flags under the same keys that onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putString("transportationType", transportationType)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.default_product_fragment, container, false)
        val view = binding.root
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // ProfileViewModel is scoped to this fragment and drives the sub-header: its title, its
        // icons and its back button with text.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId

        headerwithicon.backwithIcon.setOnClickListener {
            navigateBack()
        }
        viewModel.textValue =  MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        optoutlay = binding.optoutcustlay

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.headericonsChanges = MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        // The error-message child goes into messageContainer here. showErrorMessage later calls
        // updateMessageAndColor on this same instance, so it must be created before any error can
        // be shown.
        val trans = childFragmentManager.beginTransaction()
        errorMessageFragment = ErrorMessageFragment()
        trans.replace(binding.messageContainer.id, errorMessageFragment).commit()
        val service = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(
            ApiService::class.java)
        val repo = ElectBenefitRepository(service)
        ebViewModel = ElectBenefitViewModel(repo)
        binding.pricelay.filters = arrayOf(DecimalDigitsInputFilter(2))
        // Runs the full validation first, so both validation labels match the current inputs. It
        // then goes on only if both labels are hidden and any service fee has been accepted. Any
        // exception on the way just hides the loading dialog.
        binding.nextbtn.setOnClickListener {
            try {
                validateForm(false, false, true)
                if (binding.dynamicQuantityValidation.visibility == View.GONE) {
                    if (binding.transitAmountValidation.visibility == View.GONE) {
                        if (
                            hasFee && !hasFeeAccepted
                        ) {
                            showErrorMessage(
                                "Please accept service fee",
                                false
                            )
                        } else {
                            // With months chosen, OptOutData builds wrapper items that carry the
                            // cart ids. The cart-product id is passed only in the matching edit
                            // mode and is 0 otherwise. Every item returned is marked active. With
                            // no months chosen an empty list is used. If the helper returns null,
                            // optOutData becomes null.
                            optOutData = if (notSelectedItems != null && notSelectedItems?.size!! > 0) {
                                OptOutData.getOptOutSelectedMonths(
                                    notSelectedItems!!,
                                    requireActivity(),
                                    idProduct,
                                    idShoppingCartTemp,
                                    if (isTempcartEdit) idCartProductsTemp else 0,
                                    idCartOptOutTemp,
                                    shoppingCartId,
                                    if (shoppingCartEdit) idCartProductsTemp else 0
                                )?.also { optOutWrapperItems ->
                                    optOutWrapperItems.forEach {
                                        it.isActive = true
                                    }
                                }
                            } else {
                                ArrayList()
                            }
                            shoppingTempCart()
                        }

                    }
                }
            } catch (e: Exception) {
                customLoadingDialog.hide()
            }
        }

        // The opt-out toggle starts out visible. setRepeateOrder hides it later when repeat order
        // is off.
        binding.optoutToggleButtonLay.visibility = View.VISIBLE

        binding.repeatorder.setOnClickListener {
            repeatOrder()
        }
        binding.cancelbtn.setOnClickListener {
            navigateBack()
        }
        // The !! throws if the application object holds no member details. This happens before any
        // listener below can fire.
        memberDetailsModel = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!!
        binding.optout.setOnClickListener {
            optOut()
        }

        // A tap on the row flips the checkbox and then reapplies visibility, so it has the same
        // effect as tapping the checkbox itself.
        binding.optoutToggleButtonLay.setOnClickListener {
            binding.optout.isChecked =
                if (binding.optout.isChecked) {
                    false
                } else {
                    true
                }
            optOut()
        }
        // Same row-to-checkbox pattern as the opt-out row, here for repeat order.
        binding.orderLayout.setOnClickListener {
            binding.repeatorder.isChecked =
                if (binding.repeatorder.isChecked) {
                    false
                } else {
                    true
                }
            repeatOrder()
        }
        // Checks only the amount on each edit. Text that cannot be parsed, such as ".", becomes
        // 0.0. With minAmount 5, for example, 0.0 shows the range message rather than "*Required".
        binding.pricelay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val pricevalue = editable.toString()
                if (pricevalue.isNotEmpty()) {
                    price = pricevalue.toDoubleOrNull() ?: 0.0
                    validateForm(false, true, false)
                } else {
                    price = 0.0
                    validateForm(false, true, false)
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })
        // Checks only the quantity on each edit. Text is parsed as Long and then narrowed to Int.
        // Digits beyond Long range throw and give 0. A value above Int range wraps when narrowed:
        // 3000000000 becomes -1294967296, which then fails the minQty check.
        binding.qty.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val quantityvalue = editable.toString()
                try {
                    if (quantityvalue.isNotEmpty()) {
                        quantity = quantityvalue.toLong().toInt()
                        validateForm(true, false, false)
                    } else {
                        quantity = 0 // Set quantity to 0 when input is empty
                        validateForm(true, false, false)
                    }
                } catch (e: NumberFormatException) {
                    quantity = 0 // Set quantity to 0 when an exception occurs
                    validateForm(true, false, false)
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })
        // A tap on the trailing drawable of the amount field shows the allowed range
        binding.pricelay.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val touchX = event.x.toInt()
                // totalPaddingRight includes the compound drawable and its padding, so this range
                // is the drawable itself. With width 400, totalPaddingRight 60 and paddingRight
                // 16, a tap at x between 340 and 384 shows the tooltip. Returning true consumes
                // the tap. Returning false lets the field handle it as a normal touch.
                if (touchX > binding.pricelay.width - binding.pricelay.totalPaddingRight &&
                    touchX < binding.pricelay.width - binding.pricelay.paddingRight
                ) {
                    Const.showRectangleTooltipForView(
                        v,
                        "Amount is required between " + MySingleton.getInstance()
                            .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                            .formatAsCurrency(maxAmount, "USD"),
                        150,
                        0.8f,
                        -15,
                        40,
                        10
                    )
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Maps the chosen name back to its product and reloads the details for it. first() throws
        // if no name matches, and the !! throws if the match has no id. The setSelection call in
        // loadSameCodeProducts can fire this listener. By then sameCodeProducts is non-null, so
        // the details load that follows takes the branch that does not reload the list.
        binding.similarproductsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedText = parent?.getItemAtPosition(position).toString()
                if (selectedText.isNotBlank()) {
                    val filteredProducts =
                        sameCodeProducts?.result?.filter { it.productName == selectedText }
                    val sameSelectedProducts = filteredProducts?.first()
                    idProduct = sameSelectedProducts?.idProduct!!
                    offeredProductDetails(idProduct)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Scoped to the activity, so a product picked on another screen reaches this fragment. New
        // orders observe selectedProduct; both edit modes go through editProduct instead.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        if (!isTempcartEdit && !shoppingCartEdit) {
            sharedViewModel.selectedProduct.observe(viewLifecycleOwner) { offeredProductDetailsDto ->
                if (offeredProductDetailsDto != null) {
                    idProduct = offeredProductDetailsDto.idProduct!!
                    offeredProductDetails(offeredProductDetailsDto.idProduct!!)
                }
            }
        } else {
            editProduct()
        }

        // Reparses the company benefit month from the full weekday, day and year pattern into
        // month and year only. The !! throws if the company settings or the benefit month are
        // missing.
        benefitMonthString = MySingleton.getInstance().formatDate(
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth!!,
            "EEEE, MMMM d, yyyy", "MMMM yyyy"
        ).toString()

        val optoutls = optoutlay.optoutls
        // LiveData delivers to the observers above only once the view lifecycle has started. So
        // this load uses the value idProduct held before they run.
        OptOutData.loadOptOutList(optoutls, requireActivity(), idProduct, this)

        // The keys "termsOfUse", "pp" and "ca" select which footer link MySingleton opens.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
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
     * The flags pick which checks run, and each check runs only while its input layout is visible.
     * The range test comes before the zero test, so "*Required" appears only when 0 is inside the
     * range. With minQty 1, maxQty 10 and quantity 0, the range message shows; with minQty 0 it
     * reads "*Required". A null quantity or price throws, and the exception is swallowed, leaving
     * that label as it was. These labels are what the Next handler reads.
     */
    fun validateForm(
        validateQuantity: Boolean = false,
        validatePrice: Boolean = true,
        validateBoth: Boolean = false
    ) {
        try {
            if (binding.qtylay.visibility == View.VISIBLE && (validateQuantity || validateBoth)) {
                if (quantity!! < minQty || quantity!! > maxQty) {
                    binding.dynamicQuantityValidation.visibility = View.VISIBLE
                    binding.dynamicQuantityValidation.text = "Qunatity is required between $minQty and $maxQty"
                } else {
                    if (quantity == 0) {
                        binding.dynamicQuantityValidation.visibility = View.VISIBLE
                        binding.dynamicQuantityValidation.text = "*Required"
                    } else {
                        binding.dynamicQuantityValidation.visibility = View.GONE
                    }
                }
            }
            if (binding.dynamicPriceLayout.visibility == View.VISIBLE && (validatePrice || validateBoth)) {
                if (price!! < minAmount || price!! > maxAmount) {
                    binding.transitAmountValidation.visibility = View.VISIBLE
                    binding.transitAmountValidation.text = "Amount is required between " + MySingleton.getInstance()
                        .formatAsCurrency(
                            minAmount,
                            "USD"
                        ) + " and " + MySingleton.getInstance().formatAsCurrency(maxAmount, "USD")
                } else {
                    if (price == 0.0) {
                        binding.transitAmountValidation.visibility = View.VISIBLE
                        binding.transitAmountValidation.text = "*Required"
                    } else {
                        binding.transitAmountValidation.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception){

        }
    }


    /**
     * Fetches the product for the company stored in the application object. Every response,
     * successful or not, goes on to load the tips and fee fragments. Those two read
     * offeredProductDetails, so after an empty body they keep using the previous product, or show
     * nothing if there is none. A network failure only hides the dialog.
     */
    private fun offeredProductDetails(idProd: Int) {
        try {
            idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!
            val getApiResults = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.getOfferedProductDetails(idCompany, idProd)
            getApiResults?.enqueue(object : Callback<OfferedProductDetailsDto> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<OfferedProductDetailsDto>,
                    response: Response<OfferedProductDetailsDto>
                ) {
                    val getData = response.body()
                    customLoadingDialog.hide()
                    if (response.isSuccessful && response != null) {
                        offeredProductDetails = getData
                        if (offeredProductDetails != null) {
                            // Each !! throws if the server leaves that field out. This callback
                            // runs later, outside the surrounding try.
                            maxAmount = getData?.maxAmount!!
                            minAmount = getData.minAmount!!
                            maxQty = getData.maxQty!!
                            minQty = getData.minQty!!
                            if (getData.userCanDecideAmount == true) {
                                binding.dynamicPriceLayout.visibility = View.VISIBLE
                                binding.staticPriceLayout.visibility = View.GONE
                                // In the edit modes, the amount loaded by editProduct is written
                                // into the field. setText triggers the amount watcher, which
                                // parses and validates it again; 25.0, for example, shows as
                                // "25.0".
                                if (isTempcartEdit || shoppingCartEdit) {
                                    binding.pricelay.setText(price?.toString())
                                }
                            } else {
                                binding.dynamicPriceLayout.visibility = View.GONE
                                binding.staticPriceLayout.visibility = View.VISIBLE
                                binding.priceStill.text = MySingleton.getInstance()
                                    .formatAsCurrency(
                                        offeredProductDetails?.unitPrice,
                                        "USD"
                                    )
                                // A fixed price is stored here. The amount field stays blank, so
                                // shoppingTempCart keeps this value as the unit price.
                                price = offeredProductDetails?.unitPrice
                            }
                            // Only products allowing more than one unit get an editable quantity.
                            // With maxQty 1 the quantity is fixed at 1.
                            if (maxQty > 1) {
                                binding.staticQtyLayout.visibility = View.GONE
                                binding.qtylay.visibility = View.VISIBLE
                                if (isTempcartEdit || shoppingCartEdit) {
                                    binding.qty.setText(quantity.toString())
                                }
                            } else {
                                binding.staticQtyLayout.visibility = View.VISIBLE
                                binding.qtylay.visibility = View.GONE
                                binding.qtyStill.text = "1"
                                quantity = 1
                            }
                            binding.selectedProduct.text = offeredProductDetails?.productName
                            // All three branches load tips and the fee. They differ only in
                            // whether the same-code list is shown and whether it still has to be
                            // fetched. That happens just for temp-cart edits of this one product
                            // code.
                            if (isTempcartEdit && offeredProductDetails?.productCode == "PUGETPASS" && sameCodeProducts == null) {
                                binding.sameCodeProductLayout.visibility = View.VISIBLE
                                loadSameCodeProducts()
                                getProductTips()
                                showTAFee()
                            } else if (isTempcartEdit && offeredProductDetails?.productCode == "PUGETPASS" && sameCodeProducts != null) {
                                binding.sameCodeProductLayout.visibility = View.VISIBLE
                                getProductTips()
                                showTAFee()
                            } else {
                                binding.sameCodeProductLayout.visibility = View.GONE
                                getProductTips()
                                showTAFee()
                            }
                        } else {
                            getProductTips()
                            showTAFee()
                        }
                    } else {
                        getProductTips()
                        showTAFee()
                    }
                }
                override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            }
            )
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Uses the idCompany that offeredProductDetails stores, so it must run after that call. It
     * fills the spinner with product names and preselects the current product. indexOfFirst gives
     * -1 when the name is absent. A null product name throws at the map step.
     */
    private fun loadSameCodeProducts() {
        try {
            val getApiResults = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.sameCodeProducts(idCompany, idProduct)
            getApiResults?.enqueue(object : Callback<SameCodeProductsDto> {
                override fun onResponse(
                    call: Call<SameCodeProductsDto>,
                    response: Response<SameCodeProductsDto>
                ) {
                    val getData = response.body()
                    if (response.isSuccessful && response != null) {
                        sameCodeProducts = getData
                        if (sameCodeProducts != null && sameCodeProducts?.result?.isNotEmpty() == true) {
                            val stringList = sameCodeProducts?.result?.map { it.productName!! }
                            if (stringList?.isNotEmpty() == true) {
                                val adapter = GenericSpinnerAdapter(requireActivity(), stringList)
                                binding.similarproductsSpinner.adapter = adapter
                                val selectedItemIndex = sameCodeProducts?.result?.indexOfFirst {
                                    it.productName == offeredProductDetails!!.productName
                                } ?: -1
                                binding.similarproductsSpinner.setSelection(selectedItemIndex)
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<SameCodeProductsDto>, t: Throwable) {
                }
            }
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Replaces the fee fragment for the current product. It reports back through hasFeeSection and
     * onAcceptTerm. When offeredProductDetails is null, the !! throws, the exception is caught,
     * and no fee fragment is placed.
     */
    private fun showTAFee() {
        try {
            val taServiceFeeFragment = TAServiceFeeFragment(offeredProductDetails!!, this)
            val tran = childFragmentManager.beginTransaction()
            tran.replace(binding.taServiceFeeLayout.id, taServiceFeeFragment).commit()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun shoppingTempCart() {
        try {
            qtystr = if (binding.qty.text.toString().isNotBlank()) {
                binding.qty.text.toString()
            } else {
                "1"
            }

            price = if (binding.pricelay.text.toString().isNotBlank()) {
                binding.pricelay.text.toString().toDouble()
            } else {
                price
            }

            email = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress
            // Only members whose tpaCode equals "RCD" send their stored digits. Everyone else
            // sends the four-character text null.
            if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.tpaCode == "RCD") {
                lastpp = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.last4digitspccc
            } else {
                lastpp = "null"
            }
            // Each cart id is filled only in its own edit mode and is 0 otherwise. The Transit
            // enum value is used both as the order type and as the category.
            val order = Order(
                idShoppingCart = if (shoppingCartEdit) shoppingCartId else 0,
                idShoppingCartTemp = if (isTempcartEdit) idShoppingCartTemp else 0,
                idOrderType = OrderTypeEnum.Transit.value,
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                idCategory = OrderTypeEnum.Transit.value,
                isEnrollMBBTR = false,
                isImpersonatedOrder = false,
                isRecurring = binding.repeatorder.isChecked,
                subsidy = null
            )
            // Opt-out months go out only when repeat order and opt-out are both checked. In
            // shopping-cart edits, idCartProducts reuses idCartProductsTemp, because editProduct
            // stores the edited item's idCartProducts in that field for both modes.
            val product = Product(
                idCartProductsTemp = if (isTempcartEdit) idCartProductsTemp else 0,
                idShoppingCartTemp = if (isTempcartEdit) idShoppingCartTemp else 0,
                cartOptOut = if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else ArrayList(),
                cartProductUserData = CartProductUserData(
                    idCartProductsTemp = if (isTempcartEdit) idCartProductsTemp else null,
                    biking = null, parking = null,
                    pmsDeductionCode = "",
                    productUserInputFields = emptyList(),
                    transit = Transit(
                        dob = null,
                        emailAddress = email.toString(),
                        fulfillmentMethodName = "",
                        last4DigitsPCCC = lastpp.toString(),
                        phoneNumber = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.phoneNumber,
                        idCartProducts = if (isTempcartEdit || shoppingCartEdit) idCartProductsTemp else 0
                    )
                ),
                cartProductUserDataCustom = emptyList(),
                idProduct = idProduct,
                isRecurring = binding.repeatorder.isChecked,
                isVanpoolOrder = false,
                quantity = quantity,
                unitPrice = price,
                productAttributeType = OrderTypeEnum.Transit.value,
                idCartProducts = if (shoppingCartEdit) idCartProductsTemp else 0
            )
            orderData = OrderData(
                order = order,
                products = listOf(product)
            )
            saveTempShoppingCart(orderData!!)
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }
    /**
     * A shopping-cart edit posts to updateShoppingCart and opens the dashboard on success. Every
     * other case posts to shoppingTempCart and opens the review screen. Both set the header icon
     * and title before switching, since the next screen reads them from the application object. On
     * error, the first ruleMessage of the parsed error body is shown. If the body cannot be
     * parsed, the message area is hidden.
     */
    private fun saveTempShoppingCart(tempcart: OrderData) {
        try {
            if (shoppingCartEdit) {
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.updateShoppingCart(tempcart)?.enqueue(object :
                        Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            customLoadingDialog.hide()
                            // requireActivity throws once the fragment is detached, so a response
                            // that arrives after the user has left stops here.
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                val addGetValue = response.body()
                                if (addGetValue != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"
                                    val newFragment = DashboardFragment()
                                    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, newFragment, "dashboardFragment")
                                }
                            } else {
                                customLoadingDialog.hide()
                                var errorMessage = ""
                                val gson = Gson()
                                var apiResponse: ErrorMessageDTO? = try {
                                    gson.fromJson(response.errorBody()?.string(), ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                if (apiResponse != null && apiResponse.isNotEmpty()) {
                                    val errorMessages = apiResponse[0].ruleMessage
                                    if (!errorMessages.isNullOrBlank()) {
                                        errorMessage = errorMessages
                                        showErrorMessage(errorMessage, false)
                                    }
                                } else {
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
            } else {
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.shoppingTempCart(tempcart)?.enqueue(
                        object : Callback<Int> {
                            override fun onResponse(
                                call: Call<Int>,
                                response: Response<Int>)
                            {
                                customLoadingDialog.hide()
                                if (!isAdded) return
                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                        MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"
                                        val newFragment = ReviewYourOrderFragment()
                                        MySingleton.getInstance().fragmentCall(
                                            fm, R.id.viewContainer, newFragment, "revieworder"
                                        )
                                    }
                                } else {
                                    customLoadingDialog.hide()
                                    val gson = Gson()
                                    val apiResponse: ErrorMessageDTO? = try {
                                        gson.fromJson(response.errorBody()!!.string(), ErrorMessageDTO::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (apiResponse != null && apiResponse.isNotEmpty()) {
                                        val errorMessage = apiResponse[0].ruleMessage
                                        if (!errorMessage.isNullOrBlank()) {
                                            showErrorMessage(errorMessage, false)
                                        }
                                    } else {
                                        binding.messageContainer.visibility = View.GONE
                                    }
                                }
                            }
                            override fun onFailure(call: Call<Int>, t: Throwable) {
                                customLoadingDialog.hide()
                            }

                        }
                    )
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }

    }
    /**
     * Keeps only the months whose isSelected is true; the !! throws if that flag is null. The data
     * and preDt arguments are not used.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems = cardTransactions.filter {
            it.isSelected!!
        }
    }
    /**
     * Fills the form from the edited item. The price comes from transitDynamicValue in a
     * shopping-cart edit, or from unitPrice in a temp-cart edit. It also stores the cart ids and
     * the repeat and opt-out state, then loads the product details, which write the price and
     * quantity into the fields. The button label changes to "Update".
     */
    override fun editProduct() {
        try {
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) { editItem ->
                binding.nextbtn.text = "Update"
                if (editItem != null) {
                    idProduct = editItem.idProduct!!
                    if (shoppingCartEdit) {
                        price = editItem.transitDynamicValue!!
                    } else if (isTempcartEdit) {
                        price = editItem.unitPrice!!
                    }
                    quantity = editItem.quantity!!
                    if (shoppingCartEdit) {
                        shoppingCartId = editItem.idShoppingCart
                    } else if (isTempcartEdit) {
                        idShoppingCartTemp = editItem.idShoppingCartTemp!!
                    }
                    quantity = editItem.quantity
                    idCartProductsTemp = editItem.idCartProducts!!
                    // setRepeateOrder(true) hides the opt-out list, so it has to run before the
                    // opt-out branch below shows the list again.
                    if (editItem.isRecurring!!) {
                        setRepeateOrder(true)
                        val optOut = editItem.cartOptOut
                        // Existing opt-outs are shown checked. The first entry's idCartOptOut is
                        // kept, or 0 when it is missing, so the resubmitted opt-out refers to the
                        // same record.
                        if (optOut != null && optOut.isNotEmpty() && optOut.size > 0) {
                            binding.optout.isChecked = true
                            binding.optoutlay.visibility = View.VISIBLE
                            idCartOptOutTemp = if (optOut[0]?.idCartOptOut != null) optOut[0]?.idCartOptOut!! else 0
                            val optoutls = optoutlay.optoutls
                            OptOutData.editOptOut(
                                requireActivity(),
                                optOut,
                                idProduct,
                                optoutls,
                                this@DefaultProductFragment
                            )
                        } else {
                            binding.optoutlay.visibility = View.GONE
                            optOutData = null
                        }
                    } else {
                        setRepeateOrder(false)
                    }
                    offeredProductDetails(editItem.idProduct!!)
                }
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Needs idTransitAuthority from the loaded details. When the details or that field are null,
     * the exception is caught and no tips fragment is placed.
     */
    private fun getProductTips() {
        try {
            val productTipsFragment = ProductTipsFragment(idProduct, offeredProductDetails?.idTransitAuthority!!, false)
            val tran = childFragmentManager.beginTransaction()
            tran.replace(binding.tips.id, productTipsFragment).commit()
        } catch (e: Exception) {
        }
    }
    /**
     * With true, the opt-out toggle shows while the list and the notice are hidden; it does not
     * tick the repeat box itself. With false, the notice is shown and both boxes are cleared, so
     * no opt-outs can be sent.
     */
    @SuppressLint("SetTextI18n")
    private fun setRepeateOrder( isChecked: Boolean) {
        try {
            if (isChecked) {
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.optoutlay.visibility = View.GONE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.GONE
            }else{
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessage.text = "By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.repeatorder.isChecked = false
                binding.optout.isChecked = false
            }
        } catch (e: Exception) {

        }
    }
    /**
     * The fee fragment reports the state of its accept box here. The Next handler reads it.
     */
    override fun onAcceptTerm(isChecked: Boolean) {
        hasFeeAccepted = isChecked
    }
    /**
     * The fee fragment reports whether it shows a fee. When it does not, Next skips the acceptance
     * check.
     */
    override fun hasFeeSection(isVisible: Boolean) {
        hasFee = isVisible
    }
    /**
     * Passes the choice to the shared transit navigation helper, together with the current
     * transportationType and fragment manager.
     */
    override fun onProductSelected(productTypeAdminCode: Int, productId: Int, productType: String, context: Activity) {
        try {
            getTransitProductNavigation.getTransitNavigation(
                productTypeAdminCode,
                productId,
                fm,
                transportationType,
                requireActivity()
            )
        } catch (e: Exception) {

        }
    }
    /**
     * Applies the repeat-order checkbox to the layout, whether it was tapped directly or through
     * its row.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }
    /**
     * Shows the month list only while opt-out is checked.
     */
    private fun optOut() {
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
        } else {
            binding.optoutlay.visibility = View.GONE
        }
    }
    /**
     * Returns to the benefit selection screen for the same transportation type, which also serves
     * as the fragment tag.
     */
    private fun navigateBack() {
        val newFragment = SelectABenefitTBVFFragment(transportationType)
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            newFragment,
            transportationType
        )
    }
    /**
     * Shows the message for 10000 ms, that is 10 seconds, then hides it. The scroll view is passed
     * to onNestedBackToTopCallback from ScrollViewTopScrollCallBack.
     */
    private fun showErrorMessage(getMessage: String, issuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(getMessage, issuccess)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {

        }
    }


}
