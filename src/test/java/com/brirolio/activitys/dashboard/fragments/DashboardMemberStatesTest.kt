/*
 * Changes the default member's details, the company settings or the card records in
 * standIns.state, then starts MainActivity and checks where the app goes or what the dashboard
 * shows. startDashboard() returns the dashboard binding only when DashboardFragment is in the
 * container, and null otherwise. Tests that expect another screen therefore ignore its result and
 * wait on shown instead. details re-reads the member record on each access, so addProperty changes
 * the stored record before the next start.
 */
package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.StartApp.Companion.launch
import com.brirolio.StartApp.Companion.signIn
import com.brirolio.activitys.NewEditProfile.ProfileAboutYouFragment
import com.brirolio.activitys.elect_benefit.TermsAndServiceFirstTimeScreenFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.PublicShareTrasFragment
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What the member's details and cards make of the dashboard.
class DashboardMemberStatesTest : SignedInTest() {
    private lateinit var main: MainActivity
    /**
     * A getter, so each use fetches the member's details object from standIns.state anew.
     */
    private val details get() = standIns.state.defaultMember().getAsJsonObject("details")
    /**
     * Null while the container is empty; read on each access so waits see the latest screen.
     */
    private val shown: Fragment? get() = main.supportFragmentManager.findFragmentById(R.id.viewContainer)

    private fun startDashboard(): DashboardFragmentBinding? {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return (shown as? DashboardFragment)?.let { DataBindingUtil.getBinding(it.requireView()) }
    }

    @Test
    fun aFirstLoginOpensAboutYouAndUnacceptedTermsOpenTheTerms() {
        details.addProperty("isFirstTimeLogin", true)
        startDashboard()
        waitUntil { shown is ProfileAboutYouFragment }

        // The same test starts the dashboard again with first login off and the terms unaccepted,
        // which must route to the terms screen.
        details.addProperty("isFirstTimeLogin", false)
        details.addProperty("isPpandTofuaccepted", false)
        startDashboard()
        waitUntil { shown is TermsAndServiceFirstTimeScreenFragment }
    }

    @Test
    fun aSuspendedMemberSeesTheBannerAndNoOrderButtons() {
        details.addProperty("isSuspended", true)
        val screen = startDashboard()!!
        // The deadline text is awaited so the visibility checks run on a filled dashboard.
        waitUntil { screen.benefitelectiondeadline.deadline.text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.suspendedErrorMessage.errorMessageLayout.visibility)
        assertEquals(View.GONE, screen.getMycard.getMyCardButton.visibility)
        assertEquals(View.GONE, screen.benefitelectiondeadline.btnOrderNow.visibility)
    }

    @Test
    fun anAmazonMemberWithoutBenefitsGetsTheNoBenefitsPageThatSignsOut() {
        standIns.state.records("companies")[0].getAsJsonObject("settings").addProperty("tpaCompanyId", "AMZN")
        // trnIsAllow, prkIsAllow and prkdpIsAllow are all set false, and the member gets only the
        // MobileParking role.
        for (benefit in listOf("trnIsAllow", "prkIsAllow", "prkdpIsAllow")) details.addProperty(benefit, false)
        standIns.state.defaultMember().add("roles", JsonArray().apply { add("MobileParking") })
        // Goes through signIn(standIns, launch()) instead of buildActivity, and secure_prefs must
        // hold entries afterwards so the sign-out below can be shown to clear them.
        main = signIn(standIns, launch())
        val securePrefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        assertTrue(securePrefs.all.isNotEmpty())
        waitUntil { shown is amazonNoClaimsDashboardFragment }
        // The no-benefits page hides the header.
        assertEquals(View.GONE, main.binding.headertopLayout.visibility)

        shown!!.requireView().findViewById<View>(R.id.backtoLoginBtn).performClick()
        val webView = shown!!.requireView().findViewById<WebView>(R.id.logoutWebView)
        // standIns.redirectOf maps the logout web view's last loaded URL to its redirect; the
        // client must claim that URL, clear secure_prefs and start OIDCLoginActivity.
        val signedOut = standIns.redirectOf(shadowOf(webView).lastLoadedUrl)!!
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, signedOut))
        assertTrue(securePrefs.all.isEmpty())
        assertEquals(OIDCLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutACardTheDashboardOffersOne() {
        // Removes the first card record before the dashboard loads.
        standIns.state.remove("cards", standIns.state.records("cards")[0])
        val screen = startDashboard()!!
        // Waits for the card balance layout to hide, then idle() runs pending work before the
        // get-card and activate-card layouts are checked.
        waitUntil { screen.dashBalanceLayout.cardlayout.visibility == View.GONE }
        idle()
        assertEquals(View.VISIBLE, screen.getMycard.getMyCardlayout.visibility)
        assertEquals(View.GONE, screen.activateMycard.getMyActiveCardlayout.visibility)
        screen.getMycard.getMyCardButton.performClick()
        idle()
        // Get my card must open PublicShareTrasFragment.
        assertTrue(shown is PublicShareTrasFragment)
    }

    @Test
    fun aNewCardIsToBeActivated() {
        // A card whose statusDescription is New must be offered for activation instead of a new
        // card.
        standIns.state.records("cards")[0].addProperty("statusDescription", "New")
        val screen = startDashboard()!!
        waitUntil { screen.activateMycard.getMyActiveCardlayout.visibility == View.VISIBLE && screen.getMycard.getMyCardlayout.visibility == View.GONE }
        screen.activateMycard.getMyActiveCardButton.performClick()
        idle()
        // The activate button must open CardsFragment.
        assertTrue(shown is CardsFragment)
    }
}
