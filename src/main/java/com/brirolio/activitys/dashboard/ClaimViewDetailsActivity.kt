/*
 * Shows the details of one shopping cart picked from the app-wide cart list: its cost summary, its
 * products fetched from the server, and the member's delivery address. onCreate takes the cart at
 * the "selectedIndex" extra from the singleton's application object and binds the summary from
 * that cached copy. It then builds a DashboardRemoteDataViewModel keyed by the cart id and asks it
 * for the cart's products. The observer passes the result to onOrderDetailSuccess, which fills the
 * RecyclerView, rebinds the summary and hides the loading dialog. The list adapter calls back into
 * this activity for deletes and edits; the edit callbacks put the chosen product into a
 * SharedViewModel and swap a fragment into viewContainer under the tag "eb".
 */
package com.brirolio.activitys.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitproductVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.MasterCardsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingProviderAffliated
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingCalTrainFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingReimbursementFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingWmataFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitSmartCardFargment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitStationToStationFragment
import com.brirolio.adapters.GenericAdapter
import com.brirolio.adapters.ScheduledActivityViewDetailsAdapter
import com.brirolio.databinding.OrderDetailActivityBinding
import com.brirolio.enums.orderType
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.OrderViewDetailsModel
import com.brirolio.models.shoppingcart.CartProduct
import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.models.shoppingcart.ShoppingCartItem
import com.brirolio.models.temp_carts.Product
import com.brirolio.models.temp_carts.TempCartsWrapperItem
import com.brirolio.repository.CardRepository
import com.brirolio.repository.DashboardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Implements both callback interfaces so the product adapter, which receives this activity for
 * each of them, can route item actions back here.
 */
