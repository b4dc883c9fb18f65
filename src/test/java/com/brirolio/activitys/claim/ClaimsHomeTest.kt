/*
 * Starts MainActivity afresh in each test through claimsHome(), which opens the claims tab from
 * the bottom bar and returns the home binding only once its claim list has rows. current() and
 * bindingOf() read the screen in the view container of that activity, so they work only after
 * claimsHome(). row() waits for a list row to be bound before returning it, which lets the tests
 * tap a row's View button and check the type-specific view of the claim. The filter and
 * reimbursement tests also check how the list pages and what the save writes to standIns.state.
 */
package com.brirolio.activitys.claim

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claim.fragments.ClaimEditReimburesementFragment
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ViewParkingClaimTypeFragment
import com.brirolio.activitys.claims_types.ViewBikingClaimFragment
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.databinding.ClaimFragmentBinding
import com.brirolio.databinding.FragmentClaimEditReimburesementBinding
import com.brirolio.databinding.FragmentViewBikingClaimBinding
import com.brirolio.databinding.FragmentViewClaimBinding
import com.brirolio.databinding.FragmentViewGrhClaimBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

// The claims home as the bottom bar opens it: the balance and the member's claims; a row's View opens
// the claim in the view of its type; a filtered list pages through the chosen
// type; the reimbursement method is edited.
class ClaimsHomeTest : SignedInTest() {
    /**
     * Assigned in claimsHome(), which every test calls first.
     */
    private lateinit var activity: MainActivity
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.viewContainer)!!
    private fun <B : ViewDataBinding> bindingOf() = DataBindingUtil.getBinding<B>(current().requireView())!!
    /**
     * findViewHolderForAdapterPosition returns null for a position not yet laid out, so the row is
     * returned only once it is bound.
     */
    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun claimsHome(): ClaimFragmentBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The claims tab is tapped only after app.companySettingObject has been set.
        waitUntil { app.companySettingObject != null }
        activity.findViewById<View>(R.id.monetizationonId).performClick()
        waitUntil { current() is ClaimFragment }
        // A missing adapter counts as 0 items, so this returns only with at least one row shown.
        return bindingOf<ClaimFragmentBinding>().also { home -> waitUntil { (home.cardlist.adapter?.itemCount ?: 0) > 0 } }
    }

    @Test
    fun theHistoryListsTheClaimsAndViewOpensAParkingClaim() {
        val home = claimsHome()
        waitUntil { home.parkingBalance.text.isNotEmpty() }
        // The row count is turned into a string so both values fit one list comparison.
        assertEquals(listOf("\$42.50", "3"), listOf(home.parkingBalance.text.toString(), "${home.cardlist.adapter!!.itemCount}"))
        // Rows 0, 1 and 2 hold the taxi, parking and biking claims in the order the list shows
        // them, as the three view tests rely on.
        row(home.cardlist, 1).findViewById<View>(R.id.claimViewButton).performClick()
        waitUntil { current() is ViewParkingClaimTypeFragment }
        val claim = bindingOf<FragmentViewClaimBinding>()
        waitUntil { claim.merchantNameText.text!!.isNotEmpty() }
        assertEquals(listOf("\$24.00", "Fifth & Mission Garage", "11/18/2026", "833 Mission St", "94103", "Client visit"),
            listOf(claim.claimAmountText, claim.merchantNameText, claim.expenseDateText, claim.streetAddress1Text,
                claim.zipCodeText, claim.notes).map { it.text.toString() })
        assertEquals(View.VISIBLE, claim.viewReceipt.visibility)
    }

    @Test
    fun aGuaranteedRideHomeClaimOpensWithItsTrip() {
        row(claimsHome().cardlist, 0).findViewById<View>(R.id.claimViewButton).performClick()
        waitUntil { current() is ViewGrhClaimFragment }
        val claim = bindingOf<FragmentViewGrhClaimBinding>()
        waitUntil { claim.serviceProviderText.text!!.isNotEmpty() && claim.dropOffTimeText.text!!.isNotEmpty() }
        assertEquals(listOf("Yellow Cab", "12/02/2026", "06:10 PM", "06:55 PM", "742 Harrison St"),
            listOf(claim.serviceProviderText, claim.pickUpDate, claim.pickUpTime, claim.dropOffTimeText,
                claim.streetAddress1TextDestination).map { it.text.toString() })
    }

    @Test
    fun aBikingClaimOpensWithItsAmountProviderAndDate() {
        row(claimsHome().cardlist, 2).findViewById<View>(R.id.claimViewButton).performClick()
        waitUntil { current() is ViewBikingClaimFragment }
        val claim = bindingOf<FragmentViewBikingClaimBinding>()
        waitUntil { claim.providerName.text!!.isNotEmpty() }
        assertEquals(listOf("\$65.00", "Mission Bicycle", "11/02/2026"),
            listOf(claim.claimAmountText, claim.providerName, claim.expenseDate).map { it.text.toString() })
    }

    @Test
    fun aFilteredListPagesThroughTheChosenTypeOnly() {
        // more parking claims than a page holds
        val seed = standIns.state.records("claims").first { it["idClaim"].asInt == 6001 }
        // Adds 59 copies of claim 6001 with ids 6101 to 6159; i % 28 + 1 cycles the day, e.g. i =
        // 1 gives day 02, i = 27 gives 28 and i = 28 gives 01.
        for (i in 1..59) standIns.state.add("claims", seed.deepCopy().apply {
            addProperty("idClaim", 6100 + i); addProperty("claimDate", "2026-10-%02dT09:00:00".format(i % 28 + 1))
        })
        val home = claimsHome()
        // The first page holds 50 rows though 62 claims are stored.
        assertEquals(50, home.cardlist.adapter!!.itemCount)

        home.filterButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val types = sheet.findViewById<RecyclerView>(R.id.claimTypeRecyclerView)
        // Row 1 of the filter sheet must be the parking type; clicking its checkbox picks that
        // type.
        row(types, 1).findViewById<CheckBox>(R.id.claimTypeCheckbox).apply { assertEquals("Parking Reimbursement", text) }.performClick()
        sheet.findViewById<View>(R.id.updateClaimFilters).performClick()
        idle()
        // Scrolling far past the content reaches the last row of the first page.
        home.cardlist.scrollBy(0, 100_000)   // to the end of the first page: the next one follows
        waitUntil { home.cardlist.adapter!!.itemCount > 50 }
        idle()
        // 60 is the 59 copies plus claim 6001 they were copied from; the other claim types stay
        // out of the filtered list.
        assertEquals(60, home.cardlist.adapter!!.itemCount)
    }

    @Test
    fun theReimbursementMethodIsChangedToCheck() {
        claimsHome().editReimbursementOption.performClick()
        waitUntil { current() is ClaimEditReimburesementFragment }
        val edit = bindingOf<FragmentClaimEditReimburesementBinding>()
        waitUntil { edit.bankName.text.toString() == "First Bay Bank" }
        edit.radioButtonCheck.performClick()
        edit.saveButtonNew.performClick()
        // A lambda, so each call reads the achDetails record afresh after the save.
        val ach = { standIns.state.find("achDetails", "idClaimType", 1)!! }
        // Waits for the saved record to carry idReimbursementOptions 1.
        waitUntil { ach()["idReimbursementOptions"].asInt == 1 }
        // Switching to check stores an empty account number.
        assertEquals("", ach()["accountNo"].asString)
        val message = current().childFragmentManager.findFragmentById(R.id.error_message_container)!!.requireView().findViewById<TextView>(R.id.textMessage)
        waitUntil { message.text.isNotEmpty() }
        assertEquals("Account details has been updated successfully", message.text.toString())
    }
}
