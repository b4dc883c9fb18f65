/*
 * Watches for inactivity: a java.util.Timer checks each second, off the main thread, whether 15
 * minutes have passed since the last onUserInteraction, and if so and the login-screen flag is
 * off, it runs the logout action once and stops.
 */
package com.brirolio.viewmodel

import java.util.Timer
import java.util.TimerTask

class LogoutManager {

    private var logoutTimer: Timer? = null
    val logoutTimeout: Long = 15 * 60 * 1000
    var lastInteractionTime: Long = 0
        private set
    private var isOnLoginScreen = false

    fun onUserInteraction() {
        lastInteractionTime = System.currentTimeMillis()
    }

    fun cancelLogoutTimer() {
        logoutTimer?.cancel()
        logoutTimer = null
    }

    fun setOnLoginScreen(isOnLogin: Boolean) {
        isOnLoginScreen = isOnLogin
    }

    fun startLogoutTimer(logoutAction: () -> Unit) {
        // Cancelling first keeps a single timer, and resetting the timestamp stops an old value
        // from firing at once.
        cancelLogoutTimer()
        lastInteractionTime = System.currentTimeMillis()
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if ((System.currentTimeMillis() - lastInteractionTime) >= logoutTimeout && !isOnLoginScreen) {
                    logoutAction()
                    cancelLogoutTimer()
                }
            }
        }, 0, 1000)
        logoutTimer = timer
    }
}
