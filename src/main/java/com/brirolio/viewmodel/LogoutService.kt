/*
 * A started, unbound service (onBind returns null) that creates its own LogoutViewModel and runs
 * its countdown from onCreate until onDestroy stops it.
 */
package com.brirolio.viewmodel

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LogoutService : Service() {

    private lateinit var logoutViewModel: LogoutViewModel


    override fun onCreate() {
        super.onCreate()
        logoutViewModel = LogoutViewModel()
        logoutViewModel.startTimer()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        logoutViewModel.stopTimer()
        super.onDestroy()
    }
}
