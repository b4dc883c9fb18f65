/*
 * Collects the load amount and a date for a MasterCard transit or parking order, then saves it to
 * the temporary cart, or updates the shopping cart when an existing cart item is being edited.
 * onCreateView wires the views, reads company settings and the chosen product from
 * SharedViewModel, and calls bindProduct. bindProduct starts a callback chain:
 * offeredProductDetails, then bindEditData when editing, then getProductTips, then
 * getProductSimpleInfo. The next button runs validateForm and turns the months reported to
 * monthSelected into opt-out rows. shoppingTempCart then fills dobUnix and lastpp,
 * CreateTempShoppingObject builds orderData, and saveTempShoppingCart posts it. The edit flags
 * come from the constructor and are carried across recreation by the saved instance state.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.BankStatement
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitMastercardPrepaidSelectBenefitBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Parking
import com.brirolio.models.req_dto_cart.ProductUserInputField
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
import com.google.gson.JsonSyntaxException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor the
 * system can use on recreation. The values only seed isTempcartEdit, shoppingCartEdit and
 * transportationType. A null Boolean argument throws when those fields are initialised with !!.
 */
class MasterCardsFragment(
    isEdit: Boolean? = false,
    isShoppingCartEdit: Boolean? = false,
    selectedTransportationType: String = ""
) : Fragment(), OptOutCallback, ScrollViewTopScrollCallBack {
    private val calendar = Calendar.getInstance()
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private lateinit var binding: ElectBenefitMastercardPrepaidSelectBenefitBinding
    private var companySettings: CompanySettings? = null
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private var email: String? = ""
    /**
     * Date text in MM/dd/yyyy form. shoppingTempCart reads it from the dob field, and bindEditData
     * converts it from the cart's MMM dd yyyy text. It is sent as text in both the Parking and the
     * Transit user data.
     */
    private var dobUnix: String? = null
    /**
     * Last-four value sent with the order. It is the member's last4digitspccc when tpaCode is
     * "RCD", otherwise last4digitPCC when that holds real digits, otherwise the month and day part
     * of the dob field in MM/dd form.
     */
    var lastpp: String? = null
    /**
     * Set by monthSelected to the months whose isSelected is true. It stays null until the opt-out
     * list reports a choice, and in that case the next button sends an empty opt-out list.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * True only when the product's idCategory equals OrderTypeEnum.Transit.value. Every other
     * category, null included, is handled as parking.
     */
    private var isTranist = false
    private var selectedProduct: PopularProductsWrapperItem? = null
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    private var benefitMonthString: String = ""
    private var selectedIdProduct: Int = 0
    /**
     * Mirrors the amount field and is 0.0 when the field is empty. minAmount and maxAmount below
     * stay 0.0 until offeredProductDetails succeeds, so until then every positive amount fails the
     * range check.
     */
    private var price: Double = 0.0
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0
    /**
     * isTempcartEdit marks editing of a temporary cart item and shoppingCartEdit editing of a
     * saved shopping cart item. With neither set, the product is taken from
     * sharedViewModel.selectedProduct.
     */
    private var isTempcartEdit = isEdit!!
    var shoppingCartEdit = isShoppingCartEdit!!
    /**
     * Filled from the first card whose statusDescription is "Active". With no such card, toString
     * on null gives the text "null", which is why later checks compare against "null".
     */
    var last4digitPCC = ""
    private var idCategory = 0
    private var orderData: OrderData? = null
    private var idCompany = 0
    var memberDetailsModel: MemberDetailsModel? = null
    /**
     * These cart ids are filled from the edited Product in bindEditData and stay 0 for a new
     * order. CreateTempShoppingObject still sends 0 for any id that does not belong to the current
     * edit mode.
     */
    private var idShoppingCartTemp = 0
    private var shoppingCartId = 0
    private var idCartProductsTemp: Int = 0
    private var transportationType: String = selectedTransportationType

    lateinit var optoutlay: OptOutRecyclerviewBinding
    /**
     * Opt-out rows sent with the order while the optout checkbox is checked. The next button
     * rebuilds the list on each click, and addOptOutData appends only rows whose isActive is
     * false.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    /**
     * Id of the first saved cart opt-out, read in bindEditData and passed to OptOutData when the
     * rows are rebuilt. It is 0 when there is none.
     */
    var idCartOptOutTemp = 0
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private val TAG = "MasterCardsFragment"
    /**
     * Starts true, so a new order opens with the recurring authorization text. bindEditData
     * replaces it with the edited item's value, which may be null and then counts as one-time.
     */
    var isRecurring: Boolean? = true

    /**
     * A recreated fragment gets the constructor defaults, so the edit flags and transportation
     * type are read back here. Keys missing from the bundle keep the current values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
            transportationType = it.getString("transportationType", transportationType)
        }
    }

    /**
     * Writes the three values under the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
        outState.putString("transportationType", transportationType)
    }

    /**
     * Inflates the data-bound layout and creates the view models and listeners. It then loads the
     * product in one of two ways: from selectedProduct for a new order, or by observing
     * editProductDetails when editing. Both paths end in bindProduct, which starts the network
     * chain.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.elect_benefit_mastercard_prepaid_select_benefit,
            container,
            false
        )
        (activity as MainActivity).setElectBenefitActive()

        val root: View = binding.root
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // ProfileViewModel is scoped to this fragment and drives the header through data binding.
        // SharedViewModel is scoped to the activity, so the product chosen on an earlier screen is
        // visible here.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        optoutlay = binding.optoutcustlay
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId
        // The back icon and the cancel button both replace viewContainer with
        // PublicShareTrasFragment through fragmentCall.
        headerwithicon.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                PublicShareTrasFragment(),
                "publicsharetra"
            )
        }
        // Header setup: show the image and the back icon with text, and hide the second text view.
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        val api_services =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
        val repository = ElectBenefitRepository(api_services)
        // ebViewModel is built straight from the repository instead of through ViewModelProvider,
        // so it belongs to this fragment instance.
        ebViewModel = ElectBenefitViewModel(repository)

        // The child ErrorMessageFragment fills messageContainer, and showErrorMessage later
        // updates it. It is attached here, before any save response can arrive.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(
                binding.messageContainer.id,
                errorMessageFragment
            ).commit()
        memberDetailsModel =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
        // Order matters here. validateForm first sets the two validator views, and the save runs
        // only when both are GONE. The loading dialog shown here is hidden on a validation
        // failure, or later by the save callbacks.
        binding.nextbtn.setOnClickListener {
            customLoadingDialog.show()
            validateForm()

            if (binding.transitAmountValidation.visibility == View.GONE) {
                if (binding.dobValidator.visibility == View.GONE) {
                    val selectedItems = notSelectedItems
                    // Chosen months become rows carrying the cart ids. The temp product id is
                    // filled only while editing a temp cart item, and the shopping cart product id
                    // only while editing a saved cart item.
                    if (selectedItems != null && selectedItems.size > 0) {

                        optOutData = OptOutData.getOptOutSelectedMonths(
                            selectedItems,
                            requireActivity(),
                            selectedIdProduct,
                            idShoppingCartTemp,
                            if (isTempcartEdit) idCartProductsTemp else 0,
                            idCartOptOutTemp,
                            shoppingCartId,
                            if (shoppingCartEdit) idCartProductsTemp else 0
                        )
                        // Every row returned for the chosen months is marked active before the
                        // save.
                        if (optOutData != null && optOutData!!.isNotEmpty()) {
                            for (item in optOutData!!) {
                                item.isActive = true
                            }
                        }

                        shoppingTempCart()


                    } else {
                        // With no months chosen, the order carries an empty opt-out list.
                        optOutData = ArrayList<OptOutWrapperItem>()
                        shoppingTempCart()

                    }
                } else {
                    customLoadingDialog.hide()

                }
            } else {
                customLoadingDialog.hide()

            }
        }
        // An active card changes the form: its last four digits are shown in bold in cardLayout,
        // and bindProduct hides the date field.
        val cardsModel = MySingleton.getInstance().ApplicationObj(requireActivity()).cArdModel
        val activeCard = cardsModel?.firstOrNull { it.statusDescription == "Active" }
        last4digitPCC = activeCard?.last4Digits.toString()

        // The comparison with "null" covers toString on a missing last4Digits.
        if (last4digitPCC.isNotEmpty() && !last4digitPCC.isBlank() && last4digitPCC != "null") {
            binding.cardLayout.visibility = View.VISIBLE
            val textToDisplay =
                "Great news! We can add funds to your existing card ending in $last4digitPCC"
            val spannableString = SpannableString(textToDisplay)
            // Bold starts one character after the last space, so only the trailing digits are
            // bold.
            val startIndex = textToDisplay.lastIndexOf(" ") + 1
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.cardNumberView.setText(spannableString)


        }
        binding.lostOrStolenView.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                CardsFragment(),
                "cardsFragment"
            )
        }
        // The opt-out toggle starts visible, and setRepeateOrder(false) later hides it for
        // one-time orders.
        binding.optoutToggleButtonLay.visibility = View.VISIBLE
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                PublicShareTrasFragment(),
                "publicsharetra"
            )
        }
        binding.dob.setOnClickListener {
            showDatePicker() // Show the date picker when the field is clicked
        }
        // The row layouts and the checkable views share handlers. Those handlers act on the
        // current isChecked of optout and repeatorder.
        binding.optoutToggleButtonLay.setOnClickListener {
            optOut()
        }
        binding.orderLayout.setOnClickListener {
            repeatOrder()
        }
        binding.optout.setOnClickListener {
            optOut()
        }
        binding.repeatorder.setOnClickListener {
            repeatOrder()
        }
        // The filter is given 2, matching the two-decimal text that bindEditData writes back into
        // the field.
        binding.price.setFilters(
            arrayOf<InputFilter>(
                DecimalDigitsInputFilter(2)
            )
        )
        // Validates on every edit and keeps price in sync. Empty text sets price to 0.0 and shows
        // *Required, and text that does not parse as a number counts as 0.0. An out-of-range
        // amount still becomes price: with a range of 20 to 300, typing 500 sets price to 500 and
        // shows the range message. validateForm checks price again on submit.
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val data = p0.toString()
                val isValidValue = data.isNotEmpty() // Check if input is not empty
                val amount = if (isValidValue) {
                    data.toDoubleOrNull() ?: 0.0 // Only convert if the value is valid
                } else {
                    binding.transitAmountValidation.visibility = View.VISIBLE
                    binding.transitAmountValidation.text = "*Required"
                    price = 0.0
                    return
                }
                if (amount < minAmount || amount > maxAmount) {
                    binding.transitAmountValidation.visibility = View.VISIBLE
                    binding.transitAmountValidation.text =
                        "* Amount is required between " + MySingleton.getInstance()
                            .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                            .formatAsCurrency(maxAmount, "USD")


                } else {


                    binding.transitAmountValidation.visibility = View.GONE

                }
                price = amount

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // On release, a touch whose x lies between the end of the text area and the right padding,
        // where the right compound drawable sits, shows the tooltip and consumes the event. Other
        // touches return false, so the field still takes focus and input.
        binding.price.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val xTouch = event.x.toInt()

                // For example, with width 400, totalPaddingRight 60 and paddingRight 16, x values
                // from 341 to 383 hit the icon zone.
                if (xTouch > binding.price.width - binding.price.totalPaddingRight && xTouch < binding.price.width - binding.price.paddingRight) {
                    Const.showRectangleTooltipForView(
                        view,
                        message = "How much you want to load on card",
                        anchorBottom = 150,
                        widthPercentage = 0.8f,
                        marginLeft = -15,
                        marginRight = 40,
                        padding = 10
                    )
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        companySettings =
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        // companySettings and its idCompany must be present. A missing object or id throws here
        // and stops the view from being built.
        idCompany = companySettings!!.idCompany!!
        companySettings!!.benefitMonth.let {

        }
        // benefitMonth is reformatted from the EEEE, MMMM d, yyyy pattern to MMMM yyyy for the
        // one-time order message. It must be non-null.
        benefitMonthString = MySingleton.getInstance().formatDate(
            companySettings!!.benefitMonth!!, "EEEE, MMMM d, yyyy", "MMMM yyyy"
        )
        // ****************** Optout layout **********************************************
        OptOutData.loadOptOutList(
            binding.optoutcustlay.optoutls,
            requireActivity(),
            selectedIdProduct,
            this
        )
        // For a new order the product comes from the shared view model. selectedIdProduct is set
        // before bindProduct because every later request uses it.
        if (!isTempcartEdit && !shoppingCartEdit) {
            selectedProduct = sharedViewModel.selectedProduct?.value
            selectedProduct?.let {
                selectedIdProduct = it.idProduct!!
                val idCategory = selectedProduct?.idCategory

                // idCategory is normalised to either the Transit or the Parking enum value, and
                // that value is sent later as the order category and the product attribute type.
                isTranist = idCategory != null && idCategory == OrderTypeEnum.Transit.value
                if (isTranist) {
                    this.idCategory = OrderTypeEnum.Transit.value
                } else {
                    this.idCategory = OrderTypeEnum.Parking.value
                }

                bindProduct()
            }
        } else {
            // In edit mode the form fills once the shared view model holds the item. Each new
            // value sets the product again and reruns bindProduct, and with it the whole load
            // chain.
            binding.nextbtn.text = "Update"
            //******************************* Setting product details when EDITTING ****************************
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) {
                it?.let {
                    selectedIdProduct = it.idProduct!!

                    val idCategory = it.idCategory
                    isTranist = idCategory != null && idCategory == OrderTypeEnum.Transit.value
                    if (isTranist) {
                        this.idCategory = OrderTypeEnum.Transit.value

                    } else {
                        this.idCategory = OrderTypeEnum.Parking.value
                    }

                    bindProduct()
                }

            }
        }
        // The three footer links pass the keys "termsOfUse", "pp" and "ca" to
        // privacyPolicyAndTermsOfUseLink.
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
        return root
    }

    /**
     * Loads the product name and statement for selectedIdProduct and places a BankStatement child
     * fragment in bankStatementLayout. offeredProductDetails calls it after any HTTP response,
     * successful or not.
     */
    private fun getProductSimpleInfo() {


        try {
            MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.GetProductSimpleInfo(selectedIdProduct)
                ?.enqueue(object : Callback<ParkingWrapperItem> {
                    override fun onResponse(
                        call: Call<ParkingWrapperItem>,
                        response: Response<ParkingWrapperItem?>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()
                            // Missing statement or URL values are passed to BankStatement as empty
                            // strings.
                            binding.productName.text = data?.productName
                            var statementFragment = BankStatement(
                                data?.statement ?: "",
                                data?.cardHolderAggURL?.toString() ?: ""
                            )
                            // commitAllowingStateLoss lets the replace go through even when the
                            // response arrives after the state was saved. An unsuccessful response
                            // leaves the section untouched.
                            childFragmentManager.beginTransaction()
                                .replace(
                                    binding.bankStatementLayout.id,
                                    statementFragment
                                )
                                .commitAllowingStateLoss()
                        }
                    }

                    override fun onFailure(call: Call<ParkingWrapperItem?>, t: Throwable) {
                        t.printStackTrace() // the bank statement section stays empty
                    }

                })

        } catch (e: Exception) {

        }
    }

    /**
     * Fetches the offered product for idCompany and selectedIdProduct. On success it sets the
     * amount limits, both of which must be non-null, fills the edit data when editing, and adds
     * the tips fragment. getProductSimpleInfo follows any HTTP response but is not called after a
     * network failure.
     */
    private fun offeredProductDetails() {
        try {
            customLoadingDialog.show()
            MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                ?.getOfferedProductDetails(idCompany, selectedIdProduct)
                ?.enqueue(object : Callback<OfferedProductDetailsDto> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        if (response.isSuccessful) {
                            customLoadingDialog.hide()
                            offeredProductDetails = response.body()

                            offeredProductDetails?.let { it ->

                                maxAmount = it.maxAmount!!
                                // With a null minAmount or maxAmount, the !! throws inside the
                                // callback.
                                minAmount = it.minAmount!!
                                // bindEditData runs only after the limits are known, so the price
                                // it writes into the field is checked by the text watcher against
                                // the real range.
                                if (isTempcartEdit || shoppingCartEdit) {
                                    bindEditData()
                                }
                                // Tips need idTransitAuthority from the response just stored, so
                                // they are added only on success.
                                getProductTips()
                            }
                        } else {
                            customLoadingDialog.hide()

                        }
                        // Called outside the success check, so the product name and statement are
                        // requested even when the limits request was rejected.
                        getProductSimpleInfo()
                    }

                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                        customLoadingDialog.hide()

                    }
                })
        } catch (e: Exception) {

        }

    }

    /**
     * Prepares the form for the current product in this order: the date hint and visibility, a
     * prefilled birth date, the expense hint and header icon by isTranist, and the recurring
     * message. It then starts offeredProductDetails. It runs once for a new order and on every
     * editProductDetails update.
     */
    private fun bindProduct() {
        try {


            // Members with tpaCode "RCD" are prompted with the notabledate string instead of date
            // of birth.
            if (memberDetailsModel?.tpaCode == "RCD") {

                binding.dobLabel.hint = getString(R.string.notabledate)
            } else {
                binding.dobLabel.hint = getString(R.string.dateofbirth)
            }
            // The date field is hidden whenever an active card's digits were found. last4digitPCC
            // is a non-null String, so this let body always runs.
            last4digitPCC?.let {
                if (it != "null") {
                    binding.dobLabel.visibility = View.GONE
                } else {
                    binding.dobLabel.visibility = View.VISIBLE
                }
            }
            memberDetailsModel?.let {
                // The member's birth date is stored as yyyy-MM-dd and shown as MM/dd/yyyy, the
                // pattern the date picker and shoppingTempCart expect.
                if (it?.birthDate != null) {

                    binding.dob.setText(
                        MySingleton.getInstance().formatDate(
                            memberDetailsModel!!.birthDate.toString(),
                            "yyyy-MM-dd",
                            "MM/dd/yyyy"
                        ).toString()
                    )
                }
            }

            // The expense hint and header icon follow the product kind. The header text is
            // "MasterCard" in both cases.
            if (isTranist) {
                binding.tarnsitExpense.hint = "Monthly Transit Expense"
                viewModel.setTextValue("MasterCard")
                viewModel.setHeadericonsChanges(R.drawable.train_ic)

            } else {
                binding.tarnsitExpense.hint = "Monthly Parking Expense"
                viewModel.setTextValue("MasterCard")
                viewModel.setHeadericonsChanges(R.drawable.group_ic)

            }
            if (isRecurring == true) {
                setRepeateOrder(true)

            } else {
                setRepeateOrder(false)
            }
            // Runs last, so the header and messages are in place before the limits request starts.
            offeredProductDetails()
        } catch (e: Exception) {

        }
    }

    private fun shoppingTempCart() {
        try {

            // The email is read fresh from the member details on every save.
            email =
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress
            // The dob field is read as typed. When the field is hidden because an active card
            // exists, whatever it holds is still sent.
            dobUnix = binding.dob.getText().toString()
            // lastpp priority: "RCD" members send their stored last4digitspccc, then the active
            // card's digits, then the MM/dd part of the entered date.
            if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.tpaCode == "RCD") {
                lastpp =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.last4digitspccc
            } else if (last4digitPCC.isNotBlank() && last4digitPCC != "null") {
                lastpp = last4digitPCC
            } else {
                lastpp = MySingleton.getInstance().formatDate(
                    binding.dob.getText().toString(), "MM/dd/yyyy", "MM/dd"
                ).toString()
            }

            // CreateTempShoppingObject swallows its own exceptions. If it never built an order,
            // orderData!! throws and is printed here, and nothing is sent.
            CreateTempShoppingObject()
            saveTempShoppingCart(orderData!!)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Sends the order. A saved cart item goes through updateShoppingCart and then on to
     * DashboardFragment; anything else goes through shoppingTempCart and then on to
     * ReviewYourOrderFragment. Navigation needs a successful response with a non-null body. An
     * error body is parsed as ErrorMessageDTO, and its first RuleMessage is shown.
     */
    private fun saveTempShoppingCart(tempcart: OrderData) {
        try {
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (shoppingCartEdit) {

                apiService?.updateShoppingCart(tempcart)?.enqueue(object : Callback<Int> {
                    override fun onResponse(call: Call<Int>, response: Response<Int>) {
                        // The dialog is hidden first on every response, whatever the status.
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val data = response.body()
                            if (data != null) {
                                // Before navigating, the shared header icon and title are set to
                                // train_ic and "Review your order" for both product kinds.
                                MySingleton.getInstance()
                                    .ApplicationObj(requireActivity()).headerIcon =
                                    R.drawable.train_ic
                                MySingleton.getInstance()
                                    .ApplicationObj(requireActivity()).headerTitle =
                                    "Review your order"
                                MySingleton.getInstance().fragmentCall(
                                    fm,
                                    R.id.viewContainer,
                                    DashboardFragment(),
                                    "dashboardFragment"
                                )
                            }
                        } else {
                            customLoadingDialog.hide()
                            // The error body is read as text once. Malformed JSON parses to null
                            // instead of throwing.
                            val errorBody = response.errorBody()?.string()
                            val errorMessageDTO = try {
                                Gson().fromJson(errorBody, ErrorMessageDTO::class.java)
                            } catch (e: JsonSyntaxException) {
                                null
                            }
                            // ErrorMessageDTO is indexed like a list, and only the first entry's
                            // RuleMessage is shown. A blank message shows nothing, while an empty
                            // or unparsable body hides the message area.
                            if (errorMessageDTO != null && errorMessageDTO.isNotEmpty()) {
                                val errorMessage = errorMessageDTO[0].RuleMessage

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
                })
            } else {
                // New items and temp cart edits both use shoppingTempCart. The ids inside tempcart
                // tell those two cases apart.
                apiService?.shoppingTempCart(tempcart)?.enqueue(object : Callback<Int> {
                    override fun onResponse(call: Call<Int>, response: Response<Int>) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            val data = response.body()
                            if (data != null) {
                                MySingleton.getInstance()
                                    .ApplicationObj(requireActivity())
                                    .headerIcon = R.drawable.train_ic
                                MySingleton.getInstance()
                                    .ApplicationObj(requireActivity())
                                    .headerTitle = "Review your order"

                                MySingleton.getInstance().fragmentCall(
                                    fm,
                                    R.id.viewContainer,
                                    ReviewYourOrderFragment(),
                                    "revieworder"
                                )
                            }
                        } else {
                            customLoadingDialog.hide()
                            val gson = Gson()
                            // This branch unwraps errorBody() with !! before parsing, unlike the
                            // update branch.
                            val errorBody = try {
                                gson.fromJson(
                                    response.errorBody()!!.string(),
                                    ErrorMessageDTO::class.java
                                )
                            } catch (e: JsonSyntaxException) {
                                null
                            }
                            if (errorBody != null && errorBody.isNotEmpty()) {
                                val errorMessage = errorBody[0].RuleMessage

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
                })
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Opens a date picker. It starts at the date already in the dob field, or at today when the
     * field is empty or cannot be parsed, and it writes the choice back as MM/dd/yyyy.
     */
    private fun showDatePicker() {
        val dateString = binding.dob.text.toString()
        val calendar = Calendar.getInstance()

        if (dateString.isNotEmpty()) {
            // This uses the same MM/dd/yyyy pattern that the picker writes and that bindProduct
            // and bindEditData use when they fill the field.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            try {
                val date = dateFormat.parse(dateString)
                // On a ParseException the calendar keeps the current time, so the picker opens on
                // today.
                calendar.time = date!! // Parse the date and set it to the Calendar
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // Create a DatePickerDialog and show it
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            { _, year, monthOfYear, dayOfMonth ->
                // This is where you handle the date selection
                val selectedDate = Calendar.getInstance()
                // monthOfYear is zero-based like Calendar.MONTH, so it goes straight into set.
                selectedDate.set(year, monthOfYear, dayOfMonth)

                // Format the selected date and update the EditText
                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)
                binding.dob.setText(formattedDate)
            },
            calendar.get(Calendar.YEAR),  // Initial year
            calendar.get(Calendar.MONTH), // Initial month
            calendar.get(Calendar.DAY_OF_MONTH) // Initial day
        )

        // Set the max date to today
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * Callback from the opt-out month list. It keeps only the months whose isSelected is true, and
     * the next button turns those into opt-out rows. data and preDt are not read.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        // An empty list leaves the earlier choice in place, and a null isSelected throws through
        // !!.
        if (cardTransactions.isNotEmpty()) {
            val selectedItems = cardTransactions.filter {
                it.isSelected!!
            }
            this.notSelectedItems = selectedItems
        }

    }

    /**
     * Fills the form from editProductDetails after offeredProductDetails has set the limits. It
     * fills the cart ids for the current edit mode, the recurring state, the saved opt-outs, the
     * price, the date and lastpp.
     */
    fun bindEditData() {
        try {
            // The value is read directly from editProductDetails. When no value is set yet,
            // nothing happens.
            val editProduct: Product? = sharedViewModel.editProductDetails?.value
            editProduct?.let {
                binding.nextbtn.text = "Update"
                this.isRecurring = it.isRecurring
                // Each edit mode needs its own cart id, and a missing id throws through !!.
                if (isTempcartEdit) {
                    idShoppingCartTemp = it.idShoppingCartTemp!!
                }
                if (shoppingCartEdit) {
                    shoppingCartId = it.idShoppingCart!!
                }
                // Whichever edit mode applies, idCartProducts must be present.
                idCartProductsTemp = it.idCartProducts!!


                if (it.isRecurring == true) {
                    setRepeateOrder(true)
                    val optoutWarper = it.cartOptOut
                    if (optoutWarper != null && optoutWarper.isNotEmpty()) {
                        // Only the first saved opt-out's idCartOptOut is kept; a null id becomes
                        // 0.
                        idCartOptOutTemp =
                            if (optoutWarper.get(0)?.idCartOptOut != null) optoutWarper.get(0)?.idCartOptOut!! else 0
                        // The saved months are drawn into the opt-out list, with this fragment as
                        // the callback, so monthSelected receives the preset choice.
                        OptOutData.editOptOut(
                            requireActivity(),
                            optoutWarper,
                            selectedIdProduct,
                            optoutlay.optoutls,
                            this
                        )
                    } else {
                        // With no saved opt-outs, the list is cleared to null.
                        optOutData = null
                    }

                    if ((it.cartOptOut?.size ?: 0) > 0) {
                        binding.optout.isChecked = true
                        binding.optoutlay.visibility = View.VISIBLE
                    } else {
                        binding.optoutlay.visibility = View.GONE
                    }
                } else {
                    setRepeateOrder(false)
                }
                // The price source depends on the edit mode. A saved shopping cart item uses its
                // transit or parking dynamic value by isTranist, and a temp cart item uses
                // unitPrice.
                if (shoppingCartEdit && isTranist) {
                    price = it.transitDynamicValue!!
                } else if (shoppingCartEdit && !isTranist) {
                    price = it.parkingDynamicValue!!
                } else {
                    price = it.unitPrice!!
                }
                // Two decimals are shown, for example 45.5 appears as 45.50. setText fires the
                // text watcher, which sets price again and checks it against the limits.
                val priceFormatted = String.format("%.2f", price)
                binding.price.setText(priceFormatted)
                email =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.emailAddress
                // The cart stores the date as MMM dd yyyy, and it is converted to MM/dd/yyyy. A
                // missing date leaves dobUnix null, and setText(null) empties the field.
                if ((isTempcartEdit || shoppingCartEdit) && isTranist) {
                    dobUnix =
                        it.transit?.dob?.let { it1 ->
                            MySingleton.getInstance().formatDate(
                                it1, "MMM dd yyyy", "MM/dd/yyyy"
                            )
                        }
                } else if ((isTempcartEdit || shoppingCartEdit) && !isTranist) {
                    dobUnix = it.parking?.dob?.let { it1 ->
                        MySingleton.getInstance().formatDate(
                            it1, "MMM dd yyyy", "MM/dd/yyyy"
                        )
                    }
                }
                binding.dob.setText(dobUnix)
                // This branch has no card-digit case, but shoppingTempCart recomputes lastpp
                // before every save.
                if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.tpaCode == "RCD") {
                    lastpp =
                        MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.last4digitspccc
                } else {
                    lastpp = MySingleton.getInstance().formatDate(
                        binding.dob.getText().toString(), "MM/dd/yyyy", "MM/dd"
                    )
                }

                // setRepeateOrder(true) unchecks optout, so the block below must run after it to
                // restore the checkbox from cartOptOut.
                if (isRecurring == true) {
                    setRepeateOrder(true)

                } else {
                    setRepeateOrder(false)
                }
                if (!it.cartOptOut.isNullOrEmpty()) {
                    binding.optout.isChecked = true
                    binding.optoutlay.visibility = View.VISIBLE
                } else {
                    binding.optout.isChecked = false
                    binding.optoutlay.visibility = View.GONE
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Creates the list on first use and appends an item only when its isActive is false; active
     * items are dropped.
     */
    fun addOptOutData(item: OptOutWrapperItem) {
        if (optOutData == null) {
            this.optOutData = ArrayList()
        }

        if (item.isActive == false) {
            optOutData?.add(item)
        }
    }

    /**
     * Builds orderData from the form: an Order header plus one Product holding the price,
     * recurring flag, opt-out rows and user data. Ids are sent only for the matching edit mode and
     * are 0 otherwise. Any exception is swallowed, and orderData then keeps its previous value.
     */
    private fun CreateTempShoppingObject() {
        try {
            // These local values shadow the fields. idShoppingCart is non-zero only for a saved
            // cart edit, and idShoppingCartTemp only for a temp cart edit.
            val idShoppingCart = if (shoppingCartEdit) shoppingCartId else 0
            val idShoppingCartTemp = if (isTempcartEdit) idShoppingCartTemp else 0
            val idCategory = idCategory
            // memberId must parse as an Int; otherwise the build is abandoned.
            val idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
            val idMemberCategory = idCategory
            val firstOrderDelayed = false
            val addPreOrder = false
            // The recurring flag comes from the checkbox, not from the isRecurring field.
            val isRecurring = binding.repeatorder.isChecked
            val ExecutionDays = null

            val order = Order(
                idShoppingCart,
                idShoppingCartTemp,
                idCategory,
                idMember,
                idMemberCategory,
                firstOrderDelayed,
                addPreOrder,
                isRecurring,
                ExecutionDays
            )

            val idCartProductsTemp = if (isTempcartEdit) idCartProductsTemp else 0
            // Opt-out rows are sent only while optout is checked, and an empty list is sent
            // otherwise. optOutData can still be null when the box is checked but no rows were
            // built.
            val optoutWarper: ArrayList<OptOutWrapperItem>? =
                if (binding.optout.isChecked) optOutData else ArrayList()
            val idProductMember = if (isTempcartEdit) idCartProductsTemp else 0

            // Parking user data is built only for non-transit products, with idParkingType PCCC
            // and lastpp as the card digits. Transit products send null here.
            val data = if (!isTranist) {
                val dob = dobUnix.toString()
                val pccc = ParkingTypeEnum.PCCC.value
                val cardLast4pccc = lastpp.toString()

                Parking(
                    dob,
                    null,
                    null,
                    null,
                    null,
                    null,
                    idParkingType = pccc,
                    null,
                    cardLast4pccc,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null

                )
            } else null
            val ProductUserInputField: List<ProductUserInputField> = emptyList()
            // Transit user data is built for both product kinds, with the member's phone number
            // and an empty fulfillment method name.
            val transit = Transit(
                dobUnix.toString(),
                email.toString(),
                last4DigitsPCCC = lastpp.toString(),
                phoneNumber = MySingleton.getInstance().ApplicationObj(requireActivity())
                    .memberDetailObject?.phoneNumber,
                fulfillmentMethodName = ""

            )
            // The local idProductMember fills the first argument: the edited temp item's id, or 0.
            val cartProduct = CartProductUserData(
                idProductMember,
                null,
                parking = data,
                pmsDeductionCode = "",
                ProductUserInputField,
                transit = transit
            )
            // No custom user data or input fields are sent; both lists are empty.
            val productTravlers: List<CartProductUserDataCustom> = emptyList()
            val idProduct = selectedIdProduct
            val repeatOrder = binding.repeatorder.isChecked
            // The value named optOut, always false, is passed as isVanpoolOrder, and the value
            // named isIncentiveEligible is passed as quantity, so each order has quantity 1.
            val optOut = false
            val isIncentiveEligible = 1
            val price = price
            val idCategory2 = idCategory
            // The edited item's id goes in idCartProducts only for a saved cart edit, and in
            // idCartProductsTemp only for a temp cart edit.
            val idShoppingcartproducttemp = if (shoppingCartEdit) this.idCartProductsTemp else 0


            // The full class name is used because temp_carts.Product is imported under the short
            // name.
            val products = listOf(
                com.brirolio.models.req_dto_cart.Product(
                    idCartProductsTemp = idCartProductsTemp,
                    idShoppingCartTemp = idShoppingCartTemp,
                    cartOptOut = optoutWarper,
                    cartProductUserData = cartProduct,
                    cartProductUserDataCustom = productTravlers,
                    idProduct = idProduct,
                    isRecurring = repeatOrder,
                    isVanpoolOrder = optOut,
                    quantity = isIncentiveEligible,
                    unitPrice = price,
                    productAttributeType = idCategory2,
                    idCartProducts = idShoppingcartproducttemp
                )
            )


            // shoppingTempCart reads orderData right after this returns.
            orderData = OrderData(order, products)
        } catch (ex: Exception) {

        }
    }

    /**
     * Switches the form between recurring and one-time orders. A recurring order unchecks optout,
     * shows the opt-out toggle and shows the authorization text. A one-time order shows a message
     * naming benefitMonthString, hides the opt-out toggle and list, and unchecks both optout and
     * repeatorder.
     */
    private fun setRepeateOrder(isTrue: Boolean) {
        try {
            // Every recurring switch unchecks optout, so callers that restore saved opt-outs must
            // do so afterwards.
            if (isTrue) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.VISIBLE

                binding.recurringOrderMessageLayout.recurringOrderMessage.text =
                    "I authorize Acme Perks to deduct the following amount each month for the Commuter Benefits account. I understand that the amount indicated above will be deducted until I authorize, in writing, to stop or change my deduction."

            } else {
                // benefitMonthString is set in onCreateView before any bindProduct call, so the
                // message always has the month.
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.VISIBLE

                binding.recurringOrderMessageLayout.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time for the benefit month of $benefitMonthString and then be removed for the next benefit month moving forward. If you want to stop all future orders including $benefitMonthString , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."

                // Unchecking repeatorder here also covers calls from bindProduct, so the checkbox
                // matches the one-time state.
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Adds ProductTipsFragment with the product id, the offered product's idTransitAuthority and
     * !isTranist. If idTransitAuthority is missing, the !! throws and the tips area stays empty.
     */
    private fun getProductTips() {
        try {
            val tipsFragment =
                ProductTipsFragment(selectedIdProduct, offeredProductDetails?.idTransitAuthority!!, !isTranist)
            childFragmentManager.beginTransaction()
                .replace(
                    binding.tips.id,
                    tipsFragment
                ).commit()
        } catch (e: Exception) {

        }
    }

    /**
     * Sets dobValidator and transitAmountValidation, which the next button reads right after; it
     * returns nothing. The date is required only while dobLabel is visible, and the amount is
     * checked only while the price field is visible.
     */
    fun validateForm() {
        try {
            // When the date label is hidden, any earlier date error is cleared as well.
            if (binding.dobLabel.visibility == View.VISIBLE) {
                if (binding.dob.text.isNullOrBlank() || binding.dob.text.isNullOrEmpty()) {
                    binding.dobValidator.visibility = View.VISIBLE
                    binding.dobValidator.text = "*Required"
                } else {
                    binding.dobValidator.visibility = View.GONE

                }
            } else {
                binding.dobLabel.visibility = View.GONE
                binding.dobValidator.visibility = View.GONE
            }
            // This checks the price field, not the text the watcher last reported.
            if (binding.price.visibility == View.VISIBLE) {
                // The range is checked first and zero second. With a range of 20 to 300, a price
                // of 0 shows the range message. *Required is reached only when 0 lies inside the
                // range, for example when minAmount is 0.
                if (price < minAmount || price > maxAmount) {
                    binding.transitAmountValidation.visibility = View.VISIBLE
                    binding.transitAmountValidation.text =
                        "* Amount is required between " + MySingleton.getInstance()
                            .formatAsCurrency(minAmount, "USD") + " and " + MySingleton.getInstance()
                            .formatAsCurrency(maxAmount, "USD")

                } else {
                    if (price == 0.0) {
                        binding.transitAmountValidation.visibility = View.VISIBLE
                        binding.transitAmountValidation.text = "*Required"
                    } else {
                        binding.transitAmountValidation.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // An exception hides the dialog but leaves the validators as they were.
            customLoadingDialog.hide()
        }
    }

    /**
     * Follows the repeatorder checkbox and applies the matching form state.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }

    /**
     * Both branches reload the month list for selectedIdProduct with this fragment as the
     * callback. Only the list's visibility depends on optout.
     */
    private fun optOut() {
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(
                binding.optoutcustlay.optoutls,
                requireActivity(),
                selectedIdProduct,
                this
            )
        } else {
            // The list is reloaded even when unchecking. Whatever is checked,
            // CreateTempShoppingObject sends no rows while optout is off.
            OptOutData.loadOptOutList(
                binding.optoutcustlay.optoutls,
                requireActivity(),
                selectedIdProduct,
                this
            )

            binding.optoutlay.visibility = View.GONE
        }
    }

    /**
     * Shows the message in the child error fragment and makes the container visible. It hides the
     * container again after 10000 ms and passes the scroll view to onNestedBackToTopCallback.
     */
    private fun showErrorMessage(message: String, success: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message = message, isSuccess = success)
            binding.messageContainer.visibility = View.VISIBLE

            // The delayed hide is posted to the main looper, and it touches binding when it runs.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000) // hide the message after 10 seconds
            // Called after the message is made visible.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {

        }
    }
}
