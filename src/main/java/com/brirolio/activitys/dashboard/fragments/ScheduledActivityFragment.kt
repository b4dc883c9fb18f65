/*
 * Shows the details of one scheduled order, a shopping cart picked by position from the
 * application's cached cart list, and sends edits of its products to product-specific editing
 * screens. onCreateView builds the view models, reads the user's roles from the access token and
 * calls loadShoppingCart. That asks the dashboard view model for the cart's products; each result
 * fills the list through onOrderDetailSuccess and then loads the delivery address through
 * getAddress. onOrderDetailSuccess refreshes the member's cart list through
 * shoppingCartUpdateData, whose result replaces cartItem and drives bindOrderSummary for the cost
 * breakdown. The adapter calls back into the edit methods, which store the chosen product in the
 * activity-scoped SharedViewModel before replacing the container, and into deleteCartProduct,
 * which removes a product and then reloads or empties the screen.
 */
package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Common.BankStatement
import com.brirolio.activitys.NewEditProfile.ProfileDeliveryAddressFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitproductVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.MasterCardsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.NewVanpoolFragment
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
import com.brirolio.enums.ProductTypeAdminCode
import com.brirolio.enums.orderType
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.OrderViewDetailsModel
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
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
import com.brirolio.enums.PMIType

class ScheduledActivityFragment @JvmOverloads constructor(
    var index: Int = 0

) : Fragment(), DashboardScheduledActivityCallBack,
    ProductListCallBack {

    lateinit var adapterrecent: GenericAdapter<OrderViewDetailsModel>
    /**
     * Set from parentFragmentManager in onCreateView; every navigation from this screen passes it
     * to fragmentCall together with R.id.viewContainer.
     */
    lateinit var fm: FragmentManager
    /**
     * The host activity, cast in onAttach; onCreateView hides the header through it and each edit
     * method shows it again before opening an editor.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private var mainViewModelGETReq: DashboardRemoteDataViewModel? = null
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    lateinit var orderData: List<CartProduct>
    private var cardViewModel: CardsFragmentViewModel? = null
    /**
     * Filled from the token's role array in onCreateView. bindOrderSummary only checks for NYCRole
     * and StudentRole to choose labels and to skip the fee rows, so duplicate entries do not
     * change what is shown.
     */
    private val roles: MutableList<String> = mutableListOf<String>()
    /**
     * Shown at the start of view creation and of a delete; it is hidden by the address observer,
     * by onOrderDetailSuccess or by the delete callbacks.
     */
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Rebuilt directly, not through ViewModelProvider, every time getAddress runs.
     */
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var binding: OrderDetailActivityBinding
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    /**
     * Product count from the most recent order-detail result. deleteCartProduct reads it to choose
     * its path: with 3 products a successful delete reloads the list, while with 1 product it
     * switches to the empty layout without fetching again.
     */
    var productCount: Int = 0
    /**
     * Its repository uses a Retrofit instance created with the access token. It also carries the
     * member id, 0 and the cart id to the dashboard view model.
     */
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    /**
     * Starts as the cached cart at selectedCartPosition. shoppingCartUpdateData later replaces it
     * with the entry at the same position in the freshly fetched list, and bindOrderSummary reads
     * it.
     */
    lateinit var cartItem: ShoppingCartItem
    var selectedCartPosition = 0


    /**
     * Fragment-scoped; its only use here is to return to MainActivity when its finish event fires.
     */
    lateinit var viewModel: ClaimsViewModel
    lateinit var viewModelProfile: ProfileViewModel

    /**
     * The host must implement HeaderShowHideCallBack. Otherwise attaching throws, so later header
     * calls can rely on headerInterfaceRef being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    /**
     * Inflates the order-detail layout and wires the view models, click handlers and token roles
     * before starting the first load. Several steps depend on their order: selectedCartPosition
     * must be set before the cached cart is read, and cartItem must exist before the dashboard
     * factory, which needs its id, is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_detail_activity, container, false)
        val view = binding.root

        fm = parentFragmentManager

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Stays visible until a data callback hides it.
        customLoadingDialog.show()

        viewModel = ViewModelProvider(this).get(ClaimsViewModel::class.java)
        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile

        // Both finish observers use the fragment itself as their lifecycle owner, not
        // viewLifecycleOwner.
        viewModelProfile.finishActivityEvent.observe(
            this, Observer {
                MySingleton.getInstance().navigateTo(requireActivity(), MainActivity::class.java)
            }
        )
        // Hides the shared header and sets the title and image flag on the profile view model that
        // is bound to this layout.
        headerInterfaceRef.onHeaderHide()
        viewModelProfile.setTextValue("Order Details")
        viewModelProfile.setImageFlag(false)

        selectedCartPosition = index

        viewModel.finishActivityEvent.observe(
            this, Observer {
                MySingleton.getInstance().navigateTo(requireActivity(), MainActivity::class.java)
            }
        )

        // Reads the cart at the chosen position from the application's cached list.
        // shoppingCartUpdateData later overwrites this list with fresh data.
        cartItem =
            MySingleton.getInstance().ApplicationObj(requireActivity()).shoppingCartObject.get(
                selectedCartPosition
            )

        // Decodes the current access token so that its role claim can decide the summary labels.
        val decodedToken =
            MySingleton.getInstance().decodeToken(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )

        val roleArray = decodedToken.getJSONArray("role")

        if (roleArray != null) {
            // Copies each role string into roles, in token order.
            for (i in 0 until roleArray.length()) {
                val role = roleArray.getString(i)
                roles.add(role) // Add role to the list
            }
        }

        // let returns null when the cart has no id. The !! then throws, so view creation cannot
        // continue without a cart id.
        viewModelFactoryNoAuth = cartItem.idShoppingCart?.let {

            DashboardRemoteDataViewModelFactory(
                DashboardRepository(
                    RetrofitHelper.getInstance(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                    )
                        .create(ApiService::class.java)
                ), MySingleton.getInstance().ApplicationObj(requireActivity()).memberId, 0, it
            )

        }!!
        // Scoped to this fragment, so later lookups from this fragment with the same provider
        // return this same instance.
        mainViewModel =
            ViewModelProvider(this, viewModelFactoryNoAuth)[DashboardRemoteDataViewModel::class.java]


        cardViewModel = CardsFragmentViewModel(
            CardRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                )
                    .create(ApiService::class.java)
            )
        )


        binding.closebtn.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().navigateTo(requireActivity(), MainActivity::class.java)
        })


        // Only an explicit true setting shows the edit icon. False, or missing company settings,
        // hides it and shows the information layout instead.
        if(MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.pptIsAllowEditAddress==true){
            binding.editAddressImg.visibility=View.VISIBLE
        }else{
            binding.editAddressImg.visibility=View.GONE
            binding.informationLayoutForDeliveryAddress.visibility=View.VISIBLE
        }

        // Opens the delivery-address editor and passes it this screen's name and its cart index.
        binding.editAddressImg.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ProfileDeliveryAddressFragment(
                    "ScheduledActivityFragment", index
                ), "editorderP_Default"
            )

        })

        loadShoppingCart()

        return view
    }


    /**
     * Requests the order details only when the cart has an id, but always registers the observer.
     * Each non-null result fills the product list and then loads the address. A null result still
     * loads the address and hides the loader.
     */
    private fun loadShoppingCart() {
        try {
            cartItem.idShoppingCart?.let {

                customLoadingDialog.show()
                mainViewModel.fetchScheduledActivityData(it)

            }

            // This observer is owned by the fragment, so removeObservers(viewLifecycleOwner) in
            // deleteCartProduct does not detach it. It therefore also receives the data reloaded
            // after a delete.
            mainViewModel.scheduledActivityData.observe(
                this
            ) {
                if (it != null) {
                    onOrderDetailSuccess(it)
                    getAddress()

                } else {
                    getAddress()
                    customLoadingDialog.hide()
                }
            }


        } catch (e: Exception) {

        }

    }

    /**
     * Fetches the member's contact information and writes the delivery address into its text
     * field. It runs once for every order-detail emission, and each run builds a new view model
     * and adds a new observer.
     */
    private fun getAddress() {
        try {
            ebViewModel = ElectBenefitViewModel(
                ElectBenefitRepository(
                    RetrofitHelper.getInstance(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                    )
                        .create(ApiService::class.java)
                )
            )
            // Converts the member id to Int for this request, while the delete request converts it
            // to Long.
            ebViewModel.getcontactInfo(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
            )
            ebViewModel.contactInfoData.observe(
                this
            ) { cidc ->
                customLoadingDialog.hide()
                if (cidc != null) {
                    customLoadingDialog.hide()
                    val address = cidc.deliveryAddress
                    address?.let {
                        // Joins the address parts that are neither null nor empty. For example,
                        // address1 "12 Main St", address2 null, city "Springfield", state "" and
                        // zip "12345" give "12 Main St, Springfield, 12345". A part made only of
                        // spaces is kept.
                        val fullAddress = listOf(
                            address.address1,
                            address.address2,
                            address.city,
                            address.state,
                            address.zip
                        )
                            .filterNotNull() // Remove null values
                            .filter(CharSequence::isNotEmpty)      // Remove empty values
                            .joinToString(", ") // Join with ", "

                        binding.deliveryaddress.setText(fullAddress)
                    }
                }

            }

        } catch (e: Exception) {

        }
    }


    /**
     * Shows the products of one order-detail result, or the empty layout when it has no product
     * list. In both cases it then refreshes the cart list, which binds the order summary. Any
     * exception still hides the loader.
     */
    fun onOrderDetailSuccess(cartDetails: TempCartsWrapperItem) {
        try {

            if (cartDetails.products != null) {
                // Recorded for deleteCartProduct, which uses it to tell whether a delete removes
                // the last product.
                productCount = cartDetails.products!!.size

                binding.noProductLayout.visibility = View.GONE
                binding.orderdetailLs.visibility = View.VISIBLE
                binding.orderdetailLs.layoutManager = LinearLayoutManager(
                    requireActivity(), LinearLayoutManager.VERTICAL, false
                )

                // An adapter is built only when the cart has a benefitType. Otherwise the list
                // gets a null adapter and shows no rows.
                val adapter =
                    cartItem.benefitType?.let {
                        val list = cartDetails.products
                        // Stamps the result's cart id onto each product. A missing cart id makes
                        // the !! throw, and the catch then only hides the loader.
                        list.forEach { products ->
                            products.idShoppingCart = cartDetails.idShoppingCart!!
                        }
                        // This fragment is passed twice, once for each callback interface it
                        // implements. A missing suspension flag counts as not suspended.
                        ScheduledActivityViewDetailsAdapter(
                            requireActivity(),
                            cartDetails.products,
                            it,
                            this,
                            this,
                            MySingleton.getInstance().ApplicationObj(requireActivity())
                                .memberDetailObject?.isSuspended ?: false
                        )
                    }

                binding.orderdetailLs.adapter = adapter

                // Hidden first; checkPCCProduct shows it again only when a card-statement product
                // is found and its details load.
                binding.bankStatementLayout.visibility = View.GONE

                checkPCCProduct(cartDetails.products)

            } else {

                binding.noProductLayout.visibility = View.VISIBLE
                binding.orderdetailLs.visibility = View.GONE
                binding.bankStatementLayout.visibility = View.GONE
            }

            // Runs whether or not the result had products, so the summary is always refreshed from
            // the latest cart list.
            shoppingCartUpdateData(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
            )
            customLoadingDialog.hide()

        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }


    /**
     * Fills the cost breakdown from a cart, or hides the whole summary when the cart is null. The
     * pos argument is not read. Row labels depend on roles and on the company's PMI type, and the
     * fee rows are only touched when the user lacks NYCRole.
     */
    private fun bindOrderSummary(cartItem: ShoppingCartItem?, pos: Int) {
        try {
            if (cartItem != null) {
                binding.orderSummaryDataLayout.visibility = View.VISIBLE
                binding.productAmountText.text =
                    "Product Amount: " + MySingleton.getInstance().formatAsCurrency(
                        cartItem.totalProductTotal, "USD"
                    )


                // A null preTax hides its row. Otherwise NYCRole selects the commuter-account
                // label, and every other user gets the pre-tax cost label.
                if (cartItem.preTax != null) {
                    binding.preTaxCostText.visibility = View.VISIBLE
                    if (roles.contains("NYCRole")) {
                        binding.preTaxCostText.text =
                            "Pre-tax from Commuter Account: " + MySingleton.getInstance()
                                .formatAsCurrency(
                                    cartItem.preTax, "USD"
                                )
                    } else {
                        binding.preTaxCostText.text =
                            "Your Pre-Tax Cost: " + MySingleton.getInstance().formatAsCurrency(
                                cartItem.preTax, "USD"
                            )
                    }
                } else {
                    binding.preTaxCostText.visibility = View.GONE
                }

                if (cartItem.postTax != null) {
                    binding.postTaxCostText.visibility = View.VISIBLE
                    // Precedence is StudentRole, then NYCRole, then the company PMI type (ERP,
                    // then ECP, then a plain post-tax label). A user with both StudentRole and
                    // NYCRole therefore sees "Amount paid by student".
                    if (roles.contains("StudentRole")) {
                        binding.postTaxCostText.text =
                            "Amount paid by student: " + MySingleton.getInstance().formatAsCurrency(
                                cartItem.postTax, "USD"
                            )
                    } else {
                        if (roles.contains("NYCRole")) {
                            binding.postTaxCostText.text =
                                "Your Total Out of Pocket Cost: " + MySingleton.getInstance()
                                    .formatAsCurrency(
                                        cartItem.postTax, "USD"
                                    )
                        } else {

                            if (MySingleton.getInstance().ApplicationObj(requireActivity())
                                    .companySettingObject?.idCompanyPmi == PMIType.ERP.value
                            ) {
                                binding.postTaxCostText.visibility = View.VISIBLE
                                binding.postTaxCostText.text =
                                    "Your Total Out of Pocket Cost: " + MySingleton.getInstance()
                                        .formatAsCurrency(
                                            cartItem.postTax, "USD"
                                        )
                            } else if (MySingleton.getInstance().ApplicationObj(requireActivity())
                                    .companySettingObject?.idCompanyPmi == PMIType.ECP.value
                            ) {
                                binding.postTaxCostText.visibility = View.VISIBLE
                                binding.postTaxCostText.text =
                                    "Charged to Credit Card (Post-Tax): " + MySingleton.getInstance()
                                        .formatAsCurrency(
                                            cartItem.postTax, "USD"
                                        )
                            } else {
                                binding.postTaxCostText.visibility = View.VISIBLE
                                binding.postTaxCostText.text =
                                    "Post-tax: " + MySingleton.getInstance().formatAsCurrency(
                                        cartItem.postTax, "USD"
                                    )
                            }
                        }
                    }
                } else {
                    binding.postTaxCostText.visibility = View.GONE
                }

                // The visibility set here is replaced by the check on negative adjustments further
                // down.
                if (cartItem.totalAdjustment != 0.0) {
                    binding.totalAdjusmentText.visibility = View.VISIBLE
                    binding.totalAdjusmentText.text =
                        "Adjustments: " + MySingleton.getInstance().formatAsCurrency(
                            cartItem.totalAdjustment, "USD"
                        )
                } else {
                    binding.totalAdjusmentText.visibility = View.GONE

                }

                // Uses formatAmount, not formatAsCurrency as the other rows do.
                if (cartItem.totalSubsidies != 0.0) {
                    binding.employeerContributionText.visibility = View.VISIBLE
                    binding.employeerContributionText.text =
                        "Employer Subsidy Amount: " + MySingleton.getInstance()
                            .formatAmount(cartItem.totalSubsidies)
                } else {
                    binding.employeerContributionText.visibility = View.GONE
                }

                // For NYCRole users these four fee rows are left as they are; for others each row
                // appears only when its total is non-zero.
                if (!roles.contains("NYCRole")) {
                    if (cartItem.totalCompanyECPFee != 0.0) {
                        binding.totalCompanyECPFeeText.visibility = View.VISIBLE
                        binding.totalCompanyECPFeeText.text =
                            "Company ECP Fee: " + MySingleton.getInstance().formatAsCurrency(
                                cartItem.totalCompanyECPFee, "USD"
                            )
                    } else {
                        binding.totalCompanyECPFeeText.visibility = View.GONE
                    }

                    if (cartItem.totalProcessingFee != 0.0) {
                        binding.processingFeeText.visibility = View.VISIBLE
                        binding.processingFeeText.text =
                            "Processing Fee: " + MySingleton.getInstance().formatAsCurrency(
                                cartItem.totalProcessingFee, "USD"
                            )
                    } else {
                        binding.processingFeeText.visibility = View.GONE
                    }

                    if (cartItem.totalTransitServiceFee != 0.0) {
                        binding.totalTransitServiceFeeText.visibility = View.VISIBLE
                        binding.totalTransitServiceFeeText.text =
                            cartItem.transitServiceFeeDisplayName.toString() + ": " + MySingleton.getInstance()
                                .formatAsCurrency(cartItem.totalTransitServiceFee, "USD")
                    } else {
                        binding.totalTransitServiceFeeText.visibility = View.GONE
                    }

                    if (cartItem.totalParticipantServiceFee != 0.0) {
                        binding.totalParticipantServiceFeeText.visibility = View.VISIBLE
                        binding.totalParticipantServiceFeeText.text =
                            "Plan Service Fee: " + MySingleton.getInstance().formatAsCurrency(
                                cartItem.totalParticipantServiceFee, "USD"
                            )
                    } else {
                        binding.totalParticipantServiceFeeText.visibility = View.GONE
                    }
                }

                binding.orderTotalText.text =
                    "Order Total: " + MySingleton.getInstance().formatAsCurrency(
                        cartItem.totalEstimate, "USD"
                    )

                // Converts the company's last-chance-to-order date from yyyy-MM-dd to the MMMM dd,
                // yyyy pattern when a date is set.
                var date = MySingleton.getInstance().ApplicationObj(requireActivity())
                    .companySettingObject?.lastChanceToOrder?.let {
                        MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                            it, "yyyy-MM-dd", "MMMM dd, yyyy"
                        )
                    }

                binding.orderFinalizeText.text = "This order will be finalized on: " + date
                // Sets the final state of the adjustment row. A value of -5.0 shows it as "Total
                // Adjustment", while 5.0 or 0.0 hides it. A null adjustment makes the !! throw;
                // the catch absorbs it after the earlier rows are already bound.
                if (cartItem.totalAdjustment!! < 0) {
                    binding.totalAdjusmentText.text =
                        "Total Adjustment: " + MySingleton.getInstance().formatAsCurrency(
                            cartItem.totalAdjustment, "USD"
                        )
                    binding.totalAdjusmentText.visibility = View.VISIBLE

                } else {
                    binding.totalAdjusmentText.visibility = View.GONE
                }


            } else {
                binding.orderSummaryDataLayout.visibility = View.GONE
            }

        } catch (e: Exception) {

        }
    }


    override fun deleteProduct(idTempShoppingCart: Int, idProduct: Int, idProductType: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the card editor for a product. The product is put into the activity-scoped
     * SharedViewModel before navigating, so it stays in that view model after this fragment is
     * replaced. Any exception is caught, and then no navigation happens.
     */
    override fun editProduct(selectedProduct: Product) {
        try {

            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderIcon(R.drawable.train_ic)

            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderTitle(getString(R.string.TrainProducts))


            // ViewModelProvider(requireActivity()) returns the same SharedViewModel for every
            // fragment in this activity.
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
                selectedProduct
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                MasterCardsFragment(false, true), "MasterCardsFragment"
            )

        } catch (e: Exception) {

        }
    }

    /**
     * Opens the default product editor with the order type looked up from the product's
     * idOrderType. A null idOrderType throws inside the try, leaving the header shown but the
     * screen unchanged.
     */
    override fun defaultProductEditProduct(selectedProduct: Product) {
        try {

            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderIcon(R.drawable.train_ic)

            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderTitle(getString(R.string.TrainProducts))

            val viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            val idOrderType = selectedProduct.idOrderType!!
            val orderType1 = orderType.getById(idOrderType)

            viewModel.editProductDetails.value = selectedProduct
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                DefaultProductFragment(
                    false,
                    orderType1,
                    true
                ), "eb"
            )
        } catch (e: Exception) {

        }


    }

    override fun ventraProductEdit(selectedProduct: Product, isEdit: Boolean) {

    }

    /**
     * Opens the smart-card editor. Both idOrderType and idProduct must be non-null; otherwise the
     * !! throws and the catch skips navigation.
     */
    override fun smartCardProductEdit(selectedProduct: Product) {
        try {

            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderIcon(R.drawable.train_ic)

            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderTitle(getString(R.string.TrainProducts))

            val viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            val orderType = orderType.getById(
                selectedProduct.idOrderType!!
            )
            viewModel.editProductDetails.value = selectedProduct
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                TransitSmartCardFargment(
                    selectedProduct.idProduct!!.toInt(), false, orderType, true
                ), "eb"
            )
        } catch (e: Exception) {

        }
    }


    /**
     * This handler has no try block, so a null idProduct makes the !! throw out of the adapter
     * callback. The header title and icon are already changed by then.
     */
    override fun parkingdirectPayEdit(selectedProduct: Product) {

        headerInterfaceRef.onHeaderShow()

        MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.p_ic)

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Direct Pay")

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct

        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, DirectPayParkingProviderAffliated(
                selectedProduct.idProduct!!.toInt(), true
            ), "eb"
        )
    }


    /**
     * Same sequence as the other parking editors: show the header, set title and icon, store the
     * product, then replace the container. A null idProduct throws out of the callback.
     */
    override fun parkingVoucherEdit(selectedProduct: Product) {
        headerInterfaceRef.onHeaderShow()

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Parking Vouchers")

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.voucher_ic)

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct

        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, ParkingVoucherFragment(
                selectedProduct.idProduct!!.toInt(), false, true
            ), "eb"
        )
    }

    /**
     * Opens the cash-reimbursement editor for the product. It has no exception handling, so
     * idProduct must be non-null.
     */
    override fun parkingReimburesementEdit(selectedProduct: Product) {
        headerInterfaceRef.onHeaderShow()

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Cash Reimbursement")

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.usd_sign_ic)

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct

        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, ParkingReimbursementFragment(
                selectedProduct.idProduct!!.toInt(), false, true
            ), "eb"
        )

    }

    /**
     * Opens the WMATA parking editor. The stored product and the product id passed to the editor
     * both come from selectedProduct.
     */
    override fun parkingWmataEdit(selectedProduct: Product) {

        headerInterfaceRef.onHeaderShow()

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("WMATA SmarTrip Card for Parking")


        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.train_ic)

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct
        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, ParkingWmataFragment(
                selectedProduct.idProduct!!.toInt(), false, true
            ), "eb"
        )

    }

    /**
     * Opens the CalTrain parking editor with the header title and icon set for it. idProduct must
     * be non-null because there is no catch.
     */
    override fun parkingCalTrainEdit(selectedProduct: Product) {

        headerInterfaceRef.onHeaderShow()


        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Getting your parking provider affiliated")

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.p_ic)



        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct
        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, ParkingCalTrainFragment(
                selectedProduct.idProduct!!.toInt(), false, true
            ), "eb"
        )

    }

    /**
     * onHeaderShow runs outside the try, so the header appears even when a later step throws and
     * the catch skips navigation. An empty string is passed as the editor's third argument.
     */
    override fun voucherProductEdit(selectedProduct: Product) {

        headerInterfaceRef.onHeaderShow()
        try {
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderIcon(R.drawable.train_ic)

            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderTitle(getString(R.string.TrainProducts))

            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
                selectedProduct
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, ElectBenefitproductVoucherFragment(
                    selectedProduct.idProduct!!.toInt(), false, "", true
                ), "eb"
            )
        } catch (e: Exception) {

        }
    }

    /**
     * The product is stored before the order type is looked up, so a null idOrderType still leaves
     * it in SharedViewModel, although no navigation happens.
     */
    override fun stationStationEdit(selectedProduct: Product) {
        headerInterfaceRef.onHeaderShow()
        try {
            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderIcon(R.drawable.train_ic)

            MySingleton.getInstance().ApplicationObj(requireActivity())
                .setHeaderTitle(getString(R.string.TrainProducts))

            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
                selectedProduct
            val orderType = orderType.getById(selectedProduct.idOrderType!!)
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                TransitStationToStationFragment(
                    selectedProduct.idProduct!!.toInt(), false, orderType, true
                ), "eb"
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Unlike most editors, this one is added under its own tag, "NewVanpoolFragment", instead of
     * "eb". There is no try, so a null idOrderType or idProduct throws out of the callback.
     */
    override fun VanpoolProductEdit(selectedProduct: Product) {

        headerInterfaceRef.onHeaderShow()

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.train_ic)

        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle(getString(R.string.TrainProducts))

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).editProductDetails.value =
            selectedProduct

        val orderType = orderType.getById(selectedProduct.idOrderType!!)

        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer, NewVanpoolFragment(
                selectedProduct.idProduct!!.toInt(), false, orderType, true
            ), "NewVanpoolFragment"
        )
    }

    override fun selectedItemChange(poistion: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Sends a delete request for one product of this cart. On success it either reloads the order
     * details or, when the cart had at most one product, switches straight to the empty layout.
     * When the cart id or the API service is null, nothing is sent.
     */
    override fun deleteCartProduct(productId: Number) {
        try {

            customLoadingDialog.show()
            var deleteShoppingCartProductRequest = cartItem.idShoppingCart?.let {
                DeleteShoppingCartProductRequest(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toLong(),
                    it, productId
                )
            }
            var api = MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )
            // Both the request and the service must exist before the call is queued.
            if (deleteShoppingCartProductRequest != null && api != null) {
                api.deleteProductFromShoppingCart(
                    deleteShoppingCartProductRequest
                )?.enqueue(object : retrofit2.Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        customLoadingDialog.hide()
                        // An unsuccessful response only hides the loader and leaves the list as it
                        // was.
                        if (response.isSuccessful) {

                            // productCount comes from the last loaded result, so a value of 1
                            // means this delete emptied the cart.
                            if (productCount > 1) {

                                cartItem.idShoppingCart?.let {
                                    mainViewModel.fetchScheduledActivityData(it)
                                }
                                // Every new emission of the reloaded order details is passed to
                                // this callback object, which is built from this fragment.
                                val function =
                                    ScheduledActivityFragmentDeleteCartProductOnResponseClosure1x2(this@ScheduledActivityFragment)
                                // Removes only the observers tied to viewLifecycleOwner, so
                                // repeated deletes do not add more of them. The observer that
                                // loadShoppingCart registered with the fragment stays attached.
                                mainViewModel.scheduledActivityData.removeObservers(viewLifecycleOwner)
                                mainViewModel.scheduledActivityData.observe(
                                    viewLifecycleOwner
                                ) {
                                    function(it)
                                }
                            } else {
                                // Shows the empty state locally; no fetch is made for an emptied
                                // cart.
                                binding.noProductLayout.visibility = View.VISIBLE
                                binding.orderdetailLs.visibility = View.GONE
                                binding.orderSummaryDataLayout.visibility = View.GONE
                                binding.bankStatementLayout.visibility = View.GONE
                            }
                        }
                    }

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

    /**
     * Requests the member's cart list; i is the member id. Observers tied to viewLifecycleOwner
     * are removed before one new observer is added, so repeated calls keep a single observer from
     * this path. When the LiveData already holds a list, the new observer receives that list
     * first, once it is active.
     */
    private fun shoppingCartUpdateData(i: Int) {

        mainViewModel.getShoppingCart(i)

        mainViewModel.getShoppingCart.removeObservers(viewLifecycleOwner)
        mainViewModel.getShoppingCart.observe(viewLifecycleOwner, Observer {
            if (it != null) {


                // Takes the entry at the same position as before, stores the whole list back in
                // the application object for later screens, and binds the summary from the fresh
                // entry.
                cartItem = it.get(selectedCartPosition)
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .setShoppingCartObject(it)


                bindOrderSummary(cartItem, selectedCartPosition)

            }
        })
    }

    /**
     * Looks for the first product whose type is CCCPM. When that product has a positive id, it
     * fetches the product's simple info and embeds a BankStatement child fragment built from it.
     * When no such product exists, the visibility that the caller set is left unchanged.
     */
    private fun checkPCCProduct(lstProducts: List<Product>) {
        try {

            if (lstProducts.any { it.idProductType == ProductTypeAdminCode.CCCPM.value }) {
                binding.bankStatementLayout.visibility = View.GONE
                val pccProduct =
                    lstProducts.first { it.idProductType == ProductTypeAdminCode.CCCPM.value }

                if (pccProduct.idProduct != null && pccProduct.idProduct!! > 0) {
                    var api = MySingleton.getInstance().getApiService(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                    )
                    if (api != null) {
                        api.GetProductSimpleInfo(pccProduct.idProduct!!)
                            ?.enqueue(object : Callback<ParkingWrapperItem> {
                                override fun onResponse(
                                    call: Call<ParkingWrapperItem>,
                                    response: Response<ParkingWrapperItem>
                                ) {
                                    if (response.isSuccessful) {
                                        val item = response.body()
                                        binding.bankStatementLayout.visibility = View.VISIBLE
                                        // A missing statement or URL is passed to BankStatement as
                                        // an empty string.
                                        val  fragment = BankStatement(item?.statement ?: "",item?.cardHolderAggURL?.toString() ?: "")
                                        // commitAllowingStateLoss lets the transaction commit even
                                        // after the fragment state has been saved; in that case
                                        // the transaction can be lost when the state is restored.
                                        childFragmentManager.beginTransaction().replace(binding.bankStatementLayout.id,fragment).commitAllowingStateLoss()
                                    } else {
                                        binding.bankStatementLayout.visibility = View.GONE
                                    }
                                }

                                override fun onFailure(
                                    call: Call<ParkingWrapperItem>, t: Throwable
                                ) {
                                    binding.bankStatementLayout.visibility = View.GONE
                                }
                            })
                    }
                } else {
                    binding.bankStatementLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {



        }
    }

    override fun editShoppingCart(idShoppingCart: Long, idCartProduct: Long) {

    }

}
