/*
 * Shows the physical-pass ordering screen, with one list of parking products and one list of
 * transit categories, and routes a tapped item to its follow-up screen. onCreateView reads member
 * and company data from the app singleton and shows a loading dialog. It then starts loads for the
 * temp cart, shopping cart, parking products and transit categories, and observes the results to
 * filter them and bind the two RecyclerView adapters. The adapters report taps through the two
 * callback interfaces. A transit tap sets the header and opens the next fragment. A parking tap
 * first sends a product validation request whose response object gets this fragment and the item.
 * The isEmployerParkingDesable flag and the parkingData wrapper are the state shared between the
 * observers and the parking adapter.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirolio.R
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.EmployeParking
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingCalTrainFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingReimbursementFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.ParkingWmataFragment
import com.brirolio.adapters.ElectBenefitPhysicalPassParkingAdapter
import com.brirolio.adapters.ElectBenefitPhysicalPassTransAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitOrderPhysicalPassTicketFragmentBinding
import com.brirolio.enums.ParkingScreen
import com.brirolio.enums.TransportationType
import com.brirolio.interfaces.PhysicalPassCallBack
import com.brirolio.interfaces.PhysicalPassLsCallBack
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapperItem
import com.brirolio.repository.DashboardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

/**
 * Implements both pass callback interfaces so the parking and transit adapters can hand tapped
 * items, or a rebuilt parking list, back to this fragment, which owns navigation.
 */
