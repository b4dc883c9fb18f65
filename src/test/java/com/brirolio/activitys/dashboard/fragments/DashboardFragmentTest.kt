/*
 * Builds MainActivity afresh for each test with startDashboard(), which expects DashboardFragment
 * in the view container right after setup and returns its binding. Tiles and lists fill as their
 * data arrives, so each test waits on text or adapters before asserting. updateDialog() looks for
 * a showing AlertDialog among all shown dialogs: the first-load test expects none, and the two
 * tests that raise the Android appVersion record expect one.
 */
package com.brirolio.activitys.dashboard.fragments

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.adapters.DashboardRecentActivityClaimItemAdapter
import com.brirolio.adapters.DashboardRecentActivityOrderItemAdapter
import com.brirolio.databinding.DashboardFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The dashboard the shell opens after sign-in, with the tiles it fills.
class DashboardFragmentTest : SignedInTest() {
    private lateinit var activity: MainActivity

    private fun startDashboard(): DashboardFragmentBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The `as` throws ClassCastException when another screen opens first, as it does for the
        // member states in DashboardMemberStatesTest.
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.viewContainer) as DashboardFragment
        return DataBindingUtil.getBinding(dashboard.requireView())!!
    }

    /**
     * getShownDialogs also keeps dialogs already dismissed, hence the isShowing filter.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing }

    @Test
    fun firstLoadFillsTheTilesFromTheMembersDataAndOpensTheirLatestClaim() {
        val screen = startDashboard()
        val cartBadge = activity.includeBinding_dashbaord_topbar.cartItemCount
        waitUntil {
            // All five fields must have text before any value is checked, so no assertion reads a
            // tile still empty.
            listOf(screen.dashBalanceLayout.cardBalance, screen.subsidy.totalsubsidyAmount, screen.guaranteedride.parkingbal,
                screen.getParkingReservation.streetName, cartBadge).all { it.text.isNotEmpty() }
        }
        assertEquals("$130.00", screen.dashBalanceLayout.cardBalance.text.toString()) // transit purse, pre- and post-tax
        assertEquals("$150", screen.subsidy.totalsubsidyAmount.text.toString())
        assertEquals("$42.50", screen.guaranteedride.parkingbal.text.toString())
        assertTrue(screen.getParkingReservation.streetName.text.contains("Acme HQ Lot B"))
        assertEquals("1", cartBadge.text.toString())
        assertEquals("Dec 20 at 11:59 PM Eastern", screen.benefitelectiondeadline.deadline.text.toString())
        // With the appVersion record as stored, no update dialog appears.
        assertNull(updateDialog())

        // the card tab's transactions are read twice (first for no card) and land in the same list whenever they
        // answer: a member whose claims tab was overwritten taps it again, and one whose list a late "no transactions"
        // answer hid taps the Cards tab, which reads the card's transactions again and shows the list
        val rows = screen.dashRecentActivity.recentactivityAllList
        // Each pass taps at most once and then reports whether the claim view is open: a hidden
        // list gets the Cards tab, a list without the claim adapter gets the Claims tab, and
        // otherwise row 0's view button is tapped if bound.
        waitUntil {
            if (!rows.isShown) screen.dashRecentActivity.cardbtn.performClick()
            else if (rows.adapter !is DashboardRecentActivityClaimItemAdapter) screen.dashRecentActivity.claimsbtn.performClick()
            else rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.claimviewBtn)?.performClick()
            activity.supportFragmentManager.findFragmentById(R.id.viewContainer) is ViewGrhClaimFragment
        }
    }

    @Test
    fun theOrdersTabShowsEachOrdersBenefitMonth() {
        val screen = startDashboard()
        // The orders tab is used only after both the company settings and member details have been
        // set on app.
        waitUntil { app.companySettingObject != null && app.memberDetailObject != null }
        // as on the claims tab, a late card-tab answer may overwrite the list: the member taps the tab again
        val rows = screen.dashRecentActivity.recentactivityAllList
        waitUntil {
            if (rows.adapter !is DashboardRecentActivityOrderItemAdapter) screen.dashRecentActivity.orderbtn.performClick()
            else { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000) }
            rows.adapter is DashboardRecentActivityOrderItemAdapter && rows.findViewHolderForAdapterPosition(0) != null
        }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The order's benefit month shows as month and year, next to its amount.
        assertEquals(listOf("Dec 2026", "$98.00"), listOf(R.id.claimdate, R.id.claimamount).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aNewerAndroidVersionOnTheServerAsksForTheUpdate() {
        // Version 2.0 on the Android record is the newer server version the update dialog must
        // answer.
        standIns.state.find("appVersions", "mobileDeviceTypeCode", "Android")!!.addProperty("appVersion", "2.0")
        startDashboard()
        waitUntil { updateDialog() != null }
        val dialog = updateDialog()!!
        // The dialog cannot be cancelled, so its button is the only way on.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(50)
        // The positive button must start a view intent for the store page of the app's own
        // package.
        assertEquals("market://details?id=com.brirolio", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun aServerVersionOfThreePartsIsComparedPartByPart() {
        // A three-part version 1.0.1 must also raise the dialog.
        standIns.state.find("appVersions", "mobileDeviceTypeCode", "Android")!!.addProperty("appVersion", "1.0.1")
        startDashboard()
        waitUntil { updateDialog() != null }
    }
}
