package com.brirolio.activitys.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveHomeFragment
import com.brirolio.activitys.Arrive.ArriveUpcomingReservationFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking.RemoveFromWaitlistFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.PublicShareTrasFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitFragment
import com.brirolio.databinding.ArriveUpcomingReservaitonTileBinding
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.DashboardActivateMyCardBinding
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.DashboardGetParkingReservationBinding
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.databinding.DashboardReserveYourParkingBinding
import com.brirolio.databinding.DashboardScheduleActivityBinding
import com.brirolio.databinding.FragmentSuspendedUserErrorBinding
import com.brirolio.databinding.SubsidyBalanceBinding
import com.brirolio.databinding.YourSubsidyBinding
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
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.ConnectivityReceiver
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack, ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {

    //main
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var _this: ResponseHandlerCallBack
    private var claimClickListener: BottomNagBarCallback? = null

    private var companySettings: CompanySettings? = null

    //fragment mananger
    private lateinit var fm: FragmentManager

    // Include bind
    private lateinit var includeBinding_dashbaord_upcomingReservation: ArriveUpcomingReservaitonTileBinding
    private lateinit var includeBinding_parking_reservation: DashboardGetParkingReservationBinding
    private lateinit var includedBinding_dashboard_recent : DashboardRecentActivityBinding
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding
    private lateinit var includeBinding_dashboard_Active_My_Card: DashboardActivateMyCardBinding
    private lateinit var includeBinding_fragment_suspender_user: FragmentSuspendedUserErrorBinding
    private lateinit var includeBinding_dashboard_Dash_Reserve: DashboardReserveYourParkingBinding
    private lateinit var includeBinding_dashbaord_Backtotop: BackToTopFooterBinding
    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding

    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    private lateinit var includeBinding_dashbaord_subsidyBalance: SubsidyBalanceBinding

    private lateinit var includeBinding_dashbaord_guaranteedride: DashboardGuaranteedRideHomeClaimBinding

    lateinit var ebViewModel: ElectBenefitViewModel

    private lateinit var viewModel: DashboardViewModel

    private var selectedRecentActivityTab: String = ""

    //Tracker
    private var selectedShoppingcartIndex: Int = 0


    private lateinit var connectivityReceiver: ConnectivityReceiver

    private lateinit var customLoadingDialog: CustomLoadingDialog


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dashboard_fragment,
            container,
            false
        )
        val view = binding.root
        _this = this
        fm = parentFragmentManager

        connectivityReceiver = ConnectivityReceiver(this)

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        _this.onProgressBarVisible()


        try {
            _this.tokenDecoder()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (activity is MainActivity) (activity as MainActivity).setHomeIcon()

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        val apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel =
            ElectBenefitViewModel(repository)

        val accessToken = MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        val userData = MySingleton.getInstance().decodeToken(accessToken)
        val roles = userData.getJSONArray("role")

        val hasMobileParkingRole =
            (0 until roles.length()).any { roles.getString(it) == "MobileParking" }

        ebViewModel.getParkingBookingByMemberInfo(
            MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).memberId.toInt()
        )
        ebViewModel.getParkingBookingByMemberInfoLiveData.observe(viewLifecycleOwner) { it ->
            customLoadingDialog.hide()
            if (it != null) {
                sharedViewModel.setParkingBookingData(it)

                val completedBookingSummary = it.filter { item ->
                    item.isUpcoming == true && item.cancelledAt == null
                }

                val sortedBookings =
                    completedBookingSummary.sortedWith(DashboardFragmentOnCreateViewInvokeInlinedSortedByClosure1x1())


                if (hasMobileParkingRole && sortedBookings.isNotEmpty()) {
                    includeBinding_dashbaord_upcomingReservation.upcomingReservation.visibility =
                        View.VISIBLE
                    val filterredValue = sortedBookings.first()
                    val imageUrl: String = filterredValue.locationPhotoUrl ?: ""
                    if (imageUrl.isNotEmpty()) {
                        loadImage(imageUrl, includeBinding_dashbaord_upcomingReservation.splashimage)
                    } else {
                        includeBinding_dashbaord_upcomingReservation.splashimage.setImageResource(R.drawable.pp)
                    }


                    includeBinding_dashbaord_upcomingReservation.bookagainDesc.text =
                        filterredValue.startTime?.let { formatStartDateWithTime(it, requireContext()) } ?: ""
                    includeBinding_dashbaord_upcomingReservation.address.text =
                        filterredValue.locationName
                    includeBinding_dashbaord_upcomingReservation.addressCity.text =
                        filterredValue.locationAddress1

                    includeBinding_dashbaord_upcomingReservation.viewPassbtn.setOnClickListener {
                        val check = filterredValue.isUpcoming == true
                        val isCancelled = filterredValue.cancelledAt == null
                        if (check && isCancelled) {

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

        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        includedBinding_dashboard_Balace = binding.dashBalanceLayout
        includeBinding_dashboard_Get_My_Card = binding.getMycard
        includeBinding_dashboard_Get_My_Card.getMyCardButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, PublicShareTrasFragment(), "publicsharetra"
            )
            if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
        }
        includeBinding_fragment_suspender_user = binding.suspendedErrorMessage

        includeBinding_dashboard_Active_My_Card = binding.activateMycard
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

        includeBinding_dashbaord_Backtotop.backtopbtn.setOnClickListener {
            onBackToTopCallbackNestedScrollView(binding.scrollView)

        }

        includeBinding_dashbaordbenefitdeadline.btnOrderNow.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, SelectABenefitFragment(), "selectbenefit"
            )
            if (activity is MainActivity) (activity as MainActivity).setElectBenefitActive()
        }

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

        claimClickListener?.setHomeIcon()
        loadTempShoppingCart()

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

        sharedViewModel.companySettingsData.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                val prkcrIsAllow = value.prkcrIsAllow
                val isTRNpccAllow = value.isTRNpccAllow
                val isPrkpccAllow = value.isPrkpccAllow

                // Handle Parking and TP Tabs Visibility
                handleTabVisibility(isTRNpccAllow, isPrkpccAllow, prkcrIsAllow)

                checkInitialLoad(isTRNpccAllow, isPrkpccAllow, prkcrIsAllow)

            }
        }

        //Subsidy
        ebViewModel.getArriveSubsidyData(
            MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).memberId.toInt()
        )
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
        checkForAppUpdate()
        return view
    }


}
