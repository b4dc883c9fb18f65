/*
 * Lets a member enter one or more parking vouchers, each with an amount, a quantity and a payee,
 * for one product, and sends them as shopping-cart orders. When the view is created it fetches the
 * product's limits. These limits seed every voucher row. When an existing cart entry is being
 * edited, the limits also trigger loading that entry into the first row from the activity-scoped
 * SharedViewModel. The Next button validates the rows through VoucherAdapter and then sends one
 * cart request per voucher, and only the last reply moves on. The repeat-order and opt-out toggles
 * decide whether the months picked through OptOutData, reported back via monthSelected, go into
 * the cart product.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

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

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.Common.ProductTipsFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefit_PhysicalPassTicketFragment
import com.brirolio.adapters.ElectBenefitOrderOptOutItemAdapter
import com.brirolio.adapters.VoucherAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentParkingVoucherBinding
import com.brirolio.databinding.OptOutRecyclerviewBinding
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.interfaces.ParkingVoucherInterface
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.parking_order1.VoucherListModel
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
import com.brirolio.utils.MyApplication
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * The constructor arguments pick the product and the edit mode. shoppingCartEdit sends requests to
 * updateShoppingCart and returns to the dashboard. isTempcartEdit reuses the temp-cart ids. With
 * both false, a new temp cart is created and the review screen opens. The arguments are also saved
 * and restored through the instance-state bundle.
 */
