/*
 * Turns each connectivity broadcast into one of two listener calls by checking whether the
 * currently active network reports the internet capability. No active network, no capabilities or
 * a missing capability all count as disconnected. It keeps no state, so each broadcast is judged
 * afresh.
 */
package com.brirolio.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brirolio.interfaces.ConnectivityListener

/** Tells [listener] whether the device has internet each time connectivity changes. */
class ConnectivityReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            listener.onNetworkConnected()
        } else {
            listener.onNetworkDisconnected()
        }
    }
}
