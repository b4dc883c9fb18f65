/*
 * Watcher on a saved, masked account number. It records that the number was edited and whether the
 * mask is fully gone, and shows the required message when the field is empty.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Saved (masked) account number edited: marks it changed, and re-entered once no mask dot is left
class AccountNumberChangeWatcher internal constructor(val fragment: ClaimEditReimburesementFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.isAccountNumberChanged = true
        // A single remaining dot keeps this false, so partly edited masked text does not count as
        // re-entered.
        fragment.isAccountNumberDotsRemoved = !s.contains('•')
        fragment.binding.requiredValidationAccountNumber.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.requiredValidationAccountNumber.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
