package com.brirolio.activitys.Arrive.LyftPass

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test

class LyftPassTest : SignedInTest() {
    /**
     * All of the member's pass records, active and expired, read fresh on each call.
     */
    private fun passes() = standIns.state.filter("lyftPasses", "idMember", 1001)

    /** Text of [id] in row [position] of the list, as its adapter builds the row. */
    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Always asks for view type 0, so this suits lists whose rows use a single layout.
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun theActivePassesAreShownAndANewPassWithinTheSubsidyIsRequested() {
        val screen = show(LyftPassFragment()).requireView()
        fun <V : View> view(id: Int): V = screen.findViewById(id)
        val list = view<RecyclerView>(R.id.passDetailsList)
        // One active pass is listed at first; the expired one shows only as the link below.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("Exp. 12/31/99", rowText(list, 0, R.id.passDetailsSecondDate))
        assertEquals(View.VISIBLE, view<View>(R.id.expiredPassesLayout).visibility)
        waitUntil { view<TextView>(R.id.subsidyData).text.toString() == "$25.00 Subsidy Available" }

        view<View>(R.id.getMyPass).performClick()
        view<TextView>(R.id.amountInput).setText("30.00")
        // 30.00 is above the $25.00 available, so the error shows and no pass is added: there are
        // still two records.
        view<View>(R.id.getLyftCode).performClick()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.rederrorMessageLayout).visibility)
        assertEquals(2, passes().size)

        view<TextView>(R.id.amountInput).setText("10.00")
        view<View>(R.id.getLyftCode).performClick()
        // 10.00 fits: a third record appears and the balance drops from 25 to 15.
        waitUntil { passes().size == 3 }
        val requested = passes().single { it["benefitAmount"].asDouble == 10.0 }
        assertEquals(1, requested["idStatus"].asInt)
        assertEquals(15.0, standIns.state.member(1001)!!["transitSubsidyBalance"].asDouble, 0.001)
        waitUntil { list.adapter?.itemCount == 2 }
        // The new pass lists first, its code being the fixed prefix followed by its idLyftPass.
        assertEquals("LYFT${requested["idLyftPass"].asInt}", rowText(list, 0, R.id.passDetailsCouponCode))
    }

    @Test
    fun anExpiredPassShowsTheDateItExpired() {
        val pass = show(LyftPassFragment())
        val expired = pass.requireView().findViewById<View>(R.id.expiredPassesLayout)
        waitUntil { expired.visibility == View.VISIBLE }
        expired.performClick()
        // The expired list replaces the pass screen in viewContainer, so it is read through the
        // same fragment manager.
        val fm = pass.parentFragmentManager
        waitUntil { fm.findFragmentById(R.id.viewContainer) is com.brirolio.activitys.LyftPass.LyftPass_ExpiredPass_Fragment }
        val list = fm.findFragmentById(R.id.viewContainer)!!.requireView().findViewById<RecyclerView>(R.id.lyftPassExpiredCouponRecyclerView)
        assertEquals("Exp. 10/31/26", rowText(list, 0, R.id.couponExpryDate))
    }
}
