package com.brirolio.activitys.claims_types

import android.view.View
import android.widget.AdapterView

// Biking claim view: the claim type spinner is shown preset to the claim's expense type
class ClaimTypeItemSelectedListener : AdapterView.OnItemSelectedListener {

    /**
     * Both callbacks are empty, so changing the claim type here updates nothing else.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
