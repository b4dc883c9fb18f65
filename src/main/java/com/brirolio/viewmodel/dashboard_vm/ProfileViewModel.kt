/*
 * Holds a profile-style screen's header and tab state as bindable ObservableFields, plus a finish
 * signal. Screens can write values either through the explicit set methods or through the nullable
 * properties, whose getters and setters read and write the same fields. Both paths therefore
 * update the same bound views, and a later write wins whichever path it used.
 */
package com.brirolio.viewmodel.dashboard_vm

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brirolio.utils.FinishActivityEvent

class ProfileViewModel : ViewModel() {

    private val _finishActivityEvent = MutableLiveData<FinishActivityEvent>()
    @JvmField val finishActivityEvent: LiveData<FinishActivityEvent> = _finishActivityEvent
    val headerText = ObservableField<String>()
    val headerdt = ObservableField<String>()
    val profileActiveTab = ObservableField<String>()
    val archiveActiveTab = ObservableField<String>()
    val imgFlag = ObservableField<Boolean>()
    val flg = ObservableField<Boolean>()
    val backIconWithText = ObservableField<Boolean>()
    val headerIconsChnages = ObservableField<Int>()

    // screens also assign these as properties (viewModel.textValue = ...)
    var textValue: String?
        get() = headerText.get()
        /**
         * Renamed on the JVM because the default setter, setTextValue(String), would clash with
         * the explicit setTextValue method below.
         */
        @JvmName("assignTextValue") set(value) = headerText.set(value)
    var imageFlag: Boolean?
        get() = imgFlag.get()
        @JvmName("assignImageFlag") set(value) = imgFlag.set(value)
    var hideShowTextView2: Boolean?
        get() = flg.get()
        @JvmName("assignHideShowTextView2") set(value) = flg.set(value)
    var headericonsChanges: Int?
        get() = headerIconsChnages.get()
        @JvmName("assignHeadericonsChanges") set(value) = headerIconsChnages.set(value)

    fun getFinishActivityEvent(): LiveData<FinishActivityEvent> = finishActivityEvent


    fun setArchiveValue(archiveTabVal: String) {
        archiveActiveTab.set(archiveTabVal)
    }

    fun setProfileActiveValue(profileActiveTabVal: String) {
        profileActiveTab.set(profileActiveTabVal)
    }

    fun setTextValue(headerName: String) {
        headerText.set(headerName)
    }

    fun setHeaderdt(headerdtTxt: String) {
        headerdt.set(headerdtTxt)
    }

    fun setImageFlag(imgflg: Boolean) {
        imgFlag.set(imgflg)
    }

    fun setHideShowTextView2(flgtextview: Boolean) {
        flg.set(flgtextview)
    }

    fun setBackIconWithText(backic_txt: Boolean) {
        backIconWithText.set(backic_txt)
    }

    fun setHeadericonsChanges(ic: Int) {
        headerIconsChnages.set(ic)
    }

    fun finishActivity() {
        _finishActivityEvent.setValue(FinishActivityEvent())
    }
}
