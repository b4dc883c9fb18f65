/*
 * Builds the home dashboard and keeps each of its sections in step with several remote calls.
 * onCreateView shows a loading dialog and runs tokenDecoder, which creates the fragment-scoped
 * DashboardRemoteDataViewModel. It then registers LiveData observers on that model, on an
 * ElectBenefitViewModel and on a CardsFragmentViewModel, and each observer toggles one included
 * layout: upcoming reservation, parking waitlist, balances, subsidy, scheduled orders, recent
 * activity or claims. Member details lead to company settings, then to onCompanySettingSuccess and
 * the cards observer; an empty card list sets forCard to false so updateShoppingCartData starts
 * deciding the card prompts. Roles in the access token's "role" array and two tpaCompanyId values
 * with special rules decide which tabs and sections appear, with shared state held in fields, the
 * activity-scoped SharedViewModel and the application object from MySingleton.
 */
package com.brirolio.activitys.dashboard.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveHomeFragment
import com.brirolio.activitys.Arrive.ArriveUpcomingReservationFragment
import com.brirolio.activitys.NewEditProfile.ProfileAboutYouFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ViewParkingClaimTypeFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.activitys.claims_types.ViewBikingClaimFragment
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.activitys.elect_benefit.TermsAndServiceFirstTimeScreenFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitOrderHistoryDetailFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.RemoveFromWaitlistFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.PublicShareTrasFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitFragment
import com.brirolio.adapters.DashboardRecentActivityCardItemAdapter
import com.brirolio.adapters.DashboardRecentActivityClaimItemAdapter
import com.brirolio.adapters.DashboardRecentActivityDailyParkingItemAdapter
import com.brirolio.adapters.DashboardRecentActivityOrderItemAdapter
import com.brirolio.adapters.DashboardScheduledActivityImageAdapter
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.adapters.DashboardTopHorizontalItemAdapter
import com.brirolio.databinding.ArriveUpcomingReservaitonTileBinding
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.DashboardActivateMyCardBinding
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding
import com.brirolio.databinding.DashboardClaimsBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.DashboardGetParkingReservationBinding
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.databinding.DashboardReserveYourParkingBinding
import com.brirolio.databinding.DashboardScheduleActivityBinding
import com.brirolio.databinding.DashboardbottombarBinding
import com.brirolio.databinding.FragmentSuspendedUserErrorBinding
import com.brirolio.databinding.SubsidyBalanceBinding
import com.brirolio.databinding.YourSubsidyBinding
import com.brirolio.enums.DashboardTopTabNavaigation
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.interfaces.BottomNagBarCallback
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.DashboardHorizontalScrollItemsViewModel
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.cart.CartWrapper
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.RecentActivityClaim
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.repository.CardRepository
import com.brirolio.repository.DashboardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.ConnectivityReceiver
import com.brirolio.utils.Const
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import unnamed.CustomLoadingDialog
import com.brirolio.enums.ParkingTypeEnum

/**
 * The fragment implements every callback interface listed here. Adapters created in this class
 * receive this instance as their listener, and the fragment also calls its own handlers through
 * _this, responseHandler and progressHandler, which all refer to this same object.
 */
class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {
    private val TAG = "DashboardFragment"
    /**
     * Host activity, cast in onAttach; setHomeIcon is the only method called on it in this class.
     */
    private lateinit var claimClickListener: BottomNagBarCallback
    /**
     * Holds "card", "eb", "claim" or "dailyParking", set by the four onInit*View tab handlers.
     * btnViewAll routes on this value, and while it is still empty a View All tap does nothing.
     */
    private var selectedRecentActivityTab: String = ""
    //Tracker
    private var selectedShoppingcartIndex: Int = 0
    /**
     * Starts true and becomes false only when the cards observer in onCompanySettingSuccess
     * receives no cards. While it is true, updateShoppingCartData skips its card-prompt checks and
     * ignores a null or empty cart.
     */
    private var forCard: Boolean = true
    private lateinit var connectivityReceiver: ConnectivityReceiver
    /**
     * Created in tokenDecoder. Every later use (updateShoppingCartData, onMemberDetailSuccess,
     * onCompanySettingSuccess, the Orders and Claims tabs) depends on tokenDecoder having
     * completed first.
     */
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    /**
     * Assigned from ViewModelProvider for a card's recent activity. The provider keys instances by
     * class and this fragment already holds a DashboardRemoteDataViewModel, so this resolves to
     * the same object as mainViewModel.
     */
    private lateinit var mainViewModelGETReq: DashboardRemoteDataViewModel
    private lateinit var viewModel: DashboardViewModel
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    /**
     * Built directly rather than through ViewModelProvider, so each onCreateView makes a new
     * instance that only this fragment's field holds.
     */
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var cardViewModel: CardsFragmentViewModel
    /**
     * Activity-scoped. Bookings, carts, temp carts and company settings written to it are visible
     * to the activity's other fragments and outlive this fragment's view.
     */
    lateinit var sharedViewModel: SharedViewModel

    //main
    // View binding
    private lateinit var binding: DashboardFragmentBinding
    // Include bind
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var includeBinding_dashboard_Dash_Reserve: DashboardReserveYourParkingBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding
    private lateinit var includeBinding_dashboard_Active_My_Card: DashboardActivateMyCardBinding
    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding
    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    /**
     * Not part of this fragment's layout. It is taken from MainActivity in onCreateView only when
     * that is the host, and checkAccountSuspension reads it for suspended members.
     */
    lateinit var includeBinding_dashbaord_bottom: DashboardbottombarBinding
    private lateinit var includeBinding_dashbaord_subsidyBalance: SubsidyBalanceBinding
    private lateinit var includeBinding_dashbaord_Backtotop: BackToTopFooterBinding
    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private lateinit var includeBinding_dashbaord_upcomingReservation: ArriveUpcomingReservaitonTileBinding
    private lateinit var includeBinding_dashbaord_guaranteedride: DashboardGuaranteedRideHomeClaimBinding
    private lateinit var includeBinding_fragment_suspender_user: FragmentSuspendedUserErrorBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding
    private lateinit var includeBinding_parking_reservation: DashboardGetParkingReservationBinding

    // State
    private var isAccountSuspended: Boolean = false

    // Variables
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Set to this in onCreateView before tokenDecoder is called through it; calls made through it
     * reach this fragment's own overrides.
     */
    private lateinit var _this: ResponseHandlerCallBack
    /**
     * Both handlers are initialized with this when the fragment is constructed, so calls through
     * responseHandler or progressHandler also land in this fragment's overrides.
     */
    private val responseHandler: ResponseHandlerCallBack = this
    private val progressHandler: ResponseHandlerCallBack = this
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var dashboardImageAdapter: DashboardScheduledActivityImageAdapter
    /**
     * Items of the top horizontal menu. getDataTopTabs rebuilds it whenever member details,
     * company settings or cards arrive, and each rebuild installs a fresh adapter.
     */
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>
    /**
     * Stays null until the company settings observer in onMemberDetailSuccess fills it. Tests
     * written as companySettings?.x == value treat null as not matching, so code that runs earlier
     * falls into its default branch.
     */
    private var companySettings: CompanySettings? = null
    //fragment mananger
    private lateinit var fm: FragmentManager
    /**
     * Set only in onShoppingCartSuccess. selectedItemChange indexes into it, so that method must
     * not run before a non-empty cart has been shown.
     */
    private lateinit var shoppingCartData: ShoppingCart
    /**
     * The first card with status "Active", set in onCardSuccess. The five onInitBalance*View
     * handlers read it, and reading this lateinit field before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeCard: CardsModelItem
    /**
     * Ids of the cards whose status is "Active", with a null id mapped to 0. onInitCardView uses
     * the first entry as the card id.
     */
    private var idCard: List<Int>? = null
    /**
     * idOrderType of the first temp cart from loadTempShoppingCart, or 0 when there is none. The
     * temp-cart branch of updateShoppingCartData compares it with OrderTypeEnum.Employer_Parking.
     */
    private var idOrderType: Int = 0
    private var idCardNew: Int = 0

