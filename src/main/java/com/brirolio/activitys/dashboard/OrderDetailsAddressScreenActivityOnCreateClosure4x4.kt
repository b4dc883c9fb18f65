/*
 * Formats and validates the delivery zip code field of OrderDetailsAddressScreenActivity as the
 * user types. Each change goes through MySingleton's formatZipCode, is written back when it
 * differs, and then decides which message the validation label shows, or hides it. Only
 * onTextChanged does work.
 */
package com.brirolio.activitys.dashboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brirolio.singleton.MySingleton

class OrderDetailsAddressScreenActivityOnCreateClosure4x4(private val activity: OrderDetailsAddressScreenActivity) : TextWatcher {
    // Guards against re-entry when the formatted text is written back
    private var isEditing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isEditing) return
        isEditing = true
        
        val originalText = s.toString().trim()
        val formatted = MySingleton.getInstance().formatZipCode(originalText)
        // Writing back only on a change keeps the cursor in place on ordinary keystrokes. When the
        // text is rewritten, the cursor goes to its end.
        if (originalText != formatted) {
            activity.binding.zipcode.setText(formatted)
            activity.binding.zipcode.setSelection(formatted.length)
        }
        
        if (formatted.isEmpty()) {
            activity.binding.requiredValidationdeliveryZipCode.text = "* Required"
            activity.binding.requiredValidationdeliveryZipCode.visibility = View.VISIBLE
        } else if (formatted.length < 5) {
            activity.binding.requiredValidationdeliveryZipCode.text = "Please enter a valid 5 digit zipcode"
            activity.binding.requiredValidationdeliveryZipCode.visibility = View.VISIBLE
        } else if (MySingleton.getInstance().isValidZipCode(formatted)) {
            activity.binding.requiredValidationdeliveryZipCode.visibility = View.GONE
        } else {
            activity.binding.requiredValidationdeliveryZipCode.text = "* Invalid Zip Code"
            activity.binding.requiredValidationdeliveryZipCode.visibility = View.VISIBLE
        }
        isEditing = false
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
