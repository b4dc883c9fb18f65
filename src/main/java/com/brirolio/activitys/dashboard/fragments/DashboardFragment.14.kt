package com.brirolio.activitys.dashboard.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.adapters.DashboardTopHorizontalItemAdapter
import com.brirolio.databinding.DashboardActivateMyCardBinding
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.DashboardHorizontalScrollItemsViewModel
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.DashboardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces, ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack,
    TempCartsListCallback, ClaimViewButtonCallBack {

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding
    private lateinit var includeBinding_dashboard_Active_My_Card: DashboardActivateMyCardBinding
    private lateinit var responseHandler: ResponseHandlerCallBack
    private lateinit var customLoadingDialog: CustomLoadingDialog
    var idCard: List<Int>? = null
    var idCardNew: Int  = 0
    private lateinit var mainViewModelGETReq: DashboardRemoteDataViewModel
    lateinit var viewModelFactoryNoAuth: DashboardRemoteDataViewModelFactory
    private var companySettings: CompanySettings? = null
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>
    private lateinit var activeCard: CardsModelItem


    override fun onCardSuccess(data: CardsModel) {
        responseHandler.onProgressBarDismiss()
        if (companySettings?.isTRNpccAllow == false && companySettings?.isPrkpccAllow == false) {
            includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
        } else {
            includedBinding_dashboard_Balace.cardlayout.visibility = View.VISIBLE
        }
        includedBinding_dashboard_Balace.cardlayout.visibility = View.VISIBLE
        try {
            MySingleton.getInstance().ApplicationObj(requireActivity()).cardModel = data
            dataTopTabs = getDataTopTabs(companySettings, data)
            binding.dashboardItsmList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val adapter = DashboardTopHorizontalItemAdapter(requireContext(), dataTopTabs, this)
            binding.dashboardItsmList.adapter = adapter
            binding.dashboardItsmList.adapter?.notifyDataSetChanged()

            val statusCard = data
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
            val cArdModel = MySingleton.getInstance().ApplicationObj(requireActivity()).cArdModel
            if (cArdModel != null && cArdModel.any { it.statusDescription == "Active" }) {
                idCard = data!!.filter { it.statusDescription == "Active" }
                    .map { it.idCard ?: 0 }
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
                mainViewModelGETReq.fetchRecentActivity(idCardNew)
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


                if (data.any { it.statusDescription == "Active" }) {
                    val trnIsAllow =
                        MySingleton.getInstance().ApplicationObj(requireActivity())?.memberDetailObject?.trnIsAllow
                            ?: false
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

}
