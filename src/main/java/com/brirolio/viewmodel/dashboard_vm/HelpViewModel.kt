/*
 * Gives a help screen a read-only finish signal; each finishActivity call sets a new
 * FinishActivityEvent, which observers of finishActivityEvent receive on the main thread.
 */
package com.brirolio.viewmodel.dashboard_vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brirolio.utils.FinishActivityEvent

class HelpViewModel : ViewModel() {

    private val _finishActivityEvent = MutableLiveData<FinishActivityEvent>()
    val finishActivityEvent: LiveData<FinishActivityEvent> = _finishActivityEvent


    fun finishActivity() {
        _finishActivityEvent.setValue(FinishActivityEvent())
    }
}
