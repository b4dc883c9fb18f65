package com.brirolio.activitys.dashboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OrderDetailsAddressScreenActivityOnCreateClosure4x1(private val activity: OrderDetailsAddressScreenActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Validate while typing
        if (s.isNotEmpty()) {
            // Hide error
            activity.binding.requiredValidationDeliveryAddressOne.visibility = View.GONE
        } else {
            // Show error for empty field
            activity.binding.requiredValidationDeliveryAddressOne.visibility = View.VISIBLE
            activity.binding.requiredValidationDeliveryAddressOne.text = "* Required"
        }
    }

    override fun afterTextChanged(s: Editable) {
        // No action needed after text change
    }
}
