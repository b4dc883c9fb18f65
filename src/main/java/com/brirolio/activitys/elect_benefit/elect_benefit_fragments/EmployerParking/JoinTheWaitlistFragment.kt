/*
 * Shows a waitlist screen for one employer parking provider and, when the member confirms, posts a
 * temporary shopping-cart order marked as waiting-list to the server. onCreateView loads the
 * provider's address details through ElectBenefitViewModel and stores them in lateinit fields.
 * createJoinTheWaitlistParking later turns those fields into an OrderData through
 * createJoinTheWaitListDTO and enqueues the shoppingTempCart call. A response with a body
 * navigates to the dashboard, while server rule messages go to a child ErrorMessageFragment that
 * showErrorMessage reveals for ten seconds. The observer must have filled the address fields
 * before the join button is pressed, because the DTO builder reads them.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentJoinTheWaitlistBinding
import com.brirolio.enums.CartApprovalStatus
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.Biking
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Parking
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.Subsidy
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * All three parameters have defaults, so Kotlin also generates a no-argument constructor. When the
 * system recreates the fragment that way, the fields start at zero and onCreate restores the real
 * values from the saved Bundle.
 */
class JoinTheWaitlistFragment(private var idParkingProvider: Int = 0,
                              private var discount: Double = 0.0,
                              private var idProduct: Int = 0
) : Fragment(),
    ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentJoinTheWaitlistBinding;
    lateinit var fm: FragmentManager;
    /**
     * Stays null until createJoinTheWaitListDTO first builds an order.
     * createJoinTheWaitlistParking checks it before posting anything.
     */
    private var orderData: OrderData? = null
    private var notSelectedItems: List<OptOutMonthBind>? = null
    private var parkingLotAddressOne: String? = null
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    private var idParkingPaymentAddress: String? = null
    /**
     * payeeName, streetAddressOne, streetAddressTwo, city, state and zip are assigned only by the
     * provider details observer in onCreateView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payeeName: String
    private lateinit var streetAddressOne: String
    private lateinit var streetAddressTwo: String
    private lateinit var city: String
    private lateinit var state: String
    private lateinit var zip: String
    private var idShoppingCartTemp: Int=0
    private var idCartProductsTemp: Int=0
    private var idCartOptOutTemp: Int=0

    private lateinit var errorMessageFragment: ErrorMessageFragment

    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Set to true in onCreateView only when the member's tpaCode and tpacompanyId both match one
     * specific pair. It selects which subheading text is shown.
     */
    var isAEWCapitalCompany=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the constructor values are kept. On
        // restore, any missing key falls back to the current field value.
        savedInstanceState?.let {
            idParkingProvider = it.getInt("idParkingProvider", idParkingProvider)
            discount = it.getDouble("discount", discount)
            idProduct = it.getInt("idProduct", idProduct)
        }
    }

    /**
     * These keys must match the ones read back in onCreate, or the restored fragment keeps zeros.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idParkingProvider", idParkingProvider)
        outState.putDouble("discount", discount)
        outState.putInt("idProduct", idProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_the_waitlist, container,false)
        val rootView =binding.root;
        fm =parentFragmentManager
        // The dialog is shown before the provider details request starts. The observer below hides
        // it when the data arrives.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // memberDetailObject must already be loaded here, because the !! throws
        // NullPointerException when it is null.
        if (MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberDetailObject!!.tpaCode != null && MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberDetailObject!!.tpaCode == "CCD" && MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberDetailObject!!.tpacompanyId != null && MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberDetailObject!!.tpacompanyId == "1665"
        ) {
            isAEWCapitalCompany = true
        }

        // The special subheading appears only when both member values matched above; every other
        // member sees the generic waitlist text.
        if (isAEWCapitalCompany)
        {
            binding.subHeading.text="For monthly parking applicants, please e-mail Morgan Ellery your garage choice and she will forward you the   application. Please return your completed application to Morgan so that she can process and approve your parking order" as CharSequence?
        }
        else
        {
            binding.subHeading.text="You can still order other parking products while waiting for your spot, such as Parking Direct Pay or a reloadable debit card. By joining the waitlist, we will automatically reserve a spot and notify you when one becomes available." as CharSequence?
        }
        // Cancel replaces whatever is in viewContainer with EmployeParking for the same idProduct.
        binding.cancel.setOnClickListener {

            fm.let { it1 ->
                MySingleton.getInstance().fragmentCall(
                    it1, R.id.viewContainer,
                    EmployeParking(idProduct), "EmployeParking"
                )
            }
        }

        binding.JoinTheWaitlistButton.setOnClickListener {
            createJoinTheWaitlistParking()
        }


        // The repository's API service carries the member's access token. The view model is
        // constructed directly, so each onCreateView creates a new instance and sends a new
        // provider details request.
        val repository = ElectBenefitRepository(
            RetrofitHelper.getInstance(
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).accessToken
            ).create(ApiService::class.java)
        )
        ebViewModel = ElectBenefitViewModel(repository)
        ebViewModel.getparkingProvideDetails(idParkingProvider, MySingleton.getInstance()
            .ApplicationObj(requireActivity()).memberId.toLong())
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed. street1, city, state, zip and paymentAddress.billingCompanyName must be
        // non-null or the !! throws. street2 defaults to an empty string.
        ebViewModel.defaultParkingProvideDetailsData.observe(viewLifecycleOwner, Observer {
            customLoadingDialog.hide()
            streetAddressOne = it?.street1!!
            streetAddressTwo = it?.street2 ?: ""
            city = it?.city!!
            state = it?.state!!
            zip = it?.zip!!
            // The id is kept as a String and parsed back with toInt when the DTO is built.
            idParkingPaymentAddress=it.idParkingPaymentAddress.toString()
            payeeName = it.paymentAddress?.billingCompanyName!!
            parkingLotAddressOne=it.street1

        })

        /* Show Error Message*/
        errorMessageFragment = ErrorMessageFragment()
        // The message fragment is placed in messageContainer up front, so showErrorMessage only
        // has to update and reveal it.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.messageContainer, errorMessageFragment).commit()
        return rootView;
    }

    /* Transaction data posted API to server and get the response*/
    private fun createJoinTheWaitlistParking() {
        // An exception thrown while building the DTO, such as reading an address field the
        // observer has not yet set, lands in the catch below, which hides the dialog.
        try {
            customLoadingDialog.show()
            optOutData = ArrayList()
            val data = createJoinTheWaitListDTO()
            // The request is sent only when createJoinTheWaitListDTO has stored an order in
            // orderData.
            if (orderData !== null) {
                //Convert object to json request param
                val gsonData = Gson()
                gsonData.toJson(data)
                val apiService = MySingleton.getInstance().getApiService(
                    MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).accessToken
                )
                // When the API service or the call is null, nothing is enqueued.
                val call = apiService?.shoppingTempCart(data)

                if (call != null) {
                    call.enqueue(object : Callback<Int> {
                        override fun onResponse(call: Call<Int>, response: Response<Int>) {
                            // isSuccessful covers HTTP status codes 200 to 299. Within that range,
                            // a non-null Int body is treated as success and opens the dashboard.
                            if (response.isSuccessful) {
                                customLoadingDialog.hide()
                                /*In case API return Success*/
                                if (response.body() != null) {
                                    MySingleton.getInstance().fragmentCall(
                                        fm, R.id.viewContainer,
                                        DashboardFragment(), "DashboardFragment"
                                    )

                                } else {
                                    /*In case API returns no body, show the message from the Errorbody */
                                    if (response.errorBody() != null) {
                                        val gData = Gson()
                                        // The error body is parsed as ErrorMessageDTO and indexed
                                        // like a list. Only the ruleMessage of the first entry is
                                        // shown.
                                        val errorObject = gData.fromJson(
                                            response.errorBody()!!.string(),
                                            ErrorMessageDTO::class.java
                                        )
                                        if (errorObject != null && errorObject.isNotEmpty()) {
                                            val ruleMessage = errorObject[0].ruleMessage
                                            // A message that is null, empty or only whitespace is
                                            // not shown, so the loading dialog just closes
                                            // silently.
                                            if (!ruleMessage.isNullOrBlank() && !ruleMessage.isNullOrEmpty()) {
                                                // Passing false for isSuccess asks
                                                // ErrorMessageFragment to show the text as an error
                                                // rather than a success.
                                                showErrorMessage(ruleMessage,false)
                                            }
                                        }
                                    }
                                    customLoadingDialog.hide()
                                }
                            } else {
                                /*In case API return error with unsuccessful respond status code and Errorbody */
                                customLoadingDialog.hide()
                                if (response.errorBody() != null) {
                                    val gData = Gson()
                                    val errorObject = gData.fromJson(
                                        response.errorBody()?.string(),
                                        ErrorMessageDTO::class.java
                                    )
                                    if (errorObject != null && errorObject.isNotEmpty()) {
                                        val ruleMessage = errorObject[0].ruleMessage
                                        if (!ruleMessage.isNullOrBlank() && !ruleMessage.isNullOrEmpty()) {
                                            showErrorMessage(ruleMessage,false)
                                        }
                                    }
                                }
                                response.errorBody()?.string()
                            }
                        }

                        // onFailure runs for network or conversion failures. It only hides the
                        // dialog and shows no message.
                        override fun onFailure(call: Call<Int>, t: Throwable) {
                            customLoadingDialog.hide()
                            t.message
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            ex.printStackTrace()
        }
    }

    /*Create Request parameter as dto for API post call
    * MemberId, parking provider and product details*/
    private fun createJoinTheWaitListDTO(): OrderData {
        // Builds the request from the constructor values, the provider fields set by the observer
        // and the member data in MySingleton.
        try {

            // The Employer_Parking enum value is used for both the category and the order type.
            // The order is recurring, idShoppingCart is left null, and every subsidy field is
            // null.
            val order = Order(
                idShoppingCart = null,
                idCategory = OrderTypeEnum.Employer_Parking.value,
                idMember = MySingleton.getInstance().ApplicationObj(requireActivity())
                    .memberId.toInt(),
                idOrderType = OrderTypeEnum.Employer_Parking.value,
                isEnrollMBBTR = false,
                isImpersonatedOrder = false,
                isRecurring = true,
                subsidy = Subsidy(
                    highestSubsidyForProduct = null,
                    subsidydata = null,
                    totalPotentialSubsidies = null,
                    totalSubsidyAmount = null,
                    totalSubsidyElectionUsed = null
                )
            )

            // All biking fields are null because the order carries only a parking product.
            val bikeDetails = Biking(
                bikeAddress1 = null,
                bikeAddress2 = null,
                bikeCity = null,
                bikeShopPhoneNumber = null,
                bikeState = null,
                bikeZip = null,
                idBikeShop = null,
                idCartProducts = null
            )
            // The parking entry is flagged WAITINGLIST, which is what makes this a waitlist order.
            // Lot and payment addresses both come from the provider's street1, city, state and
            // zip. The billing company name fills both parkingLotName and payeeName.
            val cartProductUserData = CartProductUserData(
                idCartProductsTemp = null,
                biking = bikeDetails,
                parking = Parking(
                    idApprovalStatus = CartApprovalStatus.WAITINGLIST.value,
                    idCartProducts = null,
                    idParkingClaimDocument = null,
                    idParkingPaymentAddress = idParkingPaymentAddress!!.toInt(),
                    idParkingProvider = idParkingProvider,
                    idParkingType = ParkingTypeEnum.EmployerParking.value,  //ParkingType
                    isExclusiveForEmployerParking = true,
                    last4DigitsPCCC = null,
                    nameOfCarpoolPassengers = null,
                    numberOfCarpoolPassengers = null,
                    parkingAccountNumber = null,
                    parkingLotAddress1 = streetAddressOne,
                    parkingLotAddress2 = "",
                    parkingLotCity = city,
                    parkingLotName = payeeName,
                    parkingLotState = state,
                    parkingLotZip = zip,
                    payeeName = payeeName,
                    paymentAddress = streetAddressOne,
                    paymentAddress2 = streetAddressTwo,
                    paymentCity = city,
                    paymentPhone = "",
                    paymentState = state,
                    paymentZip = zip
                ),
                pmsDeductionCode = "",
                productUserInputFields = emptyList(),
                transit = Transit(
                    emailAddress = MySingleton.getInstance()
                        .ApplicationObj(requireActivity()).memberDetailObject?.emailAddress,
                    fulfillmentMethodName = ""
                )
            )


            // Exactly one product is sent, with quantity 1 and unitPrice set to the discount
            // passed in. With the default discount of 0.0, the unit price sent is 0.0.
            val productDetailsItem = Product(
                idCartProductsTemp = null,
                idShoppingCartTemp = null,
                cartOptOut = ArrayList(),
                cartProductUserData = cartProductUserData,
                cartProductUserDataCustom = emptyList(),
                quantity = 1,
                idProduct = idProduct,
                isVanpoolOrder = false,
                isRecurring = true,
                unitPrice = discount,
                productAttributeType = null,
                idCartProducts = null
            )

            val listProduct = listOf(productDetailsItem)


            // The order is stored in the field rather than only returned, because
            // createJoinTheWaitlistParking tests the field before posting.
            orderData =
                OrderData(
                    order = order,
                    products = listProduct,
                )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // If building threw above, orderData keeps its previous value. On a first attempt that
        // value is null, so the !! throws, and the caller's catch handles it.
        return orderData!!
    }

    /**
     * Updates the child message fragment, makes both its container and its view visible, then
     * scrolls to the top so the message is on screen.
     */
    private fun showErrorMessage(message: String,isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message,isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility=View.VISIBLE

            // Hide message after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Only the container is hidden after 10000 ms. The next call to this method makes
                // it visible again.
                binding.messageContainer.visibility = View.GONE
            }, 10000)
            // Scrolls the scroll view back to its top so a message shown after a long scroll is
            // visible.
            onNestedBackToTopCallback(binding.scrollView)
        } catch (e: Exception) {

        }
    }

}
