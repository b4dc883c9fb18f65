package com.brirolio.activitys.claim.fragments

import android.view.View
import android.widget.AdapterView

// Account type spinner with no saved type: the choice is read from the spinner when saving
class AccountTypeDefaultSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
