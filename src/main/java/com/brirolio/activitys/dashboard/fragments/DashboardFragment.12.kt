package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.DashboardRecentActivityDailyParkingItemAdapter
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.repository.DashboardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack, ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack,
    TempCartsListCallback, ClaimViewButtonCallBack {

    private lateinit var _this: ResponseHandlerCallBack
    private var adapter: DashboardSubsidyHorizontalItemAdapter? = null
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private var idCard: List<Int>? = null

    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    private lateinit var mainViewModelGETReq: DashboardRemoteDataViewModel
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory

    private var selectedRecentActivityTab: String = ""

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
            if (!idCard?.get(0).toString().isNullOrEmpty()) {
                idCard?.let { cid = it[0] }
            }
            val retrofitHelper = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            val authApiService = retrofitHelper.create(ApiService::class.java)
            val repository = DashboardRepository(authApiService)
            val sharedPreferenceKeepData = MySingleton.getInstance().ApplicationObj(requireActivity())
            viewModelFactoryNoAuth = DashboardRemoteDataViewModelFactory(repository, sharedPreferenceKeepData.memberId, cid)
            mainViewModelGETReq = ViewModelProvider(this@DashboardFragment, viewModelFactoryNoAuth).get(DashboardRemoteDataViewModel::class.java)
            mainViewModelGETReq.fetchRecentActivity(cid)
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
                includedBinding_dashboard_recent.notfound.setText("No Parking Data Yet!")
                includedBinding_dashboard_recent.recentActivityListLayout.visibility = View.GONE
                includedBinding_dashboard_recent.btnViewAll.visibility = View.GONE
            }
        }
    }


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

}
