/*
 * Holds an alert screen's state: two bindable strings for the active profile and archive tabs, and
 * a finish signal. The screen fills the tabs through the setters and observes finishActivityEvent,
 * which each finishAlertActivity call replaces with a new event object.
 */
package com.brirolio.viewmodel.dashboard_vm

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brirolio.utils.FinishActivityEvent

class AlertViewModel: ViewModel() {

    private val _finishActivityEvent = MutableLiveData<FinishActivityEvent>()
    val finishActivityEvent: LiveData<FinishActivityEvent> = _finishActivityEvent
    val profileActiveTab = ObservableField<String>()
    val archiveActiveTab = ObservableField<String>()

    fun setAlertArchiveValue(archiveTabVal: String)
    {
        archiveActiveTab.set(archiveTabVal)
    }

    fun setActiveValue(profileActiveTabVal: String)
    {
        profileActiveTab.set(profileActiveTabVal)
    }

    fun finishAlertActivity()
    {
        // setValue delivers synchronously and must run on the main thread.
        _finishActivityEvent.setValue(FinishActivityEvent())
    }
}
