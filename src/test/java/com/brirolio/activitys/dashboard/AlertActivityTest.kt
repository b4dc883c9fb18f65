/*
 * Starts MainActivity, taps the top bar's alert icon and takes the AlertActivity started from it
 * through next(). After idle(50), it checks that three alerts are listed and that tapping the
 * header's first child finishes the activity.
 */
package com.brirolio.activitys.dashboard

import android.view.ViewGroup
import com.brirolio.MainActivity
import com.brirolio.SignedInTest
import com.brirolio.StartApp.Companion.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

// The top bar's alerts: the alert list, closed from its header.
class AlertActivityTest : SignedInTest() {

    @Test
    fun theAlertIconListsTheAlertsAndTheHeaderClosesThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.includeBinding_dashbaord_topbar.alterIcon.performClick()
        val alerts = next(main, AlertActivity::class.java)
        idle(50)
        assertEquals(3, alerts.binding.alertlist.adapter!!.itemCount)
        (alerts.binding.headeralert.root as ViewGroup).getChildAt(0).performClick()
        // isFinishing is true once the activity has called finish().
        assertTrue(alerts.isFinishing)
    }
}
