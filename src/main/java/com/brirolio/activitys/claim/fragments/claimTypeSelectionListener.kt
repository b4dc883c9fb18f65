package com.brirolio.activitys.claim.fragments

import android.view.View
import android.widget.AdapterView

// Claim view: the claim type spinner is shown preset to the claim's expense type
class claimTypeSelectionListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
