/*
 * Callback contract that is told, as a boolean, whether the network is connected.
 */
package com.brirolio.activitys.elect_benefit

interface NetworkStateChangeListener {
    fun onNetworkStateChanged(isConnected: Boolean)
}