class ClaimViewDetailsActivity : AppCompatActivity(),
    DashboardScheduledActivityCallBack, ProductListCallBack {

    /**
     * Shown before the initial fetch and before a delete request; hidden when the product list
     * arrives, when the delete call completes, or when either path throws.
     */
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var binding: OrderDetailActivityBinding
    lateinit var ebViewModel: ElectBenefitViewModel

    lateinit var viewModel:ClaimsViewModel
   private lateinit var cardViewModel: CardsFragmentViewModel

    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    private lateinit var mainViewModel : DashboardRemoteDataViewModel
    private var mainViewModelGETReq : DashboardRemoteDataViewModel? = null
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory

    lateinit var viewModelProfile: ProfileViewModel
    lateinit var fm:FragmentManager
    /**
     * Index into the application object's shoppingCartObject list, read from the "selectedIndex"
     * extra (0 if absent); shoppingCartUpdateData reuses it to pick the same position from a
     * refreshed list.
     */
    var selectedCartPosition: Int = 0
    lateinit var orderData : List<CartProduct>
    lateinit var adapterrecent: GenericAdapter<OrderViewDetailsModel>
    /**
     * The cart this screen shows; read by the summary binding, adapter creation and delete
     * requests, and replaced by shoppingCartUpdateData after a refresh.
     */
    lateinit var cartItem: ShoppingCartItem

    /**
     * Order matters here: cartItem must be read before the view model factory is built, because
     * the factory needs the cart id, and the loading dialog must exist before show() is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_activity)
        fm = supportFragmentManager
        customLoadingDialog = CustomLoadingDialog(this)

        viewModel = ViewModelProvider(this).get(ClaimsViewModel::class.java)
        viewModelProfile = ViewModelProvider((this)).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile
        // Either view model's finish event closes the screen.
        viewModelProfile.finishActivityEvent.observe(this) {
            finish()
        }

        // The header title and image flag live in the profile view model, which the layout is
        // bound to through binding.viewModelProfile.
        viewModelProfile.setTextValue("Order Details")
        viewModelProfile.setImageFlag(false)
        selectedCartPosition = intent.getIntExtra("selectedIndex",0)


        viewModel.finishActivityEvent.observe(this) {
            finish()
        }
        cartItem = MySingleton.getInstance().ApplicationObj(this).shoppingCartObject.get(selectedCartPosition)

        // Main Shopping Cart View Model Initialization
        viewModelFactoryNoAuth = cartItem.idShoppingCart?.let {

            val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(this).getAccessToken()).create(ApiService::class.java)
            val dashboardRepository = DashboardRepository(apiService)
            DashboardRemoteDataViewModelFactory(dashboardRepository,  MySingleton.getInstance().ApplicationObj(this).getMemberId(),0,  it)
        }!!
        // Going through ViewModelProvider with the factory keeps one DashboardRemoteDataViewModel
        // per activity scope, so every observer in this file listens to the same LiveData
        // instances.
        mainViewModel = ViewModelProvider(this, viewModelFactoryNoAuth).get(DashboardRemoteDataViewModel::class.java)

        val mApiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(this).getAccessToken()).create(
            ApiService::class.java)
        val cardRepository = CardRepository(mApiService)
        // Built directly rather than through ViewModelProvider, so this instance is not kept
        // across activity recreation.
        cardViewModel = CardsFragmentViewModel(cardRepository)

        customLoadingDialog.show()
        // Binds the summary from the cached cart straight away, so the amounts appear before the
        // server's product list arrives; onOrderDetailSuccess binds it again.
        bindOrderSummary(cartItem, selectedCartPosition)

        // get shopping cart product details
        cartItem.idShoppingCart?.let { mainViewModel.fetchScheduledActivityData(it) }

        mainViewModel.scheduledActivityData.observe(
            this@ClaimViewDetailsActivity
        ) {
            it?.let {
                onOrderDetailSuccess(it)
            }
        }

        binding.closebtn.setOnClickListener {

            finish()
        }

        binding.editAddressImg.setOnClickListener {
            // The title is stored on the shared application object before navigating, so the
            // address screen can read it from there.
            MySingleton.getInstance().ApplicationObj(this).headerTitle = "Edit Address"
            MySingleton.getInstance().navigateTo(this,OrderDetailsAddressScreenActivity::class.java)
        }
        val eMApiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(this).getAccessToken()
        )
            .create(ApiService::class.java)

        val employeeRepository = ElectBenefitRepository(eMApiService)
        // Like cardViewModel, created directly rather than through ViewModelProvider.
        ebViewModel = ElectBenefitViewModel(employeeRepository)

        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(this).getMemberId().toInt())

        ebViewModel.contactInfoData.observe(this, Observer {
            it?.let { it2 ->

                it2.deliveryAddress?.let {
                    // Only address2 is tested for emptiness; the other fields are dropped only
                    // when null. Example: "1 Main St", "", "Springfield", "IL", "62701" gives "1
                    // Main St, Springfield, IL, 62701", because the empty address2 becomes null
                    // via takeIf and listOfNotNull removes it.
                    val address = listOfNotNull(
                        it.address1,
                        it.address2?.takeIf { it.isNotEmpty() },
                        it.city,
                        it.state,
                        it.zip
                    ).joinToString(", ")
                    binding.deliveryaddress.text = address
                }
            }
        })
    }


    /**
     * A null or empty product list shows noProductLayout and hides the list. Otherwise a fresh
     * layout manager and adapter are set on every call. If cartItem.benefitType is null, no
     * adapter is built and the visible list gets a null adapter, so it shows no rows.
     */
    internal fun onOrderDetailSuccess(cartDetails:TempCartsWrapperItem) {
        try {
            if (cartDetails.products.isNullOrEmpty()) {
                binding.noProductLayout.visibility = View.VISIBLE
                binding.orderdetailLs.visibility = View.GONE
            } else {
                binding.noProductLayout.visibility = View.GONE
                binding.orderdetailLs.visibility = View.VISIBLE
                binding.orderdetailLs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter = cartItem.benefitType?.let {
                    // This activity is passed as the context and again as each of the two callback
                    // interfaces the adapter calls for delete and edit actions.
                    ScheduledActivityViewDetailsAdapter(this, cartDetails.products, it, this,this,true)
                }
                binding.orderdetailLs.adapter = adapter
                adapter?.updateData(cartDetails.products)
            }

            // === Binding order summary details here ===
            bindOrderSummary(cartItem, selectedCartPosition)
            customLoadingDialog.hide()
        } catch (e: Exception) {

            // Any exception while filling the list still hides the dialog, so the screen does not
            // stay in the loading state.
            customLoadingDialog.hide()
        }
    }

    /**
     * Each amount is cast with as Number or forced with !!, so a null amount throws and the empty
     * catch stops binding at that field. Lines bound before it keep their new text; later lines
     * keep whatever they held before.
     */
    private fun bindOrderSummary(cartItem: ShoppingCartItem?, pos: Int) {
        try {
            cartItem?.let { cart ->

                binding.productAmountText.text = "Product Amount: ${
                    MySingleton.getInstance()
                        .formatAsCurrency(cart.totalProductTotal as Number, "USD")
                }"
                // Unlike the other amounts, formatted with formatAmount and no currency code.
                binding.employeerContributionText.text =
                    "Employer Contribution Amount: ${
                        MySingleton.getInstance()
                            .formatAmount(cart.totalSubsidies)
                    }"
                binding.preTaxCostText.text = "Your Pre-Tax Cost: ${
                    MySingleton.getInstance()
                        .formatAsCurrency(cart.preTax as Number, "USD")
                }"
                binding.postTaxCostText.text = "Your Post-Tax Cost: ${
                    MySingleton.getInstance()
                        .formatAsCurrency(cart.postTax as Number, "USD")
                }"

                binding.orderTotalText.text = "Order Total: ${
                    MySingleton.getInstance()
                        .formatAsCurrency(cart.totalEstimate as Number, "USD")
                }"
                // If the company settings or lastChanceToOrder are null, the let yields null and
                // the template inserts the text "null". Otherwise the date is reparsed from
                // yyyy-MM-dd and shown as MMM dd yyyy.
                binding.orderFinalizeText.text =
                    "This order will finalized on: ${MySingleton.getInstance()
                        .ApplicationObj(this).getCompanySettingObject()?.lastChanceToOrder?.let {
                            MySingleton.getInstance()
                                .getFullAbbreviatedMonthAndDate(
                                    it,
                                    "yyyy-MM-dd",
                                    "MMM dd yyyy"
                                )
                        }}"
                // The adjustment line appears only for a negative total: -5.0 shows it, while 0.0
                // or any positive value hides it.
                if (cart.totalAdjustment!! < 0.00) {
                    binding.totalAdjusmentText.text =
                        "Total Adjustment: ${MySingleton.getInstance()
                            .formatAsCurrency(cart.totalAdjustment as Number, "USD")}"
                    binding.totalAdjusmentText.visibility = View.VISIBLE
                } else {
                    binding.totalAdjusmentText.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }

    }




    /**
     * The request is built only when the cart has an id, with the member id converted to Long. On
     * a successful response the cart's products are fetched again, and the refreshed value is
     * handed to ClaimViewDetailsActivityDeleteCartProductOnResponseClosure1x2 through a new
     * observer. That observer is added on top of the one from onCreate, so later emissions reach
     * both.
     */
    override fun deleteCartProduct(productId: Number) {
        try {
            customLoadingDialog.show()
            val request = cartItem.idShoppingCart?.let {
                DeleteShoppingCartProductRequest(
                    MySingleton.getInstance().ApplicationObj(this).getMemberId().toLong(), it,
                    productId
                )
            }
            // getApiService is called with a safe call, so a null service means no request is
            // sent.
            val apiService = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(this).getAccessToken())
            if (request != null) {
                apiService?.deleteProductFromShoppingCart(request)?.enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {

                        customLoadingDialog.hide()
                        // A non-successful HTTP response only hides the dialog; the list is not
                        // refreshed and nothing is shown to the user.
                        if (response.isSuccessful) {

                            cartItem.idShoppingCart?.let { mainViewModel.fetchScheduledActivityData(it) }

                            mainViewModel.scheduledActivityData.observe(this@ClaimViewDetailsActivity) { ClaimViewDetailsActivityDeleteCartProductOnResponseClosure1x2(this@ClaimViewDetailsActivity)(it) }
                        }
                    }
                    // A network or conversion failure likewise just hides the dialog.
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        customLoadingDialog.hide()

                    }
                })
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    override fun selectedItemChange(poistion: Int) {
        TODO("Not yet implemented")
    }


    /**
     * Loads the cart list for cartId, stores it as the app-wide shoppingCartObject, and rebinds
     * the summary from the entry at selectedCartPosition. The refreshed list must still have an
     * entry at that index. Each call adds another observer to getShoppingCart.
     */
    fun shoppingCartUpdateData(cartId: Int) {

        mainViewModel.getShoppingCart(cartId)
        mainViewModel.getShoppingCart.observe(this, Observer {
            it?.let {
                cartItem = it[selectedCartPosition]
                MySingleton.getInstance().ApplicationObj(this).shoppingCartObject = it
                bindOrderSummary(cartItem,selectedCartPosition)
            }
        })
    }

    override fun deleteProduct(idTempShoppingCart: Int, idProduct: Int, idProductType: Int) {
        TODO("Not yet implemented")
    }


    /**
     * Sets the header icon and title on the shared application object for the next screen. It then
     * stores the product in the activity-scoped SharedViewModel and replaces viewContainer with
     * MasterCardsFragment(true). Any exception is swallowed, so nothing opens.
     */
    override fun editProduct(selectedProduct: Product) {
        try {
            MySingleton.getInstance().ApplicationObj(this).headerIcon = R.drawable.train_ic
            MySingleton.getInstance().ApplicationObj(this).headerTitle =
                getString(R.string.TrainProducts)
            // Scoped to this activity, so the edit fragment receives the same instance when it
            // requests the activity-scoped model.
            val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
            // Set data in ViewModel
            val cattegoriesObj: Product? = selectedProduct
            sharedViewModel.editProductDetails.value = cattegoriesObj
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, MasterCardsFragment(true), "eb")

            (this as? MainActivity)?.setElectBenefitActive()
        } catch (e: Exception) {
        }
    }

    override fun defaultProductEditProduct(selectedProduct: Product) {
        try {
            MySingleton.getInstance().ApplicationObj(this).headerIcon = R.drawable.train_ic
            MySingleton.getInstance().ApplicationObj(this).headerTitle =
                getString(R.string.TrainProducts)
            val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
            // Set data in ViewModel
            val orderTypes = orderType.getById(selectedProduct.idOrderType!!)
            val cattegoriesObj: Product? = selectedProduct
            sharedViewModel.editProductDetails.value = cattegoriesObj
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DefaultProductFragment(true,orderTypes), "eb")

            (this as? MainActivity)?.setElectBenefitActive()
        } catch (e: Exception) {
        }
    }

    override fun smartCardProductEdit(selectedProduct: Product) {

        try {
            MySingleton.getInstance().ApplicationObj(this).headerIcon = R.drawable.train_ic
            MySingleton.getInstance().ApplicationObj(this).headerTitle =
                getString(R.string.TrainProducts)
            val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
            // orderType.getById and both !! checks run before the fragment is built; a null order
            // type id or product id ends the call inside the catch.
            val orderTypes = orderType.getById(selectedProduct.idOrderType!!)
            val cattegoriesObj: Product? = selectedProduct
            sharedViewModel.editProductDetails.value = cattegoriesObj
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,TransitSmartCardFargment(selectedProduct.idProduct!!, true,orderTypes), "eb")


        } catch (e: Exception) {

        }
    }

    /**
     * Has no try block, unlike the train callbacks, so a null idProduct throws out to whoever
     * invoked the callback.
     */
    override fun parkingdirectPayEdit(selectedProduct: Product) {

        MySingleton.getInstance().ApplicationObj(this).headerIcon =
            R.drawable.p_ic
        MySingleton.getInstance().ApplicationObj(this).headerTitle =
            "Direct Pay"
        val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // Set data in ViewModel
        val cattegoriesObj: Product? = selectedProduct
        sharedViewModel.editProductDetails.value = cattegoriesObj
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            DirectPayParkingProviderAffliated(
                selectedProduct.idProduct!!,
                true
            ), "eb"
        )
    }

    /**
     * Same flow as parkingdirectPayEdit, with the voucher header and ParkingVoucherFragment; there
     * is no try block here either.
     */
    override fun parkingVoucherEdit(selectedProduct: Product) {

        MySingleton.getInstance().ApplicationObj(this).headerTitle = "Parking Vouchers"
        MySingleton.getInstance().ApplicationObj(this).headerIcon =
            R.drawable.voucher_ic
        val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // Set data in ViewModel
        val cattegoriesObj: Product? = selectedProduct
        sharedViewModel.editProductDetails.value = cattegoriesObj
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            ParkingVoucherFragment(
                selectedProduct.idProduct!!,
                true
            ), "eb"
        )
    }

    /**
     * Same flow again, showing ParkingReimbursementFragment under the cash reimbursement header.
     */
    override fun parkingReimburesementEdit(selectedProduct: Product) {

        MySingleton.getInstance().ApplicationObj(this).headerTitle = "Cash Reimbursement"
        MySingleton.getInstance().ApplicationObj(this).headerIcon =
            R.drawable.usd_sign_ic
        val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // Set data in ViewModel
        val cattegoriesObj: Product? = selectedProduct
        sharedViewModel.editProductDetails.value = cattegoriesObj
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            ParkingReimbursementFragment(
                selectedProduct.idProduct!!,
                true
            ), "eb"
        )
    }

    /**
     * Opens ParkingWmataFragment with the train icon; a null idProduct is not caught here.
     */
    override fun parkingWmataEdit(selectedProduct: Product) {

        MySingleton.getInstance().ApplicationObj(this).headerTitle =
            "WMATA SmarTrip Card for Parking"
        MySingleton.getInstance().ApplicationObj(this).headerIcon =
            R.drawable.train_ic
        val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        val cattegoriesObj: Product? = selectedProduct
        sharedViewModel.editProductDetails.value = cattegoriesObj
        MySingleton.getInstance()
            .fragmentCall(fm, R.id.viewContainer, ParkingWmataFragment(selectedProduct.idProduct!!,true), "eb")
    }

    /**
     * Opens ParkingCalTrainFragment under the parking icon; the title differs from the fragment
     * name.
     */
    override fun parkingCalTrainEdit(selectedProduct: Product) {
        MySingleton.getInstance().ApplicationObj(this).headerTitle =
            "Getting your parking provider affiliated"
        MySingleton.getInstance().ApplicationObj(this).headerIcon =
            R.drawable.p_ic
        val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // Set data in ViewModel
        val cattegoriesObj: Product? = selectedProduct
        sharedViewModel.editProductDetails.value = cattegoriesObj
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer,
            ParkingCalTrainFragment(
                selectedProduct.idProduct!!,
                true
            ), "eb"
        )
    }

    // === Ventra Card ===
    override fun ventraProductEdit(selectedProduct: Product, isEdit: Boolean) {

    }
    /**
     * The product is stored in the SharedViewModel before the order type lookup, so it stays set
     * even if a null id later aborts the call.
     */
    override fun stationStationEdit(selectedProduct: Product) {
        try {
            MySingleton.getInstance().ApplicationObj(this).headerIcon =
                R.drawable.train_ic
            MySingleton.getInstance().ApplicationObj(this).headerTitle =
                getString(R.string.TrainProducts)
            val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
            val cattegoriesObj : Product? = selectedProduct
            sharedViewModel.editProductDetails.value = cattegoriesObj
            val orderTypes = orderType.getById(selectedProduct.idOrderType!!)
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                TransitStationToStationFragment(selectedProduct.idProduct!!!!, true,orderTypes), "eb"
            )
        } catch (e: Exception) {
        }
    }
    /**
     * Uses supportFragmentManager directly, which is the same object fm holds after onCreate.
     */
    override fun voucherProductEdit(selectedProduct: Product) {
        try
        {
            MySingleton.getInstance().ApplicationObj(this).headerIcon = R.drawable.train_ic
            MySingleton.getInstance().ApplicationObj(this).headerTitle =
                getString(R.string.TrainProducts)
            val sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
            val cattegoriesObj : Product?= selectedProduct
            sharedViewModel.editProductDetails.value = cattegoriesObj
            MySingleton.getInstance().fragmentCall(supportFragmentManager, R.id.viewContainer,ElectBenefitproductVoucherFragment(selectedProduct.idProduct!!, true), "eb")
        } catch (e: Exception) {
        }
    }

    // === cart item edit ===
    override fun editShoppingCart(idShoppingCart: Long, idCartProduct: Long) {

    }

    // === Vanpool Fragment Data ===
    override fun VanpoolProductEdit(selectedProduct: Product) {

    }

}
