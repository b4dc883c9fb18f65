package com.brirolio.activitys.claims_types

import android.view.View
import android.widget.AdapterView

// Biking claim view: the account type spinner is shown preset and disabled
class AccountTypeItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
