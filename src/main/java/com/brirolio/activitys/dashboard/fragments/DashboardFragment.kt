package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.adapters.DashboardScheduledActivityImageAdapter
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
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
import com.brirolio.databinding.DashboardbottombarBinding
import com.brirolio.databinding.FragmentSuspendedUserErrorBinding
import com.brirolio.databinding.SubsidyBalanceBinding
import com.brirolio.databinding.YourSubsidyBinding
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
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.utils.ConnectivityReceiver
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack {
    private val TAG = "DashboardFragment"
    private lateinit var claimClickListener: BottomNagBarCallback
    private var selectedRecentActivityTab: String = ""
    private var selectedShoppingcartIndex: Int = 0
    private var forCard: Boolean = true
    private lateinit var connectivityReceiver: ConnectivityReceiver
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    private lateinit var mainViewModelGETReq: DashboardRemoteDataViewModel
    private lateinit var viewModel: DashboardViewModel
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var cardViewModel: CardsFragmentViewModel
    lateinit var sharedViewModel: SharedViewModel

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var includeBinding_dashboard_Dash_Reserve: DashboardReserveYourParkingBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding
    private lateinit var includeBinding_dashboard_Active_My_Card: DashboardActivateMyCardBinding
    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding
    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    lateinit var includeBinding_dashbaord_bottom: DashboardbottombarBinding
    private lateinit var includeBinding_dashbaord_subsidyBalance: SubsidyBalanceBinding
    private lateinit var includeBinding_dashbaord_Backtotop: BackToTopFooterBinding
    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private lateinit var includeBinding_dashbaord_upcomingReservation: ArriveUpcomingReservaitonTileBinding
    private lateinit var includeBinding_dashbaord_guaranteedride: DashboardGuaranteedRideHomeClaimBinding
    private lateinit var includeBinding_fragment_suspender_user: FragmentSuspendedUserErrorBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding
    private lateinit var includeBinding_parking_reservation: DashboardGetParkingReservationBinding

    private var isAccountSuspended: Boolean = false

    // Variables
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var _this: ResponseHandlerCallBack
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var dashboardImageAdapter: DashboardScheduledActivityImageAdapter
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>
    private lateinit var companySettings: CompanySettings
    private lateinit var fm: FragmentManager
    private lateinit var shoppingCartData: ShoppingCart
    private lateinit var activeCard: CardsModelItem
    private lateinit var idCard: List<Int>
    private var idOrderType: Int = 0
    private var idCardNew: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            claimClickListener = context as BottomNagBarCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnClaimClickListener")
        }
    }

}
