package com.brirolio.utils

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take one decimal point and at most [digitsAfterDecimal] digits after it. */
class DecimalDigitsInputFilter(private val digitsAfterDecimal: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val point = result.indexOf('.')
        val rejected = point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length - point - 1 > digitsAfterDecimal)
        return if (rejected) "" else null
    }
}
