package com.brirolio

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.brirolio.oidc_configuration.OIDCLoginActivity
import com.brirolio.stubs.StandIns
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: `mvn -B test -Dtest=StartApp` starts the stand-ins, launches the launcher `OIDCLoginActivity` under
 * Robolectric, signs in as a user would and prints what MainActivity's dashboard shows. It does the host's part
 * only: a browser installed for AppAuth's request intent, the WebView's page load (its client gets the redirect the
 * sign-in page answers with), and the activity the app starts next.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val standIns = StandIns.start()
        try {
            val main = signIn(standIns, launch())
            // A "$" appears only once the dashboard's amounts have loaded.
            waitUntil { shown(main).any { it.contains("$") } }
            idle(1500)
            // Prints the first member's id.
            println("Signed in as member ${standIns.state.array("members")[0].asJsonObject["idMember"]}; the dashboard shows:")
            shown(main).forEach { println("  $it") }
        } finally {
            standIns.stop()
        }
    }

    companion object {
        /** Launches the launcher, as Android does, with a browser installed (AppAuth builds its request intent for one). */
        fun launch(): OIDCLoginActivity {
            val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
            // Without an installed package holding a browsable activity, no activity resolves the
            // request intent.
            packages.installPackage(PackageInfo().apply {
                packageName = browser.packageName
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("00"))
            })
            packages.addActivityIfNotPresent(browser)
            // VIEW with BROWSABLE and DEFAULT for http and https: the filter must match both
            // schemes for the request intent to resolve.
            packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
            return Robolectric.buildActivity(OIDCLoginActivity::class.java).setup().get()
        }

        /** Loads the sign-in page the WebView was given; its redirect goes to the WebView's client. Returns MainActivity. */
        fun signIn(standIns: StandIns, login: OIDCLoginActivity): MainActivity {
            val webView = shadowOf(login.findViewById<WebView>(R.id.webView))
            // A null redirect means the sign-in page did not answer with one, and the run stops
            // here.
            val callback = standIns.redirectOf(webView.lastLoadedUrl) ?: error("the sign-in page did not redirect")
            // The redirect goes straight to the WebView's client, since nothing loads pages here.
            webView.webViewClient.shouldOverrideUrlLoading(login.findViewById(R.id.webView), callback)
            return next(login, MainActivity::class.java)
        }

        /** Starts the activity [from] asked Android to start, once it has. */
        fun <A : Activity> next(from: Activity, type: Class<A>): A {
            var intent: Intent? = null
            // nextStartedActivity removes the intent it returns, so the first non-null one is kept
            // and not asked for again.
            waitUntil { (intent ?: shadowOf(from).nextStartedActivity.also { intent = it }) != null }
            // A different activity fails the run instead of being built.
            if (intent!!.component?.className != type.name) fail("started ${intent!!.component} instead of $type")
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** The texts of the visible views on [activity]'s screen, in layout order. */
        fun shown(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // A hidden view ends the walk down that branch, so its children's texts are left
                // out too.
                if (!view.isShown) return
                // Blank texts are skipped; the rest are trimmed.
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // The looper runs before each check, so done is tested at least once even with no
                // time left.
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                // The deadline is checked after done, so a condition met in the last pass still
                // succeeds.
                if (System.currentTimeMillis() > end) fail("timed out waiting")
                // The 20 ms pause lets answers from other threads arrive between passes.
                Thread.sleep(20)
            }
        }

        fun idle(ms: Long) {
            val end = System.currentTimeMillis() + ms
            // Runs for the full ms of wall time with no early exit; a value of zero or less runs
            // no pass.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
