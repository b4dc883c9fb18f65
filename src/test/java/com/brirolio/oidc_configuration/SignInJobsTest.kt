/*
 * Runs the launcher under Robolectric against StandIns, started and stopped around each test,
 * using the StartApp helpers to launch, sign in, follow the next activity, read shown texts and
 * wait. The user's part is played by hand: URLs are fed to each WebView's client, and the
 * biometric prompt is answered through ShadowBiometricPrompt. The checks read the stored session
 * in secure_prefs, the access token and member id held on MyApplication, and which activity is
 * started next.
 */
package com.brirolio.oidc_configuration

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.biometric.BiometricPrompt
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.StartApp.Companion.launch
import com.brirolio.StartApp.Companion.next
import com.brirolio.StartApp.Companion.shown
import com.brirolio.StartApp.Companion.signIn
import com.brirolio.StartApp.Companion.waitUntil
import com.brirolio.activitys.LogoutActivity
import com.brirolio.service.ServerConfig
import com.brirolio.stubs.StandIns
import com.brirolio.activitys.NewEditProfile.SharedPrefUtils
import com.brirolio.utils.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** Sign-in, resuming a stored session, refreshing an expired one and logout, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private lateinit var standIns: StandIns
    /**
     * Getters rather than stored values, so each read fetches the current application and its
     * prefs.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Whether encrypted_LoginDto is present in these prefs is how the tests tell if a session is
     * stored.
     */
    private val securePrefs get() = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)

    @Before
    fun start() {
        standIns = StandIns.start()
    }

    @After
    fun stop() = standIns.stop()

    @Test
    fun signInReachesTheDashboardWithTheMembersData() {
        val main = signIn(standIns, launch())
        waitUntil { shown(main).any { "Acme HQ Lot B" in it } }
        assertEquals("1001", app.memberId)
        assertNotNull(securePrefs.getString("encrypted_LoginDto", null))
    }

    @Test
    fun storedSessionIsResumedAndAnExpiredOneRefreshed() {
        signIn(standIns, launch())
        val signedInToken = app.accessToken

        val resumed = launch()
        // With a stored session, the login activity loads no page in its WebView and goes to the
        // biometric unlock instead.
        assertNull(shadowOf(resumed.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        next(unlock(resumed), MainActivity::class.java)
        assertEquals(signedInToken, app.accessToken)

        // Clearing the prefs forces a fresh sign-in, and tokenSeconds = 1 makes the token issued
        // by that sign-in expire after one second.
        securePrefs.edit().clear().commit()
        standIns.signIn.tokenSeconds = 1
        signIn(standIns, launch())
        val expiringToken = app.accessToken
        // 2.1 seconds passes the one-second lifetime, so the stored token has expired by the next
        // launch. Unlocking then yields a different access token, while the member id stays 1001.
        Thread.sleep(2100)
        next(unlock(launch()), MainActivity::class.java)
        assertNotEquals(expiringToken, app.accessToken)
        assertEquals("1001", app.memberId)
    }

    @Test
    fun cancellingTheUnlockSignsOut() {
        signIn(standIns, launch())
        val login = launch()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The negative button ("Cancel") signs the member out: the launcher returns to the login
        // activity and the stored session is removed.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")
        next(login, OIDCLoginActivity::class.java)
        assertNull(securePrefs.getString("encrypted_LoginDto", null))
    }

    @Test
    fun dismissingTheUnlockLeavesTheAppLockedOnTheSignInPage() {
        signIn(standIns, launch())
        val login = launch()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A plain dismissal keeps the session. The login page loads the authorize URL, and no
        // other activity is started.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "")
        waitUntil { shadowOf(login.findViewById<WebView>(R.id.webView)).lastLoadedUrl?.contains("connect/authorize") == true }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun ssoSignInGoesThroughTheCompanysProviderAndBackWithItsCode() {
        val login = launch()
        // A login URL with a provider query is handed to the login WebView's client as if the page
        // had navigated there, and the app opens ssoWebView loading that exact URL.
        val ssoPage = ServerConfig.url("https://auth.example/Account/Login?provider=Corp")
        shadowOf(login.findViewById<WebView>(R.id.webView)).webViewClient.shouldOverrideUrlLoading(login.findViewById(R.id.webView), ssoPage)
        val sso = next(login, ssoWebView::class.java)
        val ssoView = sso.findViewById<WebView>(R.id.ssowebView)
        assertEquals(ssoPage, shadowOf(ssoView).lastLoadedUrl)

        // A redirect that carries code=corp-42 returns to the login activity, which records an SSO
        // user and loads a URL that passes the code on.
        shadowOf(ssoView).webViewClient.shouldOverrideUrlLoading(ssoView, "https://idp.corp.example/done?code=corp-42")
        val again = next(sso, OIDCLoginActivity::class.java)
        assertTrue(SharedPrefUtils.getSSOUser(again))
        assertTrue("code=corp-42" in shadowOf(again.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The member unlocks the app at the biometric prompt. */
    private fun unlock(login: OIDCLoginActivity): OIDCLoginActivity {
        // Waits for the prompt with this exact title, so that no other prompt is answered.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt()?.title == "Unlock to use the app" }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        return login
    }

    @Test
    fun logoutClearsTheStoredSessionAndReturnsToSignIn() {
        val main = signIn(standIns, launch())
        main.includeBinding_dashbaord_topbar.logoutbtn.performClick()
        val logout = next(main, LogoutActivity::class.java)
        val webView = logout.findViewById<WebView>(R.id.logoutWebView)
        val signedOut = standIns.redirectOf(shadowOf(webView).lastLoadedUrl)!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, signedOut)
        // After the redirect every secure pref is gone, not only the stored session.
        assertTrue(securePrefs.all.isEmpty())
        assertEquals(View.VISIBLE, logout.binding.mobileLogoutScreen.visibility)

        // From the logged-out screen, the login button starts a new sign-in at the authorize URL.
        logout.binding.loginbtn.performClick()
        val login = next(logout, OIDCLoginActivity::class.java)
        assertTrue("connect/authorize" in shadowOf(login.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
