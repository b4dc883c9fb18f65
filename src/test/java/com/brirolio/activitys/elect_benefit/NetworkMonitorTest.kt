/*
 * Registers one listener on a NetworkMonitor, then feeds the ConnectivityManager callbacks it
 * registered an available event, two losses and another available event for one network. The
 * listener must hear false then true: the first available event and the repeated loss report
 * nothing. stopMonitoring must then leave no callback registered.
 */
package com.brirolio.activitys.elect_benefit

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

// The monitor MainActivity listens to (J-EB-37): its listeners hear of a loss and a return of the network, only once each.
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {

    @Test
    fun listenersHearOnlyChangesOfTheNetworkState() {
        val context = RuntimeEnvironment.getApplication() as Context
        val heard = mutableListOf<Boolean>()
        val monitor = NetworkMonitor(context)
        monitor.addListener(object : NetworkStateChangeListener {
            override fun onNetworkStateChanged(isConnected: Boolean) { heard.add(isConnected) }
        })
        monitor.startMonitoring()
        val network = ShadowNetwork.newInstance(1)
        // networkCallbacks lists the callbacks registered on the shadowed manager, here the ones
        // startMonitoring added.
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.forEach { it.onAvailable(network) }
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }
        assertEquals(listOf(false, true), heard)
        monitor.stopMonitoring()
        assertEquals(0, shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)
    }
}
