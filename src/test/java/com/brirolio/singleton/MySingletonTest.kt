/*
 * Exercises helpers on the MySingleton instance: reading roles and member id from a token's
 * payload, converting between a long date string, Unix seconds and month labels, formatting
 * dollars, an encrypt and decrypt round trip under a named key, and fragment transactions with and
 * without the back stack.
 */
package com.brirolio.singleton

import android.util.Base64
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MySingletonTest {

    private val singleton = MySingleton.getInstance()

    @Test
    fun accessTokenPayloadGivesRolesAndMemberId() {
        val payload = """{"role":["CRRole","LiftPassRole"],"member_id":"1001"}"""
        // URL-safe base64 without padding or line breaks, as token segments use; decodeToken reads
        // the middle of the three dot-separated parts.
        val encoded = Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val claims = singleton.decodeToken("eyJhbGciOiJub25lIn0.$encoded.sig")
        assertEquals("LiftPassRole", claims.getJSONArray("role").getString(1))
        assertEquals("1001", claims.get("member_id") as String)
    }

    @Test
    fun benefitMonthTravelsAsUtcSecondsOfItsFirstDay() {
        val timestamp = singleton.convertToUnixTimestamp("Monday, December 1, 2025")
        // 20423 days from 1970-01-01 to 2025-12-01, times 86400 seconds, gives 1764547200, which
        // is midnight UTC of that day.
        assertEquals(1764547200L, timestamp)
        // The same seconds format as MM/dd/yyyy and as "Dec 2025", and "Dec 2025" parses back to
        // the first of the month.
        assertEquals("12/01/2025", singleton.unixTimeStampToDateTime(timestamp))
        assertEquals("Dec 2025", singleton.convertUnixTimestampToMMMYYYY(timestamp))
        assertEquals(timestamp, singleton.convertMMMYYYYToUnixTimestamp("Dec 2025"))
    }

    @Test
    fun amountsShowAsDollars() {
        // Grouping separators and two decimals; an Int is accepted, and a null amount gives
        // "$0.00".
        assertEquals("$1,234.50", singleton.formatAsCurrency(1234.5, "USD"))
        assertEquals("$20.00", singleton.formatAsCurrency(20, "USD"))
        assertEquals("$0.00", singleton.formatAmount(null))
    }

    @Test
    fun storedTokensRoundTripThroughTheirKey() {
        // Called first so that a key exists under this name before encryptToken uses it.
        singleton.generateKeyIfNecessary("encrypted_LoginDto")
        val encrypted = singleton.encryptToken("""{"acessToken":"a.b.c"}""", "encrypted_LoginDto")
        assertNotEquals("""{"acessToken":"a.b.c"}""", encrypted)
        // Decrypting under the same name returns the exact plain text.
        assertEquals("""{"acessToken":"a.b.c"}""", singleton.decryptToken(encrypted, "encrypted_LoginDto"))
    }

    @Test
    fun backFromAScreenOpenedWithFragmentCallShowsThePreviousOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The id 7 container gives the fragment transactions a target.
        activity.setContentView(FrameLayout(activity).apply { id = 7 })
        val fm = activity.supportFragmentManager
        val home = Fragment()
        // home goes in without a back stack entry; the tagged fragment's transaction is added to
        // the back stack, so popping it shows home again.
        singleton.fragmentCallNonBackstack(fm, 7, home)
        // Runs the commit now, so the next transaction sees home in place.
        fm.executePendingTransactions()
        singleton.fragmentCall(fm, 7, Fragment(), "next")
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        assertEquals(home, fm.findFragmentById(7))
    }
}
