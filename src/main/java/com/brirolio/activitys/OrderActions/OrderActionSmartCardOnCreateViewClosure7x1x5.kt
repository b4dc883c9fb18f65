/*
 * Delivery zip watcher. It reformats the text with MySingleton.formatZipCode, writes the result
 * back when it differs, and then shows one of three messages or none. All checks use the formatted
 * text.
 */
package com.brirolio.activitys.OrderActions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brirolio.singleton.MySingleton

class OrderActionSmartCardOnCreateViewClosure7x1x5(
    private val owner: OrderActionSmartCard
) : TextWatcher {
    // Guards against re-entry when the formatted text is written back
    private var isEditing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // setText below fires onTextChanged again synchronously; the flag makes that nested call
        // return at once.
        if (isEditing) return
        isEditing = true

        val originalText = s.toString().trim()
        val formatted = MySingleton.getInstance().formatZipCode(originalText)
        // Writes back only when formatting changed the text and puts the cursor at the end.
        if (originalText != formatted) {
            owner.binding.deliveryZipCode.setText(formatted)
            owner.binding.deliveryZipCode.setSelection(formatted.length)
        }

        // Checked in order: empty gives "* Required", fewer than 5 characters gives the 5-digit
        // message, then isValidZipCode decides between hidden and "* Invalid Zip Code".
        if (formatted.isEmpty()) {
            owner.binding.requiredValidationDeliveryZipCode.text = "* Required"
            owner.binding.requiredValidationDeliveryZipCode.visibility = View.VISIBLE
        } else if (formatted.length < 5) {
            owner.binding.requiredValidationDeliveryZipCode.text = "Please enter a valid 5 digit zipcode"
            owner.binding.requiredValidationDeliveryZipCode.visibility = View.VISIBLE
        } else if (MySingleton.getInstance().isValidZipCode(formatted)) {
            owner.binding.requiredValidationDeliveryZipCode.visibility = View.GONE
        } else {
            owner.binding.requiredValidationDeliveryZipCode.text = "* Invalid Zip Code"
            owner.binding.requiredValidationDeliveryZipCode.visibility = View.VISIBLE
        }
        isEditing = false
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