class SelectABenefit_PhysicalPassTicketFragment : Fragment(), PhysicalPassCallBack,
    PhysicalPassLsCallBack {
    lateinit var binding: ElectBenefitOrderPhysicalPassTicketFragmentBinding
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Parent fragment manager, captured once in onCreateView and used for every fragmentCall
     * navigation below.
     */
    lateinit var fm: FragmentManager

    lateinit var headerwithicon: DashboardSubHeaderBinding

    /**
     * Both ids default to 0; idMember is later parsed with toInt() and throws if the stored member
     * id is null or not numeric.
     */
    var idCompany: Int? = 0
    var idMember: Int? = 0
    /**
     * Shown before any loading starts; the parking observer hides it on every emission, and the
     * transit observer hides it only for a non-empty list.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    var message: String = ""

    /**
     * One wrapper that is created on first use and then cleared and refilled in place, so an
     * adapter that already exists is only notified rather than rebuilt.
     */
    private var parkingData: ParkingWrapper? = null
    private var transData: PublicShareTransWrapper? = null

    private var _this: PhysicalPassLsCallBack? = null
    /**
     * Both zip codes are passed to getParkingData and stay empty unless the member details carry
     * non-blank values.
     */
    private lateinit var homeZipCode: String
    private lateinit var workZipCode: String
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Starts false and is set to true only when the shopping cart has items in the
     * tpaCompanyId-specific branch; nothing in this class sets it back, so it stays true for the
     * fragment's life once set.
     */
    var isEmployerParkingDesable = false

    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    lateinit var viewModel: ProfileViewModel

    private val TAG: String = "SelectABenefitFragment"

    /**
     * Gives the lateinit zip codes a value at construction so getParkingData never reads an
     * uninitialized lateinit property, which would throw.
     */
    init {
        homeZipCode = ""
        workZipCode = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.elect_benefit_order_physical_pass_ticket_fragment,
            container,
            false
        )
        val view: View = binding.root
        fm = parentFragmentManager

        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


        // Retrofit service built from the current access token; it backs DashboardRepository for
        // the shopping-cart load.
        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
        ).create(ApiService::class.java)
        val repository = DashboardRepository(apiService)
        // decodeToken returns a map of claims; the cast on the next line throws if member_id is
        // missing or is not a String.
        val token = MySingleton.getInstance()
            .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
        val memId = token["member_id"] as String
        // The factory injects the repository, the decoded member id and a constant 0 into
        // DashboardRemoteDataViewModel.
        viewModelFactory = DashboardRemoteDataViewModelFactory(repository, memId, 0)
        // Scoped to this fragment, so the shopping-cart LiveData lives and dies with it.
        mainViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(

                DashboardRemoteDataViewModel::class.java

            )

        _this = this
        // Drives the data-bound sub-header; the setters below set its title, icon and
        // back-with-text mode.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId
        // Back goes to SelectABenefitFragment under the tag "selectbenefit" instead of popping the
        // back stack.
        headerwithicon.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                SelectABenefitFragment(),
                "selectbenefit"
            )
        }
        // Initialize ViewModel for Parking and Transportation data
        val ebApiService = RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()
        ).create(
            ApiService::class.java
        )
        val ebRepository = ElectBenefitRepository(ebApiService)
        // Built directly rather than through ViewModelProvider, so each onCreateView gets a fresh
        // instance whose LiveData is not kept across recreation.
        ebViewModel = ElectBenefitViewModel(ebRepository)

        viewModel.setTextValue("Select a benefit")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.receiptlong)

        idCompany = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany
        // Unlike the shopping-cart call below, which falls back to 0 through toIntOrNull, this
        // parse throws on a null or non-numeric member id.
        idMember = MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()!!.toInt()

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Stays visible until the parking observer first emits, or until a non-empty transit list
        // arrives.
        customLoadingDialog.show()

        // Calculate Home zip code and Work Zip Code
        val zipcode = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        val memberDetailsModel = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
        val companyId = zipcode?.idCompany

        // Overwrites the empty default only when a non-blank value exists, so a blank zip never
        // replaces the empty string.
        if (memberDetailsModel != null && !memberDetailsModel.workZipcode.isNullOrBlank()) {
            this@SelectABenefit_PhysicalPassTicketFragment.workZipCode = memberDetailsModel.workZipcode ?: ""
        }
        if (memberDetailsModel != null && !memberDetailsModel.homeZipCode.isNullOrBlank()) {
            this@SelectABenefit_PhysicalPassTicketFragment.homeZipCode = memberDetailsModel.homeZipCode ?: ""
        }


        //Initialize the temptCart.
        ebViewModel.tempCartsList(
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()!!.toInt()
        )

        // Feeds mainViewModel.getShoppingCart, which the company-specific parking branch observes
        // to decide whether employer parking is disabled.
        mainViewModel.getShoppingCart(MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()?.toIntOrNull() ?: 0)


        // Load Data
        ebViewModel.getParkingData(
            companyId ?: 0,
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.tpaCode ?: "",
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId ?: "",
            this@SelectABenefit_PhysicalPassTicketFragment.homeZipCode,
            this@SelectABenefit_PhysicalPassTicketFragment.workZipCode,
            0.0,
            0.0,
            MySingleton.getInstance().ApplicationObj(requireActivity()).getMemberId()!!.toLong()
        )

        // Observe Parking Data
        ebViewModel.publicshareParkingData.observe(viewLifecycleOwner) { result ->
            customLoadingDialog.hide()
            if (result != null) {
                Log.d(TAG, "publicshareParkingData observed, size: ${result.size}")
                Log.d(TAG, "publicshareParkingData observed ${Gson().toJson(result)}")

               // Exact string match on the company's tpaCompanyId. In this branch only PCO items
               // are dropped up front, so EMPPRK items survive. The else branch drops both EMPPRK
               // and PCO.
               if (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId=="Google"){
                   // An empty or null cart waits on the temp cart to filter the list. A cart with
                   // items keeps employer parking but passes the disabled flag to the adapter.
                   mainViewModel.getShoppingCart.observe(viewLifecycleOwner) { shoppingCart ->
                       if (shoppingCart.isNullOrEmpty()) {
                           Log.d(TAG, "Shopping cart is empty, calling getTempCart()")
                           Log.d(TAG, "Shopping cart is empty, calling getTempCart() "+isEmployerParkingDesable)

                           ebViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCarts ->
                               Log.d(TAG, "tempCartsList observed, result: ${Gson().toJson(tempCarts)}")

                               // First pass keeps everything except PCO. For example, [EMPPRK
                               // "Employer Parking", PCO, "Vouchers"] becomes [Employer Parking,
                               // Vouchers].
                               val filteredParkingData = arrayListOf<ParkingWrapperItem>()
                               result.forEach {
                                   val notExclude = !(it.productTypeCode == "PCO")
                                   Log.d(TAG, "Filtering parkingItem: ${it.productTypeCode}, Excluded: ${!notExclude}")
                                   if (notExclude) filteredParkingData.add(it)
                               }
                               Log.d(TAG, "Filtered parking data count before temp cart filtering: ${filteredParkingData.size}")

                               // With an empty temp cart that list is kept as is. With items in
                               // the temp cart, anything whose productName is "Employer Parking"
                               // is also removed, leaving just [Vouchers] in the example.
                               val finalParkingList = if (tempCarts.isNullOrEmpty()) {
                                   Log.d(TAG, "Temp cart is empty, removing PCO products")
                                   filteredParkingData.filter { it.productTypeCode != "PCO" }
                               } else {
                                   Log.d(TAG, "Temp cart has data, removing 'Employer Parking' & PCO products")
                                   filteredParkingData.filter { it.productName != "Employer Parking" && it.productTypeCode != "PCO" }
                               }


                               Log.d(TAG, "Final filtered parking data count: ${finalParkingList.size}")

                               // Ensure parkingData is initialized
                               if (parkingData == null) parkingData = ParkingWrapper()
                               // Refills the shared wrapper in place so the adapter built from it
                               // and the later notify calls see the same object.
                               parkingData?.apply {
                                   clear()
                                   addAll(finalParkingList)
                               }
                               Log.d(TAG, "Updated parkingData: ${Gson().toJson(parkingData)}")

                               requireActivity().runOnUiThread {
                                   // The adapter is created only on the first emission; later
                                   // emissions push the current flag into it and call
                                   // notifyDataSetChanged.
                                   if (binding.parkingLs.adapter == null) {
                                       Log.d(TAG, "Adapter is NULL, setting new adapter "+isEmployerParkingDesable)
                                       binding.parkingLs.layoutManager =
                                           LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                                       binding.parkingLs.adapter = ElectBenefitPhysicalPassParkingAdapter(
                                           isEmployerParkingDesable,
                                           requireActivity(),
                                           parkingData!!,
                                           this@SelectABenefit_PhysicalPassTicketFragment
                                       )
                                   } else {
                                       Log.d(TAG, "Adapter EXISTS, notifying dataset changed")
                                       (binding.parkingLs.adapter as ElectBenefitPhysicalPassParkingAdapter).isEmployerParkingDesable = isEmployerParkingDesable
                                       binding.parkingLs.adapter?.notifyDataSetChanged()
                                   }
                               }
                           }
                       } else {
                           Log.d(TAG, "Shopping cart has data, removing 'PCO' products")
                           // Only PCO is removed here, so "Employer Parking" stays in the list.
                           // The flag set next is passed to the adapter with the value true.
                           val filteredParkingData = result.filter { it.productTypeCode != "PCO" }
                           Log.d(TAG, "Filtered shopping data count: ${filteredParkingData.size}")
                            isEmployerParkingDesable=true
                           // Ensure parkingData is initialized
                           if (parkingData == null) parkingData = ParkingWrapper()
                           parkingData?.apply {
                               clear()
                               addAll(filteredParkingData)
                           }

                           requireActivity().runOnUiThread {
                               // Same create-once or notify logic as the temp-cart path, using the
                               // flag that was just set.
                               if (binding.parkingLs.adapter == null) {
                                   Log.d(TAG, "Adapter is NULL, setting new adapter")
                                   binding.parkingLs.layoutManager =
                                       LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                                   binding.parkingLs.adapter = ElectBenefitPhysicalPassParkingAdapter(
                                       isEmployerParkingDesable,
                                       requireActivity(),
                                       parkingData!!,
                                       this@SelectABenefit_PhysicalPassTicketFragment
                                   )
                               } else {
                                   Log.d(TAG, "Adapter EXISTS, notifying dataset changed")
                                   (binding.parkingLs.adapter as ElectBenefitPhysicalPassParkingAdapter).isEmployerParkingDesable = isEmployerParkingDesable
                                   binding.parkingLs.adapter?.notifyDataSetChanged()
                               }
                           }
                       }
                   }


               }else{



                // Non-company branch: the parking list is rebuilt whenever the temp-cart LiveData
                // emits.
                ebViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCarts ->
                    Log.d(TAG, "tempCartsList observed, result: ${Gson().toJson(tempCarts)}")

                    val filteredParkingData = arrayListOf<ParkingWrapperItem>()
                    result.forEach {
                        // EMPPRK and PCO are both dropped. For example, [EMPPRK, PCO, "Direct
                        // Pay"] leaves [Direct Pay] before the temp-cart step.
                        val notExclude = !(it.productTypeCode == "EMPPRK" || it.productTypeCode == "PCO" )
                        Log.d(TAG, "Filtering parkingItem: ${it.productTypeCode}, Excluded: ${!notExclude}")
                        if (notExclude) filteredParkingData.add(it)
                    }
                    Log.d(TAG, "Filtered parking data count before temp cart filtering: ${filteredParkingData.size}")

                    // With items in the temp cart, products named "Employer Parking" are also
                    // removed; this catches such items whose type code is not EMPPRK.
                    val finalParkingList = if (tempCarts.isNullOrEmpty()) {
                        Log.d(TAG, "Temp cart is empty, removing PCO products")
                        filteredParkingData.filter { it.productTypeCode != "PCO" }
                    } else {
                        Log.d(TAG, "Temp cart has data, removing 'Employer Parking' & PCO products")
                        filteredParkingData.filter { it.productName != "Employer Parking" && it.productTypeCode != "PCO" }
                    }

                    Log.d(TAG, "Final filtered parking data count: ${finalParkingList.size}")

                    // Ensure parkingData is initialized
                    if (parkingData == null) parkingData = ParkingWrapper()
                    parkingData?.apply {
                        clear()
                        addAll(finalParkingList)
                    }

                    requireActivity().runOnUiThread {
                        // In this branch an existing adapter is only notified; its
                        // isEmployerParkingDesable value is not refreshed.
                        if (binding.parkingLs.adapter == null) {
                            Log.d(TAG, "Adapter is NULL, setting new adapter")
                            binding.parkingLs.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            binding.parkingLs.adapter = ElectBenefitPhysicalPassParkingAdapter(
                                isEmployerParkingDesable,
                                requireActivity(),
                                parkingData!!,
                                this@SelectABenefit_PhysicalPassTicketFragment
                            )
                        } else {
                            Log.d(TAG, "Adapter EXISTS, notifying dataset changed")
                            binding.parkingLs.adapter?.notifyDataSetChanged()
                        }
                    }
                }


               }

            } else {
                // On null the dialog is already hidden and the parking list is left as it was.
                Log.d(TAG, "publicshareParkingData is null")
            }
        }





        // Null company or member ids fall back to 0.
        ebViewModel.getTransData(companyId ?: 0, idMember ?: 0)
        // Observe Transportation Data
        ebViewModel.publicShareTransData.observe(viewLifecycleOwner) { result ->
            if (!result.isNullOrEmpty()) {
                 customLoadingDialog.hide()


              // Drop categories 6 and 3 and transportation type 21
              val filteredData=  result.filter {
                    it.idCategory != 6 && it.idCategory!=3&&it.idTransportationType!=21
                }

                // A new wrapper and a new adapter are created on every emission, unlike the
                // parking list, which reuses both.
                val transWrapper = PublicShareTransWrapper()
                transWrapper.addAll(filteredData)
                transData = transWrapper

                binding.transitLs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.transitLs.adapter = ElectBenefitPhysicalPassTransAdapter(
                    requireActivity(),
                    transData!!,
                    this@SelectABenefit_PhysicalPassTicketFragment
                )
            }
        }



        // Each footer link passes a key to the singleton: "termsOfUse", "pp" or "ca".
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return view
    }

    /**
     * Callback that replaces the parking adapter with one built on the given parking wrapper and
     * the current disabled flag.
     */
    override fun TransParkingData(
        trans: PublicShareTransWrapper,
        parking: ParkingWrapper
    ) {

        binding.parkingLs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.parkingLs.adapter = ElectBenefitPhysicalPassParkingAdapter(
            isEmployerParkingDesable,
            requireActivity(),
            parking,
            this
        )
    }

    /**
     * Transit tap handler. It sets the header title, for example "Bus" becomes "Bus Products",
     * picks an icon by exact match against the TransportationType values, then opens
     * SelectABenefitTBVFFragment. displayText must be non-null, because the !! on the check throws
     * otherwise.
     */
    override fun getTransData(data: PublicShareTransWrapperItem) {
        //Update Header
        MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle(data.displayText + " Products")
        if (data.displayText?.isNotEmpty()!!) {
            if (data.displayText?.isNotBlank()!!) {
                if (data.displayText.toString() == TransportationType.Train.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderIcon(R.drawable.train_ic)
                } else if (data.displayText.toString() == TransportationType.Bus.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.bus_ic)
                } else if (data.displayText.toString() == TransportationType.Vanpool.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderIcon(R.drawable.vanpool_ic)
                } else if (data.displayText.toString() == TransportationType.Ferry.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.ferry_ic)
                } else if (data.displayText.toString() == TransportationType.SharedRides.type) {
                    // Both ride types reuse the bus icon; text that matches no type leaves the
                    // previous header icon unchanged.
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.bus_ic)
                } else if (data.displayText.toString() == TransportationType.LyftRides.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.bus_ic)
                } else if (data.displayText.toString() == TransportationType.BikeMBB.type) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderIcon(R.drawable.biking_ic)
                }
            }
        }

        //Call Next Screen
        MySingleton.getInstance().fragmentCall(
            fm,
            R.id.viewContainer, SelectABenefitTBVFFragment(data.displayText.toString()),
            data.displayText.toString(),
        )
    }

    /**
     * A null idProduct throws inside the try and is caught, so the tap only prints a stack trace
     * and sends no request.
     */
    override fun getParkingData(data: ParkingWrapperItem) {
        try {
            this@SelectABenefit_PhysicalPassTicketFragment.validateProduct(data.idProduct!!, data)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading dialog and sends an asynchronous validation request for the member,
     * product and company, with missing ids sent as 0. The response is handled by the enqueued
     * callback object, which gets this fragment and the tapped item. If getApiService returns
     * null, nothing is sent and the dialog stays visible.
     */
    private fun validateProduct(idProduct: Int, data: ParkingWrapperItem) {
        customLoadingDialog.show()
        val apiService = MySingleton.getInstance()
            .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())

        if (apiService != null) {
            val call = apiService.validateProduct(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idMember ?: 0,
                idProduct,
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany ?: 0
            )
            call?.enqueue(
                SelectABenefitPhysicalPassTicketFragmentValidateProductOnResponseClosure1x1(
                    this@SelectABenefit_PhysicalPassTicketFragment,
                    data
                )
            )
        }
    }

    /**
     * Picks the parking follow-up screen by productName, with flag, type-code and route checks for
     * the later branches. Each match sets the header title and icon, then navigates with the
     * display text as tag, which becomes "null" if absent. An item that matches no branch does
     * nothing, and any exception, for example a null idProduct, is swallowed.
     */
    internal fun parkingNavigation(data: ParkingWrapperItem?) {
        try {
            if (data?.productName != null && data.productName == "Vouchers") {
                // Navigation happens only if the enum's productName equals the same literal. For
                // example, an item named "Vouchers" opens ParkingVoucherFragment only when
                // PARKING_VOUCHERS.productName is also "Vouchers".
                if (ParkingScreen.PARKING_VOUCHERS.productName == data.productName) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderTitle("Parking Vouchers")
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderIcon(R.drawable.voucher_ic)
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ParkingVoucherFragment(data.idProduct!!),
                        data.displayText.toString(),
                    )
                }
            } else if (data?.productName != null && data.productName == "Direct Pay") {
                if (ParkingScreen.DIRECT_PAY.productName == data.productName) {
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Direct Pay")
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.p_ic)
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        DirectPayFragment(data.idProduct!!),
                        data.displayText.toString(),
                    )
                }
            } else if (data?.productName != null && data.productName == "Reimburse Me") {
                if (ParkingScreen.REIMBURSEMENT_ELECTION.productName == data.productName) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderTitle("Cash Reimbursement")
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderIcon(R.drawable.usd_sign_ic)
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ParkingReimbursementFragment(data.idProduct!!),
                        data.displayText.toString(),
                    )
                }
            } else if (data?.productName != null && data.productName == "WMATA Parking" && data.isWMATA == true) {
                if (ParkingScreen.WMATA_PARKING.productName == data.productName) {
                    MySingleton.getInstance().ApplicationObj(requireActivity())
                        .setHeaderTitle("WMATA SmarTrip Card for Parking")
                    MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.p_ic)
                    MySingleton.getInstance().fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ParkingWmataFragment(data.idProduct!!),
                        data.displayText.toString(),
                    )
                }
            } else if (data?.productName != null && data.productName == "CalTrain Monthly Parking Permit" && data.isCaltrain == true) {
                MySingleton.getInstance().ApplicationObj(requireActivity())
                    .setHeaderTitle("Getting your parking provider affiliated")
                MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.p_ic)
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    ParkingCalTrainFragment(data.idProduct!!),
                    data.displayText.toString(),
                )
            } else if (data?.productTypeCode != null && data.productTypeCode == "EMPPRK" && data.route != null && data.route.toString().contains("parking-provider-autosearch".toRegex())) {
                MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderTitle("Employer Parking")
                MySingleton.getInstance().ApplicationObj(requireActivity()).setHeaderIcon(R.drawable.car_ic)
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    EmployeParking(data.idProduct!!),
                    data.displayText.toString(),
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