    /**
     * The host must implement BottomNagBarCallback. For any other host the cast fails and the
     * ClassCastException is rethrown with the context in its message, so the fragment cannot
     * attach there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            claimClickListener = context as BottomNagBarCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnClaimClickListener")
        }
    }

    /**
     * Order matters: the dialog and _this are set first, tokenDecoder creates mainViewModel,
     * observers are registered, and the include bindings are assigned only afterwards. LiveData
     * delivers to an observer only once viewLifecycleOwner is started, which happens after this
     * method returns, so observers registered above the binding assignments still find every
     * binding initialized.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dashboard_fragment,
            container,
            false
        )
        val view = binding.root
        // Must come before the tokenDecoder call below, which is made through _this.
        _this = this
        fm = parentFragmentManager

        connectivityReceiver = ConnectivityReceiver(this)

        // Shown before any request starts. Many observers call hide when their data arrives, so
        // the dialog disappears with the first response that reaches one of them.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        _this.onProgressBarVisible()


        // An exception from tokenDecoder is only printed and setup continues, so mainViewModel
        // stays unassigned for any later code that reads it.
        try {
            _this.tokenDecoder()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both activity calls run only when the host is MainActivity; the bottom-bar binding is
        // taken from it for checkAccountSuspension.
        if (activity is MainActivity) (activity as MainActivity).setHomeIcon()
        if (activity is MainActivity) includeBinding_dashbaord_bottom = (activity as MainActivity).includeBinding_dashbaord_bottom

        // The booking, company-settings and temp-cart observers in this class publish into this
        // model, and the activity's other fragments read the same data.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The service is obtained for the access token held in the application object when the
        // view is created, and every ebViewModel request in this method goes through it.
        val apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel =
            ElectBenefitViewModel(repository)

        // Roles come from the decoded token's "role" array. org.json's getJSONArray throws
        // JSONException when that key is missing or is not an array, and nothing here catches it.
        val accessToken = MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        val userData = MySingleton.getInstance().decodeToken(accessToken)
        val roles = userData.getJSONArray("role")

        // True when any role string equals "MobileParking" exactly; the upcoming-reservation tile
        // below is shown only with this role.
        val hasMobileParkingRole =
            (0 until roles.length()).any { roles.getString(it) == "MobileParking" }

        // memberId was stored by tokenDecoder; toInt() throws NumberFormatException when it is not
        // a plain integer.
        ebViewModel.getParkingBookingByMemberInfo(
            MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).memberId.toInt()
        )
        // Every emission hides the loading dialog. A null list hides the tile. Otherwise only
        // bookings with isUpcoming true and no cancelledAt are kept, and the one the comparator
        // ranks first is shown.
        ebViewModel.getParkingBookingByMemberInfoLiveData.observe(viewLifecycleOwner) { it ->
            customLoadingDialog.hide()
            if (it != null) {
                // Published before filtering and even when the member lacks the MobileParking
                // role, so the Daily Parking tab reads the full, unfiltered list from
                // sharedViewModel.
                sharedViewModel.setParkingBookingData(it)

                // Keeps only bookings whose isUpcoming is true (a null flag is dropped) and whose
                // cancelledAt is null.
                val completedBookingSummary = it.filter { item ->
                    item.isUpcoming == true && item.cancelledAt == null
                }

                // The comparator object decides which booking counts as next; only the first
                // element of this order is used.
                val sortedBookings =
                    completedBookingSummary.sortedWith(DashboardFragmentOnCreateViewInvokeInlinedSortedByClosure1x1())


                if (hasMobileParkingRole && sortedBookings.isNotEmpty()) {
                    includeBinding_dashbaord_upcomingReservation.upcomingReservation.visibility =
                        View.VISIBLE
                    val filterredValue = sortedBookings.first()
                    // A null or empty photo URL shows the bundled R.drawable.pp image instead of a
                    // Glide load.
                    val imageUrl: String = filterredValue.locationPhotoUrl ?: ""
                    if (imageUrl.isNotEmpty()) {
                        loadImage(imageUrl, includeBinding_dashbaord_upcomingReservation.splashimage)
                    } else {
                        includeBinding_dashbaord_upcomingReservation.splashimage.setImageResource(R.drawable.pp)
                    }


                    // A missing startTime, or one that fails to parse, leaves the description
                    // empty rather than showing raw text.
                    includeBinding_dashbaord_upcomingReservation.bookagainDesc.text =
                        filterredValue.startTime?.let { formatStartDateWithTime(it, requireContext()) } ?: ""
                    includeBinding_dashbaord_upcomingReservation.address.text =
                        filterredValue.locationName
                    includeBinding_dashbaord_upcomingReservation.addressCity.text =
                        filterredValue.locationAddress1

                    // The click handler captures this booking, so the pass opens the booking that
                    // was on screen when this list was delivered, not one from a later emission.
                    includeBinding_dashbaord_upcomingReservation.viewPassbtn.setOnClickListener {
                        val check = filterredValue.isUpcoming == true
                        val isCancelled = filterredValue.cancelledAt == null
                        if (check && isCancelled) {

                            // Navigation needs a non-null id; the !! throws otherwise. The third
                            // address line is built as "city, state postal": city "A", state "B"
                            // and postal code "C" give "A, B C", and all three null give ",  ". A
                            // null scan code becomes the text "null" through the string template.
                            MySingleton.getInstance().fragmentCall(
                                fm,
                                R.id.viewContainer,
                                ArriveUpcomingReservationFragment(
                                    filterredValue.locationPhotoUrl,
                                    filterredValue.isCancellable ?: false,
                                    filterredValue.id!!,
                                    filterredValue.locationName ?: "",
                                    filterredValue.locationAddress1 ?: "",
                                    "${filterredValue.bookingValidationScanCode}",
                                    (filterredValue.locationCity ?: "") + ", " + (filterredValue.locationState
                                        ?: "") + " " + (filterredValue.locationPostalCode
                                        ?: ""),
                                    filterredValue.startTime,
                                    filterredValue.endTime,
                                    filterredValue,
                                    filterredValue.licensePlateNumber,
                                    "DashboardFragment"
                                ),
                                "ArriveUpcomingReservationFragment"
                            )

                        }
                    }

                } else {
                    includeBinding_dashbaord_upcomingReservation.upcomingReservation.visibility =
                        View.GONE
                }
            } else {
                includeBinding_dashbaord_upcomingReservation.upcomingReservation.visibility =
                    View.GONE
            }
        }

        // Observe Parking Reservation Waitlist
        ebViewModel.getParkingReservationWaitListData(
            MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).memberId.toInt(),
            OrderTypeEnum.Employer_Parking.value,
        )

        // Observe result
        ebViewModel.getParkingReservationWaitListLiveData.observe(viewLifecycleOwner) {
            // A null list hides the waitlist card. An empty list leaves the card as it was and
            // does not hide the loading dialog. Only the first waitlist entry is shown.
            if (it != null) {
                if (it.isNotEmpty()) {
                    val parkingWaitList = it[0]
                    val parkingLotName = parkingWaitList.parkingLotName
                    val idCartProducts = parkingWaitList.idCartProducts
                    val idShoppingCart = parkingWaitList.idShoppingCart
                    includeBinding_parking_reservation.getMyParkingReservationLayout.visibility =
                        View.VISIBLE
                    includeBinding_parking_reservation.streetName.text =
                        "You\u2019re currently on the waitlist for the  " + parkingLotName + " parking lot."

                    // The three values are unwrapped with !! on tap, so an entry without a lot
                    // name, cart product id or cart id throws at that moment.
                    includeBinding_parking_reservation.removeFromWaitListButton.setOnClickListener {
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            RemoveFromWaitlistFragment(
                                parkingLotName!!,
                                idCartProducts!!,
                                idShoppingCart!!
                            ),
                            "RemoveFromWaitListFragment"
                        )
                    }
                }

            } else {
                customLoadingDialog.hide()
                includeBinding_parking_reservation.getMyParkingReservationLayout.visibility =
                    View.GONE
            }
        }

        // Scoped to this fragment and bound into the layout; data binding uses the fragment itself
        // as lifecycle owner.
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        includedBinding_dashboard_Balace = binding.dashBalanceLayout
        includeBinding_dashboard_Get_My_Card = binding.getMycard
        // Opens PublicShareTrasFragment and, when the host is MainActivity, also calls
        // setElectBenefitActive on it.
        includeBinding_dashboard_Get_My_Card.getMyCardButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, PublicShareTrasFragment(), "publicsharetra"
            )
            if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
        }
        includeBinding_fragment_suspender_user = binding.suspendedErrorMessage

        includeBinding_dashboard_Active_My_Card = binding.activateMycard
        // Delegates to MainActivity's cardButtonClick; when the host is another activity the tap
        // does nothing.
        includeBinding_dashboard_Active_My_Card.getMyActiveCardButton.setOnClickListener {
            if (activity is MainActivity) (activity as MainActivity).cardButtonClick()
        }
        includeBinding_dashboard_Active_My_Card = binding.activateMycard
        includedBinding_dashboard_recent = binding.dashRecentActivity
        includeBinding_dashbaord_Backtotop = binding.back2top
        includeBinding_dashbaord_yoursubsidy = binding.subsidy
        includeBinding_dashbaord_subsidyBalance = binding.subsidyBalance



        includeBinding_parking_reservation = binding.getParkingReservation

        includeBinding_dashbaord_upcomingReservation = binding.arriveUpcomingReservaitonTile
        includeBinding_dashbaord_guaranteedride = binding.guaranteedride
        includeBinding_dashbaord_schedule = binding.dashScheduleActivity
        includeBinding_dashbaordbenefitdeadline = binding.benefitelectiondeadline

        // Each balance tab click highlights its tab and shows that purse total from activeCard, so
        // these taps rely on onCardSuccess having set activeCard.
        includedBinding_dashboard_Balace.transitBalance.setOnClickListener {
            onInitBalanceTrasitView(includedBinding_dashboard_Balace)
        }

        includedBinding_dashboard_Balace.parkingBalance.setOnClickListener {
            onInitBalanceParkingView(includedBinding_dashboard_Balace)
        }
        includedBinding_dashboard_Balace.mbbBalance.setOnClickListener {
            onInitBalanceMBBView(includedBinding_dashboard_Balace)
        }
        includedBinding_dashboard_Balace.trBalance.setOnClickListener {
            onInitBalanceMealsView(includedBinding_dashboard_Balace)
        }
        includedBinding_dashboard_Balace.bikingBalance.setOnClickListener {
            onInitBalanceBikingView(includedBinding_dashboard_Balace)
        }

        // Each recent-activity tab records itself in selectedRecentActivityTab and loads its own
        // data into the shared recentactivityAllList, replacing whatever the previous tab showed.
        includedBinding_dashboard_recent.cardbtn.setOnClickListener {
            onInitCardView(includedBinding_dashboard_recent)
        }

        includedBinding_dashboard_recent.dailyParking.setOnClickListener {
            onInitDailyParkingView(includedBinding_dashboard_recent)
        }
        includedBinding_dashboard_recent.orderbtn.setOnClickListener {
            onInitOrdersView(includedBinding_dashboard_recent)

        }
        includedBinding_dashboard_recent.claimsbtn.setOnClickListener {
            onInitClaimsView(includedBinding_dashboard_recent)

        }

        includeBinding_dashboard_Dash_Reserve = binding.dashReserve
        includeBinding_dashboard_Dash_Reserve.reserveParking.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment"
            )
        }




        // Routes by the tab last selected: cards, elect-benefit orders, claims or daily parking.
        // The daily parking case uses the activity's supportFragmentManager rather than fm.
        includedBinding_dashboard_recent.btnViewAll.setOnClickListener {
            if (selectedRecentActivityTab.isNotBlank() && selectedRecentActivityTab == "card") {
                MySingleton.getInstance()
                    .fragmentCall(fm, R.id.viewContainer, CardsFragment(), "card")
                if (activity is MainActivity) (activity as MainActivity).cardButtonClick()
            } else if (selectedRecentActivityTab.isNotBlank() && selectedRecentActivityTab == "eb") {
                MySingleton.getInstance()
                    .fragmentCall(fm, R.id.viewContainer, ElectBenefitFragment(), "ElectBenefits")
                if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
            } else if (selectedRecentActivityTab.isNotBlank() && selectedRecentActivityTab == "claim") {
                MySingleton.getInstance()
                    .fragmentCall(fm, R.id.viewContainer, ClaimFragment(), "claim")
                if (activity is MainActivity) (activity as MainActivity).setClaimIcon()
            } else if (selectedRecentActivityTab.isNotBlank() && selectedRecentActivityTab =="dailyParking"){
                MySingleton.getInstance()
                    .fragmentCall(
                        requireActivity().supportFragmentManager,
                        R.id.viewContainer,
                        ArriveHomeFragment(),
                        "ArriveHomeFragment"
                    )
            }
        }

        // Scrolling back to the top is delegated to the ScrollViewTopScrollCallBack method, given
        // this screen's scroll view.
        includeBinding_dashbaord_Backtotop.backtopbtn.setOnClickListener {
            onBackToTopCallbackNestedScrollView(binding.scrollView)

        }

        includeBinding_dashbaordbenefitdeadline.btnOrderNow.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, SelectABenefitFragment(), "selectbenefit"
            )
            if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
        }

        // Reads selectedShoppingcartIndex at tap time, so the details screen opens on the cart
        // last chosen in the scheduled-activity list.
        includeBinding_dashbaord_schedule.txtViewOrderDetails.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                parentFragmentManager,
                R.id.viewContainer,
                ScheduledActivityFragment(selectedShoppingcartIndex),
                "electbenefits"
            )
        }

        binding.dashScheduleActivity.scheduleanapplay.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                parentFragmentManager,
                R.id.viewContainer,
                SelectABenefitFragment(),
                "SelectABenefitFragment"
            )
            if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
        }

        // On a new fragment instance companySettings is still null here, so both tests fail: null
        // == "AMZN" is false, and null == true is false in the second test. The button is then
        // hidden. It can be shown here only when the view is rebuilt on an instance that already
        // holds settings, and onAdjustmentBalance may later make it visible with its own listener.
        if (companySettings?.tpaCompanyId == "AMZN") {
            includeBinding_dashbaord_guaranteedride.fileclaimbtn.visibility = View.VISIBLE
            includeBinding_dashbaord_guaranteedride.fileclaimbtn.setOnClickListener {
                MySingleton.getInstance()
                    .fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ClaimListFragment("DashboardFragment"),
                        "ClaimSubmitFragment"
                    )

            }

        } else if (companySettings?.tpaCompanyId != "AMZN" && companySettings?.prkcrIsAllow == true) {
            includeBinding_dashbaord_guaranteedride.fileclaimbtn.visibility = View.VISIBLE
            includeBinding_dashbaord_guaranteedride.fileclaimbtn.setOnClickListener {
                MySingleton.getInstance()
                    .fragmentCall(
                        fm,
                        R.id.viewContainer,
                        ClaimListFragment("DashboardFragment"),
                        "ClaimSubmitFragment"
                    )
            }
        } else {
            includeBinding_dashbaord_guaranteedride.fileclaimbtn.visibility = View.GONE
        }

        // Tells the host to mark the home item as current.
        claimClickListener?.setHomeIcon()
        // Starts the temp-cart request. Its result feeds sharedViewModel.tempCartsList, which the
        // empty-cart branch of updateShoppingCartData observes.
        loadTempShoppingCart()

        // The three footer links pass "termsOfUse", "pp" and "ca" as keys to the same MySingleton
        // helper.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(
                    requireActivity(),
                    "termsOfUse"
                )
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(
                    requireActivity(),
                    "pp"
                )
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(
                    requireActivity(),
                    "ca"
                )
        }

        // Fires for each settings value that onMemberDetailSuccess stores. Because LiveData
        // replays its latest value to a new observer, it also fires at once when the
        // activity-scoped model already holds settings from an earlier visit.
        sharedViewModel.companySettingsData.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                val prkcrIsAllow = value.prkcrIsAllow
                val isTRNpccAllow = value.isTRNpccAllow
                val isPrkpccAllow = value.isPrkpccAllow

                // Handle Parking and TP Tabs Visibility
                handleTabVisibility(isTRNpccAllow, isPrkpccAllow, prkcrIsAllow)

                // Runs after the tab visibility and widths are set, so the first tab is opened
                // among the tabs just arranged.
                checkInitialLoad(isTRNpccAllow, isPrkpccAllow, prkcrIsAllow)

            }
        }

        //Subsidy
        ebViewModel.getArriveSubsidyData(
            MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).memberId.toInt()
        )
        // A null value hides the subsidy balance card. A value above 0.00 shows it formatted as
        // USD and hides the no-data text, while zero or a negative value hides the card.
        ebViewModel.getArriveSubsidyDataLiveDataData.observe(viewLifecycleOwner) {
            if (it != null) {
                customLoadingDialog.hide()
                val formattedExpense =
                    MySingleton.getInstance().formatAsCurrency(it, "USD")
                if (it > 0.00) {
                    includeBinding_dashbaord_subsidyBalance.subsidyCard.visibility = View.VISIBLE
                    binding.subsidyBalance.subsidyData.text = formattedExpense
                    binding.subsidyBalance.noSubsidyData.visibility = View.GONE


                } else {
                    includeBinding_dashbaord_subsidyBalance.subsidyCard.visibility = View.GONE

                }
            } else {
                customLoadingDialog.hide()
                includeBinding_dashbaord_subsidyBalance.subsidyCard.visibility = View.GONE
            }
        }
        // onResume calls this as well, so a freshly created view checks the app version twice.
        checkForAppUpdate()
        return view
    }

    /**
     * Glide is bound to the activity, so the load follows the activity's lifecycle rather than
     * this fragment's.
     */
    private fun loadImage(url: String, imageView: ImageView ) {
        Glide.with(requireActivity()).load(url).into(imageView)
    }


