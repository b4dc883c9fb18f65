/*
 * Watcher on a saved routing number. It records that the number was edited and, when it started
 * masked, whether all mask dots are gone; the required message shows when the field is empty.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Saved (masked) routing number edited: marks it changed, and re-entered once no mask dot is left
class RoutingNumberChangeWatcher internal constructor(val fragment: ClaimEditReimburesementFragment, val isDotted: Boolean) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.isRoutingNumberChanged = true
        // When the number was not masked, the dots flag is left as it was.
        if (isDotted) {
            fragment.isRoutingNumberDotsRemoved = !s.contains('•')
        }
        fragment.binding.requiredValidationRoutingNumber.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.requiredValidationRoutingNumber.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
