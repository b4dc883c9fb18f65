/*
 * Shows the benefit order history screen after loading the member and company into app through the
 * API, then checks which orders its list keeps. Each test edits the orders records of
 * standIns.state before calling screen(), because the list reflects whatever orders exist when the
 * fragment loads.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments
// Pending: moves to src/test/java once the screens it shows join the compile set (their chain reaches MainActivity).

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.singleton.MySingleton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Benefit order history (J-EB-1): the member's orders of the year before the benefit month.
class ElectBenefitFragmentTest : SignedInTest() {
    /**
     * Blocks on both API calls, so both objects are in app before the fragment is shown. Returns
     * the root view of the shown fragment.
     */
    private fun screen(): View {
        runBlocking {
            val api = MySingleton.getInstance().getApiService(app.accessToken)!!
            app.memberDetailObject = api.getMemberDetailData(app.memberId).body()
            app.companySettingObject = api.getCompanySettings(501).body()
        }
        return show(ElectBenefitFragment()).requireView()
    }

    @Test
    fun theOrdersOfTheYearBeforeTheBenefitMonthAreListed() {
        standIns.state.records("orders")[0].addProperty("benefitMonth_Date", "2026-01-15T00:00:00")
        // deepCopy makes a separate record, so changing its idOrder and month leaves the first
        // order untouched. The two records differ in nothing else.
        val copy = standIns.state.records("orders")[0].deepCopy().apply {
            addProperty("idOrder", 4002); addProperty("benefitMonth_Date", "2025-12-01T00:00:00")
        }
        standIns.state.add("orders", copy)
        val view = screen()
        val list = view.findViewById<RecyclerView>(R.id.cardlist)
        waitUntil { list.adapter != null }
        // Of two orders that differ only in benefit month, one row is listed, so the month decides
        // which order stays.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.noBenefitsFoundlayout).visibility)
        assertEquals("December 20 at 11:59pm EST", view.findViewById<TextView>(R.id.lastchancetoorder).text.toString())
    }

    @Test
    fun withoutOrdersTheNoBenefitsPanelShows() {
        // Removes the first order. The panel can then show, and the sort button hide, only because
        // no order is left for the list.
        standIns.state.remove("orders", standIns.state.records("orders")[0])
        val view = screen()
        waitUntil { view.findViewById<View>(R.id.noBenefitsFoundlayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.sortingButton).visibility)
    }
}
