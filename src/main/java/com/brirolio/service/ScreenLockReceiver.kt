/*
 * register subscribes the receiver to screen-off and user-present broadcasts, and onReceive
 * forwards each of these to the listener given at construction.
 */
package com.brirolio.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Reports the screen going off (locked) and the user unlocking it, for the inactivity logout. */
class ScreenLockReceiver(private val listener: ScreenLockListener) : BroadcastReceiver() {

    interface ScreenLockListener {
        fun onScreenLocked()
        fun onScreenUnlocked()
    }

    fun register(context: Context) {
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // Registers on the context passed in; nothing in this class unregisters, so the caller
        // owns that step.
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action matches no branch and is ignored.
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> listener.onScreenLocked()
            Intent.ACTION_USER_PRESENT -> listener.onScreenUnlocked()
        }
    }
}
