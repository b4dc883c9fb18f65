package com.brirolio.activitys.dashboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OrderDetailsAddressScreenActivityOnCreateClosure4x2(private val activity: OrderDetailsAddressScreenActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Validate as the user types
        if (s.isNotEmpty()) {
            // Hide error message if there's valid input
            activity.binding.requiredValidationDeliveryCity.visibility = View.GONE
        } else {
            // Show error message for empty field
            activity.binding.requiredValidationDeliveryCity.visibility = View.VISIBLE
            activity.binding.requiredValidationDeliveryCity.text = "* Required"
        }
    }

    override fun afterTextChanged(s: Editable) {
        // No action needed after text change
    }
}
