/*
 * Watcher on a saved account holder name. Any edit marks the name changed, and the required
 * message shows only while the field is empty.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Saved account holder name edited: marks it changed; an emptied field shows its required message
class AccountHolderNameChangeWatcher internal constructor(val fragment: ClaimEditReimburesementFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Set on every change, even one that returns the original text.
        fragment.isAccountHolderNameChanged = true
        fragment.binding.requiredValidationaccountHolderName.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        // The text is always set, but it is visible only when empty per the line above.
        fragment.binding.requiredValidationaccountHolderName.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
