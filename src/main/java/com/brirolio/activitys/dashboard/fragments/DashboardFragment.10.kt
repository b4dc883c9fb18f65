package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.MainActivity
import com.brirolio.adapters.DashboardRecentActivityOrderItemAdapter
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.databinding.YourSubsidyBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(),
    ConnectivityListener,
    DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack,
    TempCartsListCallback,
    ClaimViewButtonCallBack {

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var ebViewModel: ElectBenefitViewModel


    private var idOrderType: Int = 0
    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding

    private lateinit var progressHandler: ResponseHandlerCallBack

    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding


    private fun loadTempShoppingCart() {
        try {
            ebViewModel.tempCartsList(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
            ebViewModel.tempCartsList.observe(viewLifecycleOwner) { tempCartsList ->

                if (tempCartsList != null && tempCartsList.isNotEmpty()) {

                    onSuccessTempCarts(tempCartsList)
                    getSharedViewModel().updateTempCartsList(tempCartsList)
                    idOrderType = tempCartsList.firstOrNull()?.idOrderType ?: 0

                    // Check for employer-exclusive parking products in the cart
                    val isExclusiveForEmployerParkingBool = tempCartsList.any { tempCartsWrapper ->
                        tempCartsWrapper.products.any { product ->
                            product.parking?.idParkingType == 8 &&
                                    product.parking?.isExclusiveForEmployerParking == true
                        }
                    }

                    // Hide the card and subsidy sections for this tenant when such products are in the cart
                    val isGoogleTenant = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.tpaCompanyId == "Google"
                    if (isGoogleTenant && isExclusiveForEmployerParkingBool) {
                        includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility = View.GONE
                        includeBinding_dashbaord_yoursubsidy.subsidyCard.visibility = View.GONE
                    }

                } else {
                    getSharedViewModel().updateTempCartsList(TempCartsWrapper())
                    onFailedTempCarts("Something went wrong!!")
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    override fun onSuccessTempCarts(data: TempCartsWrapper) {

        if (data.isNotEmpty()) {
            val totalProductCount = data
                .flatMap { it.products.orEmpty() }
                .size

            (activity as? MainActivity)?.updateCartItemCount(totalProductCount)
        }

    }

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

}
