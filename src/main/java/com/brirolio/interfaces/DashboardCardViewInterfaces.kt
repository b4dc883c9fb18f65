/*
 * Setup hooks for dashboard cards, each handed the view binding for its layout. The header hooks
 * share DashboardRecentActivityBinding, the balance hooks share DashboardBalanceBinding and the
 * message hooks share DashboardClaimsBinding, so the cards in a group are filled through one
 * layout type.
 */
package com.brirolio.interfaces

import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardClaimsBinding
import com.brirolio.databinding.DashboardRecentActivityBinding

interface DashboardCardViewInterfaces {
    // Header Of Cards
    fun onInitClaimsView(view: DashboardRecentActivityBinding)
    fun onInitCardView(view: DashboardRecentActivityBinding)
    fun onInitDailyParkingView(view: DashboardRecentActivityBinding)
    fun onInitOrdersView(view: DashboardRecentActivityBinding)

    // Transit Contribution Card View
    fun onInitBalanceTrasitView(view: DashboardBalanceBinding)
    fun onInitBalanceParkingView(view: DashboardBalanceBinding)
    fun onInitBalanceMealsView(view: DashboardBalanceBinding)
    fun onInitBalanceBikingView(view: DashboardBalanceBinding)
    fun onInitBalanceMBBView(view: DashboardBalanceBinding)

    //  Message View
    fun onInitParkView(view: DashboardClaimsBinding)
    fun onInitBikeView(view: DashboardClaimsBinding)
    fun onInitCashView(view: DashboardClaimsBinding)
    fun onInitGRHView(view: DashboardClaimsBinding)

}
