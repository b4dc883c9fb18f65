/*
 * Shows the review step for an employer-parking election and submits it as a temporary
 * shopping-cart order. When the view is created it starts two requests: product details, which
 * fill in the product name, and parking-provider details, observed through ElectBenefitViewModel,
 * which fill the address fields and hide the loading dialog. Those fields must be filled before
 * Save is tapped, because createEmployerParking builds the order from them through
 * createEmployerParkingDTO and posts it with shoppingTempCart. A non-null result moves on to
 * ReviewYourOrderFragment, while a rule message from an error body is shown in a child
 * ErrorMessageFragment that hides again after ten seconds.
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
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentEmployerParkingReviewOrderBinding
import com.brirolio.enums.CartApprovalStatus
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.models.req_dto_cart.Biking
import com.brirolio.models.req_dto_cart.CartProductUserData
import com.brirolio.models.req_dto_cart.CartProductUserDataCustom
import com.brirolio.models.req_dto_cart.Order
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.req_dto_cart.Parking
import com.brirolio.models.req_dto_cart.Product
import com.brirolio.models.req_dto_cart.ProductUserInputField
import com.brirolio.models.req_dto_cart.Subsidy
import com.brirolio.models.req_dto_cart.Transit
import com.brirolio.objects.OptOutData
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * All three constructor values have defaults, so Kotlin also gives the class a no-argument
 * constructor for the framework to use on recreation; onCreate then restores the real values from
 * the saved bundle.
 */
