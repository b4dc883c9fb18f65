package com.brirolio.activitys.claim.fragments

import android.view.View
import android.widget.AdapterView

// Claim view: the account type spinner is shown preset and disabled
class AccountTypeSelectionListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
