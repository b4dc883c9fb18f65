package com.brirolio

import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.brirolio.singleton.MySingleton
import com.brirolio.stubs.StandIns
import com.brirolio.utils.MyApplication
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Base of the job tests: the stand-ins run, the member is signed in with a token the sign-in stand-in issued (as
 * OIDCLoginActivity stores it; the member id as DashboardFragment's tokenDecoder takes it), and a screen is shown in
 * MainActivity's `viewContainer`, over the dashboard the shell opens first.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SignedInTest {
    lateinit var standIns: StandIns
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun signIn() {
        // The standIns must run before the token is taken from them.
        standIns = StandIns.start()
        app.accessToken = standIns.accessToken()
        // The member_id claim must be a String; any other type throws a ClassCastException here.
        app.memberId = MySingleton.getInstance().decodeToken(app.accessToken).get("member_id") as String
    }

    /** Calls still in flight answer within this test (a late answer would reach the next test's screens). */
    @After
    fun stopStandIns() {
        // Runs before stop so answers still on their way land in this test.
        idle()
        standIns.stop()
    }

    /** Starts the shell, shows [fragment] in its `viewContainer` and lets its first calls answer. */
    fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dashboard's own first calls answer before it is replaced.
        idle()
        // commitNow makes the fragment's view exist on return, ahead of the idle that lets its
        // calls answer.
        activity.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, fragment).commitNow()
        idle()
        return fragment
    }

    /** Runs the main looper while the stand-ins answer, until [done] holds (fails after [timeoutMs]). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = StartApp.waitUntil(timeoutMs, done)

    /** Lets the calls in flight answer and the main looper run what they post. */
    fun idle(ms: Long = 300) = StartApp.idle(ms)
}
