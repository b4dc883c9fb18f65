/*
 * Puts NoInternetFragment in a host activity that implements NetworkStateChangeListener and
 * records each state it hears. The retry button is clicked twice. The first click comes with no
 * active network. The second comes with a connected Wi-Fi NetworkInfo whose network also has the
 * internet capability. The host must hear false, then true.
 */
package com.brirolio.activitys.elect_benefit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brirolio.R
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.NoInternetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

// The offline screen (J-EB-37): retry tells the shell whether the network is back.
@RunWith(RobolectricTestRunner::class)
class NoInternetJobTest {

    /** MainActivity's part: it listens for the network state. */
    class Host : AppCompatActivity(), NetworkStateChangeListener {
        /**
         * Filled in call order by onNetworkStateChanged.
         */
        val heard = mutableListOf<Boolean>()
        override fun onNetworkStateChanged(isConnected: Boolean) { heard.add(isConnected) }
    }

    @Test
    fun retryHandsTheCurrentNetworkStateToTheShell() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = R.id.viewContainer })
        host.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, NoInternetFragment()).commitNow()
        val retry = host.findViewById<android.view.View>(R.id.retryButton)
        val manager = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the first retry has to report false.
        shadowOf(manager).setActiveNetworkInfo(null)
        retry.performClick()
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Both the NetworkInfo and the capabilities of activeNetwork are set, so the second retry
        // finds the network up whichever of the two it reads.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        retry.performClick()
        assertEquals(listOf(false, true), host.heard)
    }
}