class EmployerParkingReviewOrderFragment (

    private var idParkingProvider:Int = 0, private var discount: Double = 0.0,private var idProduct:Int = 0
) : Fragment(), ScrollViewTopScrollCallBack {

    private lateinit var binding: FragmentEmployerParkingReviewOrderBinding

    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    /**
     * Set only by the product-details callback, which uses it to build the product name text.
     */
    private var offeredProductDetails:  OfferedProductDetailsDto?=null

    /**
     * Holds the last order built by createEmployerParkingDTO; createEmployerParking checks it for
     * null before sending.
     */
    private var orderData:OrderData?=null
    /**
     * Stored as text from the provider response and turned back into an Int when the Parking part
     * of the order is built.
     */
    private var idParkingPaymentAddress: String? = null
    private lateinit var payeeName:String
    private var parkingLotAddressOne: String? = null

    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * These lateinit address parts are assigned only in the provider-details observer; reading
     * them before that callback has run throws UninitializedPropertyAccessException.
     */
    private  lateinit var streetAddressOne:String
    private lateinit var streetAddressTwo:String
    private lateinit var city:String
    private lateinit var state:String
    private lateinit var zip:String

    /**
     * Passed to OptOutData only when opt-out months exist; nothing in the class changes them from
     * 0.
     */
    private var idCartOptOutTemp: Int = 0
    private var idCartProductsTemp: Int = 0
    private var idShoppingCartTemp: Int = 0
    private var isTempcartEdit: Boolean = false
    /**
     * Null or empty means no opt-out months, so createEmployerParking falls back to an empty list.
     */
    private var notSelectedItems: List<OptOutMonthBind>? = null

    lateinit var headerwithicon:DashboardSubHeaderBinding

    private var optOutData: ArrayList<OptOutWrapperItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current field value is the fallback, so a missing key keeps whatever the
            // constructor set.
            idParkingProvider = it.getInt("idParkingProvider", idParkingProvider)
            discount = it.getDouble("discount", discount)
            idProduct = it.getInt("idProduct", idProduct)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys onCreate reads, so a recreated instance keeps its provider, discount
        // and product instead of the zero defaults.
        outState.putInt("idParkingProvider", idParkingProvider)
        outState.putDouble("discount", discount)
        outState.putInt("idProduct", idProduct)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employer_parking_review_order,container,false)
        val view=binding.root
        headerwithicon=binding.orderViewDerailsId
        headerwithicon.backwithIcon.setOnClickListener {
                view->backNavigation()
        }
        // Scoped to this fragment, so the header state lives and dies with it.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel

        this.fm = parentFragmentManager
        viewModel.textValue = MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle
        viewModel.imageFlag = true
        viewModel.hideShowTextView2= false
        viewModel.setBackIconWithText(true)
        viewModel.headericonsChanges=MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog is shown before both requests start and is hidden by the provider observer;
        // the product-details callback never touches it.
        customLoadingDialog.show()
        offeredProductDetails(idProduct)
        // The benefit view model is built by hand over an ApiService that carries the stored
        // access token, rather than through ViewModelProvider, so each new view gets a fresh
        // instance and a fresh provider request.
        val retrofitHelper = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val apiService = retrofitHelper.create(ApiService::class.java)
        val electBenefitRepository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(electBenefitRepository)

        ebViewModel.getparkingProvideDetails(idParkingProvider,MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toLong())
        ebViewModel.defaultParkingProvideDetailsData.observe(viewLifecycleOwner){

            result ->
            customLoadingDialog.hide()
            // street1, city, state, zip and the billing company name are force-unwrapped here;
            // only street2 falls back to an empty string.
            streetAddressOne=result?.street1!!
            streetAddressTwo= result?.street2 ?: ""
            city= result?.city!!
            state=result?.state!!
            zip= result?.zip!!
            idParkingPaymentAddress=result.idParkingPaymentAddress.toString()

            payeeName= result.paymentAddress?.billingCompanyName!!
            parkingLotAddressOne=result.street1
            // Street lines come from the payment address, but city, state and zip come from the
            // provider itself. With street1 "10 Main St", street2 null, city "Austin", state "TX"
            // and zip "78701", the null is dropped and the label reads "10 Main St, Austin, TX,
            // 78701".
            val address=arrayOf(result.paymentAddress?.street1, result.paymentAddress?.street2, result.city, result.state, result.zip)
            val paymentAddress = address.filterNot { it.isNullOrEmpty() }.joinToString(", ")
            binding.locationChanges.text=paymentAddress

        }

        // createEmployerParkingDTO later parses this text back into the order amount, so the two
        // must stay in step.
        binding.discountedRate.text= MySingleton.getInstance().formatAsCurrency(discount!!.toDouble(), "USD")

        binding.saveOrderbtn.setOnClickListener {
            createEmployerParking()
        }

        binding.cancelbtn.setOnClickListener {
            // Cancel resets the header icon before swapping back to EmployeParking with the
            // current product id.
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.car_ic
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, EmployeParking(idProduct),"EmployeParking",)


        }
        // Hosted in the child fragment manager inside messageContainer; showErrorMessage writes
        // into this instance.
        errorMessageFragment = ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.messageContainer, errorMessageFragment)
            .commit()

        return view


    }
    private fun backNavigation() {
        MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.car_ic
        // Back navigation sets the same header icon as Cancel, but builds EmployeParking with no
        // product id.
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, EmployeParking(),"EmployeParking")
    }

    /**
     * Fetches the offered product for the company in the stored settings and writes the company
     * and product names into the header label; failures leave the label as it is.
     */
    fun offeredProductDetails(idProd: Int) {

        try {
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (apiService != null) {
                val companySettingObject = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
                // If the company settings are null, the !! throws and the catch below swallows it,
                // so no request is sent.
                val idCompany: Int = companySettingObject?.idCompany!!

                val callOfferedProductDetails = apiService.getOfferedProductDetails(idCompany, idProd)

                callOfferedProductDetails?.enqueue(object : Callback<OfferedProductDetailsDto> {
                    override fun onResponse(
                        call: Call<OfferedProductDetailsDto>,
                        response: Response<OfferedProductDetailsDto>
                    ) {
                        val offerDetailsResult = response
                        if (offerDetailsResult.isSuccessful) {
                            offeredProductDetails = offerDetailsResult.body()

                            // The reply can arrive after the fragment is detached, when
                            // requireActivity would throw; isAdded guards that.
                            if (offeredProductDetails != null && isAdded) {


                                binding.productName.text= MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject!!.companyName + " " + offeredProductDetails!!.productName

                            }

                        }
                    }

                    override fun onFailure(call: Call<OfferedProductDetailsDto>, t: Throwable) {
                    }
                })
            }
        }catch (ex:Exception){}
    }

    /**
     * Builds the order, posts it as a temporary cart and either navigates on or shows the server's
     * rule message. The dialog is hidden on every path the callback takes.
     */
    private fun createEmployerParking() {

        try {
            customLoadingDialog.show()

            // Turns the months left unselected into opt-out entries tied to the temporary cart
            // ids.
            optOutData = if (notSelectedItems != null && notSelectedItems!!.size > 0) {
                OptOutData.getOptOutSelectedMonths(notSelectedItems!!, requireActivity(), idProduct, idShoppingCartTemp, idCartProductsTemp, idCartOptOutTemp)
            } else {
                ArrayList()
            }

            val productDTO = createEmployerParkingDTO()

            // Nothing is sent when no order could be built.
            if (orderData == null) return

            val jsonString = Gson().toJson(productDTO)

            val apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

            if (apiService != null) {
                val callShoppingTempCart = apiService.shoppingTempCart(productDTO)

                // The server answers with an Int, and only its presence is checked, not its value.
                callShoppingTempCart?.enqueue(object : Callback<Int> {
                    override fun onResponse(call: Call<Int>, response: Response<Int>) {
                        if (response.isSuccessful) {
                            customLoadingDialog.hide()

                            // The dialog is hidden before this check, so a detached fragment still
                            // drops its dialog but never navigates.
                            if (!isAdded) return
                            if (response.body() != null) {
                                // Header icon and title are set on the shared app object before
                                // the swap so the next screen reads them.
                                MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon = R.drawable.train_ic
                                MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Review your order"

                                MySingleton.getInstance().fragmentCall(
                                    fm,
                                    R.id.viewContainer,
                                    ReviewYourOrderFragment(),
                                    "ReviewYourOrderFragment"
                                )
                            } else {
                                // Process error response
                                response.errorBody()?.let { errorBody ->
                                    val errorMessage = Gson().fromJson(errorBody.string(), ErrorMessageDTO::class.java)

                                    // The error body is parsed as a list, and only the first
                                    // entry's rule message is shown; a blank message shows
                                    // nothing.
                                    if(!errorMessage.isNullOrEmpty()) {
                                        val ruleMessage = errorMessage[0].ruleMessage
                                        if (!ruleMessage.isNullOrBlank()) {
                                            showErrorMessage(ruleMessage, false)
                                        }
                                    }

                                }
                                customLoadingDialog.hide()
                            }
                        } else {
                            // Non-2xx replies take the same parse-and-show path as the branch
                            // above.
                            customLoadingDialog.hide()
                            // Handle error response if necessary

                            response.errorBody()?.let { errorBody ->
                                val errorMessage = Gson().fromJson(errorBody.string(),
                                    ErrorMessageDTO::class.java)
                                if(!errorMessage.isNullOrEmpty()) {
                                    val ruleMessage = errorMessage[0].ruleMessage
                                    if (!ruleMessage.isNullOrBlank()) {
                                        showErrorMessage(ruleMessage, false)
                                    }
                                }
                            }
                            response.errorBody()?.string()
                        }
                    }

                    override fun onFailure(call: Call<Int>, t: Throwable) {
                        // A network failure only hides the dialog; no message is shown.
                        customLoadingDialog.hide()
                        t.message
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception from building or sending, including one from createEmployerParkingDTO,
            // only hides the dialog and prints the trace.
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Builds a one-product OrderData for a recurring employer-parking order, stores it in
     * orderData and returns it.
     */
    private fun createEmployerParkingDTO(): OrderData {
        // Strip the currency symbol before parsing the amount
        val amount = binding.discountedRate.text.toString().replace("$", "")
        try {
        val order = Order(
        idCategory = OrderTypeEnum.Employer_Parking.value,
        idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
        idOrderType = OrderTypeEnum.Employer_Parking.value,
        isEnrollMBBTR = false,
        isImpersonatedOrder = false,
        isRecurring = true,
        subsidy = Subsidy(null, null, null, null, null)
        )

        // Always empty here, so the opt-out list built by createEmployerParking does not go into
        // this order.
        val optOutWrapperItems = ArrayList<OptOutWrapperItem>()


        val biking = Biking(null, null, null, null, null, null, null, null)

        // Created with pending approval. The provider's billing company name serves as both payee
        // and lot name, and the provider's street, city, state and zip fill both the payment and
        // the lot fields.
        val parking = Parking(
        idApprovalStatus = CartApprovalStatus.PENDING.value
        , idParkingPaymentAddress = idParkingPaymentAddress!!.toInt()
        , idParkingProvider = idParkingProvider!!
        , idParkingType = ParkingTypeEnum.EmployerParking.value

        , isExclusiveForEmployerParking = true,
        paymentAddress = streetAddressOne,
        paymentAddress2="",
        paymentCity=city!!,
        payeeName=payeeName!!,
        paymentState=state!!,
        paymentZip=zip!!,
        parkingLotName=payeeName!!,
        parkingLotAddress1=streetAddressOne!!,
        parkingLotAddress2=streetAddressTwo!!,
        parkingLotCity=city!!,
        parkingLotState=state!!,
        parkingLotZip=zip!!
        )


        // Only the member's email goes into the transit part; a null member object gives a null
        // email.
        val memberDetailsModel = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject

        //----Transit---------------
        val transit = Transit(
            emailAddress = memberDetailsModel?.emailAddress
        )

        //-------Cart user data-------

        val productDTOUserData = CartProductUserData(
            null
           ,biking
           ,parking
            ,""
            ,emptyList<ProductUserInputField>()
            ,transit
        )


        // The amount is parsed from the discount label text, not taken from the discount field.
        val productDTO = Product(
            null,
            null,
            optOutWrapperItems,
            productDTOUserData
            , emptyList<CartProductUserDataCustom>()
            , idProduct
            , true
            , false
            , 1
            , amount.toDouble()
            , null
            , null

        )
        val productDTOList =  listOf(productDTO)

        // Create an instance of OrderData
        orderData= OrderData(order, productDTOList)


        }catch (ex:Exception){
            ex.printStackTrace()

        }




        return orderData!!
    }

    /**
     * Shows a message in the child fragment, scrolls to the top so it is visible, and hides the
     * container again after 10,000 ms (10 seconds). Any exception is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.messageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            // Posted on the main looper because it changes view visibility; only the container is
            // hidden, not the child fragment's view.
            Handler(Looper.getMainLooper()).postDelayed({

                binding.messageContainer.visibility = View.GONE
            }, 10000)

            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception) {
        }

    }

}
