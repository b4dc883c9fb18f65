/*
 * Watcher for a routing number with no saved value: any edit marks it entered in full, and the
 * required message shows only while empty.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Routing number typed where none was saved: it is entered in full
class RoutingNumberClearWatcher internal constructor(val fragment: ClaimEditReimburesementFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.isRoutingNumberDotsRemoved = true
        fragment.binding.requiredValidationRoutingNumber.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.requiredValidationRoutingNumber.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