class ParkingVoucherFragment(
    var selectedProductId: Int = 0,
    private var isTempcartEdit: Boolean = false,
    private var shoppingCartEdit: Boolean = false
) : Fragment(), OptOutCallback,
    ScrollViewTopScrollCallBack {

    /**
     * Assigned in onCreateView. The asynchronous callbacks below also use it, so they rely on the
     * view still existing when the reply arrives.
     */
    private lateinit var binding: FragmentParkingVoucherBinding
    /**
     * The limits stay at 0 until offeredProductDetails fills them from the server. A voucher added
     * before that reply arrives carries zero limits.
     */
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0

    private var maxQty: Int = 0
    private var minQty: Int = 0
    private lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel
    /**
     * These cart ids are 0 for a new order. They are filled by editProduct from the product being
     * edited and then copied into the request in CreateShoppingDTO.
     */
    private var idShoppingCartTemp: Int = 0
    private var idCartProductsTemp: Int = 0
    private var idCartOptOutTemp: Int = 0
    private var shoppingCartId: Int = 0

    private lateinit var fm: FragmentManager
    private var idCompany: Int = 0
    /**
     * benefitMonth is the raw company-setting string. benefitMonthId is its Unix timestamp.
     * benefitMonthString is the "MMMM yyyy" form shown in the non-recurring order message.
     */
    private var benefitMonth: String = ""
    private var benefitMonthString: String = ""
    private var benefitMonthId: Long = 0

    private var adapterOptout: ElectBenefitOrderOptOutItemAdapter? = null
    /**
     * This is the opt-out list that gets sent. It is rebuilt on each cart request from
     * notSelectedItems, or left empty when no months are held.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    /**
     * Set only by monthSelected, and it holds the months whose isSelected flag is true.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null
    /**
     * Holds the request body from the latest CreateShoppingDTO call. createParkingShoppingCart
     * sends nothing while it is null.
     */
    private var orderData: OrderData? = null
    private var pendingCarts = 0 // cart requests still unanswered; the last reply shows the order
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var optoutlay: OptOutRecyclerviewBinding
    lateinit var adapterVoucher: VoucherAdapter
    /**
     * This same list instance is shared with VoucherAdapter, so changes here must be followed by
     * the matching notify call.
     */
    private val voucherList = mutableListOf<VoucherListModel>()
    private var offeredProductDetails: OfferedProductDetailsDto? = null
    lateinit var ebViewModel: ElectBenefitViewModel

    /**
     * Runs after onCreateView, so this title replaces the header title that onCreateView set from
     * the application object.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setTextValue("Parking Voucher")
    }


    /**
     * Put the saved values back, because a recreated fragment is built with the constructor
     * defaults (product 0, no edit). Each key falls back to the current value when it is absent.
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
     * Stores the three constructor arguments so that onCreate can restore them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedProductId", selectedProductId)
        outState.putBoolean("isTempcartEdit", isTempcartEdit)
        outState.putBoolean("shoppingCartEdit", shoppingCartEdit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_parking_voucher, container, false)
        // The parent manager is kept for the navigations after a cart reply and after a back tap.
        // Both replace R.id.viewContainer.
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.setViewModelProfile(viewModel)

        binding.cancelbtn.setOnClickListener {
            backNavigation()
        }

        // The header title and icons come from application-wide state that other screens set
        // before opening this one.
        val application: MyApplication = MySingleton.instance.ApplicationObj(requireActivity())
        viewModel.setTextValue(application.getHeaderTitle())

        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)

        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(application.getHeaderIcons())

        headerwithicon = binding.fragmentParkingVoucherId
        headerwithicon.backwithIcon.setOnClickListener {
            backNavigation()
        }

        // Error text is shown by a child ErrorMessageFragment inside messageContainer, and
        // showErrorMessage updates it later.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.messageContainer.id, errorMessageFragment)
            .commit()

        // Starts the product-details request. Its reply fills the limits, may start editProduct,
        // and adds the first voucher row.
        offeredProductDetails(selectedProductId)

        // Privacy policies access
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.instance.privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.instance.privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.instance.privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }

        // Initialize and set up RecyclerView Vouchers
        adapterVoucher = VoucherAdapter(
            binding.voucherList, // The RecyclerView that shows the vouchers
            voucherList, // Pass the data list to the adapter
            object : ParkingVoucherInterface {
                // Removing by object and then notifying by position keeps the list and the
                // RecyclerView in step. For example, removing index 1 of three rows notifies a
                // removal at 1 and then rebinds the 2 rows from position 1 on.
                override fun deleteVoucherButtonClick(pos: VoucherListModel, changedAt: Int) {
                    voucherList.remove(pos) // Remove the item from the list
                    adapterVoucher.notifyItemRemoved(changedAt) // Notify the adapter about the item removal
                    adapterVoucher.notifyItemRangeChanged(
                        changedAt,
                        voucherList.size
                    ) // Update the positions
                }

            }, true
        )

        binding.voucherList.layoutManager = LinearLayoutManager(requireContext())
        binding.voucherList.adapter = adapterVoucher

        // Handle click for Add Voucher button
        binding.addVoucher.setOnClickListener {
            // A new row starts with quantity 1, marked valid, and with no amount and an empty
            // payee, both marked invalid. Next therefore refuses it until the user fills those
            // fields in the adapter.
            val newVoucher = VoucherListModel(
                voucherMaxAmount = maxAmount,
                voucherMinAmount = minAmount,
                voucherMinQuantity = minQty,
                voucherMaxQuantity = maxQty,
                voucherAmount = null,
                voucherQty = 1,
                voucherPayeeName = "",
                isAmountValid = false,
                isQuantityValid = true,
                isPayeeNameValid = false
            )
            voucherList.add(newVoucher)
            adapterVoucher.notifyItemInserted(voucherList.size - 1)
        }

        // Handle click for Next button
        binding.nextbtn.setOnClickListener {
            // dataList is the adapter's view of the rows, including any values edited in the row
            // views.
            val dataList = adapterVoucher.dataList
            // A row counts as a duplicate when findDuplicateAmount returns an amount; that amount
            // is shown in USD in the error text.
            val checkDupAmount = adapterVoucher.findDuplicateAmount() != null
            val duplicateAmount = adapterVoucher.findDuplicateAmount()
            // Every row must have all three flags true. Flags that are null or false count as
            // invalid.
            val isDataValid = dataList.all {
                it.isAmountValid == true && it.isQuantityValid == true && it.isPayeeNameValid == true
            }

            if (isDataValid && !checkDupAmount) {

                // The counter is set before any request starts, so each reply decrements from the
                // full count. For example, 3 vouchers give 3 requests, and the replies leave 2, 1,
                // then 0.
                pendingCarts = dataList.size
                // Each voucher becomes its own cart request with a single product, carrying that
                // row's quantity, amount and payee.
                dataList.forEach {
                    createParkingShoppingCart(it.voucherQty, it.voucherAmount, it.voucherPayeeName)
                }
            } else {
                if (checkDupAmount) {
                    showErrorMessage(
                        "Please correct your entries. You have a duplicate Amount of " + MySingleton.instance.formatAsCurrency(
                            duplicateAmount,
                            "USD"
                        ) + " entered. Please combine or remove the duplicate entry.",
                        false
                    )  // Pass `false` for error type
                }
                // Notify the adapter to update and show validation errors
                adapterVoucher.validateDataAndShowErrors()
            }
        }

        // Tapping the surrounding layout flips the checkbox by hand. Tapping the checkbox itself
        // is handled further down, where the click has already flipped it.
        binding.optoutToggleButtonLay.setOnClickListener {
            if (binding.optout.isChecked) {
                binding.optout.isChecked = false
            } else {
                binding.optout.isChecked = true
            }
            optOut()
        }

        // Same flip-then-apply pattern as the opt-out toggle, here for the repeat-order checkbox.
        binding.orderLayout.setOnClickListener {
            if (binding.repeatorder.isChecked) {
                binding.repeatorder.isChecked = false
            } else {
                binding.repeatorder.isChecked = true
            }
            repeatOrder()
        }

        binding.optout.setOnClickListener {
            optOut()
        }

        binding.repeatorder.setOnClickListener {
            repeatOrder()
        }


        // ebViewModel is built directly from a repository around an ApiService created with the
        // current access token, not through ViewModelProvider.
        val apiService = RetrofitHelper.getInstance(MySingleton.instance.ApplicationObj(requireActivity()).getAccessToken())
            .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)

        // The !! throws when the company settings or the benefit month are missing, and nothing in
        // onCreateView catches it.
        benefitMonth =
            MySingleton.instance.ApplicationObj(requireActivity()).getCompanySettingObject()?.benefitMonth!!
        benefitMonthId = MySingleton.instance.convertToUnixTimestamp(benefitMonth)
        // Reformats the stored date from the full weekday pattern to month and year, for the text
        // in setRepeateOrder.
        benefitMonthString =
            MySingleton.instance.formatDate(benefitMonth, "EEEE, MMMM d, yyyy", "MMMM yyyy")
        MySingleton.instance.ApplicationObj(requireActivity())
            .getCompanySettingObject()?.benefitMonth
        optoutlay = binding.optoutcustlay

        // Passing this fragment as _this lets the opt-out list report picked months back through
        // monthSelected.
        OptOutData.loadOptOutList(
            optoutlay.optoutls, requireActivity(), selectedProductId, _this = this
        )

        return binding.root
    }

    /**
     * Builds one cart request from a voucher row and sends it asynchronously. It shares
     * pendingCarts with the other requests sent from the same Next tap. Every path hides the
     * loading dialog, including a thrown exception.
     */
    private fun createParkingShoppingCart(
        voucherQty: Int?,
        voucherAmount: Double?,
        voucherPayeeName: String?

    ) {
        try {
            customLoadingDialog.show()
            // With months held from monthSelected, they are turned into cart opt-out items for the
            // current cart ids, and each item is marked active. Otherwise an empty list is sent.
            if (!(notSelectedItems.isNullOrEmpty()) && notSelectedItems!!.size > 0) {
                optOutData = OptOutData.getOptOutSelectedMonths(
                    notSelectedItems!!, requireActivity(),
                    selectedProductId,
                    idShoppingCartTemp,
                    if (isTempcartEdit == true) idCartProductsTemp else 0,
                    idCartOptOutTemp,
                    shoppingCartId,
                    if (shoppingCartEdit == true) idCartProductsTemp else 0
                )
                optOutData?.forEach {
                    it.isActive = true
                }
            } else {
                optOutData = ArrayList()
            }

            // Also stores the result in orderData, which makes the null check below pass once a
            // body has been built.
            val createShoppingDTO = CreateShoppingDTO(
                voucherQty, voucherAmount, voucherPayeeName
            )

            if (orderData != null) {
                val apiService = MySingleton.instance.getApiService(
                    MySingleton.instance.ApplicationObj(
                        requireActivity()
                    ).getAccessToken()
                )
                // Editing a saved cart goes through updateShoppingCart. Everything else goes
                // through shoppingTempCart, and the two callbacks differ only in where they
                // navigate.
                if (shoppingCartEdit == true) {
                    apiService?.updateShoppingCart(createShoppingDTO)?.enqueue(object :
                        Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            // Successful replies return early until the counter reaches 0. With 3
                            // vouchers, the first two successes only decrement, and the third goes
                            // on to navigate. A failed reply skips the early return, so its error
                            // is shown whatever the count.
                            if (--pendingCarts > 0 && response.isSuccessful) return
                            customLoadingDialog.hide()
                            // The fragment may have been removed while the request ran. Stopping
                            // here avoids requireActivity on a detached fragment.
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    // Sets the header for the next screen before the screen is
                                    // swapped.
                                    MySingleton.instance.ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.instance.ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    MySingleton.instance.fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        DashboardFragment(),
                                        "dashboardFragment")
                                }
                            } else {
                                customLoadingDialog.hide()
                                // Parse the error body only if response is not successful
                                val errorBody = response.errorBody()?.string()
                                val errorResponse = try {
                                    Gson().fromJson(errorBody, ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    null
                                }

                                // Handle null or empty error response
                                if (errorResponse.isNullOrEmpty()) {
                                    binding.messageContainer.visibility = View.GONE
                                    return
                                }

                                // Only the first entry's ruleMessage is shown. A blank message
                                // shows nothing.
                                val ruleMessage = errorResponse[0].ruleMessage
                                if (!ruleMessage.isNullOrBlank()) {
                                    showErrorMessage(ruleMessage, false)
                                }
                            }
                        }

                        // A network failure only lowers the counter and hides the dialog; it
                        // neither navigates nor shows a message.
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            pendingCarts--
                            customLoadingDialog.hide()
                        }
                    })
                } else {
                    apiService?.shoppingTempCart(createShoppingDTO)?.enqueue(object :
                        Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            // Same last-reply rule as the update path. The final reply, or any
                            // failed one, falls through.
                            if (--pendingCarts > 0 && response.isSuccessful) return
                            customLoadingDialog.hide()
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    MySingleton.instance.ApplicationObj(requireActivity())
                                        .setHeaderIcon(R.drawable.train_ic)
                                    MySingleton.instance.ApplicationObj(requireActivity())
                                        .setHeaderTitle("Review your order")
                                    // A new or temp-cart order goes on to the review screen rather
                                    // than the dashboard.
                                    MySingleton.instance.fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        ReviewYourOrderFragment(),
                                        "revieworder"
                                    )
                                }
                            } else {
                                customLoadingDialog.hide()
                                // Parse the error body only if response is not successful
                                val errorBody = response.errorBody()?.string()
                                // Same error parsing as the update path: a parse failure gives
                                // null, and only the first ruleMessage is shown.
                                val errorResponse = try {
                                    Gson().fromJson(errorBody, ErrorMessageDTO::class.java)
                                } catch (e: Exception) {
                                    null
                                }

                                // Handle null or empty error response
                                if (errorResponse.isNullOrEmpty()) {
                                    binding.messageContainer.visibility = View.GONE
                                    return
                                }

                                val ruleMessage = errorResponse[0].ruleMessage
                                if (!ruleMessage.isNullOrBlank()) {
                                    showErrorMessage(ruleMessage, false)
                                }
                            }
                        }

                        // As with the update path, a failure only adjusts the counter and hides
                        // the dialog.
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            pendingCarts--
                            customLoadingDialog.hide()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Covers exceptions thrown while building the request, for example from the !! on
            // orderData or from the opt-out conversion.
            customLoadingDialog.hide()
            e.printStackTrace()
        }

    }

    /**
     * Builds the request body: an Order header plus a single Parking product. Cart ids are used
     * only in the matching edit mode and are 0 or null otherwise. Recurrence follows the
     * repeat-order checkbox.
     */
    private fun CreateShoppingDTO(
        voucherQty: Int?,
        voucherAmount: Double?,
        voucherPayeeName: String?
    ): OrderData {
        try {
            // The order type and the category both take the Parking enum value. idMember is the
            // stored member id converted to Int.
            orderData = OrderData(
                order = Order(
                    idShoppingCart = if (shoppingCartEdit == false) 0 else shoppingCartId,
                    idShoppingCartTemp = if (isTempcartEdit == false) 0 else idShoppingCartTemp,
                    idOrderType = OrderTypeEnum.Parking.value,
                    idMember = MySingleton.instance.ApplicationObj(requireActivity())
                        .getMemberId().toInt(),
                    idCategory = OrderTypeEnum.Parking.value,
                    isEnrollMBBTR = false,
                    isImpersonatedOrder = false,
                    isRecurring = binding.repeatorder.isChecked,
                    subsidy = null
                ),
                products = listOf(
                    Product(
                        idCartProductsTemp = if (isTempcartEdit == true) idCartProductsTemp else 0,
                        idShoppingCartTemp = if (isTempcartEdit == true) idShoppingCartTemp else 0,
                        cartOptOut = if (binding.repeatorder.isChecked && binding.optout.isChecked) optOutData else ArrayList(),
                        cartProductUserData = CartProductUserData(
                            idCartProductsTemp = if (isTempcartEdit == true) idCartProductsTemp else null,
                            parking = Parking(
                                dob = null,
                                idApprovalStatus = null,
                                idCartProducts = null,
                                idParkingClaimDocument = null,
                                idParkingPaymentAddress = null,
                                idParkingType = ParkingTypeEnum.SelfElect.value,
                                isExclusiveForEmployerParking = false,
                                idParkingProvider = null,
                                last4DigitsPCCC = null,
                                nameOfCarpoolPassengers = null,
                                numberOfCarpoolPassengers = null,
                                parkingAccountNumber = null,
                                parkingLotAddress1 = null,
                                parkingLotAddress2 = null,
                                parkingLotCity = null,
                                parkingLotState = null,
                                payeeName = voucherPayeeName,
                                parkingLotName = null,
                                parkingLotZip = null,
                                paymentAddress = null,
                                paymentAddress2 = null,
                                paymentCity = null,
                                paymentPhone = null,
                                paymentState = null
                            ),
                            pmsDeductionCode = "",
                            productUserInputFields = emptyList()
                        ),
                        cartProductUserDataCustom = emptyList(),
                        idProduct = selectedProductId,
                        isRecurring = binding.repeatorder.isChecked,
                        isVanpoolOrder = false,
                        quantity = voucherQty,
                        unitPrice = voucherAmount,
                        productAttributeType = OrderTypeEnum.Parking.value,
                        idCartProducts = if (shoppingCartEdit == true) idCartProductsTemp else 0,
                    )
                )
            )
        } catch (e: Exception) {
        }
        // The built body is returned and also kept in orderData.
        return orderData!!
    }


    /**
     * Fetches the product's limits and name for the company in settings, using the given product
     * id. The callback then adds a starting row and always calls getProductTips, even after an
     * unsuccessful response.
     */
    private fun offeredProductDetails(idProd: Int) {
        try {
            customLoadingDialog.show()
            // A missing company id makes the !! throw. The catch below then only hides the dialog,
            // and no request is made.
            idCompany =
                MySingleton.instance.ApplicationObj(requireActivity()).getCompanySettingObject()
                    ?.idCompany!!
            MySingleton.instance.getApiService(
                MySingleton.instance.ApplicationObj(
                    requireActivity()
                ).getAccessToken()
            )
                ?.getOfferedProductDetails(idCompany, idProd)?.enqueue(object :
                    Callback<OfferedProductDetailsDto> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        customLoadingDialog.hide()
                        if (response.isSuccessful) {
                            offeredProductDetails = response.body()
                            // Each limit uses !!. A response without any one of them throws inside
                            // the callback, which no try here catches.
                            offeredProductDetails?.let {
                                maxAmount = it.maxAmount!!
                                minAmount = it.minAmount!!
                                maxQty = it.maxQty!!
                                minQty = it.minQty!!
                                // The product id is replaced by the one the server returns. Later
                                // requests and the tips use this value.
                                selectedProductId = it.idProduct!!
                                binding.vouchersId.text = it.productName
                                // Edit mode loads the saved entry only after the limits are known,
                                // because editProduct builds its row from them.
                                if (isTempcartEdit == true || shoppingCartEdit == true) {
                                    editProduct()
                                }
                            }
                            // Only add the new voucher if the list is empty
                            if (voucherList.isEmpty()) {
                                val newVoucher = VoucherListModel(
                                    voucherMaxAmount = maxAmount,
                                    voucherMinAmount = minAmount,
                                    voucherMinQuantity = minQty,
                                    voucherMaxQuantity = maxQty,
                                    voucherAmount = null,
                                    voucherQty = 1,
                                    voucherPayeeName = "",
                                    isAmountValid = false,
                                    isQuantityValid = true,
                                    isPayeeNameValid = false
                                )
                                voucherList.add(newVoucher)
                                adapterVoucher.notifyDataSetChanged()
                            }
                        }
                        // Runs after every response, successful or not. With no product details
                        // the !! inside getProductTips throws and is caught there.
                        getProductTips()

                    }

                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                        customLoadingDialog.hide()
                    }
                })
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Shows tips for the product in the tips container, as a child fragment. It is marked as
     * coming from parking, with product type code "CHECK".
     */
    private fun getProductTips() {
        try {
            customLoadingDialog.show()
            // The transit authority id comes from the fetched details. Without details, the !!
            // throws and the catch only hides the dialog.
            val fragment = ProductTipsFragment(
                idProduct = selectedProductId,
                idTranistAuthority = offeredProductDetails?.idTransitAuthority!!,
                isFromParking = true,
                productTypeCode = "CHECK"
            )
            childFragmentManager.beginTransaction()
                .replace(binding.tips.id, fragment)
                .commit()
            customLoadingDialog.hide()

        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    /**
     * Observes the activity-scoped SharedViewModel for the product being edited, using the view
     * lifecycle. It then copies that product's ids, repeat settings and opt-outs into this screen,
     * and swaps the first voucher row for the saved values.
     */
    fun editProduct() {
        try {
            // The activity scope makes this the same SharedViewModel instance that the screen
            // opening the editor filled.
            sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
            sharedViewModel.getEditProductDetails().observe(viewLifecycleOwner) { product ->
                binding.nextbtn.text = "Update"

                product?.let {
                    binding.vouchersId.text = product.productName
                    binding.addyourproviderbtnlayout.visibility = View.GONE
                    // Only the id for the active edit mode is stored. idCartProductsTemp is set in
                    // both modes and read by CreateShoppingDTO.
                    if (shoppingCartEdit == true) {
                        shoppingCartId = it.idShoppingCart
                    } else if (isTempcartEdit == true) {
                        idShoppingCartTemp = it.idShoppingCartTemp!!
                    }
                    idCartProductsTemp = it.idCartProducts!!

                    // setRepeateOrder(true) clears the opt-out checkbox. It is then checked again
                    // below when the saved entry has opt-out months.
                    if (product.isRecurring == true) {
                        setRepeateOrder(true)
                        val cartOptOut = it.cartOptOut
                        if (!cartOptOut.isNullOrEmpty()) {
                            // The first opt-out's id is kept, or 0 when it has none. editOptOut
                            // then marks the saved months in the list.
                            idCartOptOutTemp =
                                if (cartOptOut[0]?.idCartOptOut != null) cartOptOut[0]?.idCartOptOut!! else 0
                            OptOutData.editOptOut(
                                requireActivity(),
                                cartOptOut,
                                selectedProductId,
                                optoutlay.optoutls,
                                this
                            )
                        } else {
                            optOutData = null
                        }
                        if ((product.cartOptOut?.size ?: 0) > 0) {
                            binding.optout.isChecked = true
                            binding.optoutlay.visibility = View.VISIBLE
                        } else {
                            binding.optoutlay.visibility = View.GONE
                        }
                    } else {
                        setRepeateOrder(false)
                    }
                }

                // The saved row is marked fully valid so that Next accepts it unchanged. The
                // amount comes from unitPrice for a temp cart and from parkingDynamicValue for a
                // saved cart.
                val addvoucher = VoucherListModel(
                    voucherMaxAmount = maxAmount,
                    voucherMinAmount = minAmount,
                    voucherMinQuantity = minQty,
                    voucherMaxQuantity = maxQty,
                    voucherAmount = if (isTempcartEdit == true) product?.unitPrice else product?.parkingDynamicValue,
                    voucherQty = product?.quantity,
                    voucherPayeeName = product?.parking?.payeeName,
                    isAmountValid = true,
                    isQuantityValid = true,
                    isPayeeNameValid = true
                )
                // Replace the first voucher, or add it if the list is empty
                if (voucherList.isNotEmpty()) {
                    voucherList[0] = addvoucher
                    adapterVoucher.notifyItemChanged(0)
                } else {
                    voucherList.add(addvoucher)
                    adapterVoucher.notifyDataSetChanged()
                }
                // Hides the adapter's row buttons while editing, so rows cannot be added or
                // deleted.
                adapterVoucher.setShowButtons(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the repeat-order choice to the layout. true shows the opt-out toggle, unchecked, and
     * hides the notice. false shows the one-more-time notice for benefitMonthString and hides and
     * clears both checkboxes along with the opt-out list.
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
                // The message repeats benefitMonthString, which is empty if onCreateView has not
                // yet set it.
                binding.recurringOrderMessageLayout.recurringOrderMessage.text =
                    "By selecting no, your order will be processed one more time for the benefit month of " + benefitMonthString + " and then be removed for the next benefit month moving forward. If you want to stop all future orders including " + benefitMonthString + " , please use the \"Delete\" function found on the \"My Dashboard\" section under \"Options\"."
                binding.optoutToggleButtonLay.visibility = View.GONE
                binding.optoutlay.visibility = View.GONE
                binding.optout.isChecked = false
                binding.repeatorder.isChecked = false
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Called back by the opt-out list. Only the months marked selected are kept, and each
     * isSelected must be non-null or the !! throws.
     */
    override fun monthSelected(
        data: ArrayList<OptOutWrapperItem>,
        preDt: Long,
        cardTransactions: List<OptOutMonthBind>
    ) {
        notSelectedItems = cardTransactions.filter { it.isSelected!! }
    }

    /**
     * Both the cancel button and the header back icon return to the physical pass and ticket
     * selection screen.
     */
    private fun backNavigation() {
        MySingleton.instance.fragmentCall(
            fm,
            R.id.viewContainer,
            SelectABenefit_PhysicalPassTicketFragment(),
            "physicalticket"
        )
    }

    // Method to show the error message
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        // The message area is hidden again after 10000 ms (10 seconds). Each call posts its own
        // delayed hide.
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            // Scrolls the page to the top so the message is in view.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {

        }
    }

    /**
     * Reads the checkbox after the click has flipped it and applies that state to the layout.
     */
    private fun repeatOrder() {
        if (binding.repeatorder.isChecked) {
            setRepeateOrder(true)
        } else {
            setRepeateOrder(false)
        }
    }

    /**
     * Both branches reload the month list for the product, and the checkbox only decides whether
     * the list is visible.
     */
    private fun optOut() {
        if (binding.optout.isChecked) {
            binding.optoutlay.visibility = View.VISIBLE
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                _this = this
            )
        } else {
            OptOutData.loadOptOutList(
                optoutlay.optoutls,
                requireActivity(),
                selectedProductId,
                _this = this
            )
            binding.optoutlay.visibility = View.GONE
        }
    }

}
