/*
 * Validates the new card number field as the user types, showing or hiding the
 * requiredValidationNewAccountNumber label on the owning OrderActionSmartCard.
 */
package com.brirolio.activitys.OrderActions

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class OrderActionSmartCardOnCreateViewClosure7x2(
    private val owner: OrderActionSmartCard
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ){
        val inputText = s.isNotEmpty()
        if (inputText) {
            owner.binding.requiredValidationNewAccountNumber.visibility = View.GONE
            // Non-empty text shorter than 20 characters shows the length message, so 19 characters
            // shows it and 20 or more hides it. Characters are counted, not digits.
            owner.binding.requiredValidationNewAccountNumber.visibility =
                if (s.toString().length < 20) {
                    owner.binding.requiredValidationNewAccountNumber.text =
                        "Card number must be 20 digits long"
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            // Empty input shows the label without changing its text.
            owner.binding.requiredValidationNewAccountNumber.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
