package com.brirolio.activitys.elect_benefit

import android.widget.TextView
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft.RideTripDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

// Lyft rides (J-EB-33 … J-EB-36) against the stand-in's ride tables.
class LyftRideJobTest : SignedInTest() {

    @Test
    fun aRideOfTheHistoryShowsItsDetailsAndItsRouteFromBothAddresses() {
        val screen = show(RideTripDetailsFragment("ride-9000", "2026-11-20", "08:15 AM"))
        waitUntil { screen.isSourceCoordinatesSet && screen.isDestinationCoordinatesSet }
        val view = screen.requireView()
        assertEquals("742 Harrison St, San Francisco, CA 94107, USA", view.findViewById<TextView>(R.id.rideOrigin).text.toString())
        assertEquals("Sam", view.findViewById<TextView>(R.id.rideDriver).text.toString())
        assertEquals("$9.75", view.findViewById<TextView>(R.id.ridePrice).text.toString())
        assertEquals(listOf(37.78, -122.399, 37.7929, -122.3961),
            listOf(screen.newSourceLatitude, screen.newSourceLongitude, screen.newDestinationLatitude, screen.newDestinationLongitude))
    }
}
