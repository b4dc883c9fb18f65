/*
 * Data binding adapter: the "isVisible" attribute shows a TextView when true and removes it from
 * layout (GONE) when false.
 */
package com.brirolio.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("isVisible")
    fun setVisibility(view: TextView, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
