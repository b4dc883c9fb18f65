/*
 * Watches the first delivery address line and shows "* Required" while it is empty, hiding it as
 * soon as any text is present.
 */
package com.brirolio.activitys.OrderActions

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OrderActionSmartCardOnCreateViewClosure7x1x2(
    private val owner: OrderActionSmartCard
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Tests the raw text without trimming, so a field holding only spaces counts as filled.
        if (s.isNotEmpty()) {
            owner.binding.requiredValidationDeliveryAddressOne.visibility = View.GONE
        } else {
            owner.binding.requiredValidationDeliveryAddressOne.visibility = View.VISIBLE
            owner.binding.requiredValidationDeliveryAddressOne.text = "* Required"
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
