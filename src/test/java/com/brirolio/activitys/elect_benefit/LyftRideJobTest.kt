/*
 * Hosts the ride fragments in a bare activity that implements HeaderShowHideCallBack and drives
 * them through ride requests, booking, cancelling, ride history and the privacy-policy agreement.
 * It checks both the screens and the records in standIns.state. requestRideFrom builds the host
 * with a FrameLayout carrying the viewContainer id, puts LyftPageFragment in it and submits two
 * addresses. bookRide then books from the offered options and hands back the last recorded ride.
 * Tests that need a screen but no booking use show() instead and read the fragment manager from
 * the fragment shown.
 */
package com.brirolio.activitys.elect_benefit

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftCabDetailsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftCancelRideFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftPageFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftPrivacyPolicyFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.LyftRideHistoryFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.RideTripDetailsFragment
import com.brirolio.databinding.FragmentLyftCabDetailsBinding
import com.brirolio.databinding.FragmentLyftCancelRideBinding
import com.brirolio.databinding.FragmentLyftPageBinding
import com.brirolio.databinding.FragmentLyftRideHistoryBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

// Lyft's privacy policy and rides (J-EB-31 … J-EB-36) against the stand-in's ride tables.
class LyftRideJobTest : SignedInTest() {

    /** MainActivity's part the ride screens use: the header they hide and show again. */
    class Host : AppCompatActivity(), HeaderShowHideCallBack {
        /**
         * Both callbacks are empty, so header show and hide calls from the fragments have no
         * effect here.
         */
        override fun onHeaderShow() {}
        override fun onHeaderHide() {}
    }

