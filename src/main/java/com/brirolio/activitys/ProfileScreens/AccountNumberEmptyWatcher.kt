/*
 * Account number watcher: empty shows "* Required" and fewer than 4 characters shows "Incorrect
 * Account Number". 4 or more hides the message.
 */
package com.brirolio.activitys.ProfileScreens

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class AccountNumberEmptyWatcher(private val fragment: PaymentSettings) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            fragment.binding.requiredValidationAccountNumber.visibility = View.VISIBLE
            fragment.binding.requiredValidationAccountNumber.setText("* Required")
        } else if (s.length < 4) {
            fragment.binding.requiredValidationAccountNumber.visibility = View.VISIBLE
            fragment.binding.requiredValidationAccountNumber.setText("Incorrect Account Number")
        } else {
            fragment.binding.requiredValidationAccountNumber.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
