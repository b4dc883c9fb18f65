/*
 * Card number watcher: shows "* Required" while the field is empty and hides it once any text is
 * typed. Length and format are not checked here.
 */
package com.brirolio.activitys.ProfileScreens

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class CardNumberWatcher(private val fragment: PaymentSettings) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            fragment.binding.requiredValidationCardNumber.visibility = View.VISIBLE
            fragment.binding.requiredValidationCardNumber.setText("* Required")
        } else {
            fragment.binding.requiredValidationCardNumber.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
