/*
 * Notifies a listener when the network connects or disconnects.
 */
package com.brirolio.interfaces

interface ConnectivityListener {
    fun onNetworkConnected()
    fun onNetworkDisconnected()
}
