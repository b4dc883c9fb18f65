/*
 * Collects a monthly parking order for one fixed provider: a smart card account number and a
 * monthly amount, plus optional repeat-order and opt-out-month settings. On view creation the
 * fragment fetches the offered product's min/max amount limits, and may then prefill the form from
 * a shared edit payload. The Next button runs validateForm, which gates
 * createParkingWmataSmartCard; that method turns the form into an OrderData through
 * CreateShoppingDTO and posts it. Opt-out months come back through the OptOutCallback method
 * monthSelected and are turned into cart opt-out rows when the order is built. The three
 * constructor flags and the product id survive recreation through the saved-instance bundle.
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
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentParkingWmata2Binding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.databinding.RecurringOrderOffMessageBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.objects.OptOutData
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.google.gson.Gson
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * idProduct seeds selectedProductId. isTempcartEdit and shoppingCartEdit choose the edit mode:
 * with both false a new temporary cart entry is created. With shoppingCartEdit true the saved
 * shopping cart is updated. With isTempcartEdit true the existing temporary cart entry is
 * rewritten.
 */
class ParkingWmataFragment(
    idProduct: Int = 0,
    private var isTempcartEdit: Boolean = false,
    private var shoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback, ScrollViewTopScrollCallBack {

    lateinit var viewModel: ProfileViewModel
    private lateinit var binding: FragmentParkingWmata2Binding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var recurringOrderOffMessageBinding: RecurringOrderOffMessageBinding
    /**
     * Starts as the constructor id, is replaced by the server's idProduct once product details
     * load, and is written to the saved-state bundle so a recreated fragment asks for the same
     * product.
     */
    var selectedProductId: Int = idProduct
    /**
     * Filled from the edit payload only when isTempcartEdit is set, and sent as idShoppingCartTemp
     * only in that mode; otherwise the request carries 0.
     */
    private var idShoppingCartTemp: Int = 0
    /**
     * Holds the payload's idCartProducts in both edit modes. CreateShoppingDTO routes it into the
     * temp-cart fields or the final Product argument depending on which flag is true, and sends 0
     * for the other.
     */
    private var idCartProductsTemp: Int = 0
    /**
     * First opt-out row id from the edit payload, or 0 when none; passed through to
     * OptOutData.getOptOutSelectedMonths.
     */
    private var idCartOptOutTemp: Int = 0
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    /**
     * Both limits stay 0.0 until the product-details response arrives. Until then any positive
     * amount typed falls outside the range: with 0.0/0.0, typing 50 shows the range message.
     */
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0
    private var maxQty: Int = 0
    private var minQty: Int = 0
    private var benefitMonthId: Long = 0
    private var idCompany: Int = 0
    private var benefitMonth: String = ""
    private var benefitMonthString: String = ""

    /**
     * Despite the name, monthSelected stores here only the months whose isSelected is true; a
     * non-empty list is what makes createParkingWmataSmartCard build opt-out rows.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    lateinit var optoutlay: OptOutRecyclerviewBinding
    private var shoppingCartId: Int = 0
    /**
     * Null before any opt-out work, an empty list when no months are picked, or the rows built
     * from the picked months; sent only when both repeat order and opt-out are checked.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Last request built by CreateShoppingDTO; createParkingWmataSmartCard sends only when it is
     * non-null.
     */
    private var orderData: OrderData? = null
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Restores the id and both edit flags after recreation. Each saved value is read with the
     * constructor value as default, so a bundle missing a key keeps what the constructor set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedProductId = it.getInt("selectedProductId", selectedProductId)
            isTempcartEdit = it.getBoolean("isTempcartEdit", isTempcartEdit)
            shoppingCartEdit = it.getBoolean("shoppingCartEdit", shoppingCartEdit)
        }
    }

    /**
     * Mirrors onCreate: the three keys written here are the ones read back there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every listener and lookup below goes through this binding, so it must be inflated before
        // anything else in this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_wmata2, container, false)
        headerwithicon = binding.orderViewDerailsId
        headerwithicon.backwithIcon.setOnClickListener {
            backNavigation()
        }
        recurringOrderOffMessageBinding = binding.recurringOrderMessageLayout
        var view = binding.root
        // Scoped to this fragment, so header state set through it is per screen instance. The
        // shared edit payload comes from a separate activity-scoped SharedViewModel in
        // editProduct.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        fm = parentFragmentManager

        // Header title and icons come from the application object, which the submit callbacks
        // overwrite before navigating away.
        viewModel.setTextValue(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        )

        viewModel.setImageFlag(true)

        viewModel.setHideShowTextView2(false)

        viewModel.setBackIconWithText(true)

        viewModel.setHeadericonsChanges(
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        )


        customLoadingDialog = CustomLoadingDialog(requireActivity())

        // The error banner is a child fragment placed in messageContainer; showErrorMessage later
        // pushes text into this same instance, so it must exist before any validation runs.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()
        optoutlay = binding.optoutcustlay
        // Tapping anywhere on the row flips the checkbox by hand, then runs optOut so the list
        // shows or hides to match the new state.
        binding.optoutToggleButtonLay.setOnClickListener {
            if (binding.optout.isChecked) {
                binding.optout.isChecked = false
            } else {
                binding.optout.isChecked = true
            }
            optOut()
        }

        // Same pattern as the opt-out row: flip repeatorder, then let repeatOrder apply the
        // matching visibility through setRepeateOrder.
        binding.orderLayout.setOnClickListener {
            if (binding.repeatorder.isChecked) {
                binding.repeatorder.isChecked = false
            } else {
                binding.repeatorder.isChecked = true
            }
            repeatOrder()
        }
        // Shows the terms text in a popup only; accepting is done through the separate checkbox
        // that validateForm checks.
        binding.termsOfService.setOnClickListener {
            Const.commonAlertPopup(
                requireContext(),
                "Please accept the terms of services.",
                "I agree that the above product(s) order is correct, and that I certify that all product(s) will be used by me only for the purposes of commuting to and from work at the Employer. As applicable, I authorize my Employer to deduct the amount of my order that I am responsible for paying as noted above from my paycheck up to the applicable monthly IRS pre-tax limit. I am also responsible for any remainder on a post-tax basis."
            )
        }
        // This listener is replaced once product details load; the replacement only toggles
        // visibility without reloading the list.
        binding.optout.setOnClickListener {
            optOut()
        }

        // The amount field is restricted through DecimalDigitsInputFilter built with 2; the
        // watcher below still tolerates text that does not parse.
        binding.wamataParkingprovidermonthlyEditText.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(2))



        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }

        // Handle Privacy Policy click
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }

        // Handle CA Residents click
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }

        // Like the opt-out listener, this one is replaced inside the product-details callback by
        // one that calls setRepeateOrder directly.
        binding.repeatorder.setOnClickListener {
            repeatOrder()
        }

        binding.cancelbtn.setOnClickListener {
            backNavigation()
        }
        // Starts the async limits request; its callback runs after this method returns, so the
        // benefit month fields set below are ready before editProduct can be called from that
        // callback.
        offeredProductDetails(selectedProductId)
        val companySettingObject = MySingleton.getInstance().ApplicationObj(
            requireActivity()
        ).companySettingObject
        // The !! makes company settings with a benefit month a precondition of opening this
        // screen; without it onCreateView throws.
        benefitMonth = companySettingObject?.benefitMonth!!
        benefitMonthId = MySingleton.getInstance().convertToUnixTimestamp(benefitMonth)
        // The formatted month is used only in the recurring-off message written by
        // setRepeateOrder(false).
        benefitMonthString =
            MySingleton.getInstance().formatDate(benefitMonth, "EEEE, MMMM d, yyyy", "MMMM yyyy")

        MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        // Live check on each keystroke, by character count only. Example: 8 characters show the
        // 9-to-20 message, 9 clear it, and an empty field shows "*Required".
        binding.yourSmartCardAccountNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // validateForm repeats the same rules at submit time, so changing the bounds here
            // means changing them there too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isEmpty()) {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourSmartCardAccountNumberValidation.text = "*Required"
                } else if (input.length < 9 || input.length > 20) {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourSmartCardAccountNumberValidation.text =
                        "Account number is required between 9 and 20 digits."
                } else {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.wamataParkingprovidermonthlyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Text that does not parse, such as a lone ".", returns early and leaves the previous
            // message as it was. A parsed value outside minAmount..maxAmount shows the raw limits;
            // validateForm shows them formatted as USD instead.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isNotEmpty()) {
                    val amount = input.toDoubleOrNull() ?: return
                    if (amount < minAmount || amount > maxAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "*Amount is required between $minAmount and $maxAmount."
                    } else {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    }
                } else {
                    // Handle when the input is empty
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "*Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-side
        // icon. A release whose x lies within the icon's width of the field's right edge shows the
        // hint tooltip and consumes the event. Any other touch returns false so normal editing and
        // focus still happen.
        binding.yourSmartCardAccountNumberEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.yourSmartCardAccountNumberEditText.compoundDrawables[2] != null) {
                    val drawableRight = 2
                    val drawableWidth =
                        binding.yourSmartCardAccountNumberEditText.compoundDrawables[drawableRight].bounds.width()
                    if (event.rawX >= (binding.yourSmartCardAccountNumberEditText.right - drawableWidth)) {
                        Const.showRectangleTooltipForView(
                            v,
                            "Between 9 -20 digits",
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
        // Same right-icon hit test as the account field, with a different hint text.
        binding.wamataParkingprovidermonthlyEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.wamataParkingprovidermonthlyEditText.compoundDrawables[2] != null) {
                    val drawableRight = 2
                    val drawableWidth =
                        binding.wamataParkingprovidermonthlyEditText.compoundDrawables[drawableRight].bounds.width()
                    if (event.rawX >= (binding.wamataParkingprovidermonthlyEditText.right - drawableWidth)) {
                        Const.showRectangleTooltipForView(
                            v,
                            "How much you want to load on the card",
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

        // Display values are fixed text; the same provider details are hard-coded again into the
        // request in CreateShoppingDTO, so the two places must be kept in step.
        binding.parkingLotNameValue.setText("Smart Trip- WMATA")
        binding.garageInfromationAddress.setText("600 Fifth Street, NW,")
        binding.garageInfromationCityStateZip.setText("Washington, DC, 21001")
        binding.paymentInfromationName.setText("WMATA Washington Metro SmarTrip")
        binding.paymentInfromationAddress.setText("600 Fifth Street, NW,")
        binding.paymentInfromationCityStateZip.setText("Washington, DC, 21001")

        // The request is built and sent only when every check in validateForm passes.
        binding.nextbtn.setOnClickListener {
            if (validateForm()) {
                createParkingWmataSmartCard()
            }
        }

        // Fills the opt-out month list up front. This fragment is passed as the callback, so later
        // picks arrive in monthSelected.
        OptOutData.loadOptOutList(optoutlay.optoutls, requireActivity(), selectedProductId, this)
        return view
    }

    /**
     * Called only from the product-details callback when an edit flag is set, so the limits are
     * already loaded when fields are filled. It observes the activity-scoped edit payload with the
     * view lifecycle, so it stops when the view is destroyed. It rewrites the ids, the account
     * number, the amount and the repeat/opt-out state. The !! reads require the payload to carry
     * the id for the active mode and idCartProducts.
     */
    fun editProduct() {
        try {
            sharedViewModel =
                ViewModelProvider(requireActivity())[SharedViewModel::class.java]
            sharedViewModel.editProductDetails.observe(viewLifecycleOwner) {

                // The label changes as soon as the observer fires, even before the payload is
                // checked for null.
                binding.nextbtn.setText("Update")
                it?.let {
                    if (shoppingCartEdit) {
                        shoppingCartId = it.idShoppingCart!!
                    } else if (isTempcartEdit) {
                        idShoppingCartTemp = it.idShoppingCartTemp!!
                    }

                    idCartProductsTemp = it.idCartProducts!!
                    binding.garageInfromationCityStateZip.setText("Washington, DC, 21001")
                    binding.garageInfromationAddress.setText("600 Fifth Street, NW,")
                    binding.paymentInfromationName.setText("WMATA Washington Metro SmarTrip")
                    binding.paymentInfromationAddress.setText("600 Fifth Street, NW,")
                    binding.paymentInfromationCityStateZip.setText("Washington, DC, 21001")

                    // Setting text triggers the amount watcher, so the range message updates
                    // against the limits that are already loaded.
                    binding.wamataParkingprovidermonthlyEditText.setText(it.parkingDynamicValue.toString())
                    binding.yourSmartCardAccountNumberEditText.setText(it.parking?.parkingAccountNumber)
                    // setRepeateOrder(true) unchecks opt-out first. The branch below then
                    // re-checks it and shows the list only when the payload carries at least one
                    // opt-out row.
                    if (it.isRecurring == true) {
                        setRepeateOrder(true)
                        val optoutlist: List<CartOptOut?>? = it.cartOptOut

                        if (optoutlist != null) {
                            if (optoutlist.size > 0) {
                                binding.optout.isChecked = true
                                binding.optoutlay.visibility = View.VISIBLE
                                // Only the first row's id is kept; a null first row gives 0.
                                idCartOptOutTemp = optoutlist.get(0)?.idCartOptOut ?: 0
                                // Rebuilds the month list from the saved rows, with this fragment
                                // as callback, so monthSelected receives the restored picks.
                                OptOutData.editOptOut(
                                    requireActivity(),
                                    optoutlist.filterNotNull(),
                                    selectedProductId,
                                    optoutlay.optoutls,
                                    this
                                )
                            } else {
                                binding.optoutlay.visibility = View.GONE
                                optOutData = null
                            }
                        } else {
                            binding.optoutlay.visibility = View.GONE
                            optOutData = null
                        }
                    } else {
                        setRepeateOrder(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * true shows the opt-out toggle and hides the recurring-off notice. false shows the notice
     * with the benefit month, hides the toggle and the month list, and unchecks both checkboxes.
     * Either way opt-out ends unchecked, so a later opt-out must be chosen again.
     */
    private fun setRepeateOrder(isCheck: Boolean) {
        try {
            if (isCheck) {
                binding.optout.isChecked = false
                binding.optoutToggleButtonLay.visibility = View.VISIBLE
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.GONE

            } else {
                binding.recurringOrderMessageLayout.recurringOrderMessageLayoutLayout.visibility =
                    View.VISIBLE
                recurringOrderOffMessageBinding.recurringOrderMessage.setText(
                    "By selecting no, your order will be processed one more time for the benefit month of " + benefitMonthString + " and then be removed for the next benefit month moving forward. If you want to stop all future orders including " + benefitMonthString + " , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                )

                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Precondition: validateForm has passed, so the amount parses. It builds opt-out rows, builds
     * the request, then sends it to one of two endpoints by edit mode. The loading dialog is shown
     * here and hidden in each callback and in the catch.
     */
    fun createParkingWmataSmartCard() {
        try {
            customLoadingDialog.show()
            // With months picked, the row ids depend on the mode. The cart product id goes in the
            // temp-cart slot only for temp edits and in the last slot only for shopping-cart
            // edits, with 0 elsewhere. Every returned row is then flagged active.
            if (notSelectedItems != null && notSelectedItems!!.size > 0) {
                optOutData = OptOutData.getOptOutSelectedMonths(
                    notSelectedItems!!,
                    requireActivity(),
                    selectedProductId,
                    idShoppingCartTemp,
                    if (isTempcartEdit) idCartProductsTemp else 0,
                    idCartOptOutTemp,
                    shoppingCartId!!,
                    if (shoppingCartEdit) idCartProductsTemp else 0
                )

                if (optOutData != null) {
                    for (data in optOutData!!) {
                        data.isActive = true
                    }
                }
            } else {
                // No picks means an empty list rather than null, so the request never carries a
                // null opt-out list from this path.
                optOutData = ArrayList()
            }
            val CreateShoppingDTO = CreateShoppingDTO()
            if (orderData != null) {
                val api =
                    MySingleton.getInstance().getApiService(
                        MySingleton.getInstance().ApplicationObj(
                            requireActivity()
                        ).accessToken
                    )
                // Shopping-cart edits update the saved cart and return to the dashboard. Every
                // other case posts a temporary cart entry and moves to the review screen.
                if (shoppingCartEdit) {
                    val call = api?.updateShoppingCart(CreateShoppingDTO)
                    call?.enqueue(object : Callback<Int?> {
                        override fun onResponse(call: Call<Int?>, response: Response<Int?>) {
                            customLoadingDialog.hide()
                            // The reply can arrive after the fragment is detached, when
                            // requireActivity would throw; the dialog is hidden first so it never
                            // stays up.
                            if (!isAdded) return
                            if (response!!.isSuccessful) {
                                // A success with an empty body leaves the user on this screen with
                                // no message.
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic!!)
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm!!, R.id.viewContainer, DashboardFragment(),
                                        "dashboardFragment"
                                    )
                                }
                            } else {
                                customLoadingDialog.hide()
                                val gson = Gson()
                                val errorResponse = response.errorBody()
                                // The error body is parsed as ErrorMessageDTO and treated as a
                                // list, showing only the first entry's ruleMessage. A body that
                                // fails to parse becomes null and simply hides the banner.
                                var errorMsg = try {
                                    val errorMessage = errorResponse?.string()
                                    gson!!.fromJson(errorMessage, ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                if (errorMsg != null && !errorMsg.isEmpty()) {
                                    var message = errorMsg.get(0).ruleMessage
                                    if (!message.isNullOrBlank()) {
                                        showErrorMessage(message, false)
                                    }
                                } else {
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }

                        // Network failure only hides the dialog; no message is shown.
                        override fun onFailure(call: Call<Int?>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                } else {
                    val call = api?.shoppingTempCart(CreateShoppingDTO)
                    call?.enqueue(object : Callback<Int?> {
                        override fun onResponse(call: Call<Int?>, response: Response<Int?>) {
                            customLoadingDialog.hide()
                            // Same detach guard as the update path.
                            if (!isAdded) return
                            if (response!!.isSuccessful) {
                                if (response.body() != null) {
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic!!)
                                    MySingleton.getInstance().ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.getInstance().fragmentCall(
                                        fm!!, R.id.viewContainer, ReviewYourOrderFragment(),
                                        "revieworder"
                                    )
                                }
                            } else {
                                customLoadingDialog.hide()
                                val gson = Gson()
                                val errorResponse = response.errorBody()
                                var errorMsg = try {
                                    val errorMessage = errorResponse?.string()
                                    gson!!.fromJson(errorMessage, ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                if (errorMsg != null && !errorMsg.isEmpty()) {
                                    var message = errorMsg.get(0).ruleMessage
                                    if (!message.isNullOrBlank()) {
                                        showErrorMessage(message, false)
                                    }
                                } else {
                                    binding.messageContainer.visibility = View.GONE
                                }
                            }
                        }

                        override fun onFailure(call: Call<Int?>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    private fun CreateShoppingDTO(): OrderData {
        try {
            val apartmentParkingAccountNumber =
                binding.yourSmartCardAccountNumberEditText.text.toString()
            val monthlyExpense = binding.wamataParkingprovidermonthlyEditText.text.toString()
            // Order and OrderTypeEnum.Parking.value serve as both category and order type. The
            // unnamed positional arguments keep their order from the Order constructor, so
            // inserting a named argument ahead of them would shift them.
            val order = Order(
                idShoppingCart = if (shoppingCartEdit) shoppingCartId else 0,
                idShoppingCartTemp = if (isTempcartEdit) idShoppingCartTemp else 0,
                idCategory = OrderTypeEnum.Parking.value,
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity())
                    .getMemberId().toInt(),
                idOrderType = OrderTypeEnum.Parking.value,
                false,
                false,
                isRecurring = binding.repeatorder.isChecked,
                null
            )
            // The first argument carries the cart product id only for temp-cart edits; a new order
            // or a shopping-cart edit sends null.
            var cartProductUserData = CartProductUserData(
                if (isTempcartEdit) idCartProductsTemp else null,
                null,
                parking = com.brirolio.models.req_dto_cart.Parking(
                    parkingAccountNumber = apartmentParkingAccountNumber,
                    parkingLotName = "Smart Trip- WMATA",
                    parkingLotAddress1 = "600 Fifth Street, NW",
                    parkingLotCity = "Washington",
                    parkingLotState = "DC",
                    parkingLotZip = "21001",
                    paymentAddress = "600 Fifth Street, NW",
                    paymentCity = "Washington",
                    paymentState = "DC",
                    paymentZip = "21001",
                    idParkingProvider = 12065,
                    idParkingPaymentAddress = 1153,
                    idParkingType = ParkingTypeEnum.DirectPay.value,
                    isExclusiveForEmployerParking = false
                ),
                "",
                emptyList(),
                null
            )

            // Opt-out rows are attached only when repeat order and opt-out are both checked;
            // otherwise an empty list is sent even if months were picked.
            val product = com.brirolio.models.req_dto_cart.Product(
                idCartProductsTemp = if (isTempcartEdit) idCartProductsTemp else 0,
                idShoppingCartTemp = if (isTempcartEdit) idShoppingCartTemp else 0,
                cartOptOut =
                    if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData
                    else ArrayList(),
                cartProductUserData = cartProductUserData,
                emptyList<CartProductUserDataCustom>(),
                idProduct = selectedProductId,
                isRecurring = binding.repeatorder.isChecked,
                false,
                1,
                unitPrice = monthlyExpense.toDouble() ?: 0.0,
                productAttributeType = OrderTypeEnum.Parking.value,
                if (shoppingCartEdit) idCartProductsTemp else 0
            )

            orderData = OrderData(order, listOf(product))


        } catch (e: Exception) {

        }
        return orderData!!

    }

    /**
     * Creates the list on first use and keeps only items whose isActive is false, so active items
     * passed in are dropped.
     */
    fun addOptOutData(item: OptOutWrapperItem) {
        if (optOutData == null) {
            optOutData = ArrayList<OptOutWrapperItem>()
        }
        if (item.isActive == false) {
            optOutData?.add(item)
        }
    }

    /**
     * Checks the account number, then the amount, then the terms checkbox, and returns false if
     * any fails. Disabled fields are skipped and their messages hidden. The field checks collect
     * failures so both inline messages can show together. The terms check shows the banner and
     * returns false at once.
     */
    fun validateForm(): Boolean {
        var isValid = true
        try {
            if (binding.yourSmartCardAccountNumberEditText.isEnabled) {

                val input = binding.yourSmartCardAccountNumberEditText.text.toString()
                if (input.isEmpty()) {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourSmartCardAccountNumberValidation.text = "*Required"
                    isValid = false
                } else if (input.length < 9 || input.length > 20) {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.VISIBLE
                    binding.yourSmartCardAccountNumberValidation.text =
                        "Account number is required between 9 and 20 digits."
                    isValid = false
                } else {
                    binding.yourSmartCardAccountNumberValidation.visibility = View.GONE
                }
            } else {
                binding.yourSmartCardAccountNumberValidation.visibility = View.GONE
            }
        } catch (_: Exception) {
            return isValid
        }
        try {
            if (binding.wamataParkingprovidermonthlyEditText.isEnabled) {

                val input = binding.wamataParkingprovidermonthlyEditText.text.toString()
                if (input.isEmpty()) {
                    // Handle when the input is empty
                    binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                    binding.monthlyTransitExpenseMinMaxValidation.text = "* Required"
                    isValid = false
                } else {
                    // Example: with limits 20.0 and 300.0, "350" fails and shows both limits
                    // formatted as USD, while "150.5" passes and hides the message.
                    val amount = input.toDouble()
                    if (amount < minAmount || amount > maxAmount) {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
                        binding.monthlyTransitExpenseMinMaxValidation.text =
                            "* Amount is required between ${
                                MySingleton.getInstance().formatAsCurrency(minAmount, "USD")
                            } and ${MySingleton.getInstance().formatAsCurrency(maxAmount, "USD")}."
                        isValid = false
                    } else {
                        binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
                    }
                }
            } else {
                binding.monthlyTransitExpenseMinMaxValidation.visibility = View.GONE
            }
        } catch (_: Exception) {
            return isValid
        }


        try {
            // Reached only when neither field check threw; the banner also scrolls the page to the
            // top through showErrorMessage.
            if (!binding.checkbox.isChecked) {
                showErrorMessage("Please accept the terms and services", false)
                return false
            }
        } catch (_: Exception) {
        }
        return isValid
    }

    /**
     * Loads limits for idProd and the fixed company id. On a usable body it stores the limits,
     * replaces selectedProductId, runs editProduct when an edit flag is set, and rebinds both
     * checkbox listeners. getProductTips runs after any response, successful or not, but not after
     * a network failure.
     */
    private fun offeredProductDetails(idProd: Int) {
        try {
            customLoadingDialog.show()
            val companySettingObject = MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).companySettingObject
            // The !! makes a company id in settings a precondition; without it the catch only
            // hides the dialog and no request is sent.
            idCompany = companySettingObject?.idCompany!!
            val api =
                MySingleton.getInstance()
                    .getApiService(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                    )
            val call = api?.getOfferedProductDetails(idCompany, idProd)
            call?.enqueue(object : Callback<OfferedProductDetailsDto?> {
                override fun onResponse(
                    call: Call<OfferedProductDetailsDto?>,
                    response: Response<OfferedProductDetailsDto?>
                ) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        offeredProductDetails = response.body()
                        if (offeredProductDetails != null) {
                            // Each limit is read with !!, so a body missing any of the four throws
                            // inside the callback before the fields below are set.
                            maxAmount =
                                offeredProductDetails!!.maxAmount!!
                            minAmount =
                                offeredProductDetails!!.minAmount!!
                            maxQty =
                                offeredProductDetails!!.maxQty!!
                            minQty =
                                offeredProductDetails!!.minQty!!
                            binding.monthlyDirectPayId.setText("WMATA SmarTrip Card for Parking")
                            // From here on the server's id is the one used for opt-out lists, tips
                            // and the request.
                            selectedProductId = offeredProductDetails!!.idProduct!!
                            if (isTempcartEdit || shoppingCartEdit)
                                editProduct()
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
                        }

                    }
                    getProductTips()
                }

                override fun onFailure(call: Call<OfferedProductDetailsDto?>, t: Throwable) {
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Swaps the tips child fragment into its container for the current product. commit only
     * schedules the transaction, so the dialog is hidden before the tips fragment has actually
     * loaded.
     */
    private fun getProductTips() {
        try {
            customLoadingDialog.show()
            val productTipFragment =
                ProductTipsFragment(selectedProductId, 0, true, "DP_WMATA")

            childFragmentManager.beginTransaction()
                .replace(binding.tips.id, productTipFragment).commit()
            customLoadingDialog.hide()
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Called by the opt-out list with the full month list. Only the entries marked selected are
     * kept; the !! requires every entry to carry isSelected.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>,
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }

    /**
     * Replaces the whole view container rather than popping the back stack; used by both the
     * header back icon and Cancel.
     */
    private fun backNavigation() {
        MySingleton.getInstance().fragmentCall(
            fm!!, R.id.viewContainer, SelectABenefit_PhysicalPassTicketFragment(),
            "physicalticket"
        )
    }

    /**
     * Sends message and flag to the banner fragment, shows it, and hides it again after 10000 ms.
     * Every call in this file passes false. Repeated calls each post their own hide, so an earlier
     * timer can hide a newer message.
     */
    private fun showErrorMessage(message: String, value: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, value)
            binding.messageContainer.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {
        }


    }

    /**
     * Mirrors repeatorder's current state into the layout; callers flip the checkbox first when
     * the tap lands on the surrounding row.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }

    /**
     * Reloads the month list in both branches, so unchecking also resets the list before hiding
     * it; the list is visible only while opt-out is checked.
     */
    private fun optOut() {
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                this
            )
        } else {
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                this
            )
            binding.optoutlay.visibility = View.GONE
        }
    }
}
