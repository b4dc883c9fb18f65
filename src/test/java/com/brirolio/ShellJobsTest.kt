package com.brirolio

import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.brirolio.activitys.Arrive.LyftPass.LyftPassFragment
import com.brirolio.activitys.NewEditProfile.ProfileScreenFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ReviewYourOrderFragment
import com.brirolio.activitys.marketplace.Marketplacefragment
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.viewmodel.LogoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity's bars: each item opens its screen; the company's settings and the member's roles choose the items. */
class ShellJobsTest : SignedInTest() {

    /**
     * The 1500 ms idle lets the shell's first calls answer before anything is asserted.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(1500) }

    @Test
    fun barItemsOpenTheirScreens() {
        val main = main()
        val bottom = main.includeBinding_dashbaord_bottom
        val top = main.includeBinding_dashbaord_topbar
        // Home comes last so it is clicked while another screen is showing; clicked first, it
        // would pass against the dashboard the shell opens anyway.
        for ((item, screen) in listOf(bottom.creditCardId to CardsFragment::class, bottom.receiptlongId to ElectBenefitFragment::class,
            bottom.monetizationonId to ClaimFragment::class, bottom.localmallId to Marketplacefragment::class,
            bottom.lyftId to LyftPassFragment::class, top.ProfileIcon to ProfileScreenFragment::class,
            top.shoppingCart to ReviewYourOrderFragment::class, bottom.homeId to DashboardFragment::class)) {
            item.performClick()
            idle()
            // The !! fails the test if the container is empty after a click.
            assertEquals(screen.java, main.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.javaClass)
        }
    }

    @Test
    fun barControlsHaveASizeAndStayOutOfTheFragmentContainer() {
        val main = main()
        // getLocationOnScreen gives the top-left corner, and the size extends it to a Rect. For a
        // 48x48 view at (10, 20), that is Rect(10, 20, 58, 68).
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val container = onScreen(main.findViewById(R.id.viewContainer))
        val top = main.includeBinding_dashbaord_topbar
        val bottom = main.includeBinding_dashbaord_bottom
        for (control in listOf(top.supportIcon, top.alterIcon, top.logoClick, top.logoBenefitsClick, top.shoppingCart, top.ProfileIcon,
            top.logoutbtn, bottom.homeId, bottom.creditCardId, bottom.localmallId, bottom.monetizationonId, bottom.receiptlongId, bottom.lyftId)) {
            // A zero width or height would let the intersect check below pass for a control that
            // cannot be seen.
            assertTrue(control.width > 0 && control.height > 0)
            // Rect.intersects needs a real overlap, so a control that only shares an edge with the
            // container passes.
            assertFalse(Rect.intersects(onScreen(control), container))
        }
    }

    @Test
    fun fifteenMinutesBehindALockedScreenSignOut() {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shell.get()
        // The screen-off broadcast comes before pause and stop, matching a device that is locked
        // and then backgrounded.
        main.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        shell.pause().stop()
        // fifteen minutes pass: the last interaction the inactivity timer knows of moves back by that much
        val logoutManager = MainActivity::class.java.getDeclaredField("logoutManager").apply { isAccessible = true }.get(main)
        LogoutManager::class.java.getDeclaredField("lastInteractionTime").apply { isAccessible = true }
            .setLong(logoutManager, System.currentTimeMillis() - 15 * 60 * 1000)
        // Restarting through resume is where the inactivity check should send the member away.
        shell.restart().start().resume()
        // The next started activity must be the sign-in screen, and the shell must be finishing.
        assertEquals(OIDCLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun anAmazonMemberWithoutTransitOrParkingHasNoCardOrOrderItems() {
        standIns.state.records("companies")[0].getAsJsonObject("settings").addProperty("tpaCompanyId", "AMZN")
        standIns.state.defaultMember().getAsJsonObject("details").apply {
            addProperty("trnIsAllow", false)
            addProperty("prkIsAllow", false)
        }
        val bottom = main().includeBinding_dashbaord_bottom
        assertEquals(View.GONE, bottom.creditCardId.visibility)
        assertEquals(View.GONE, bottom.receiptlongId.visibility)
        // The claim item stays visible, showing that the settings hide only the card and order
        // items.
        assertEquals(View.VISIBLE, bottom.monetizationonId.visibility)
    }
}
