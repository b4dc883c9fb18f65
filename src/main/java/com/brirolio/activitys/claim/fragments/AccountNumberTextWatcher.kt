/*
 * Watcher on the claim view's account number: it shows "* Required" while the field is empty and
 * hides it otherwise. No flags are set.
 */
package com.brirolio.activitys.claim.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Claim view, saved account number: an emptied field shows its required message
class AccountNumberTextWatcher internal constructor(val fragment: ViewParkingClaimTypeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.binding.requiredValidationAccountNumber.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.requiredValidationAccountNumber.text = "* Required"
    }

    override fun afterTextChanged(s: Editable) {}
}
