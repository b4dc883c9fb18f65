package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.adapters.DashboardRecentActivityCardItemAdapter
import com.brirolio.adapters.DashboardRecentActivityClaimItemAdapter
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.RecentActivityClaim

class DashboardFragment : Fragment(),
    ConnectivityListener,
    DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack,
    TempCartsListCallback,
    ClaimViewButtonCallBack {

    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding

    private lateinit var _this: ResponseHandlerCallBack

    /**
     * RECENT ACTIVITY CLAIMS VIEWS
     */
    override fun onRecentActivityClaimSuccess(data: RecentActivityClaim) {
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

}
