/*
 * Hooks into Android's TextWatcher callbacks; only the after-change step runs code, which parses
 * non-empty text as a Double.
 */
package com.brirolio.utils

import android.text.Editable
import android.text.TextWatcher

class NumericTextWatcher(private val minValue: Double, private val maxValue: Double): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null", which passes the empty check and then fails the
        // Double parse.
        val input = s.toString()
        if (input.isNotEmpty()) {
            input.toDoubleOrNull()
        }
    }
}
