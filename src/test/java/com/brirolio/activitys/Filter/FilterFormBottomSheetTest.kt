/*
 * Checks the order history filter. Two orders of different types are listed, one type is ticked in
 * the sheet to narrow the list, and clear all brings both back. The member details and company
 * settings are fetched through the API service into app first, and the sheet is reopened for each
 * step.
 */
package com.brirolio.activitys.Filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitFragment
import com.brirolio.singleton.MySingleton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// The filter sheet of the benefit order history: the order types on the list, filtered through SharedViewModel.
class FilterFormBottomSheetTest : SignedInTest() {

    @Test
    fun anOrderTypeNarrowsTheOrderHistoryAndClearAllRestoresIt() {
        // Copies the first order as order 4002 of type 2, so the history holds one order of each
        // type.
        standIns.state.add("orders", standIns.state.records("orders")[0].deepCopy().apply {
            addProperty("idOrder", 4002); addProperty("idOrderType", 2); addProperty("orderType", "Parking")
        })
        // runBlocking waits for both fetches to finish before the fragment is shown.
        runBlocking {
            val api = MySingleton.getInstance().getApiService(app.accessToken)!!
            app.memberDetailObject = api.getMemberDetailData(app.memberId).body()
            app.companySettingObject = api.getCompanySettings(501).body()
        }
        val orders = show(ElectBenefitFragment())
        val list = orders.requireView().findViewById<RecyclerView>(R.id.cardlist)
        waitUntil { list.adapter?.itemCount == 2 }

        val types = openSheet(orders)
        assertEquals(listOf("Transit", "Parking"), (0 until types.childCount).map { types.getChildAt(it).findViewById<TextView>(R.id.orderType).text.toString() })
        // Ticks Parking, the second type; after the update the list keeps only the matching order.
        types.getChildAt(1).findViewById<View>(R.id.checkBoxClick).performClick()
        idle()
        types.rootView.findViewById<View>(R.id.updateFilters).performClick()
        idle()
        assertEquals(1, list.adapter!!.itemCount)

        openSheet(orders).rootView.findViewById<View>(R.id.clearAllButton).performClick()
        idle()
        assertEquals(2, list.adapter!!.itemCount)
    }

    private fun openSheet(orders: ElectBenefitFragment): RecyclerView {
        orders.requireView().findViewById<View>(R.id.filterButton).performClick()
        idle()
        // single fails if the click added no sheet or more than one.
        val sheet = orders.parentFragmentManager.fragments.filterIsInstance<FilterFormBottomSheet>().single()
        // Waits for laid-out children because callers read rows with getChildAt, not through the
        // adapter.
        return sheet.requireView().findViewById<RecyclerView>(R.id.cardlist).also { waitUntil { it.childCount > 0 } }
    }
}
