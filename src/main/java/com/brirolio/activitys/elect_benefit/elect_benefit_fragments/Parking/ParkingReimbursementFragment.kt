/*
 * Shows a parking cash-reimbursement form in which the member enters a monthly amount, can make
 * the order recurring and pick opt-out months, and then submits it to the cart. onCreateView wires
 * the listeners and starts two requests. The offered-product request sets minAmount, minQty,
 * maxQty and selectedProductId and then, in edit mode, fills the form from SharedViewModel. The
 * account-info observer sets termsText and creates the ErrorMessageFragment that showErrorMessage
 * depends on. On Next, validateForm gates createParkingReimbursementCart, which builds the request
 * with createShoppingDTO and either updates an existing shopping cart or posts to the temporary
 * cart, then navigates on success.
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
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentParkingReimbursementBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Parking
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * The three constructor arguments seed selectedProductId, isTempcartEdit and shoppingCartEdit;
 * because every one has a default, Android can recreate the fragment with the no-argument
 * constructor, and onCreate then restores them from the saved bundle.
 */
class ParkingReimbursementFragment(
    idProduct: Int=0,
    isEdit: Boolean = false,
    isShoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback, ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentParkingReimbursementBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var fm: FragmentManager
    /**
     * Set from the offered-product response; it stays null when that request fails or returns no
     * body.
     */
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    /**
     * Starts as the constructor's idProduct but is replaced by the server's idProduct once the
     * offered-product details arrive, and that value is what later requests and the opt-out loader
     * use.
     */
    var selectedProductId: Int = idProduct
    private var minQty: Int = 0
    private var maxQty: Int = 0
    /**
     * Lower bound for the entered amount; it stays 0.0 until offeredProductDetails succeeds, so
     * before that any non-negative value up to maxAmount passes the check.
     */
    private var minAmount: Double = 0.0
    /**
     * Upper bound for the entered amount, copied in onCreateView from the member's prkPreTaxCap
     * and also shown in the field's end-icon tooltip.
     */
    private var maxAmount: Double = 0.0
    private var idCompany: Int = 0
    private var tpaidCompany: String? = null
    private var benefitMonth: String = ""
    /**
     * Filled by editProduct only when isTempcartEdit is true and sent as idShoppingCartTemp; it is
     * 0 for a new order.
     */
    private var idShoppingCartTemp: Int = 0
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    /**
     * idCartOptOut of the first opt-out entry of the order being edited, or 0 when that entry has
     * none; it is passed to OptOutData when the opt-out months are rebuilt.
     */
    private var idCartOptOutTemp: Int = 0
    lateinit var optoutlay: OptOutRecyclerviewBinding
    /**
     * True when an item already in the temporary cart is being edited; it decides whether the
     * temporary-cart and cart-product ids go into the request or 0 and null are sent instead.
     */
    private var isTempcartEdit: Boolean = isEdit

    /**
     * Set by the account-info observer from the last account entry: that entry's
     * informationTypeDesc when its code is "TC", otherwise the fixed agreement wording.
     */
    var termsText: String? = ""

    lateinit var sharedViewModel: SharedViewModel

    /**
     * idCartProducts of the product being edited; it is sent as the cart-product id in both the
     * temporary-cart and shopping-cart edit paths.
     */
    private var idCartProductsTemp: Int = 0
    /**
     * True when a product in an existing shopping cart is being edited; it routes submission to
     * updateShoppingCart instead of shoppingTempCart.
     */
    private var shoppingCartEdit: Boolean = isShoppingCartEdit
    private var shoppingCartId: Int = 0

    private var parkingPreTaxCap: Double = 0.0
    private var price: Double? = 0.0
    private var quantity: Int? = 0
    var data: String? = null
    /**
     * Opt-out month entries whose isSelected is true, as last reported through monthSelected;
     * createParkingReimbursementCart turns them into the request's opt-out list.
     */
    private var notSelectedItems : List<OptOutMonthBind>? = null
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var headerwithicon: DashboardSubHeaderBinding

    private var companySettings: CompanySettings? = null
    /**
     * Holds the last request built by createShoppingDTO, which returns it.
     */
    private var orderData: OrderData? = null

     private var benefitMonthId: Long = 0L
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment

    /**
     * benefitMonth reformatted for display inside the recurring-order-off message.
     */
    private var benefitMonthString : String = ""
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding

    /**
     * Restores the three mode values written by onSaveInstanceState; with no saved state the
     * constructor values stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
    }

    /**
     * Builds the view, wires every listener, starts the product-details and account-info requests,
     * and loads the initial opt-out list; the amount range check depends on values these requests
     * fill in later.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_parking_reimbursement, container, false)
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        view = binding.root
        // The profile view model is bound to the layout and drives the header title, icons and
        // back-with-text state set just below.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        // fm is the parent's manager, so the navigation done through MySingleton.fragmentCall
        // swaps this fragment out inside R.id.viewContainer.
        fm = parentFragmentManager

        // One dialog instance is shown and hidden around both network calls; each callback and
        // catch block hides it again.
        customLoadingDialog = CustomLoadingDialog(requireActivity())

        viewModel.textValue = MySingleton.getInstance().ApplicationObj(requireActivity()!!).getHeaderTitle()



        // The three footer links pass "termsOfUse", "pp" and "ca" to the same MySingleton helper.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "termsOfUse"
            )
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        headerwithicon = binding.orderViewDerailsId
        headerwithicon.backwithIcon.setOnClickListener {
            backNavigation()
        }
        optoutlay = binding.optoutcustlay

        viewModel.imageFlag = true
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)

        viewModel.headericonsChanges = MySingleton.getInstance().ApplicationObj(requireActivity()!!).getHeaderIcons()

        //RetrofitHelper
        val apiService =
            RetrofitHelper.getInstance(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).create(
                ApiService::class.java
            )

        val electBenefitRepository = ElectBenefitRepository(apiService)
        // Setup ViewModel with its repository
        ebViewModel = ElectBenefitViewModel(electBenefitRepository)
        // Runs when getparkingReimburementAccountDetails delivers; every entry overwrites
        // termsText, so only the last entry decides its value, and a null list leaves termsText as
        // it was.
        ebViewModel.defaultParkingReimbursementCompanyAccountInfo.observe(
            viewLifecycleOwner
        ) { accountInfo ->
            if (accountInfo != null) {
                for (account in accountInfo) {
                    if (account.informationTypeCode == "TC") {
                        termsText = account.informationTypeDesc
                    } else if (account.informationTypeCode != "TC") {
                        termsText =
                            "I agree that the above product(s) order is correct, and that I certify that all product(s) will be used by me only for the purposes of commuting to and from work at the Employer. As applicable, I authorize my Employer to deduct the amount of my order that I am responsible for paying as noted above from my paycheck up to the applicable monthly IRS pre-tax limit. I am also responsible for any remainder on a post-tax basis."
                    }
                }
            }
            // A new ErrorMessageFragment is created and swapped into messageContainer on each
            // emission; until the first emission the lateinit field is unset, and
            // showErrorMessage's catch swallows the resulting exception, so no message appears.
            errorMessageFragment = ErrorMessageFragment()
            childFragmentManager.beginTransaction()
                .replace(
                    binding.messageContainer.id,
                    errorMessageFragment
                )
                .commit()
        }

        // setFilters replaces any filters on the field with this single DecimalDigitsInputFilter
        // built with 2.
        binding.directpayparkingprovidermonthlyEditText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))

        // Tapping the row around the switch flips it in code; setting isChecked does not fire the
        // switch's own click listener, so optOut is called explicitly to update the list.
        binding.optoutToggleButtonLay.setOnClickListener {
            if(binding.optout.isChecked)
            {
                binding.optout.isChecked = false
            }
            else
            {
                binding.optout.isChecked = true
            }
            optOut()
        }

        // Same pattern for the repeat-order row: flip the checkbox, then call repeatOrder so the
        // opt-out controls and message follow the new state.
        binding.orderLayout.setOnClickListener {
            if(binding.repeatorder.isChecked)
            {
                binding.repeatorder.isChecked = false
            }
            else
            {
                binding.repeatorder.isChecked = true
            }
            repeatOrder()
        }

        binding.optout.setOnClickListener {
            optOut()
        }

        // Shows the fixed agreement wording, not termsText.
        binding.termsOfService.setOnClickListener {

            Const.commonAlertPopup(
                requireContext(),
                "Please accept the terms of services.",
                "I agree that the above product(s) order is correct, and that I certify that all product(s) will be used by me only for the purposes of commuting to and from work at the Employer. As applicable, I authorize my Employer to deduct the amount of my order that I am responsible for paying as noted above from my paycheck up to the applicable monthly IRS pre-tax limit. I am also responsible for any remainder on a post-tax basis.")
        }

        binding.repeatorder.setOnClickListener {
            repeatOrder() }

        binding.cancelbtn.setOnClickListener {
            backNavigation()
        }

        // Starts the product-details request; in edit mode the form is only filled after this
        // response arrives, because editProduct is called from its callback.
        offeredProductDetails(selectedProductId)

        //get company settings
        tpaidCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId.toString()



        // Result arrives in the defaultParkingReimbursementCompanyAccountInfo observer registered
        // above; the `!!` throws if the company settings or idCompany are missing.
        ebViewModel.getparkingReimburementAccountDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.idCompany!!)

        // Each `!!` here throws when the application object, the company settings or benefitMonth
        // is missing, which would fail onCreateView.
        benefitMonth =
            MySingleton.getInstance().ApplicationObj(requireActivity())!!.getCompanySettingObject()!!
                .benefitMonth!!
        benefitMonthId =
            MySingleton.getInstance().convertToUnixTimestamp(benefitMonth)
        // The two patterns are passed to MySingleton.formatDate; the result is what
        // setRepeateOrder(false) embeds in its message.
        benefitMonthString = MySingleton.getInstance().formatDate(benefitMonth,"EEEE, MMMM d, yyyy","MMMM yyyy")

        // The pre-tax cap becomes the maximum allowed amount for the validation and the tooltip.
        maxAmount = MySingleton.getInstance().ApplicationObj(requireActivity())!!
            .getMemberDetailObject()!!.prkPreTaxCap!!

        // Submission only proceeds when validateForm returns true, which needs both a valid amount
        // and the terms checkbox.
        binding.nextbtn.setOnClickListener {
            if(validateForm()) {
                createParkingReimbursementCart()
            }
        }

        binding.directpayparkingprovidermonthlyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var textOfParkingCost = s.toString()

                if(textOfParkingCost.isNullOrEmpty() == false) {
                    var pricePerDay : Double? = textOfParkingCost.toDoubleOrNull()
                    if (pricePerDay == null)
                    {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text = "Please enter a valid amount."
                    }
                    else if(pricePerDay < minAmount || pricePerDay > maxAmount)
                    {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text = "Amount is required between ${MySingleton.getInstance()
                            .formatAsCurrency(minAmount, "USD")} and ${MySingleton.getInstance()
                            .formatAsCurrency(maxAmount, "USD")}."

                    }
                    else
                    {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    }
                }
                else
                {
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "*Required"
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // compoundDrawables is ordered start/left, top, end/right, bottom, so index 2 is the end
        // icon; a release whose rawX lands within that icon's width from the field's right edge
        // shows the maximum-amount tooltip and consumes the touch.
        binding.directpayparkingprovidermonthlyEditText.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.directpayparkingprovidermonthlyEditText.compoundDrawables[2] != null) {
                    val drawableEnd =
                        binding.directpayparkingprovidermonthlyEditText.compoundDrawables[2]
                    if (event.rawX >= (binding.directpayparkingprovidermonthlyEditText.right - drawableEnd.bounds.width())) {
                        Const.showRectangleTooltipForView(
                            v,
                            "Maximum amount ${MySingleton.getInstance().formatAsCurrency(maxAmount, "USD")}",
                            150,
                            0.8f,
                            -15, 40, 10
                        )
                        return@OnTouchListener true
                    }
                }
            }
            // Any other touch returns false so the EditText still handles focus and cursor
            // placement.
            false
        })

        // Loads the opt-out month list with this fragment as the OptOutCallback, so selections
        // come back through monthSelected.
        OptOutData.loadOptOutList(optoutlay.optoutls, requireActivity(),selectedProductId,this)
        return view
    }

    /**
     * Checks the amount only while the field is enabled, using the same rules as the text watcher,
     * and always checks the terms checkbox; every failed check shows its message, so both errors
     * can show at once.
     */
    fun validateForm():Boolean {
        var isValid = true
        // Check if parking is enabled and it is not empty
        if (binding.directpayparkingprovidermonthlyEditText.isEnabled) {
            val parkingValue = binding.directpayparkingprovidermonthlyEditText.text.toString()
            if (parkingValue.isEmpty()) {
                // Show "*Required" for empty field
                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                binding.monthlyTransitExpenseMinMaxValidation.text = "* Required"
                isValid = false
            } else {
                // Validate entered value against min and max amounts
                val parkingValueDouble = parkingValue.toDoubleOrNull()
                if (parkingValueDouble != null) {
                    // Valid numeric input, check min and max
                    if (parkingValueDouble < minAmount || parkingValueDouble > maxAmount) {
                        // Show error for out of range value
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text = "Amount is required between ${MySingleton.getInstance()
                            .formatAsCurrency(minAmount, "USD")} and ${MySingleton.getInstance()
                            .formatAsCurrency(maxAmount, "USD")}."
                        isValid = false
                    } else {
                        // Hide error message if value is within range
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    }
                } else {
                    // Show error for invalid input (e.g., non-numeric)
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "Please enter a valid amount."
                    isValid = false
                }          }
        } else {
            // Hide the error if the amount field is not enabled
            binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
        }

        // Check if the terms checkbox is checked
        if (!binding.checkbox.isChecked) {
            // Goes through showErrorMessage, which only works once the account-info observer has
            // created errorMessageFragment.
            showErrorMessage("Please accept the terms and services.",false)
            isValid = false
        }

        return isValid
    }

    /**
     * Called by the opt-out list with the current month entries; only cardTransactions is kept,
     * filtered to entries whose isSelected is true, and the `!!` throws if any entry has a null
     * isSelected.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }

    /**
     * Fills the form from the product chosen for editing; it observes the activity-scoped
     * SharedViewModel, so it sees what an earlier screen put in editProductDetails, and it is
     * called only from the product-details callback when one of the edit flags is set.
     */
    fun editProduct()
    {
        try {
            sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) { ep ->
                binding.nextbtn.setText("Update")
                if (ep != null) {
                    //set temp and product is for edit set or not
                    if (isTempcartEdit == true) idShoppingCartTemp = ep.idShoppingCartTemp!!
                    if (shoppingCartEdit == true) shoppingCartId = ep.idShoppingCart!!
                    // Taken for both edit modes; createShoppingDTO decides per mode where it is
                    // sent.
                    idCartProductsTemp = ep.idCartProducts!!

                    //set product data
                    binding.directpayparkingprovidermonthlyEditText.setText(ep.parkingDynamicValue.toString())
                    // setRepeateOrder(true) unchecks the opt-out switch first, so the opt-out
                    // state restored below must come after it.
                    if (ep.isRecurring == true) {
                        setRepeateOrder(true)
                        //Opt out
                        val optOutList: List<CartOptOut>? = ep.cartOptOut
                        if (optOutList != null && optOutList.size > 0) {
                            // Only the first entry's idCartOptOut is kept; a missing value becomes
                            // 0.
                            idCartOptOutTemp = if (optOutList[0]?.idCartOptOut != null) optOutList[0]?.idCartOptOut!! else 0
                            OptOutData.editOptOut(requireActivity(), optOutList,selectedProductId,optoutlay.optoutls,this)
                        } else {
                            optOutData = null // Set to null if there are no opt-out items
                        }
                        //Opt out check
                        if ((ep.cartOptOut?.size ?: 0) > 0) {
                            binding.optout.isChecked = true
                            binding.optoutlay.visibility = View.VISIBLE
                        } else {
                            binding.optoutlay.visibility = View.GONE
                        }
                    } else {
                        setRepeateOrder(false)
                    }
                }
            }
        }
        catch (ex : Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Switches the form between recurring and one-time: true shows the opt-out toggle and hides
     * the notice; false shows the notice for the benefit month, hides all opt-out controls and
     * unchecks both the opt-out switch and the repeat-order checkbox.
     */
    private fun setRepeateOrder(chk: Boolean) {
        try {
            if (chk == true) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.GONE
            } else {
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.text ="By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE

                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds the opt-out list, builds the request through createShoppingDTO and sends it;
     * shoppingCartEdit picks updateShoppingCart, which goes to the dashboard on success, and
     * otherwise shoppingTempCart, which goes to the review screen.
     */
    private fun createParkingReimbursementCart()
    {
        try {
            customLoadingDialog.show()

            // Selected months are converted with mode-dependent ids: the temporary-cart product id
            // only when isTempcartEdit, the shopping-cart product id only when shoppingCartEdit,
            // and 0 otherwise; every resulting entry is marked active.
            if (notSelectedItems != null && notSelectedItems!!.count() > 0)
            {
                optOutData= OptOutData.getOptOutSelectedMonths(notSelectedItems!!,requireActivity(),selectedProductId,idShoppingCartTemp,if (isTempcartEdit == true) idCartProductsTemp else 0, idCartOptOutTemp, shoppingCartId,if (shoppingCartEdit == true) idCartProductsTemp else 0)
                optOutData?.forEach { it.isActive = true }
            }
            else
            {
                // With no selected months an empty list is sent, not null.
                optOutData= ArrayList<OptOutWrapperItem>()
            }


            // createShoppingDTO returns a non-null type, so the null check below always passes; if
            // building fails, its `!!` throws and the catch at the end of this method hides the
            // dialog.
            val orderData = createShoppingDTO()
            if (orderData != null)
            {
                var apiService =
                    MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

                if (shoppingCartEdit == true) {
                    if (apiService != null) {
                        val cartwithproducts = apiService.updateShoppingCart(orderData)

                        if (cartwithproducts != null) {
                            cartwithproducts.enqueue(object : Callback<Int> {
                                override fun onResponse(
                                    call: Call<Int>,
                                    response: Response<Int>
                                ) {
                                    customLoadingDialog.hide()
                                    // A successful response with a null body neither navigates nor
                                    // shows an error.
                                    if (response.isSuccessful) {
                                        if (response.body() != null) {
                                            MySingleton.getInstance().fragmentCall(
                                                fm,
                                                R.id.viewContainer,
                                                DashboardFragment(),
                                                "dashboardFragment"
                                            )
                                        }
                                    } else {
                                        customLoadingDialog.hide()
                                        // errorBody().string() consumes the body, so it is read
                                        // once into errorBodyText and reused.
                                        val errorBodyText = response.errorBody()?.string()
                                        // Only bodies containing "ruleMessage" are parsed; any
                                        // other failure body leaves the screen unchanged.
                                        if (errorBodyText != null && errorBodyText.contains("ruleMessage")
                                        ) {
                                            // ErrorMessageDTO is used as a list here: emptiness is
                                            // checked and the first element's ruleMessage is
                                            // shown.
                                            val errorMessageDto: ErrorMessageDTO? = Gson().fromJson(
                                                errorBodyText,
                                                ErrorMessageDTO::class.java
                                            )
                                            if (errorMessageDto?.isEmpty() == false) {
                                                val errorMessage =
                                                    errorMessageDto?.get(0)?.ruleMessage

                                                if (!errorMessage.isNullOrBlank() && !errorMessage.isNullOrEmpty()) {
                                                    showErrorMessage(errorMessage, false)
                                                }
                                            } else {
                                                binding.messageContainer.visibility = View.GONE
                                            }
                                        }
                                    }
                                }

                                // On a network failure the dialog is hidden and no message is
                                // shown.
                                override fun onFailure(call: Call<Int>, t: Throwable) {
                                    customLoadingDialog.hide()
                                }
                            })
                        }
                    }
                } else {
                    if (apiService != null) {
                        val temptCart = apiService.shoppingTempCart(orderData)
                        if (temptCart != null) {
                            temptCart.enqueue(object : Callback<Int> {
                                override fun onResponse(
                                    call: Call<Int>,
                                    response: Response<Int>
                                ) {
                                    customLoadingDialog.hide()
                                    if (response.isSuccessful) {
                                        if (response.body() != null) {
                                            // Header icon and title are set before navigating, so
                                            // the review screen reads them from the application
                                            // object.
                                            MySingleton.getInstance()
                                            .ApplicationObj(requireActivity())
                                            .setHeaderIcon(R.drawable.train_ic)
                                            MySingleton.getInstance()
                                                .ApplicationObj(requireActivity())
                                                .setHeaderTitle("Review your order")
                                            MySingleton.getInstance().fragmentCall(
                                                fm,
                                                R.id.viewContainer,
                                                ReviewYourOrderFragment(),
                                                "revieworder"
                                            )
                                        }
                                    } else {
                                        customLoadingDialog.hide()
                                        // Unlike the update path, any failure body is parsed, and
                                        // a missing body or bad JSON becomes null instead of
                                        // throwing.
                                        val errorMessageDto: ErrorMessageDTO? = try {
                                            Gson().fromJson(
                                                response.errorBody()!!.string(),
                                                ErrorMessageDTO::class.java
                                            )
                                        } catch (ex: Exception) {
                                            null
                                        }
                                        if (errorMessageDto?.isEmpty() == false) {
                                            val errorMessage = errorMessageDto?.get(0)?.ruleMessage
                                            if (!errorMessage.isNullOrBlank() && !errorMessage.isNullOrEmpty()) {
                                                showErrorMessage(errorMessage, false)
                                            }
                                        } else {
                                            // A response with no parsable rule message hides the
                                            // message area instead of showing text.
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
            }
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            ex.printStackTrace()
        }
    }

    /**
     * Builds the cart request with one parking product, quantity 1, priced at the entered amount
     * and typed as cash reimbursement; ids come from the edit fields only when the matching edit
     * flag is set.
     */
    private fun createShoppingDTO(): OrderData {
        try {
                val parkingPerDayPrice: String = binding.directpayparkingprovidermonthlyEditText.text.toString()

                val orderObj = Order(
                    idShoppingCart = if (shoppingCartEdit == true) shoppingCartId else 0,
                    idShoppingCartTemp = if (isTempcartEdit == true) idShoppingCartTemp else 0,
                    idCategory = OrderTypeEnum.Parking.value,
                    idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                    idOrderType = OrderTypeEnum.Parking.value,
                    isEnrollMBBTR = false,
                    isImpersonatedOrder = false,
                    isRecurring = binding.repeatorder.isChecked

                )

                // The opt-out list goes into the product only when both repeat-order and opt-out
                // are checked; otherwise an empty list is sent even if months were picked.
                val prodObj = com.brirolio.models.req_dto_cart.Product(
                    if (isTempcartEdit == true) idCartProductsTemp else 0,
                    if (isTempcartEdit == true) idShoppingCartTemp else 0,
                    if (binding.repeatorder.isChecked) {
                        if (binding.optout.isChecked) optOutData else ArrayList<OptOutWrapperItem>()
                    } else ArrayList<OptOutWrapperItem>(),
                    CartProductUserData(
                        idCartProductsTemp = if (isTempcartEdit == true) idCartProductsTemp else null,
                        parking = Parking(
                            dob = null,
                            idApprovalStatus = null,
                            idCartProducts = null,
                            idParkingClaimDocument = null,
                            idParkingPaymentAddress = null,
                            idParkingProvider = null,
                            idParkingType = ParkingTypeEnum.CashReimbursement.value,
                            isExclusiveForEmployerParking = false,
                            last4DigitsPCCC = null,
                            nameOfCarpoolPassengers = null,
                            numberOfCarpoolPassengers = null,
                            parkingAccountNumber = null,
                            parkingLotAddress1 = null,
                            parkingLotAddress2 = null,
                            parkingLotCity = null,
                            parkingLotName = null,
                            parkingLotState = null,
                            parkingLotZip = null,
                            payeeName = null,
                            paymentAddress = null,
                            paymentAddress2 = null,
                            paymentCity = null,
                            paymentPhone = null
                        ),
                        pmsDeductionCode = "",
                        productUserInputFields = listOf()
                    ),
                    listOf(),
                    selectedProductId,
                    binding.repeatorder.isChecked,
                    false,
                    1,
                    parkingPerDayPrice.toDouble(),
                    OrderTypeEnum.Parking.value,
                    if (shoppingCartEdit == true) idCartProductsTemp else 0
                    )

            this.orderData = OrderData(orderObj, listOf(prodObj))
        } catch (ex: Exception) {
        }
        // With no earlier successful build, orderData is still null and `!!` throws to the caller.
        return orderData!!
    }

    /**
     * Loads limits for the product from the company's offered products; on success it sets
     * minAmount, minQty and maxQty, replaces selectedProductId and, in either edit mode, starts
     * editProduct; failures only hide the dialog.
     */
    private fun offeredProductDetails(idProd: Int) {
        try {
            customLoadingDialog.show()
            // The `!!` throws when company settings or idCompany are missing; the catch hides the
            // dialog and no request is sent.
            idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.idCompany!!
            tpaidCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId.toString()
            var apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

            if (apiService != null) {
                val retroOfferedProductDetails = apiService.getOfferedProductDetails(idCompany,idProd)
                if (retroOfferedProductDetails != null) {
                    retroOfferedProductDetails.enqueue(object : Callback<OfferedProductDetailsDto> {
                        override fun onResponse(
                            call: Call<OfferedProductDetailsDto>,
                            response: Response<OfferedProductDetailsDto>
                        ) {
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                offeredProductDetails = response.body()
                                if (offeredProductDetails != null) {
                                    // Each `!!` throws if the response lacks that field; the
                                    // exception comes from the Retrofit callback, not from the try
                                    // around the enqueue.
                                    minAmount = offeredProductDetails!!.minAmount!!
                                    maxQty = offeredProductDetails!!.maxQty!!
                                    minQty = offeredProductDetails!!.minQty!!
                                    selectedProductId = offeredProductDetails?.idProduct!!
                                }
                                // Runs even when the body was null, so an edit still fills the
                                // form with the limits unchanged.
                                if (isTempcartEdit == true || shoppingCartEdit == true) {
                                    editProduct()
                                }
                            } else {
                                customLoadingDialog.hide()
                            }
                        }

                        override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                            customLoadingDialog.hide()
                        }

                    })

                }
            }
        } catch (ex: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Cancel and the header back icon both replace this screen with the physical pass ticket
     * selection fragment.
     */
    private fun backNavigation() {
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefit_PhysicalPassTicketFragment(),
            "physicalticket")
    }

    /**
     * Shows the message in the child ErrorMessageFragment, hides the container after 10000 ms on
     * the main thread, and calls onNestedBackToTopCallback with the scroll view; any exception,
     * such as errorMessageFragment not yet set, is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean)
    {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            // Set handler to hide the layout after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Hide the layout after 10 seconds
                binding.messageContainer.visibility = View.GONE
            }, 10000) // 10 seconds in milliseconds
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {
        }
    }

    /**
     * Passes the checkbox state to setRepeateOrder.
     */
    private fun repeatOrder(){
        if(binding.repeatorder.isChecked){
            setRepeateOrder(true)
        }
        else
        {
            setRepeateOrder(false)
        }
    }

    /**
     * Both branches reload the list with this fragment as callback; only the layout visibility
     * differs, shown when the switch is on and hidden when it is off.
     */
    private fun optOut(){
        if(binding.optout.isChecked)
        {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(optoutlay.optoutls, requireActivity(),selectedProductId,this)
        }
        else
        {
            OptOutData.loadOptOutList(optoutlay.optoutls, requireActivity(),selectedProductId,this)
            binding.optoutlay.visibility = View.GONE
        }
    }

}
