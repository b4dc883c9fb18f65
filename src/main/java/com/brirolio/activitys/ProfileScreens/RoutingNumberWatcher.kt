/*
 * Routing number watcher. It reports whether the masked saved number is still shown, then checks
 * the field: empty is required, and a number being typed must be exactly 9 characters.
 */
package com.brirolio.activitys.ProfileScreens

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class RoutingNumberWatcher(
    private val onSavedNumberKept: (Boolean) -> Unit,
    private val fragment: PaymentSettings
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A bullet means the saved masked value is still in the field; the callback runs on every
        // change.
        val isSavedNumber = s.contains("•")
        onSavedNumberKept(isSavedNumber)
        if (s.isEmpty()) {
            fragment.binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            fragment.binding.requiredValidationRoutingNumber.setText("* Required")
        } else if (!isSavedNumber && s.length != 9) {
            fragment.binding.requiredValidationRoutingNumber.visibility = View.VISIBLE
            fragment.binding.requiredValidationRoutingNumber.setText("Incorrect Routing Number")
        } else {
            fragment.binding.requiredValidationRoutingNumber.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