    /**
     * Parses a local timestamp in the default locale and time zone, then formats abbreviated
     * month, day and time according to the device clock setting. A time of 14:30:00 ends in "at
     * 14:30" on a 24-hour clock and in "at 2:30 PM" otherwise.
     */
    fun formatStartDateWithTime(startTime: String, context: Context): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("MMM d 'at' HH:mm", Locale.getDefault()) // 24-hour format
        } else {
            SimpleDateFormat("MMM d 'at' h:mm a", Locale.getDefault()) // 12-hour format
        }

        // DateFormat.parse reads from the start of the string and ignores trailing text, so
        // fractional seconds or an offset after the seconds are dropped. Text that does not match
        // the pattern, or a null parse result, yields "".
        return try {
            val date = inputFormat.parse(startTime)
            outputFormat.format(date ?: return "")
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Decides which recent-activity tabs are visible and how wide they are. Daily Parking follows
     * the MobileParking role, and Claims follows any of four claim roles. Card and Orders follow
     * the member's trnIsAllow and prkIsAllow flags under the tenant id tested below, and are
     * always shown for other tenants.
     */
    private fun handleTabVisibility(isTRNpccAllow: Boolean?,
                                    isPrkpccAllow: Boolean?,
                                    prkcrIsAllow: Boolean?) {
        // Get the user's roles from the token
        val applicationObject = MySingleton.getInstance().ApplicationObj(requireActivity())
        val accessToken = applicationObject.accessToken
        val payloadJsonObject = MySingleton.getInstance().decodeToken(accessToken)
        // getJSONArray throws JSONException when the token has no "role" array; the settings
        // observer that calls this method does not catch it.
        val roleArray = payloadJsonObject.getJSONArray("role")


        val hasPrivilegeMobileParking = (0 until roleArray.length()).any { i ->
            roleArray.getString(i) == "MobileParking"
        }

        val hasPrivilegeCRParking = (0 until roleArray.length()).any { i ->
            roleArray.getString(i) == "CRRole"
        }

        if (hasPrivilegeMobileParking) {
              includedBinding_dashboard_recent.dailyParking.visibility=View.VISIBLE
        } else {
            includedBinding_dashboard_recent.dailyParking.visibility=View.GONE
        }

        // Under this tenant id the member flags decide, and a missing member detail object counts
        // as allowed because both default to true. Only when both flags are false and the member
        // holds CRRole are the Card and Orders tabs hidden, together with the card, deadline and
        // schedule sections. When both flags are false without CRRole, nothing here changes.
        if (companySettings?.tpaCompanyId == "AMZN") {
            val amazonTRNIsAllow: Boolean =
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity())
                    .memberDetailObject?.trnIsAllow ?: true
            val isPrkIsAllow: Boolean =
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity())
                    .memberDetailObject?.prkIsAllow ?: true

            if (amazonTRNIsAllow || isPrkIsAllow) {
                includedBinding_dashboard_recent.orderbtn.visibility = View.VISIBLE
                includedBinding_dashboard_recent.cardbtn.visibility = View.VISIBLE
            } else {
                if (hasPrivilegeCRParking) {
                    includedBinding_dashboard_recent.orderbtn.visibility = View.GONE
                    includedBinding_dashboard_recent.cardbtn.visibility = View.GONE
                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility=View.GONE
                    includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility=View.GONE
                    includeBinding_dashbaordbenefitdeadline.benefitDeadlineLayout.visibility=View.GONE
                    includeBinding_dashbaord_schedule.scheduleActivityLayout.visibility=View.GONE
                }
            }
        } else {
            includedBinding_dashboard_recent.orderbtn.visibility = View.VISIBLE
            includedBinding_dashboard_recent.cardbtn.visibility = View.VISIBLE
        }

        // Check if any role is one of the claim roles
        val hasCommonRole = (0 until roleArray.length()).any { i ->
            val role = roleArray.getString(i)

            // Matching is an exact string comparison against the four claim roles; one match is
            // enough to show the Claims tab.
            role in setOf(
                "ParkingCRRole",
                "BikeCRRole",
                "GRHRole",
                "CRRole",
            )
        }

        // Show or hide the claims tab based on the result
        if (hasCommonRole) {
            includedBinding_dashboard_recent.claimsbtn.visibility=View.VISIBLE
        } else {
            includedBinding_dashboard_recent.claimsbtn.visibility=View.GONE

            if (includedBinding_dashboard_recent.claimsbtn.isGone){

                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.5f
                )

                includedBinding_dashboard_recent.orderbtn.layoutParams=layoutParams
                includedBinding_dashboard_recent.cardbtn.layoutParams=layoutParams
            }

        }

        // With Card and Claims both hidden, Orders alone gets a weight of 3.
        if (includedBinding_dashboard_recent.cardbtn.visibility==View.GONE){
            if (includedBinding_dashboard_recent.claimsbtn.visibility==View.GONE){
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    3f
                )
                includedBinding_dashboard_recent.orderbtn.layoutParams=layoutParams
            }

        }


        // Collects the visible tabs in display order: Daily Parking, Card, Orders, Claims. The
        // weights below are applied to exactly these tabs.
        val buttonArray = mutableListOf<View>()

        if (includedBinding_dashboard_recent.dailyParking.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.dailyParking)
        }


        if (includedBinding_dashboard_recent.cardbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.cardbtn)
        }

        if (includedBinding_dashboard_recent.orderbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.orderbtn)
        }

        if (includedBinding_dashboard_recent.claimsbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.claimsbtn)
        }



        // The shared weight replaces any weight set above for the visible tabs. Four visible tabs
        // get 1 each, three get about 1.33, two get 2 and one gets 4. Hidden tabs keep whatever
        // params they were given, but as GONE views they take no space.
        val weight = if (buttonArray.isEmpty()) {
            1f
        } else {
            4f / buttonArray.size // Spread a total weight of 4 across the visible buttons
        }

        for (button in buttonArray) {
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                weight
            )
            button.layoutParams = layoutParams
        }
    }

        /**
         * Reads the installed versionName and passes it to updateApp. Any failure, including a
         * missing package entry, is printed and ignored.
         */
        private fun checkForAppUpdate() {
            try {
                val context: Context = requireContext()
                val currentVersion = getAppVersion(context)
                updateApp(currentVersion)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @Throws(PackageManager.NameNotFoundException::class)
        private fun getAppVersion(context: Context): String {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        }
        /**
         * The dialog cannot be closed with Back or an outside tap. "Update Now" first tries the
         * Play Store app through the market scheme and falls back to the store's web page when no
         * activity handles that intent; pressing the button also closes the dialog. Internal
         * visibility lets other classes in the module call it.
         */
        internal fun showForceUpdateDialog() {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Update Required")
            builder.setMessage("A new version of the app is available. Please update to continue.")
            builder.setCancelable(false)
            builder.setPositiveButton("Update Now") { _, _ ->
                val appPackageName = context?.packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            builder.show()
        }
        /**
         * The request is asynchronous: enqueue returns at once. Whatever is done with the response
         * happens in the callback object, which receives latestVersion (starting as ""),
         * currentVersion and this fragment. When getApiService returns null, the safe calls skip
         * the request without any log.
         */
        private fun updateApp(currentVersion: String) {
            val latestVersion = AtomicReference<String?>("")
            try {
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    ?.getAppVersion()?.enqueue(DashboardFragmentUpdateAppClosure(latestVersion, currentVersion, this))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Chooses which recent-activity tab opens first. It collects the tabs the member may see,
         * then picks the earliest in the fixed priority Cards, Daily Parking, Orders, Claims, so
         * the order of insertion does not matter. Roles MobileParking and CRRole under an ordinary
         * tenant give [Daily Parking, Claims, Cards, Orders], and Cards opens. Under the tenant
         * tested below, with both member flags false and MobileParking, Daily Parking opens. When
         * nothing qualifies, no tab opens and selectedRecentActivityTab stays empty.
         */
        private fun checkInitialLoad(isTRNpccAllow: Boolean?, isPrkpccAllow: Boolean?, prkcrIsAllow: Boolean?) {
            val jsonResponse = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).accessToken).getJSONArray("role")

            // Define a list of roles for "Daily Parking" card.
            val dailyParkingRoles = listOf("MobileParking")

            // Define a list of CR-related roles.
            val crRoles = listOf("CRRole")

            // Check if the user has a role in "dailyParkingRoles".
            var containsDailyParkingRole = false
            for (i in 0 until jsonResponse.length()) {
                if (dailyParkingRoles.contains(jsonResponse.getString(i))) {
                    containsDailyParkingRole = true
                    break
                }
            }

            // Check if the user has a role in "crRoles".
            var containsCRRole = false
            for (i in 0 until jsonResponse.length()) {
                if (crRoles.contains(jsonResponse.getString(i))) {
                    containsCRRole = true
                    break
                }
            }

            // Define the order of cards.
            val cardOrder = listOf("Cards", "Daily Parking", "Orders", "Claims")

            // Filter and reorder cards based on roles.
            val reorderedCards = ArrayList<String>()

            if (containsDailyParkingRole) {
                reorderedCards.add("Daily Parking")
            }

            val roleSet = setOf("ParkingCRRole", "BikeCRRole", "GRHRole", "CRRole")

            var containsrole = false
            for (i in 0 until jsonResponse.length()) {
                if (roleSet.contains(jsonResponse.getString(i))) {
                    containsrole = true
                    break
                }
            }
            if (containsrole) {
                reorderedCards.add("Claims")
            }

            // A missing member detail object counts as allowed here, as it does in
            // handleTabVisibility.
            if (companySettings?.tpaCompanyId == "AMZN") {
                val trnIsAllow = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.trnIsAllow ?: true
                val prkIsAllow = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.prkIsAllow ?: true
                if (trnIsAllow || prkIsAllow) {
                    reorderedCards.add("Cards")
                    reorderedCards.add("Orders")
                }
            } else {
                reorderedCards.add("Cards")
                reorderedCards.add("Orders")
            }
            // Find the first match in the order.
            val firstMatch = cardOrder.firstOrNull { it in reorderedCards }

            // Show the first available card.
            if (firstMatch != null) {
                when (firstMatch) {
                    "Cards" -> onInitCardView(includedBinding_dashboard_recent)
                    "Daily Parking" -> onInitDailyParkingView(includedBinding_dashboard_recent)
                    "Orders" -> onInitOrdersView(includedBinding_dashboard_recent)
                    "Claims" -> onInitClaimsView(includedBinding_dashboard_recent)
                }
            }

        }
        /**
         * Highlights the transit tab and shows trnPreTax plus trnPostTax, each null counted as 0,
         * so 40.0 and null show the currency form of 40.0.
         */
        override fun onInitBalanceTrasitView(view: DashboardBalanceBinding) {
            view.transitBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.trnPreTax ?: 0.0) + (activeCard.purseBalance?.trnPostTax ?: 0.0)
                    , "USD")
            )
        }

        /**
         * The sum starts from prkPreTax. When prkPreTax is null the whole value is null and that
         * null goes to formatAsCurrency. A null prkPostTax counts as 0, so 25.0 and null give
         * 25.0.
         */
        override fun onInitBalanceParkingView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    activeCard.purseBalance?.prkPreTax?.plus((activeCard.purseBalance?.prkPostTax ?: 0.0)), "USD")
            )
        }

        /**
         * Same pattern for the meals tab, adding fbn and fbp with null counted as 0.
         */
        override fun onInitBalanceMealsView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.fbn ?: 0.0) + (activeCard.purseBalance?.fbp ?: 0.0)
                    , "USD")
            )
        }

        /**
         * MBB tab: adds mbe and mbs, with null counted as 0.
         */
        override fun onInitBalanceMBBView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.mbe ?: 0.0) + (activeCard.purseBalance?.mbs ?: 0.0)
                    , "USD")
            )
        }

        /**
         * Biking tab: adds bke and bks, with null counted as 0.
         */
        override fun onInitBalanceBikingView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.bke ?: 0.0) + (activeCard.purseBalance?.bks ?: 0.0)
                    , "USD")
            )
        }

    /**
     * The four claim-type handlers differ only in which of grh, park, cash and bike gets the
     * selected background. The other three are reset to unselected, so exactly one looks active.
     */
    override fun onInitGRHView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_selected_radius)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitParkView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_selected_radius)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitCashView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_selected_radius)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitBikeView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_selected_radius)
    }

    /**
     * Dismisses the shared loading dialog, whereas most data paths only call hide on it.
     */
    override fun onProgressBarDismiss() {
        customLoadingDialog.dismiss()
    }

    /**
     * Stores the token's "member_id" claim in the application object, builds mainViewModel through
     * DashboardRemoteDataViewModelFactory with that id, observes member details, and starts the
     * cart and adjustment requests. The "as String" casts throw ClassCastException when the claim
     * is not a JSON string, and JSONObject.get throws JSONException when it is absent;
     * onCreateView catches either.
     */
    @Throws(JSONException::class)
    override fun tokenDecoder() {
        // Store the member id taken from the access token
        MySingleton.getInstance()
            .ApplicationObj(requireActivity()).memberId =
            MySingleton.getInstance()
                .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .get("member_id") as String

        //Get Member_id By JWT_Token
        val member_id = MySingleton.getInstance()
            .decodeToken(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).get("member_id") as String

        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val mainRepository =
            DashboardRepository(
                apiService
            )

        val memberId: String =
            MySingleton.getInstance().decodeToken(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).get("member_id") as String

        viewModelFactory =
            DashboardRemoteDataViewModelFactory(
                mainRepository,
                memberId
            )
        // ViewModelProvider keeps one instance per class for this fragment. When the view is
        // rebuilt it returns the existing model, and the member id given to the factory the first
        // time stays in effect.
        mainViewModel = ViewModelProvider(this, viewModelFactory)[DashboardRemoteDataViewModel::class.java]

        // Uses mainViewModel, so it must stay after the assignment above.
        updateShoppingCartData()


        // A null value rebuilds the top menu from the current companySettings, usually still null
        // at this point, and reports failure. A non-null value rebuilds the menu without settings
        // and then passes the details on; onMemberDetailSuccess can replace this menu once company
        // settings arrive.
        mainViewModel.memberContent.observe(viewLifecycleOwner) {

            try {
                if (it == null) {

                    dataTopTabs = getDataTopTabs(companySettings, null)

                    binding.dashboardItsmList.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter =
                        DashboardTopHorizontalItemAdapter(
                            requireContext(),
                            dataTopTabs,
                            this@DashboardFragment
                        )

                    if (binding.dashboardItsmList.adapter != null) {
                        binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                    }
                    responseHandler.onMemberDetailFailed("Data not found!")

                } else {
                    dataTopTabs = getDataTopTabs(null, null)

                    binding.dashboardItsmList.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter =
                        DashboardTopHorizontalItemAdapter(
                            requireContext(),
                            dataTopTabs,
                            this@DashboardFragment
                        )

                    if (binding.dashboardItsmList.adapter != null) {
                        binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                    }


                    // Order matters: onMemberDetailSuccess stores the details and requests
                    // settings, then the suspension banner is updated, then firstTimeLogin may
                    // navigate away to the profile or terms screen.
                    responseHandler.onMemberDetailSuccess(it)
                    checkAccountSuspension(it)
                    firstTimeLogin(it)
                }

                val companyName = it?.companyName
            } catch (e: java.lang.Exception) {
                // Any exception in this observer hides and dismisses the dialog and goes to
                // onAppCrash, whose body here is empty, so only the printed trace remains.
                customLoadingDialog.hide()
                responseHandler.onProgressBarDismiss()
                responseHandler.onAppCrash(e.toString())

                e.printStackTrace()
            }
        }

        val apiServiceCard = RetrofitHelper.getInstance(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val cardRepository =
            CardRepository(
                apiServiceCard
            )
        // Built directly, like ebViewModel. A non-null adjustment result leads to
        // onAdjustmentBalance and the claims section.
        cardViewModel =
            CardsFragmentViewModel(cardRepository)
        try {
            Log.d(TAG,"Calling adjustment method with idmember: $member_id")
            // member_id.toInt() throws NumberFormatException for a non-numeric id. The catch below
            // reports it to onAdjustmentBalanceFailed and onAppCrash, both with empty bodies here,
            // so only the log remains.
            cardViewModel.adjustment(member_id.toInt())
            cardViewModel.adjustmentBalLiveeDataCall.observe(viewLifecycleOwner){
                if (it != null){
                    Log.d(TAG, "Received     adjustment balance: $it")
                    val adjBalance = it
                    responseHandler.onAdjustmentBalance(adjBalance)
                }
                else{
                    // No adjustment result hides the claims section.
                    includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                    Log.d(TAG, "adjustmentBalLiveeDataCall returned null")
                }
            }



        } catch (e: Exception){
            Log.e(TAG, "Exception occurred in adjustment: ${e.message}")
            responseHandler.onAdjustmentBalanceFailed(e.toString())
            responseHandler.onAppCrash(e.toString())
            e.printStackTrace()

        }


    }

    /**
     * Every return to the screen requests the shopping cart again and repeats the version check.
     */
    override fun onResume() {
        super.onResume()
        updateShoppingCartData()
        checkForAppUpdate()

    }

    // Loads the shopping cart and decides which dashboard cards (My Card, subsidy) are shown
    // for employer parking and company rules; with no cart, the temp carts decide instead.
    private fun updateShoppingCartData() {
        // Returns without a request when memberId is null or not an integer.
        val memberId =
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId?.toIntOrNull() ?: return
        mainViewModel.getShoppingCart(memberId)
        // A non-empty cart is published to sharedViewModel and shown through
        // onShoppingCartSuccess. The card-prompt checks inside run only once forCard is false,
        // that is, after the cards request came back empty. A null or empty cart has an effect
        // only in that same state, where the temp carts decide instead.
        mainViewModel.getShoppingCart.observe(viewLifecycleOwner) { data ->
            if (data != null && data.isNotEmpty()) {
                sharedViewModel.shoppingCartData.value = data
                // The labeled run block lets return@cardCheck skip the remaining card checks while
                // still reaching onShoppingCartSuccess below.
                if (!forCard) run cardCheck@{
                    // Google employer parking hides the card and the subsidy
                    val isEmployerParking =
                        data.any { it.benefitType == "Employer Parking" }
                    if (isEmployerParking) {
                        val companySettings1 =
                            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
                        if (companySettings1?.tpaCompanyId == "Google") {
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                            return@cardCheck
                        }
                    }

                    // Each cart id triggers a fetch into the same scheduledActivityData, and one
                    // observer is added per cart. Every observer applies whatever value that
                    // LiveData holds, not a result tied to its own cart.
                    for(i in 0 until data.size){
                        // A cart without idShoppingCart throws here.
                        val sCID = data[i].idShoppingCart!!
                        mainViewModel.fetchScheduledActivityData(sCID)
                        mainViewModel.scheduledActivityData.observe(
                            viewLifecycleOwner
                        ) { it2 ->
                            if (it2 != null) {
                                // The checks run in a fixed order and the first match decides. A
                                // "CCCPM" product hides the Get My Card prompt, and so do both pcc
                                // flags being false, and so does CRRole under the tenant id tested
                                // below. Otherwise the prompt is shown.
                                val admCodesList = it2.products.map { it3 -> it3.admCode }
                                val getProductDetails = admCodesList.contains("CCCPM")
                                if (getProductDetails) {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                val isCRRole = MySingleton.getInstance()
                                    .decodeToken(
                                        MySingleton.getInstance()
                                            .ApplicationObj(requireActivity()).accessToken
                                    )
                                    .getJSONArray("role")
                                    .let { roles ->
                                        (0 until roles.length()).any { roles.getString(it) == "CRRole" }
                                    }
                                if (isCRRole && companySettings?.tpaCompanyId == "AMZN") {
                                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                        View.GONE
                                    return@observe
                                }
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                // Called for every non-empty cart whatever forCard holds, so the
                // scheduled-activity section always reflects the cart.
                responseHandler.onShoppingCartSuccess(data)
            } else if (!forCard && (data == null || data.isEmpty())) {

                // Reached only with forCard false and no cart. The shared temp-cart list from
                // loadTempShoppingCart decides what happens next. With no temp carts, the card
                // prompt follows the pcc flags and the CRRole rule. Temp carts holding employer
                // parking under the employer-parking tenant id hide the prompt and the subsidy
                // card.
                sharedViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCarts ->
                    if (tempCarts.isEmpty()) {
                        if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility =
                                View.GONE
                        } else {
                            val isCRRole = MySingleton.getInstance().decodeToken(
                                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                            ).getJSONArray("role").let { roles ->
                                (0 until roles.length()).any { roles.getString(it) == "CRRole" }
                            }
                            if (isCRRole && companySettings?.tpaCompanyId == "AMZN") {
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                            } else {
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.VISIBLE
                            }
                        }
                        // Shows the empty scheduled-activity state.
                        onShoppingCartFailed("Data not found!")
                    } else {
                        // Google employer parking check for temp carts
                        try {
                            // The flag is kept as the string "true" or "false" and compared as a
                            // string below.
                            Log.d(TAG, "id order type is $idOrderType")
                            val isTempEmpParking =
                                if (idOrderType == OrderTypeEnum.Employer_Parking.value) "true" else "false"
                            Log.d(TAG, "Stored isTempEmpParking = $isTempEmpParking")

                            // True when any product of any temp cart both has the employer parking
                            // type and is exclusive to employer parking; either condition alone is
                            // not enough.
                            val isEmployerParking = tempCarts.any { cart ->
                                cart.products.any { product ->
                                    val parking = product.parking

                                    val isEmpParking = parking?.idParkingType == ParkingTypeEnum.EmployerParking.value &&
                                            (parking?.isExclusiveForEmployerParking == true)

                                    Log.d(
                                        TAG,
                                        "Checking product: idParkingType=${parking?.idParkingType}, " +
                                                "isExclusiveForEmployerParking=${parking?.isExclusiveForEmployerParking}, " +
                                                "isEmployerParking=$isEmpParking"
                                    )

                                    isEmpParking
                                }
                            }

                            val companySettings1 =MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

                            val companyId = companySettings1?.tpaCompanyId

                            Log.d(TAG, "forEmployerParking = $isEmployerParking, companyId = $companyId, isTempEmpParking = $isTempEmpParking")

                            // Returning from the observer here also skips registering the subsidy
                            // observer below, so the subsidy card stays hidden.
                            if (isEmployerParking && companyId == "Google") {
                                Log.d(TAG, "Hiding getMyCardlayout and subsidyCard for Google employer parking")
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                                includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                                return@observe
                            }

                            // Even without such products, a first temp cart whose order type is
                            // Employer_Parking hides both sections for this tenant id.
                            if (companyId == "Google" && isTempEmpParking == "true") {
                                Log.d(TAG, "Hiding getMyCardlayout and subsidyCard due to isTempEmpParking")
                                includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                                includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                                return@observe
                            }

                            Log.d(TAG, "Showing getMyCardlayout and subsidyCard")
                            includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.VISIBLE
                            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            Log.e(TAG, "Exception in employer parking check", e)
                            return@observe
                        }

                        // The subsidy observer is registered only when the checks above ended by
                        // showing the sections.
                        try {
                            mainViewModel.subsidyContent.observe(viewLifecycleOwner) { data2 ->
                                if (data2 != null) {
                                    customLoadingDialog.hide()
                                    responseHandler.onSubsidySuccess(data2)
                                } else {
                                    customLoadingDialog.hide()
                                    responseHandler.onSubsidyFailed("Data not found!")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // Runs in this branch whatever the temp carts hold, so the scheduled section ends
                // in its empty state.
                responseHandler.onShoppingCartFailed("Data not found!")
            }
        }

    }

    /**
     * Records the suspension flag and stores the details in the application object, then requests
     * company settings when idCompany is present. The settings observer stores them in the
     * application object, in the companySettings field and in sharedViewModel. It then chooses
     * between the path for the tenant id tested below and the default top menu.
     */
    override fun onMemberDetailSuccess(data: MemberDetailsModel) {
        var crRoleAllow = false
        // A null isSuspended counts as not suspended; onAdjustmentBalance reads this flag.
        isAccountSuspended = data.isSuspended == true
        MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject = data
        data.let { memberData ->
            memberData.idCompany?.toInt()?.let { idComp -> mainViewModel.getCompanySetting(idComp)
            }
        }
        mainViewModel.getCompanySettings
            .observe(viewLifecycleOwner) { companySettings ->
                try {
                    if (companySettings != null) {
                        customLoadingDialog.hide()
                        MySingleton.getInstance().ApplicationObj(requireActivity())
                            .companySettingObject = companySettings
                        this.companySettings = companySettings
                        // setValue dispatches synchronously, so handleTabVisibility and
                        // checkInitialLoad run through the onCreateView observer before the lines
                        // below execute.
                        sharedViewModel.companySettingsData.value = this.companySettings
                        this.companySettings?.let {
                            if (it.tpaCompanyId == "AMZN") {
                                customLoadingDialog.hide()
                                // render different UI
                                val role = MySingleton.getInstance().decodeToken(
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                                ).getJSONArray("role")
                                // crRoleAllow is declared outside the observer, so once any
                                // settings emission finds CRRole it stays true for later
                                // emissions.
                                if (role != null) {
                                    for (i in 0 until role.length()) {
                                        if (role.getString(i) == "CRRole") {
                                            crRoleAllow = true
                                            break
                                        }
                                    }
                                }
                                // All four flags are unwrapped with !!, so a null in any of them
                                // throws and the catch below reports it. With every flag false and
                                // no CRRole, the member is sent to a separate dashboard fragment;
                                // onCompanySettingSuccess still runs after that navigation.
                                if (!data.trnIsAllow!! && !data.prkIsAllow!! && !data.prkdpIsAllow!! && !crRoleAllow) {
                                    MySingleton.getInstance().fragmentCall(
                                        fm, R.id.viewContainer,
                                        amazonNoClaimsDashboardFragment(), "AmazonBenefitsFragment"
                                    )
                                }
                                _this.onCompanySettingSuccess()
                            } else {
                                // Other tenants get the default top menu, built with an empty
                                // CardsModel so no card-based items appear until onCardSuccess
                                // rebuilds it.
                                customLoadingDialog.hide()
                                // render default UI
                                dataTopTabs = getDataTopTabs(this.companySettings!!, CardsModel())
                                binding.dashboardItsmList.layoutManager =
                                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                binding.dashboardItsmList.adapter = DashboardTopHorizontalItemAdapter(
                                    requireContext(), dataTopTabs, this
                                )
                                if (binding.dashboardItsmList.adapter != null) {
                                    binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                                }
                                _this.onCompanySettingSuccess()
                            }
                        }
                    } else {
                        // A null settings value keeps the previous settings: the menu is rebuilt
                        // only when some were stored before, and otherwise nothing changes.
                        customLoadingDialog.hide()
                        this.companySettings?.let {
                            dataTopTabs = getDataTopTabs(it, CardsModel())
                            binding.dashboardItsmList.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            binding.dashboardItsmList.adapter =
                                DashboardTopHorizontalItemAdapter(
                                    requireContext(), dataTopTabs, this
                                )
                            if (binding.dashboardItsmList.adapter != null) {
                                binding.dashboardItsmList.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    customLoadingDialog.hide()
                    _this.onProgressBarDismiss()
                    _this.onAppCrash(ex.toString())
                    ex.printStackTrace()
                }
            }
    }

    /**
     * Only dismisses the loading dialog; the message is not shown.
     */
    override fun onMemberDetailFailed(msg: String) {
        _this.onProgressBarDismiss()
    }

    override fun horizontalMenuDashboardItemClick(pos: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the order detail screen for the given order id.
     */
    override fun horizontalMenuDashboardViewItemClick(orderId: Int) {
        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer,
            ElectBenefitOrderHistoryDetailFragment(orderId), "electBenefit"
        )
    }

    /**
     * Sets the header to "Claim #" plus the id, so id 57 gives "Claim #57", then opens the view
     * for the claim type. "PRKCR" goes to the parking view and "GRH" to the GRH view. Every other
     * value, including null, goes to the biking view.
     */
    override fun claimsClickButton(
        claimId: Int,
        claimIssueType: String?,
        issueTypeDescription: String?
    ) {
        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Claim #$claimId")
        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.ic_side_car_image)
        if (claimIssueType == "PRKCR") { // PARKING
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewParkingClaimTypeFragment(claimId), "ViewParkingClaimTypeFragment"
            )
        } else if (claimIssueType == "GRH") { // GRH
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewGrhClaimFragment(claimId), "ViewGrhClaimFragment"
            )
        } else { // BIKING
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewBikingClaimFragment(claimId), "ViewBikingClaimFragment"
            )
        }
    }

    override fun setElectBenefitActive() {
        TODO("Not yet implemented")
    }

    /**
     * Handles the UI changes based on the account suspension status.
     */
    private fun checkAccountSuspension(memberDetails: MemberDetailsModel) {

        // Suspension hides the Get My Card and Order Now buttons and an item in the activity's
        // bottom bar. The unsuspended branch only hides the banner and does not make those buttons
        // visible again.
        if (memberDetails.isSuspended == true) {
            includeBinding_fragment_suspender_user.errorMessageLayout.visibility = View.VISIBLE
            includeBinding_dashboard_Get_My_Card.getMyCardButton.visibility = View.GONE
            includeBinding_dashbaordbenefitdeadline.btnOrderNow.visibility = View.GONE
            includeBinding_dashbaord_bottom.lyftId.visibility = View.GONE
        } else {
            includeBinding_fragment_suspender_user.errorMessageLayout.visibility = View.GONE
        }
    }

    /**
     * Called only from firstTimeLogin, for members who are not on their first login. A null
     * isPpandTofuaccepted throws on the !! and is caught by the memberContent observer. When the
     * flag is false, the terms screen replaces the dashboard.
     */
    private fun checkisPpandTofuaccepted(memberDetails: MemberDetailsModel) {
        customLoadingDialog.hide()
        if (!memberDetails.isPpandTofuaccepted!!) {
            val objMemberSingleton = MySingleton.getInstance()

            objMemberSingleton.fragmentCall(
                fm, R.id.viewContainer,
                TermsAndServiceFirstTimeScreenFragment(), "TermsAndServiceFirstTimeScreenFragment"
            )

        }
    }
    /**
     * A first-time login goes straight to the profile screen and skips the terms check in this
     * pass. A null isFirstTimeLogin counts as false.
     */
    private fun firstTimeLogin(memberDetails: MemberDetailsModel) {
        customLoadingDialog.hide()
        if (memberDetails.isFirstTimeLogin == true) {
            val objMemberSingleton = MySingleton.getInstance()
                objMemberSingleton.fragmentCall(
                    fm, R.id.viewContainer,
                    ProfileAboutYouFragment(), "ProfileAboutYouFragment"
                )

        } else {
            checkisPpandTofuaccepted(memberDetails)
        }
    }

    /**
     * A non-empty cart shows the scheduled section, marks the first item as selected, and stores
     * the cart in the field and in the application object. It then shows item 0 through
     * selectedItemChange, which reads shoppingCartData, so the field must be assigned before that
     * call.
     */
    override fun onShoppingCartSuccess(data: ShoppingCart) {
        when
        {
            data.size>0->{
                customLoadingDialog.hide()
                binding.dashScheduleActivity.scheduleactivitylay.visibility = View.VISIBLE
                binding.dashScheduleActivity.textOrderlayout.visibility = View.VISIBLE
                binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility = View.GONE
                binding.dashScheduleActivity.scheduleanapplay.visibility=View.GONE
                // Set on the list before the adapter is created from that same list.
                data.get(0).selectedItem = true

                shoppingCartData=data

                includeBinding_dashbaord_schedule.scheduledActivityRecycler.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false)
                dashboardImageAdapter = DashboardScheduledActivityImageAdapter(requireContext(),data, this)
                includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter = dashboardImageAdapter
                if(includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter!=null)
                {
                    includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter?.notifyDataSetChanged()
                }
                val mySingleton = MySingleton.getInstance()
                mySingleton.ApplicationObj(requireActivity()).shoppingCartObject=data
                selectedItemChange(0)

            }
            else->{
                // An empty cart shows the no-data layout and the button for scheduling a benefit
                // instead of the list.
                binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility =
                    View.VISIBLE
                binding.dashScheduleActivity.scheduledActivityRecycler.visibility = View.GONE
                binding.dashScheduleActivity.scheduleanapplay.visibility=View.VISIBLE
                binding.dashScheduleActivity.textOrderlayout.visibility = View.GONE
                customLoadingDialog.hide()
            }
        }
    }



    /**
     * Shows the same empty state as an empty cart but leaves textOrderlayout and the loading
     * dialog untouched.
     */
    override fun onShoppingCartFailed(msg: String) {
        binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility = View.VISIBLE
        binding.dashScheduleActivity.scheduledActivityRecycler.visibility = View.GONE
        binding.dashScheduleActivity.scheduleanapplay.visibility=View.VISIBLE

    }

    /**
     * Fills the order-deadline texts from lastChanceToOrder and shows a days-left badge when the
     * cutoff is 0 to 5 days away. It then registers the subsidy and cards observers. Each step has
     * its own try, so a failure in the deadline text does not stop the observers from being
     * registered.
     */
    override fun onCompanySettingSuccess() {
        try {
            includeBinding_dashbaordbenefitdeadline.deadlinetxt.text = HtmlCompat.fromHtml("The cutoff for orders for this cycle is:", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A null lastChanceToOrder becomes the string "null" through toString() and is passed
            // on as such.
            val lastChanceToDate = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder.toString()
            // " at 11:59 PM Eastern" is fixed text appended to the formatted day; it is not
            // derived from the data.
            includeBinding_dashbaordbenefitdeadline.deadline.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","MMM dd")+" at 11:59 PM Eastern"
            includeBinding_dashbaordbenefitdeadline.benefitDeadline.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","MMM dd")

            val dateString = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","yyyy-MM-dd")
            val formattedDate = MySingleton.getInstance().getCurrentDateFormatted()

            if (dateString != null && formattedDate != null) {
                val sdf = SimpleDateFormat ("yyyy-MM-dd", Locale.US)
                val date1 = sdf.parse(dateString)
                val date2= sdf.parse(formattedDate)
                // Both dates parse to midnight in the default zone, and the millisecond difference
                // divided by 86,400,000 truncates toward zero. A cutoff three days ahead gives 3,
                // shown as "3 Days Left!". One day gives "1 Day Left!" and the same day gives "0
                // Days Left!". A past cutoff, or one more than five days away, hides the badge.
                val remainingDays = (date1.time - date2.time) / (24 * 60 * 60 * 1000)


                if (remainingDays <= 5 && remainingDays >= 0) {
                    includeBinding_dashbaordbenefitdeadline.daysLeft.visibility = View.VISIBLE

                    val text = if (remainingDays==1L) "Day Left!" else "Days Left!"

                    includeBinding_dashbaordbenefitdeadline.daysLeft.text = "$remainingDays $text"
                } else {
                    // Hide view
                    includeBinding_dashbaordbenefitdeadline.daysLeft.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any failure in the deadline step keeps the section with a fallback text. The \n
            // inside HTML counts as whitespace, so it renders as a space.
            customLoadingDialog.hide()
            includeBinding_dashbaordbenefitdeadline.deadlinetxt.text = HtmlCompat.fromHtml("The cutoff for orders for this cycle \n is:", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // A non-null subsidy list goes to onSubsidySuccess, while null hides the dialog and
        // reports failure.
        try {
            //subsidyContent
            mainViewModel.subsidyContent.observe(viewLifecycleOwner) {
                if (it != null) {
                    customLoadingDialog.hide()
                    responseHandler.onSubsidySuccess(it)
                } else {
                    customLoadingDialog.hide()
                    responseHandler.onSubsidyFailed("Data not found!")
                }
            }
        } catch (Ex: Exception) {

        }

        try {
            // With cards present, the balance area is hidden when both pcc flags are false, or for
            // CRRole under the tenant id tested below. Only otherwise is it shown and
            // onCardSuccess called. In the hidden cases activeCard is therefore never set.
            mainViewModel.cardsContent.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty()) {
                    if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    }
                    else if (hasCrRole() && companySettings?.tpaCompanyId == "AMZN"){
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    }
                    else {
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.VISIBLE
                        responseHandler.onCardSuccess(it)
                    }
                } else {
                    // With no cards, the top menu is rebuilt without card items and the stored
                    // card model is cleared. Setting forCard to false and then calling
                    // updateShoppingCartData makes the cart observer start deciding the Get My
                    // Card prompt.
                    dataTopTabs = getDataTopTabs(companySettings, null)
                    binding.dashboardItsmList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter = DashboardTopHorizontalItemAdapter(requireContext(), dataTopTabs, this)
                    binding.dashboardItsmList.adapter?.notifyDataSetChanged()

                    MySingleton.getInstance().ApplicationObj(requireActivity()).cardModel = null
                    includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    responseHandler.onCardFailed("Something went wrong!")
                    forCard=false
                    updateShoppingCartData()
                }
            }
        } catch (Ex: Exception) {
        }
    }

    // Checks whether the "role" claim of the access token contains "CRRole"
    private fun hasCrRole(): Boolean {
        val roles = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).getJSONArray("role")
        return (0 until roles.length()).any { index -> roles.getString(index) == "CRRole" }
    }

    /**
     * Requests the member's temp carts. A non-empty list updates the cart badge, is shared through
     * sharedViewModel, sets idOrderType from its first cart, and may hide the card and subsidy
     * sections. A null or empty list publishes an empty TempCartsWrapper, so observers of the
     * shared list see no temp carts.
     */
    private fun loadTempShoppingCart() {
        try {
            ebViewModel.tempCartsList(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
            ebViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCartsList ->

                if (tempCartsList != null && tempCartsList.isNotEmpty()) {

                    onSuccessTempCarts(tempCartsList)
                    sharedViewModel.updateTempCartsList(tempCartsList)
                    // Only the first temp cart's order type is kept; carts after it do not affect
                    // idOrderType.
                    idOrderType = tempCartsList.firstOrNull()?.idOrderType ?: 0

                    // Check for employer-exclusive parking products in the cart
                    val isExclusiveForEmployerParkingBool = tempCartsList.any { tempCartsWrapper ->
                        tempCartsWrapper.products.any { product ->
                            product.parking?.idParkingType == ParkingTypeEnum.EmployerParking.value &&
                                    product.parking?.isExclusiveForEmployerParking == true
                        }
                    }

                    // Hide the card and subsidy sections for this tenant when such products are in the cart
                    val isGoogleTenant = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId == "Google"
                    // companySettingObject is read as the application object holds it at the
                    // moment the temp carts arrive.
                    if (isGoogleTenant && isExclusiveForEmployerParkingBool) {
                        includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                        includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                    }

                } else {
                    sharedViewModel.updateTempCartsList(TempCartsWrapper())
                    onFailedTempCarts("Something went wrong!!")
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Counts products over all temp carts, with a null product list counting as none: carts with 3
     * and 1 products put 4 on the MainActivity badge. An empty list leaves the badge unchanged.
     */
    override fun onSuccessTempCarts(data: TempCartsWrapper) {

        if (data.isNotEmpty()) {
            val totalProductCount = data
                .flatMap { it.products.orEmpty() }
                .size

            (activity as? MainActivity)?.updateCartItemCount(totalProductCount)
        }

    }

    /**
     * Installs a vertical list of order items with this fragment as callback. It then shows either
     * the list with View All or the "No Recent Activity Yet!" state, and dismisses the dialog.
     */
    override fun onRecentActivityOrderSuccess(data: RecentActivityOrder) {
        includedBinding_dashboard_recent.recentactivityAllList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dashboardTrendingCategoriesAdapter =
            DashboardRecentActivityOrderItemAdapter(
                requireContext(),
                data.lstOrderDetails,
                this
            )
        includedBinding_dashboard_recent.recentactivityAllList.adapter =
            dashboardTrendingCategoriesAdapter
        if (data.lstOrderDetails.isNotEmpty()) {
            includedBinding_dashboard_recent.nodatalayout.visibility = View.GONE
            includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.VISIBLE
            includedBinding_dashboard_recent.btnViewAll.visibility = View.VISIBLE
        } else {
            includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
            includedBinding_dashboard_recent.notfound.text = "No Recent Activity Yet!"
            includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
            includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
        }
        progressHandler.onProgressBarDismiss()
    }

    override fun onRecentActivityOrderFailed(msg: String) {
        customLoadingDialog.hide()

        includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
        includedBinding_dashboard_recent.notfound.text = "No Recent Activity Yet!"
        includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
        includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
        progressHandler.onProgressBarDismiss()
    }

    /**
     * RECENT ACTIVITY CLAIMS VIEWS
     */
    override fun onRecentActivityClaimSuccess(data: RecentActivityClaim) {
        // A null claims list is treated as empty and gives the no-data state.
        _this.onProgressBarDismiss()
        includedBinding_dashboard_recent.apply {
            recentactivityAllList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Only the three most recent claims are shown on the dashboard
            val lisByDate = data.claims?.take(3) ?: listOf()
            recentactivityAllList.adapter =
                DashboardRecentActivityClaimItemAdapter(
                    requireContext(),
                    lisByDate,
                    this@DashboardFragment
                )
            if (recentactivityAllList.adapter != null) {
                recentactivityAllList.adapter?.notifyDataSetChanged()
            }

            if (lisByDate.isNotEmpty()) {
                nodatalayout.visibility = View.GONE
                recentActivityListLayout.visibility = View.VISIBLE
                btnViewAll.visibility = View.VISIBLE
            } else {
                nodatalayout.visibility = View.VISIBLE
                notfound.text = "No Recent Activity Yet!"
                recentActivityListLayout.visibility = View.GONE
                btnViewAll.visibility = View.GONE
            }
        }
    }

    override fun onRecentActivityClaimFailed(msg: String) {
        includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
        includedBinding_dashboard_recent.notfound.text = "No Recent Activity Yet!"
        includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
        includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
        _this.onProgressBarDismiss()
    }

    /**
     * DASHBOARD CARD APP WORK FLOW
     */

    override fun onRecentActivityCardSuccess(data: RecentActivityCard) {
        // The adapter gets a new RecentActivityCard holding the first three entries, while the
        // empty check below looks at the full list; a list of 10 shows three rows with View All
        // visible.
        includedBinding_dashboard_recent.apply {
            recentactivityAllList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Only the three most recent card activities are shown on the dashboard
            val list: RecentActivityCard = RecentActivityCard()
            list.addAll(data.take(3))
            recentactivityAllList.adapter =
                DashboardRecentActivityCardItemAdapter(
                    requireContext(),
                    list,
                    this@DashboardFragment,"0"
                )

            if (recentactivityAllList.adapter != null) {
                recentactivityAllList.adapter?.notifyDataSetChanged()
            }
        }

        if (data.isNotEmpty()) {
            includedBinding_dashboard_recent.nodatalayout.visibility = View.GONE
            includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.VISIBLE
            includedBinding_dashboard_recent.btnViewAll.visibility = View.VISIBLE
        } else {
            includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
            includedBinding_dashboard_recent.notfound.text = "No Recent Activity Yet!"
            includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
            includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
        }
    }

    override fun onRecentActivityCardFailed(msg: String) {
        includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
        includedBinding_dashboard_recent.notfound.text = "No Recent Activity Yet!"
        includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
        includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
        _this.onProgressBarDismiss()
    }

    /**
     * Highlights the Card tab and loads recent activity for the first active card id.
     */
    override fun onInitCardView(view: DashboardRecentActivityBinding) {
        selectedRecentActivityTab = "card"
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.cardbtn.setBackgroundResource(R.drawable.tab_selected_radius)
        view.orderbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.claimsbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.dailyParking.setBackgroundResource(R.drawable.tab_unselected)
        try {
            customLoadingDialog.show()
            // Falls back to 0 when no card id is available
            var cid = 0
            // With a null idCard the expression becomes the string "null", so the test passes, but
            // the let does nothing and cid stays 0. An empty list throws IndexOutOfBoundsException
            // here, and the catch shows the no-data state.
            if (!idCard?.get(0).toString().isNullOrEmpty()) {
                idCard?.let { cid = it[0] }
            }
            val retrofitHelper = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            val authApiService = retrofitHelper.create(ApiService::class.java)
            val repository = DashboardRepository(authApiService)
            val sharedPreferenceKeepData = MySingleton.getInstance().ApplicationObj(requireActivity())
            viewModelFactoryNoAuth = DashboardRemoteDataViewModelFactory(repository, sharedPreferenceKeepData.memberId, cid)
            // Returns the DashboardRemoteDataViewModel already created in tokenDecoder, because
            // the provider keeps one instance per class for this fragment. The new factory is not
            // used, and the card id reaches the request only through fetchRecentActivity(cid).
            mainViewModelGETReq = ViewModelProvider(this@DashboardFragment, viewModelFactoryNoAuth).get(DashboardRemoteDataViewModel::class.java)
            mainViewModelGETReq.fetchRecentActivity(cid)
            // A non-empty result is stored as transactionCard in the application object before the
            // list is shown; a null or empty result shows the no-data state.
            mainViewModelGETReq.recentActivityCardContent.observe(viewLifecycleOwner) { data ->
                customLoadingDialog.hide()
                if (data != null && data.size > 0) {
                    MySingleton.getInstance().ApplicationObj(requireActivity()).transactionCard = data
                    _this.onRecentActivityCardSuccess(data)
                } else {
                    _this.onRecentActivityCardFailed("Data not found!")
                }
            }
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            _this.onRecentActivityCardFailed("Data not found!")
            ex.printStackTrace()
        }
    }


    /**
     * Highlights the Daily Parking tab and shows up to three bookings from sharedViewModel, in the
     * order the booking request returned them. Past and cancelled bookings can appear, because the
     * list is published before filtering. The LiveData replays its latest value, so the bookings
     * show at once when they have already arrived.
     */
    override fun onInitDailyParkingView(view: DashboardRecentActivityBinding) {
        selectedRecentActivityTab = "dailyParking"
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.cardbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.claimsbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.dailyParking.setBackgroundResource(R.drawable.tab_selected_radius)
        view.orderbtn.setBackgroundResource(R.drawable.tab_unselected)
        val bookingDataLiveData = sharedViewModel.parkingBookingData
        bookingDataLiveData.observe(viewLifecycleOwner) { data: List<ArriveParkingBookAgainDto>? ->
            customLoadingDialog.hide()
            val limitedData: List<ArriveParkingBookAgainDto>? = data?.take(3)
            if (limitedData != null && limitedData.isNotEmpty()) {
                includedBinding_dashboard_recent.recentactivityAllList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                val adapter = DashboardRecentActivityDailyParkingItemAdapter(
                    requireContext(),
                    limitedData,
                    requireActivity().supportFragmentManager
                )
                includedBinding_dashboard_recent.recentactivityAllList.adapter = adapter

                includedBinding_dashboard_recent.nodatalayout.visibility = View.GONE
                includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.VISIBLE
                includedBinding_dashboard_recent.btnViewAll.visibility = View.VISIBLE
            } else {
                includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
                // This tab has its own empty text, unlike the shared "No Recent Activity Yet!".
                includedBinding_dashboard_recent.notfound.setText("No Parking Data Yet!")
                includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
                includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
            }
        }
    }


    /**
     * Highlights the Orders tab and requests recent orders for the member's uniqueId over the year
     * before the company's benefit month. benefitMonth is converted from "EEEE, MMMM d, yyyy" to
     * "yyyy-MM-dd", and a missing benefit month passes "" to formatDate.
     */
    override fun onInitOrdersView(view: DashboardRecentActivityBinding) {
        selectedRecentActivityTab = "eb"
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.cardbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.claimsbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.dailyParking.setBackgroundResource(R.drawable.tab_unselected)
        view.orderbtn.setBackgroundResource(R.drawable.tab_selected_radius)

        customLoadingDialog.show()
        try {
            val startDate = MySingleton.getInstance().ApplicationObj(requireActivity()).getCompanySettingObject()?.benefitMonth ?: ""
            val startDateNoMonth = MySingleton.getInstance().formatDate(startDate, "EEEE, MMMM d, yyyy", "yyyy-MM-dd")
            val endDateNoMonth = Const.getDateOneYearBefore(startDateNoMonth)
            val companyUid =   MySingleton.getInstance().ApplicationObj(requireActivity())?.getMemberDetailObject()?.uniqueId ?: ""

            // Arguments in order: the uniqueId, 0, 3, the date one year earlier and the
            // benefit-month date. A non-null result without order details is treated the same as a
            // failure.
            mainViewModel.fetchRecentActivityOrder(companyUid,0,3,endDateNoMonth, startDateNoMonth)
            mainViewModel.recentActivityOrderContent.observe(viewLifecycleOwner){ data ->

                customLoadingDialog.hide()
                if (data != null) {
                    if (data.lstOrderDetails.isNotEmpty()) {
                        _this.onRecentActivityOrderSuccess(data)
                    } else {
                        _this.onRecentActivityOrderFailed("No orders found in the response")
                    }
                } else {
                    _this.onRecentActivityOrderFailed("Data not found! Response was null")
                }

            }

        } catch (ex: Exception) {
            customLoadingDialog.hide()
            _this.onRecentActivityOrderFailed("Error occurred while fetching data")
            ex.printStackTrace()
        }
    }

    /**
     * Highlights the Claims tab and shows mainViewModel's claim content. Null data, a null claims
     * list and an empty one all end in the no-data state.
     */
    override fun onInitClaimsView(view: DashboardRecentActivityBinding) {

        selectedRecentActivityTab = "claim"
        view.claimsbtn.setBackgroundResource(R.drawable.tab_selected_radius)
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.cardbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.orderbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.dailyParking.setBackgroundResource(R.drawable.tab_unselected)
        customLoadingDialog.show()
        try {
            // Any exception while registering the observer also hides the dialog and shows the
            // no-data state.
            mainViewModel.getRecentActivityClaimContent().observe(viewLifecycleOwner) { dateListData ->
                dateListData?.let { data ->
                    val claims = data.claims
                    if (claims != null && claims.isNotEmpty()) {
                        customLoadingDialog.hide()
                        _this.onRecentActivityClaimSuccess(data)
                    } else {
                        customLoadingDialog.hide()
                        _this.onRecentActivityClaimFailed("Data not found!")
                    }
                } ?: run {
                    customLoadingDialog.hide()
                    _this.onRecentActivityClaimFailed("Data not found!")
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            _this.onRecentActivityClaimFailed("Data not found!")
        }
    }


    /**
     * Builds the top menu from token roles, tenant id and cards. MobileParking alone under an
     * ordinary tenant with no active card gives Elect Benefit and Reserve Parking. CRRole under
     * the tenant id tested below, without MobileParking, skips Elect Benefit at the first check,
     * but the !hasSpecificRole check adds it anyway, and Claims Reimbursement follows.
     */
    private fun getDataTopTabs(companySetting: CompanySettings?,cardsList: CardsModel?): MutableList<DashboardHorizontalScrollItemsViewModel> {

        val listItem = mutableListOf<DashboardHorizontalScrollItemsViewModel>()
        // Roles granted in the access token
        val roles = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).getJSONArray("role")
        val hasSpecificRole = (0 until roles.length()).any { roles.getString(it) == "MobileParking" }

        val checkCRRole = (0 until roles.length()).any { roles.getString(it) == "CRRole" }

        val checklist_1 = setOf("ParkingCRRole", "BikeCRRole", "GRHRole", "CRRole")
        val clientList_1 = (0 until roles.length()).any { roles.getString(it) in checklist_1 }

        // Skipped only for CRRole under this tenant id; later checks can still add the same item.
        if (!(checkCRRole && companySetting?.tpaCompanyId == "AMZN")) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        if (hasSpecificRole) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.reserve_parking_ic, "Reserve Parking"))
        }

        if (!hasSpecificRole) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        // With null settings the first comparison fails and the second is never evaluated.
        if (companySetting?.isTRNpccAllow == false && companySetting.isPrkpccAllow == false) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        // True when any of the four claim roles is present.
        if (clientList_1 && clientList_1) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.parking_ic, "Claims Reimbursement"))
        }


        // Both card items appear only when some card has status "Active"; a null cardsList adds
        // neither.
        if (cardsList?.any { it.statusDescription == "Active" } == true) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Report Lost Card"))
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "On-Demand Balance"))
        }
        // The repeated "Elect Benefit" entries collapse only if
        // DashboardHorizontalScrollItemsViewModel compares equal by value. distinct keeps the
        // first occurrence, so the order above is preserved.
        return filterUniqueItems(listItem).toMutableList()
    }

    private fun filterUniqueItems(items: List<DashboardHorizontalScrollItemsViewModel>): List<DashboardHorizontalScrollItemsViewModel> {
        return items.distinct()
    }
    /**
     * Compares the clicked item's text with each DashboardTopTabNavaigation name in turn. Text
     * matching none of them does nothing, and any exception during navigation is only printed.
     */
    override fun MenuDashboardViewItemClick(position: String) {
        try {
            if (position == DashboardTopTabNavaigation.ElectBenefit.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, SelectABenefitFragment(), "SelectABenefitFragment")
                (activity as? MainActivity)?.setElectBenefitActive()
            } else if (position == DashboardTopTabNavaigation.ParkingReimbursement.names) {
                 MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimListFragment("DashboardFragment"), "fromhometoclaim")
                (activity as? MainActivity)?.setClaimIcon()
            }
            else if (position == DashboardTopTabNavaigation.GuaranteedRideHome.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimListFragment("DashboardFragment"), "fromhometoclaim")
                (activity as? MainActivity)?.setClaimIcon()
            }
            else if (position == DashboardTopTabNavaigation.ReportLostCard.names) {
                 MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "CardsFragment")
            }
            else if (position == DashboardTopTabNavaigation.OnDemandBalance.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "fromhometoclaim")
                (activity as? MainActivity)?.cardButtonClick()
            }
            else if (position == DashboardTopTabNavaigation.ReserveParking.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "arriveHomeFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies the card list. It sets the balance area from the pcc flags, stores the cards,
     * rebuilds the top menu with card items, and chooses between the Get My Card and Activate
     * prompts. For an active card it also loads recent activity and selects the first allowed
     * balance tab.
     */
    override fun onCardSuccess(data: CardsModel) {
        responseHandler.onProgressBarDismiss()
        if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
            includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
        } else {
            includedBinding_dashboard_Balace.cardlayout.visibility = View.VISIBLE
        }
        try {
            MySingleton.getInstance().ApplicationObj(requireActivity()).cardModel = data
            // Passing the cards lets getDataTopTabs add Report Lost Card and On-Demand Balance
            // when a card is Active.
            dataTopTabs = getDataTopTabs(companySettings, data)
            binding.dashboardItsmList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val adapter = DashboardTopHorizontalItemAdapter(requireContext(), dataTopTabs, this)
            binding.dashboardItsmList.adapter = adapter
            binding.dashboardItsmList.adapter?.notifyDataSetChanged()

            val statusCard = data
            // With no cards, the Get My Card prompt follows the pcc flags and the CRRole rule, and
            // the Activate prompt is hidden.
            if (statusCard.isEmpty()) {
                if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                } else {
                    // Users holding the CRRole in the AMZN company don't get the "get my card" prompt
                    val jwt =
                        MySingleton.getInstance().decodeToken(
                            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                        )
                    val roles = jwt.getJSONArray("role")
                    val hasCRRole = (0 until roles.length()).any { index ->
                        roles.getString(index) == "CRRole"
                    }
                    if (hasCRRole && companySettings?.tpaCompanyId == "AMZN") {
                        includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                    }
                    else {
                        includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.VISIBLE
                    }
                }
                includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility =
                    View.GONE
            } else {

                // Any card with status "New" hides Get My Card and shows the Activate prompt,
                // unless both pcc flags are false. When no card is "New", both prompts are hidden.
                if (data!!.any { it.statusDescription == "New" }) {
                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                    if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
                        includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility =
                            View.GONE
                    } else {
                        includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility =
                            View.VISIBLE
                    }
                } else {
                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                    includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility =
                        View.GONE
                }

            }
            // The active-card branch is gated on cArdModel read from the application object, while
            // the ids and activeCard below come from data. Without an active card there, the
            // balance area is hidden.
            val cArdModel = MySingleton.getInstance().ApplicationObj(requireActivity()).cArdModel
            if (cArdModel != null && cArdModel.any { it.statusDescription == "Active" }) {
                idCard = data!!.filter { it.statusDescription == "Active" }
                    .map { it.idCard ?: 0 }
                // The index 0 and the first() below both need data itself to hold an Active card.
                // Otherwise they throw, and the outer try catches it.
                idCardNew = idCard!![0]
                val apiService =
                    RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(
                        requireActivity()
                    ).accessToken)
                        .create(ApiService::class.java)
                val repository = DashboardRepository(apiService)
                val memberId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId
                viewModelFactoryNoAuth = DashboardRemoteDataViewModelFactory(repository, memberId, idCardNew)
                mainViewModelGETReq = ViewModelProvider(
                    this@DashboardFragment,
                    viewModelFactoryNoAuth
                )[DashboardRemoteDataViewModel::class.java]
                // As in onInitCardView, the provider returns the existing model, and the card id
                // reaches the request through fetchRecentActivity(idCardNew).
                mainViewModelGETReq.fetchRecentActivity(idCardNew)
                // Non-empty activity is stored as transactionCard and shown. Otherwise the empty
                // state reads "No Transaction Found", replacing the text that
                // onRecentActivityCardFailed just set.
                mainViewModelGETReq.recentActivityCardContent.observe(viewLifecycleOwner) { recentActivityCard ->
                    customLoadingDialog.dismiss()
                    if (recentActivityCard != null && recentActivityCard.size > 0) {
                        customLoadingDialog.dismiss()
                        includedBinding_dashboard_recent.recentactivityAllList.visibility =
                            View.VISIBLE
                        includedBinding_dashboard_recent.nodatalayout.visibility = View.GONE
                        MySingleton.getInstance()
                            .ApplicationObj(requireActivity()).transactionCard =
                            recentActivityCard
                        responseHandler.onRecentActivityCardSuccess(recentActivityCard)
                    } else {
                        // No recent activity: show the empty state
                        customLoadingDialog.dismiss()
                        responseHandler.onRecentActivityCardFailed("Data not found!")
                        includedBinding_dashboard_recent.recentactivityAllList.visibility =
                            View.GONE
                        includedBinding_dashboard_recent.nodatalayout.visibility = View.VISIBLE
                        includedBinding_dashboard_recent.notfound.text = "No Transaction Found"

                    }
                }

                activeCard = data.first { it.statusDescription == "Active" }


                // Balance tabs are tried in the order transit, parking, MBB, meals, biking, and
                // only the first allowed one is selected. Each selection fills cardBalance, so
                // later checks see it non-empty: with transit not allowed and parking allowed, the
                // parking tab is selected. Because cardBalance keeps its text, a later
                // onCardSuccess leaves the selected tab as it was.
                if (data.any { it.statusDescription == "Active" }) {
                    val trnIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.trnIsAllow
                            ?: false
                    // Transit, parking and meals permissions come from member details, MBB and
                    // biking from company settings; a missing object counts as not allowed.
                    if (trnIsAllow) {
                        includedBinding_dashboard_Balace.transitBalance.visibility = View.VISIBLE
                        if (includedBinding_dashboard_Balace.cardBalance.text.isNullOrEmpty()) {
                            onInitBalanceTrasitView(includedBinding_dashboard_Balace)
                        }
                    }
                }
                if (data.any { it.statusDescription == "Active" }) {
                    val prkIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.prkIsAllow
                            ?: false

                    if (prkIsAllow) {
                        Log.d(
                            "DashboardBalance",
                            "Condition met: Active status found and prkIsAllow is true"
                        )
                        includedBinding_dashboard_Balace.parkingBalance.visibility = View.VISIBLE
                        Log.d("DashboardBalance", "Parking balance visibility set to VISIBLE")
                        if (includedBinding_dashboard_Balace.cardBalance.text.isNullOrEmpty()) {
                            Log.d(
                                "DashboardBalance",
                                "Card balance is empty, initializing balance parking view"
                            )
                            onInitBalanceParkingView(includedBinding_dashboard_Balace)
                        } else {
                            Log.d(
                                "DashboardBalance",
                                "Card balance is not empty, skipping initialization"
                            )
                        }
                    } else {
                        Log.d(
                            "DashboardBalance",
                            "Condition not met: Either no Active status found or prkIsAllow is false"
                        )
                    }
                } else {
                    Log.d(
                        "DashboardBalance",
                        "Condition not met: Either no Active status found or prkIsAllow is false"
                    )
                }

                if (data.any { it.statusDescription == "Active" }) {
                    val mbbIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.companySettingObject?.mbbIsAllow
                            ?: false
                    if (mbbIsAllow) {
                        if (includedBinding_dashboard_Balace.cardBalance.text.isNullOrEmpty()) {
                            onInitBalanceMBBView(includedBinding_dashboard_Balace)
                        }
                    }
                }
                if (data.any { it.statusDescription == "Active" }) {

                    val trIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.trIsAllow
                            ?: false
                    if (trIsAllow) {
                        includedBinding_dashboard_Balace.trBalance.visibility = View.VISIBLE
                        if (includedBinding_dashboard_Balace.cardBalance.text.isNullOrEmpty()) {
                            onInitBalanceMealsView(includedBinding_dashboard_Balace)
                        }
                    }

                }
                if (data.any { it.statusDescription == "Active" }) {
                    val bikIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.companySettingObject?.bikIsAllow
                            ?: false
                    if (bikIsAllow) {
                        if (includedBinding_dashboard_Balace.cardBalance.text.isNullOrEmpty()) {
                            onInitBalanceBikingView(includedBinding_dashboard_Balace)
                        }
                    }
                }
            } else {
                includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun onCardFailed(msg: String) {
        responseHandler.onProgressBarDismiss()
    }

    // Shows or hides the subsidy card and its totals, and sets up the horizontal
    // subsidy list, its arrows and the single-subsidy view.
    override fun onSubsidySuccess(data: SubsidyServiceModel) {
        // Parking entries are excluded only from the emptiness test below; data itself keeps them
        // for display and totals.
        Log.d(TAG, "onSubsidySuccess called with data: $data")

        // Parking entries without an override message or a positive percentage are left out
        val countedSubsidies = data.filter {
            // An entry is left out of the count when its entityType is "cs", its subsidyType is
            // "Parking", it has no override message and its percentage is not above 0.0. Such an
            // entry with subsidyPercent 0.0 is excluded, while the same entry with 0.25 counts.
            !(it.entityType == "cs" && it.subsidyType == "Parking" &&
                    it.subsidyOverrideMessage.isNullOrEmpty() &&
                    (it.subsidyPercent == null || !(it.subsidyPercent!! > 0.0)))
        }
        // True when every counted entry has no amount, no override message and no percentage
        val allSubsidiesEmpty = countedSubsidies.isNotEmpty() && countedSubsidies.all {
            // Needs a non-empty counted list, so when every entry was excluded above this is false
            // and the card is still shown. One counted entry with amount 0.0, no message and a
            // null percent makes this true and hides the card.
            it.subsidyAmount == 0.0 && it.subsidyOverrideMessage.isNullOrEmpty() &&
                    (it.subsidyPercent == null || it.subsidyPercent?.toDouble() == 0.0)
        }

        if (!data.isNullOrEmpty() && !allSubsidiesEmpty) {
            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.VISIBLE

            // Check if any item has isSubsidyMessageOverride == true
            val isSubsidyMessageOverride = data.any { it.isSubsidyMessageOverride == true }
            // Any override in the list hides the total views; the multi-entry step below can show
            // them again when its total is positive.
            if (isSubsidyMessageOverride) {
                Log.d(TAG, "isSubsidyMessageOverride is true, hiding total subsidy amount")
                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
            }

            Log.d(TAG, "Data is not null and not empty: $data")
            customLoadingDialog.hide()

            val companyObject =
                MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            // For Google, drop the first parking entry and hide the total amount.
            if (companyObject?.tpaCompanyId.equals("Google")) {
                // Find and remove the parking item by its entity type
                val parkingItem = data.find { it.entityType == "cs" }
                // remove takes the first "cs" entry out of the same list object the observer
                // received, so everything below, and any later reader of that LiveData value, sees
                // the list without it.
                parkingItem?.let {
                    Log.d(TAG, "Removing parkingItem: $it")
                    data.remove(it)
                }

                // Hide total subsidy amount views
                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
            }

            // Check if "Bike Mobility" subsidy type exists
            val hasBikeMobility = data.any { it.subsidyDescription == "Bike Mobility" }
            Log.d(TAG, "hasBikeMobility: $hasBikeMobility")

            var totalOrderAmount = 0.0

            // The size is taken after the removal above, so under that tenant id a list of two
            // with one "cs" entry counts as a single entry here.
            if (data.size == 1) {
                // If only one entry is present, no need to calculate total, hide the total amount views
                Log.d(TAG, "Only one subsidy entry present, hiding total subsidy amount.")

                binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                binding.subsidy.totalsubsidyAmountText.visibility = View.GONE

            } else {
                // Handle total calculation if more than one entry is present

                // Check conditions based on "Bike Mobility"
                if (hasBikeMobility) {
                    // Handle the case with "Bike Mobility"
                    val combinedCapsWithAmount = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount != 0.0 }
                    // With Bike Mobility present, Bike Mobility entries never count toward the
                    // total. If some CombinedCaps entry has a non-zero amount, only the
                    // CombinedCaps entries are summed; otherwise all remaining entries are. Each
                    // amount is truncated by toInt() before it is added, so CombinedCaps amounts
                    // of 100.75 and 50.5 give 150, not 151.
                    val hasZeroCombinedCaps = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount == 0.0 }

                    // If any CombinedCaps entry has a non-zero amount
                    if (combinedCapsWithAmount) {
                        // Sum the CombinedCaps entries other than "Bike Mobility"
                        totalOrderAmount = data.filter { it.subsidyType == "CombinedCaps" && it.subsidyDescription != "Bike Mobility" }
                            .sumOf { it.subsidyAmount.toInt() }.toDouble()
                        Log.d(TAG, "TotalOrderAmount with Bike Mobility (CombinedCaps with amount): $totalOrderAmount")

                    } else {
                        // If CombinedCaps with zero amounts exist
                        if (hasZeroCombinedCaps) {
                            // Sum all subsidy amounts excluding "Bike Mobility"
                            totalOrderAmount = data.filter { it.subsidyDescription != "Bike Mobility" }
                                .sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount with Bike Mobility (CombinedCaps with zero amount): $totalOrderAmount")

                        } else {
                            // Default case: sum all subsidy amounts excluding "Bike Mobility"
                            totalOrderAmount = data.filter { it.subsidyDescription != "Bike Mobility" }
                                .sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount with Bike Mobility (default case): $totalOrderAmount")
                        }
                    }

                } else {
                    // Handle the case without "Bike Mobility"
                    val combinedCapsWithAmount = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount != 0.0 }
                    // Without Bike Mobility the same rule applies to every entry. The zero-caps
                    // branch and the default branch both sum all amounts, so 20.9, 30.9 and 0.0
                    // give 50.
                    val hasZeroCombinedCaps = data.any { it.subsidyType == "CombinedCaps" && it.subsidyAmount == 0.0 }

                    // If any CombinedCaps entry has a non-zero amount
                    if (combinedCapsWithAmount) {
                        // Filter and sum for subsidyType == "CombinedCaps"
                        totalOrderAmount = data.filter { it.subsidyType == "CombinedCaps" }
                            .sumOf { it.subsidyAmount.toInt() }.toDouble()
                        Log.d(TAG, "TotalOrderAmount without Bike Mobility (CombinedCaps with amount): $totalOrderAmount")

                    } else {
                        // If CombinedCaps with zero amounts exist
                        if (hasZeroCombinedCaps) {
                            // Sum up all subsidy amounts if there are zero CombinedCaps
                            totalOrderAmount = data.sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount without Bike Mobility (CombinedCaps with zero amount): $totalOrderAmount")

                        } else {
                            // Default case: sum all subsidy amounts
                            totalOrderAmount = data.sumOf { it.subsidyAmount.toInt() }.toDouble()
                            Log.d(TAG, "TotalOrderAmount without Bike Mobility (default case): $totalOrderAmount")
                        }
                    }
                }

                // Display the total subsidy amount if greater than zero
                if (totalOrderAmount > 0) {
                    Log.d(TAG, "Total subsidy amount displayed: $totalOrderAmount")
                    // Shown as "$" plus the whole-dollar integer, such as "$150", rather than
                    // through formatAsCurrency.
                    binding.subsidy.totalsubsidyAmount.text = "$" + totalOrderAmount.toInt().toString()
                    binding.subsidy.totalsubsidyAmountText.visibility = View.VISIBLE
                    binding.subsidy.totalsubsidyAmount.visibility = View.VISIBLE
                } else {
                    binding.subsidy.totalsubsidyAmount.visibility = View.GONE
                    binding.subsidy.totalsubsidyAmountText.visibility = View.GONE
                    Log.d(TAG, "Total subsidy amount is zero, hiding views")
                }
            }

            // Save the total subsidy amount in the application object
                MySingleton.getInstance().ApplicationObj(requireActivity()).setTotalSubcidyAmt(
                MySingleton.getInstance().formatAsCurrency(totalOrderAmount, "USD")
            )

            // Filter out "Bike Mobility" for the adapter
            val filteredData = data.filter { it.subsidyDescription != "Bike Mobility" }
            Log.d(TAG, "Filtered data for adapter: $filteredData")

            // Check if isSubsidyMessageOverride is true and the filteredData has a single entry
            val isSubsidyMessageOverrideForSingleEntry =
                filteredData.size == 1 && filteredData.firstOrNull()?.isSubsidyMessageOverride == true

            if (isSubsidyMessageOverrideForSingleEntry) {
                // Hide the subsidy benefit month TextView for single entries with isSubsidyMessageOverride true.
                binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
            } else {
                // Show the benefit month if it exists, or the lifestyle subsidy message
                val firstSubsidy = filteredData.firstOrNull()
                // A lifestyle subsidy with additional info takes priority over the benefit month.
                // The month line needs a benefitMonth in the "EEEE, MMMM d, yyyy" form, and any
                // other value yields "" and hides the line.
                val isLifestyleSubsidyWithAdditionalInfo = firstSubsidy?.isLifestyleSubsidy == true && !firstSubsidy.additionalInfo.isNullOrEmpty()
                val benefitMonthRaw =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth
                        ?: ""
                val benefitMonth = extractMonthName(benefitMonthRaw)

                if (isLifestyleSubsidyWithAdditionalInfo) {
                    // Show lifestyle subsidy message if applicable
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    binding.subsidy.subsidyBenefitMonth.text = firstSubsidy?.additionalInfo ?: ""
                } else if (benefitMonth.isNotEmpty()) {
                    // Show benefit month if lifestyle subsidy check is false
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.subsidyBenefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    // Hide if neither condition is met
                    binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }
            }

            // Checking the TPA ID to determine UI display conditions
            val company = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            // Variables to check specific company TPA IDs
            val isBenefitMonthTpaId = company?.tpaCompanyId == "1624" || company?.tpaCompanyId == "1649"
            // These tenant id tests only choose which texts and info buttons appear in the
            // single-override layout below.
            val isDescriptionTpaId = company?.tpaCompanyId == "1462" || company?.tpaCompanyId == "1618"
            val isAmznIdTpaId = company?.tpaCompanyId == "AMZN"
            val is1665Id = company?.tpaCompanyId == "1665"
            val is1399Id = company?.tpaCompanyId == "1399"


            // Case 1: Single item and isSubsidyMessageOverride is true
            if (filteredData.size == 1 && filteredData.firstOrNull()?.isSubsidyMessageOverride == true) {
                // Hide specific views for single item with isSubsidyMessageOverride
                binding.subsidy.subsidytabList.visibility = View.GONE
                // The single-override layout replaces both the tab list and the single-subsidy
                // card with the information layout.
                binding.subsidy.singleSubsidyLayout.visibility = View.GONE
                binding.subsidy.subsidyLayoutInformation.visibility = View.VISIBLE

                Log.d(TAG, "entering if chek  3")

                // Handle visibility of benefitMonth based on TPA ID
                if (isBenefitMonthTpaId) {
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    // This text does not last: the benefit-month step below either replaces it
                    // with "For <Month> Benefit" or hides the view, and a positive percentage then
                    // makes the view visible again.
                    binding.subsidy.benefitMonth.text = "${filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""} %"
                }

                // Handle info button clicks for the override message
                binding.subsidy.moreInformation.setOnClickListener {
                    // Both info buttons show the override message. A null message appears as the
                    // text "null", because toString() is called on the nullable value.
                    commonAlertPopup(
                        requireActivity(),
                        "Subsidy Information",
                        "${filteredData.firstOrNull()?.subsidyOverrideMessage.toString()}"
                    )
                }

                binding.subsidy.moreInformationforPercentage.setOnClickListener {
                    commonAlertPopup(
                        requireActivity(),
                        "Subsidy Information",
                       "${filteredData.firstOrNull()?.subsidyOverrideMessage.toString()}"
                    )
                }

                // Raw benefit month from the company settings
                val rawBenefitMonth = company?.benefitMonth
                    ?: ""
                Log.d(TAG, "Raw Benefit Month from API: $rawBenefitMonth")

                // Show the commute description for the relevant TPA IDs
                if (isDescriptionTpaId || is1665Id || is1399Id) {
                    binding.subsidy.subsidyDescription.visibility = View.VISIBLE
                    binding.subsidy.subsidyDescription.text = "Your company will help pay for your commute."
                }


                // Shown only for the listed ids; for other ids the button keeps its layout
                // default.
                val showMoreInfo = isBenefitMonthTpaId || isDescriptionTpaId || is1665Id||is1399Id
                if (showMoreInfo) {
                    binding.subsidy.moreInformation.visibility = View.VISIBLE
                }


                // Show the uiDescription for every TPA ID except 1665
                if (!is1665Id) {
                    binding.subsidy.uiDesc.visibility = View.VISIBLE
                    binding.subsidy.uiDesc.text = filteredData.firstOrNull()?.uiDesc ?: ""
                }

                // Month name taken from the raw benefit month
                val benefitMonth = extractMonthName(rawBenefitMonth)

                // Handle the benefit month text visibility and formatting
                if (benefitMonth.isNotEmpty()) {
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.benefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    binding.subsidy.benefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }

                // Handle subsidy percentage if available
                val subsidyOverrideMessage = filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""
                // Takes the first run of digits directly followed by "%": "Up to 75% of fare"
                // gives 75, while "75 %" gives 0 because of the space. A positive value shows the
                // percentage badge and swaps in the percentage info button. A result of 0 shows
                // the raw message as additional info.
                val percentage = getSubsidyFromOverrideMessage(subsidyOverrideMessage)
                val doubleValue = percentage
                if (doubleValue > 0) {
                    // Display the subsidy percentage
                    binding.subsidy.subsidyAdditionalInfo.visibility = View.GONE
                    binding.subsidy.subsidyOverrideMessagePercentage.visibility = View.VISIBLE
                    Log.d(TAG, "subsidyPercentage IS $doubleValue")
                    binding.subsidy.subsidyOverrideMessagePercentage.text = "$doubleValue%"
                    binding.subsidy.benefitMonth.visibility = View.VISIBLE
                    binding.subsidy.moreInformation.visibility = View.GONE
                    binding.subsidy.moreInformationforPercentage.visibility = View.VISIBLE
                }
                else {
                    // Hide percentage display and show additional information if no valid percentage
                    binding.subsidy.subsidyOverrideMessagePercentage.visibility = View.GONE
                    binding.subsidy.subsidyAdditionalInfo.visibility = View.VISIBLE
                    binding.subsidy.subsidyAdditionalInfo.text = filteredData.firstOrNull()?.subsidyOverrideMessage ?: ""
                }

            }


            else {
                // Show the benefit month if it exists, or the lifestyle subsidy message
                val firstSubsidy = filteredData.firstOrNull()
                val isLifestyleSubsidyWithAdditionalInfo = firstSubsidy?.isLifestyleSubsidy == true && !firstSubsidy.additionalInfo.isNullOrEmpty()
                val benefitMonthRaw =
                    MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth
                        ?: ""
                val benefitMonth = extractMonthName(benefitMonthRaw)

                if (isLifestyleSubsidyWithAdditionalInfo) {
                    // Show lifestyle subsidy message if applicable
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    binding.subsidy.subsidyBenefitMonth.text = firstSubsidy?.additionalInfo ?: ""
                } else if (benefitMonth.isNotEmpty()) {
                    // Show benefit month if lifestyle subsidy check is false
                    binding.subsidy.subsidyBenefitMonth.visibility = View.VISIBLE
                    val rawText = "For $benefitMonth Benefit"
                    binding.subsidy.subsidyBenefitMonth.text = rawText
                    Log.d(TAG, "Benefit month text set: $rawText")
                } else {
                    // Hide if neither condition is met
                    binding.subsidy.subsidyBenefitMonth.visibility = View.GONE
                    Log.d(TAG, "Benefit month is empty, hiding subsidy text view")
                }
            }

            // More than one remaining entry uses the horizontal adapter; one entry or none uses
            // the single-subsidy card.
            if (filteredData.size > 1) {
                binding.subsidy.subsidytabList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = DashboardSubsidyHorizontalItemAdapter(requireActivity(), filteredData, this)
                binding.subsidy.subsidytabList.adapter = adapter
                binding.subsidy.subsidytabList.adapter?.notifyDataSetChanged()

            }
            else {
                binding.subsidy.subsidytabList.visibility = View.GONE
                binding.subsidy.singleSubsidyLayout.visibility = View.VISIBLE

                // Bind the single subsidy card only while the information layout is hidden
                if (binding.subsidy.subsidyLayoutInformation.visibility == View.GONE) {
                    // Runs only while the information layout is hidden, which rules out the
                    // single-override layout set above. The card is built from a fresh
                    // SubsidyServiceModel that holds the remaining entries.
                    bindSingleSubsidyData(SubsidyServiceModel().apply { addAll(filteredData) })

                }
            }

            // Handle arrow visibility for filtered data
            if (filteredData.size > 3) {
                // Arrows appear only for more than three entries. That case always went through
                // the adapter branch above, so the lateinit adapter is assigned by the time these
                // listeners read its itemCount.
                binding.subsidy.leftArrow.visibility = View.VISIBLE
                binding.subsidy.rightArrow.visibility = View.VISIBLE
                binding.subsidy.leftArrow.setOnClickListener {
                    val layoutManager =
                        binding.subsidy.subsidytabList.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // If there are items to the left, scroll based on the item width
                    if (firstVisibleItemPosition > 0) {
                        // Uses the width of the first child currently attached: with 200 px items
                        // a tap scrolls 300 px, and with no child attached the width is 0 and
                        // nothing moves.
                        val itemWidth =
                            binding.subsidy.subsidytabList.getChildAt(0)?.width ?: 0

                        // Scroll by one and a half item widths
                        val scrollDistance = itemWidth * 1.5
                        Log.d(TAG, "Scrolling left by $scrollDistance pixels")

                        // Scroll the RecyclerView
                        binding.subsidy.subsidytabList.scrollBy(
                            -scrollDistance.toInt(),
                            0
                        )
                    }
                }

                binding.subsidy.rightArrow.setOnClickListener {
                    val layoutManager =
                        binding.subsidy.subsidytabList.layoutManager as LinearLayoutManager
                    // The right arrow scrolls only while the last visible position is before the
                    // final item.
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // If there are more items to the right, scroll based on the item width
                    if (lastVisibleItemPosition < adapter.itemCount - 1) {
                        val itemWidth =
                            binding.subsidy.subsidytabList.getChildAt(0)?.width ?: 0

                        // Scroll by one and a half item widths
                        val scrollDistance = itemWidth * 1.5
                        Log.d(TAG, "Scrolling right by $scrollDistance pixels")

                        // Scroll the RecyclerView
                        binding.subsidy.subsidytabList.scrollBy(
                            scrollDistance.toInt(),
                            0
                        )
                    }
                }

                // After any scroll, the left arrow hides at position 0. The right arrow stays
                // visible while items remain past the last visible one or the list can still
                // scroll right.
                binding.subsidy.subsidytabList.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()

                        Log.d(
                            TAG,
                            "RecyclerView scrolled: firstVisible=$firstVisibleItemPosition, lastVisible=$lastVisibleItemPosition"
                        )

                        // Check if there are items to scroll to the left
                        if (firstVisibleItemPosition == 0) {
                            binding.subsidy.leftArrow.visibility = View.GONE
                        } else {
                            binding.subsidy.leftArrow.visibility = View.VISIBLE
                        }

                        // Check if there are items to scroll to the right
                        if (lastVisibleItemPosition < adapter.itemCount - 1 || recyclerView.canScrollHorizontally(
                                1
                            )
                        ) {
                            binding.subsidy.rightArrow.visibility = View.VISIBLE
                        } else {
                            binding.subsidy.rightArrow.visibility = View.GONE
                        }
                    }
                })
            }
            else {
                binding.subsidy.leftArrow.visibility = View.GONE
                binding.subsidy.rightArrow.visibility = View.GONE
            }
        } else {
            Log.d(TAG, "hiding subsidy")
            // A null or empty list, or one where all counted subsidies are empty, hides the
            // subsidy card.
            includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
            customLoadingDialog.hide()
        }
    }

    /**
     * Binds only the first entry. A zero amount with a percent set shows the percent times 100,
     * truncated: 0.8 shows "80%" and 0.075 shows "7%". For Transit and Parking a cap is also
     * shown: the entry's preTaxCap when it is above 0, else the company's transit or parking cap,
     * else "N/A". Any other amount shows whole dollars, so 45.99 appears as "$45".
     */
    private fun bindSingleSubsidyData(subsidyServiceModel: SubsidyServiceModel) {
        Log.d(TAG, "Binding single subsidy data: $subsidyServiceModel")
        binding.subsidy.subsidytxt.text = subsidyServiceModel.firstOrNull()?.subsidyDescription ?: ""
        binding.subsidy.subsidytxt.visibility = View.VISIBLE

        // A zero amount with a percent set is shown as a percentage
        if (subsidyServiceModel.firstOrNull()?.subsidyAmount == 0.0 && subsidyServiceModel.firstOrNull()?.subsidyPercent != null) {
            // Use subsidyPercent
            binding.subsidy.subsidyvalue.text =
                (subsidyServiceModel.firstOrNull()?.subsidyPercent!! * 100).toInt().toString() + "%"
            binding.subsidy.subsidyUpTo.visibility = View.GONE
            binding.subsidy.subsidyvalue.visibility = View.VISIBLE

            // Fetch preTaxCap for 'Transit' and 'Parking' from company settings
            var preTaxCapValue: Double? = null
            val companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

            val preTaxCap : Double? = subsidyServiceModel.firstOrNull()?.preTaxCap?.toDouble()

            // For descriptions other than Transit and Parking, the cap text and the "up to" label
            // are hidden, leaving only the percentage.
            when (subsidyServiceModel.firstOrNull()?.subsidyDescription) {
                "Transit","Parking" -> {
                   if (preTaxCap != null && preTaxCap > 0) {
                       binding.subsidy.subsidyAmount.text = "$" + preTaxCap.toInt()
                       binding.subsidy.subsidyUpTo.visibility = View.VISIBLE
                       binding.subsidy.subsidyAmount.visibility = View.VISIBLE
                   }
                    else{
                       binding.subsidy.subsidyUpTo.visibility = View.VISIBLE
                       binding.subsidy.subsidyAmount.visibility = View.VISIBLE
                       // Update the binding with the fetched preTaxCap value or "N/A" if not found
                       binding.subsidy.subsidyAmount.text = when (subsidyServiceModel.firstOrNull()?.subsidyDescription) {
                           "Transit" -> {
                               preTaxCapValue = companySettings?.trnPreTaxCap?.toDouble()
                               preTaxCapValue?.let { "$${it.toInt()}" } ?: "N/A"
                           }
                           "Parking" -> {
                               preTaxCapValue = companySettings?.prkPreTaxCap?.toDouble()
                               preTaxCapValue?.let { "$${it.toInt()}" } ?: "N/A"
                           }
                           else -> ""
                       }
                   }
                }
                else -> {
                    binding.subsidy.subsidyAmount.text = ""
                    binding.subsidy.subsidyAmount.visibility = View.GONE
                    binding.subsidy.subsidyUpTo.visibility = View.GONE
                }
            }

        } else {
            binding.subsidy.subsidyvalue.text = "$" + subsidyServiceModel.firstOrNull()?.subsidyAmount?.toInt().toString()
            binding.subsidy.subsidyUpTo.visibility = View.GONE
            binding.subsidy.subsidyAmount.visibility = View.GONE
            binding.subsidy.subsidyvalue.visibility = View.VISIBLE
        }
    }

    override fun onSubsidyFailed(msg: String) {
        _this.onProgressBarDismiss()
    }

    /**
     * Requests claim data for the member. The claims section is shown only when claimBalance is
     * positive, the account is not suspended, and the member does not hold CRRole under the tenant
     * id tested below.
     */
    override fun onAdjustmentBalance(data: AdjustmentBal) {
        ebViewModel.getClaimData(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        // A null result, or one whose toString() is empty, hides the section and stops.
        ebViewModel.claimData.observe(viewLifecycleOwner) { claimListModelItem ->
            if (claimListModelItem == null || (claimListModelItem.toString().isEmpty())) {
                customLoadingDialog.hide()

                includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                return@observe
            }
            customLoadingDialog.hide()
            Log.d(TAG, "Data is " + claimListModelItem)
            if ((claimListModelItem.claimBalance ?: 0.0) > 0) {
                // isAccountSuspended is set by onMemberDetailSuccess; if claim data arrives before
                // member details, it is still false.
                if (!isAccountSuspended) {
                    val decodedToken = MySingleton.getInstance()
                        .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    val roles = decodedToken.getJSONArray("role")

                    var hasCRRole = false
                    for (i in 0 until roles.length()) {
                        if (roles.getString(i) == "CRRole") {
                            hasCRRole = true
                            break
                        }
                    }

                    if (hasCRRole && companySettings?.tpaCompanyId == "AMZN") {
                        Log.d(TAG, "Condition met: hasCRRole is true and tpaCompanyId is AMZN")
                        includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                        Log.d(TAG, "claimsLayout visibility set to GONE")
                    } else {
                        Log.d(TAG, "Condition not met: Either hasCRRole is false or tpaCompanyId is not AMZN")
                        includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.VISIBLE
                        Log.d(TAG, "claimsLayout visibility set to VISIBLE")
                    }

                    // In both role outcomes the file-claim button is made visible and pointed at
                    // ClaimListFragment, including when claimsLayout was just hidden.
                    includeBinding_dashbaord_guaranteedride.fileclaimbtn.visibility = View.VISIBLE
                    includeBinding_dashbaord_guaranteedride.parkingbal.text =
                        MySingleton.getInstance()
                            .formatAsCurrency(claimListModelItem.claimBalance, "USD")
                    includeBinding_dashbaord_guaranteedride.fileclaimbtn.setOnClickListener {
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            ClaimListFragment("DashboardFragment") as Fragment,
                            "ClaimSubmitFragment"
                        )
                    }
                } else {
                    includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                }
            } else {
                includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * On a repository failure both section titles are cleared.
     */
    override fun onFailedAPIRepo(msg: String) {
              includeBinding_dashbaord_yoursubsidy.title.text = ""
              includedBinding_dashboard_Balace.title.text = ""
    }

    override fun onUIValidation(msg: String) {
       
    }

    override fun onNetworkDisconnected() {
        
    }

    override fun onNetworkConnected() {
        
    }

    override fun onProgressBarVisible() {
       
    }

    override fun onParameterMissing(msg: String) {
        
    }

    override fun onContentManagementData(data: ContentManagementWrapper) {
        
    }

    override fun onFailedContentManagementData(data: ContentManagementWrapper) {
       
    }

    override fun onAppCrash(msg: String) {
        
    }

    override fun deleteCartProduct(productId: Number) {
        
    }

    override fun onFailedTempCarts(msg: String) {
        
    }

    /**
     * Records the index, picks an icon by benefitType and fills the cost lines for that cart;
     * unknown benefit types keep the previous image. shoppingCartData must already be set and
     * position must be a valid index, otherwise the lookup throws.
     */
    @SuppressLint("SetTextI18n")
    override fun selectedItemChange(position: Int) {
        val item = shoppingCartData[position]
        selectedShoppingcartIndex = position  // ✅ track selected cart index
        // Parking and Employer Parking share one icon, and "Ticket Restaurant" reuses train_ic.
        if (item.benefitType == "Transit") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.train_ic)
        }else if (item.benefitType == "Parking") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.parakingdashboard_ic)
        }else if (item.benefitType == "Mobility Benefit") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mb_ic)
        }else if (item.benefitType == "Employer Parking") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.parakingdashboard_ic)
        }else if (item.benefitType == "Bike Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.biking_ic)
        }else if (item.benefitType == "Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mb_ic)
        }else if (item.benefitType == "Ride Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mobilitybenefits_ic)
        }else if (item.benefitType == "Ticket Restaurant") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.train_ic)
        }
       
       

        // benefitType "Transit" gives "Transit Order".
        includeBinding_dashbaord_schedule.productName.text = "${item.benefitType} Order"
       includeBinding_dashbaord_schedule.prodcuctAmount.text = "Product Amount: ${MySingleton.getInstance().formatAsCurrency(item.totalProductTotal, "USD")}"
        // The employer contribution goes through formatAmount, while the other amounts use
        // formatAsCurrency with "USD".
        includeBinding_dashbaord_schedule.employerContribution.text = "Employer Contribution Amount: ${MySingleton.getInstance().formatAmount(item.totalSubsidies)}"
        includeBinding_dashbaord_schedule.preTaxCost.text = "Your Pre-Tax Cost: ${MySingleton.getInstance().formatAsCurrency(item.preTax, "USD")}"
        includeBinding_dashbaord_schedule.postTaxCost.text = "Your Post-Tax Cost: ${MySingleton.getInstance().formatAsCurrency(item.postTax, "USD")}"
        includeBinding_dashbaord_schedule.totalCost.text = "Your Total Cost: ${MySingleton.getInstance().formatAsCurrency(item.totalEstimate, "USD")}"
        // The adjustment line appears whenever totalAdjustment is non-null, including a value of
        // zero.
        if (item.totalAdjustment != null) {
            includeBinding_dashbaord_schedule.totalAdjusments.visibility = View.VISIBLE
            includeBinding_dashbaord_schedule.totalAdjusments.text = "Total Adjustment: ${MySingleton.getInstance().formatAsCurrency(item.totalAdjustment, "USD")}"
        } else {
            includeBinding_dashbaord_schedule.totalAdjusments.visibility = View.GONE
        }
        try {
            // A null lastChanceToOrder throws on the !! and is only printed, leaving the previous
            // finalize text in place. split("T") keeps the part before the first "T" in the
            // formatted result.
            includeBinding_dashbaord_schedule.orderFinalizeDateText.text = ("This order will be finalized on: "
                    +
                    MySingleton.getInstance().getFullAbbreviatedMonthAndDate(MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder!!,
                        "yyyy-MM-dd", "MMMM dd, yyyy").split("T").get(0)
                    )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun OrderTypeItemClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun emailHistoryViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerParkingViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun editShoppingCart(idShoppingCart: Long,idCartProduct:Long) {
        
    }

    override fun lyftRideHistoryViewClick(rideId: String, occurredAt: String, occurredAtTime: String) {
        TODO("Not yet implemented")
    }

    override fun onAdjustmentBalanceFailed(msg: String) {
        
    }
    /**
     * Shows a non-cancelable custom dialog that only the close icon or the bottom button can
     * close. With showOkButton true the button reads "OK" and runs onNavigate before dismissing;
     * by default it reads "Close" and only dismisses.
     */
    fun commonAlertPopup(
        context: Context,
        title: String,
        message: String,
        onNavigate: (() -> Unit)? = null,
        showOkButton: Boolean = false
    ) {
        // Inflated with a null parent because the dialog supplies the window, so layout params on
        // the root tag are not applied.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_subsidy_layout, null)
        val builder = android.app.AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)

        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background form the
        // visible dialog shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.alertTitle).text = title
        dialogView.findViewById<TextView>(R.id.alertMessage).text = message

        dialogView.findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
            dialog.dismiss()
        }

        val closeButton = dialogView.findViewById<TextView>(R.id.closebtn)

        if (showOkButton) {
            closeButton.text = "OK"
            closeButton.setOnClickListener {
                onNavigate?.invoke()
                dialog.dismiss()
            }
        } else {
            closeButton.text = "Close"
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    /**
     * Parses with US English names and returns the full month name, so a value whose month is
     * March gives "March". Input that does not match the pattern, including "", yields "".
     */
    private fun extractMonthName(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US)
            val date = inputFormat.parse(dateString)
            SimpleDateFormat("MMMM", Locale.US).format(date ?: Date())
        } catch (e: Exception) {
            ""
        }
    }

    // ✅ Utility: Extract subsidy % from "(80% Subsidy Override)"
    private fun getSubsidyFromOverrideMessage(subsidyOverrideMessage: String): Int {
        // One capture group holds the digits that directly precede a percent sign; find returns
        // the first such match.
        val subsidyMsgRegex = Regex("(\\d+)%")
        val match = subsidyMsgRegex.find(subsidyOverrideMessage)
        // toIntOrNull guards against digit runs too long for an Int: "99999999999%" gives 0, as
        // does a message with no match.
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    override fun onCart(data: CartWrapper) {
        TODO("Not yet implemented")
    }

    override fun onOrderPlace() {
        TODO("Not yet implemented")
    }
}
