/*
 * Turns the device's network callbacks into a single connected or disconnected flag for registered
 * listeners. startMonitoring records the current state from the active network, then registers a
 * callback that keeps its own set of available networks. Each callback event goes through
 * notifyNetworkStateChanged, which forwards only a value that differs from the stored one.
 * stopMonitoring unregisters that callback, so it needs a prior startMonitoring.
 */
package com.brirolio.activitys.elect_benefit

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

class NetworkMonitor(private val context: Context) {
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val listeners = mutableSetOf<NetworkStateChangeListener>()
    /**
     * Null until startMonitoring sets it; after that it holds the last state set, and repeated
     * values are dropped by comparing against it.
     */
    private var isConnected: Boolean? = null

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun startMonitoring() {
        // the state at start is known, so only a change reaches the listeners (not the callback for the current network)
        isConnected = connectivityManager?.activeNetwork != null
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                notifyNetworkStateChanged(true)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // With two networks up, losing one leaves the set non-empty, so true is passed;
                // that matches the stored state, and no listener is called.
                notifyNetworkStateChanged(availableNetworks.isNotEmpty())
            }
        }

        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    fun stopMonitoring() {
        networkCallback?.let {
            connectivityManager?.unregisterNetworkCallback(it)
        }
    }

    fun addListener(listener: NetworkStateChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkStateChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyNetworkStateChanged(isConnected: Boolean) {
        if (this.isConnected == isConnected) return
        this.isConnected = isConnected
        for (listener in listeners) {
            listener.onNetworkStateChanged(isConnected)
        }
    }
}
