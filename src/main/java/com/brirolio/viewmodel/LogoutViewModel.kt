/*
 * Counts down from 180000 ms (3 minutes) in one-second ticks, publishing the remaining
 * milliseconds to logoutTimer and 0 on finish.
 */
package com.brirolio.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LogoutViewModel : ViewModel() {

    val logoutTimer = MutableLiveData<Long>()

    private var countDownTimer: CountDownTimer? = null

    init {
        logoutTimer.value = 3 * 60 * 1000
    }

    fun startTimer() {
        // Starts from the last published value, so restarting after stopTimer resumes rather than
        // resets; a null value falls back to 0.
        countDownTimer = object : CountDownTimer(logoutTimer.value ?: 0, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                logoutTimer.value = millisUntilFinished
            }

            override fun onFinish() {
                logoutTimer.value = 0
            }
        }.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
    }
}
