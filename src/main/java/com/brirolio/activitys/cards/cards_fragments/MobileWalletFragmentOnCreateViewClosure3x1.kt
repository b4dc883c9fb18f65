/*
 * Validates the wallet fragment's email field on every keystroke, using the fragment's
 * isValidEmail, and shows or hides the fragment's requiredValidationEmail label with a message. It
 * reads fragment.binding, so it must only be attached after that binding exists.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class MobileWalletFragmentOnCreateViewClosure3x1 internal constructor(val fragment: MobileWalletFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty input shows "* Required". Non-empty input first hides the label, and then the
        // invalid branch shows it again with "Invalid email format".
        if (s.isNotEmpty()) {
            fragment.apply {
                binding.requiredValidationEmail.visibility = View.GONE
            }
            if (fragment.isValidEmail(s.toString())){
                fragment.apply {
                    binding.requiredValidationEmail.visibility = View.GONE
                }
            }
            else{
                fragment.apply {
                    binding.requiredValidationEmail.visibility = View.VISIBLE
                    binding.requiredValidationEmail.text = "Invalid email format"
                }
            }
        } else {
            fragment.apply {
                binding.requiredValidationEmail.visibility = View.VISIBLE
                binding.requiredValidationEmail.text="* Required"
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