    /**
     * Set by requestRideFrom or by a test itself; current() throws until it is, which is why tests
     * opened with show() use the fragment's own manager.
     */
    private lateinit var host: Host
    private fun current(): Fragment? = host.supportFragmentManager.findFragmentById(R.id.viewContainer)
    private fun requestRideFrom(origin: String, destination: String): LyftCabDetailsFragment {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The host has no layout of its own, so a FrameLayout with the viewContainer id is set as
        // its content for fragments to be replaced into.
        host.setContentView(FrameLayout(host).apply { id = R.id.viewContainer })
        // commitNow adds the page at once, so its view and binding exist on the next line.
        host.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, LyftPageFragment()).commitNow()
        val page = DataBindingUtil.getBinding<FragmentLyftPageBinding>(current()!!.requireView())!!
        page.originLocation.setText(origin)
        page.destinationLocation.setText(destination)
        page.requestRidebtn.performClick()
        // Waits until the cab-details screen is current and its options list has two rides; the ?.
        // chain yields null, and the wait goes on, while another fragment is current or its view
        // is not made yet.
        waitUntil { (current() as? LyftCabDetailsFragment)?.view?.let { cab(it).lyftCabHistoryDetails.adapter?.itemCount } == 2 }
        return current() as LyftCabDetailsFragment
    }
    private fun cab(view: View) = DataBindingUtil.getBinding<FragmentLyftCabDetailsBinding>(view)!!

    /** Requests a ride between two of the member's addresses and books it; returns the ride the backend recorded. */
    private fun bookRide(): com.google.gson.JsonObject {
        val options = cab(requestRideFrom("742 Harrison St", "101 Market St").requireView())
        // Booking waits for a balance of 50.00 to show; the assertions later subtract the ride's
        // fromBalance from that figure.
        waitUntil { options.mobilityBalance.text.toString() == "$50.00" }
        options.bookRidebtn.performClick()
        waitUntil { current() is LyftCancelRideFragment }
        // The booked ride is taken as the last lyftRides record, and the object returned is that
        // record itself, so polling it sees isRecorded turn true.
        val ride = standIns.state.records("lyftRides").last()
        waitUntil { ride["isRecorded"].asBoolean }
        return ride
    }

    @Test
    fun aRideIsPricedBookedAndPaidFromTheMobilityBalance() {
        val ride = bookRide()
        assertEquals(listOf("742 Harrison St", "101 Market St", "lyft"),
            listOf("origin_Address", "destination_Address", "rideType").map { ride[it].asString })
        val balance = standIns.state.records("mobilityBalances").single()["currentBalance"].asDouble
        // The balance drops by exactly the ride's fromBalance, compared within 0.001; a
        // fromBalance of 12.5, for instance, would have to leave 37.5.
        assertEquals(50.0 - ride["fromBalance"].asDouble, balance, 0.001)
        assertTrue(ride["fromBalance"].asDouble > 0)

        // cancelling on Lyft's page gives the balance back and returns to the ride options
        DataBindingUtil.getBinding<FragmentLyftCancelRideBinding>(current()!!.requireView())!!.cancelbtn.performClick()
        waitUntil { current() is LyftCabDetailsFragment }
        // Cancelling marks the same ride record canceled and puts the whole 50.0 back on the
        // single balance record.
        assertEquals("canceled", ride["eventstatus"].asString)
        assertEquals(50.0, standIns.state.records("mobilityBalances").single()["currentBalance"].asDouble, 0.001)
    }

    @Test
    fun anAddressGoogleDoesNotKnowKeepsTheMemberOnThePage() {
        // Builds the host as requestRideFrom does, but with a destination that cannot be resolved,
        // so no options screen is awaited.
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = R.id.viewContainer })
        host.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, LyftPageFragment()).commitNow()
        val page = DataBindingUtil.getBinding<FragmentLyftPageBinding>(current()!!.requireView())!!
        page.originLocation.setText("742 Harrison St")
        page.destinationLocation.setText("1 Nowhere Rd")
        page.requestRidebtn.performClick()
        // An unknown address shows messageContainer, and the page stays current instead of moving
        // on to the ride options.
        waitUntil { page.messageContainer.visibility == View.VISIBLE }
        assertTrue(current() is LyftPageFragment)
    }

    @Test
    fun aRideOfTheHistoryShowsItsDetailsAndItsRouteFromBothAddresses() {
        // show() places the history screen; its parentFragmentManager is used because host is
        // never set in this test.
        val historyScreen = show(LyftRideHistoryFragment())
        val fm = historyScreen.parentFragmentManager
        val history = DataBindingUtil.getBinding<FragmentLyftRideHistoryBinding>(historyScreen.requireView())!!
        waitUntil { history.lyftRideHistoryDetails.findViewHolderForAdapterPosition(0) != null }
        history.lyftRideHistoryDetails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rideViewButton).performClick()
        waitUntil { fm.findFragmentById(R.id.viewContainer) is RideTripDetailsFragment }
        val screen = fm.findFragmentById(R.id.viewContainer) as RideTripDetailsFragment
        // The fragment sets one flag per address once it has coordinates for it; both must be set
        // before the route values are read.
        waitUntil { screen.isSourceCoordinatesSet && screen.isDestinationCoordinatesSet }
        val view = screen.requireView()
        assertEquals("742 Harrison St, San Francisco, CA 94107, USA", view.findViewById<TextView>(R.id.rideOrigin).text.toString())
        assertEquals("Sam", view.findViewById<TextView>(R.id.rideDriver).text.toString())
        assertEquals("$9.75", view.findViewById<TextView>(R.id.ridePrice).text.toString())
        // Compared as a list of Doubles, so each coordinate must match exactly, with no tolerance.
        assertEquals(listOf(37.78, -122.399, 37.7929, -122.3961),
            listOf(screen.newSourceLatitude, screen.newSourceLongitude, screen.newDestinationLatitude, screen.newDestinationLongitude))
    }

    @Test
    fun aRideBookedInTheAppOpensFromTheRideHistoryWithItsDateAndTime() {
        val ride = bookRide()

        // A fresh page replaces the cancel screen in the host that bookRide built, and the history
        // is opened from its button.
        host.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, LyftPageFragment()).commitNow()
        DataBindingUtil.getBinding<FragmentLyftPageBinding>(current()!!.requireView())!!.rideHistorybtn.performClick()
        waitUntil { current() is LyftRideHistoryFragment }
        val history = DataBindingUtil.getBinding<FragmentLyftRideHistoryBinding>(current()!!.requireView())!!
        waitUntil { history.lyftRideHistoryDetails.findViewHolderForAdapterPosition(0) != null }
        history.lyftRideHistoryDetails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rideViewButton).performClick()
        waitUntil { current() is RideTripDetailsFragment }
        val view = current()!!.requireView()
        waitUntil { view.findViewById<TextView>(R.id.rideOrigin).text.isNotEmpty() }
        // The date field shows occurred_at and occurred_at_time joined by one space, and the
        // origin is the address exactly as it was booked.
        assertEquals(listOf("${ride["occurred_at"].asString} ${ride["occurred_at_time"].asString}", "742 Harrison St"),
            listOf(R.id.rideDate, R.id.rideOrigin).map { view.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun lyftsPrivacyPolicyIsAcceptedBeforeTheRidePage() {
        // details is the member's record object itself, and the assertion at the end reads this
        // same object after the agreement.
        val details = standIns.state.member(1001)!!.getAsJsonObject("details").apply { addProperty("isLyftPPAccepted", false) }
        val policy = show(LyftPrivacyPolicyFragment())
        val fm = policy.parentFragmentManager
        // Agreeing moves on to LyftPageFragment and sets isLyftPPAccepted back to true.
        policy.requireView().findViewById<View>(R.id.agreebtn).performClick()
        waitUntil { fm.findFragmentById(R.id.viewContainer) is LyftPageFragment }
        assertTrue(details["isLyftPPAccepted"].asBoolean)
    }
}
