/*
 * Watcher on the claim view's routing number. While hasError holds and mask dots remain, edits are
 * ignored; otherwise the required message tracks emptiness.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Claim view, saved routing number (masked): checked once re-entered without mask dots
class RoutingNumberTextWatcher internal constructor(val hasError: Boolean, val fragment: ViewParkingClaimTypeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The message is left unchanged until every dot is removed.
        if (hasError && s.contains('•')) return
        fragment.binding.requiredValidationRoutingNumber.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.requiredValidationRoutingNumber.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
