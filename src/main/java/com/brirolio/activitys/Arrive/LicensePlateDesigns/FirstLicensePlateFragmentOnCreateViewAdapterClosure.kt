/*
 * Supplies spinner rows for a string list, inflating each from custom_spinner_item and tinting its
 * text: the item at position 0 is drawn dark gray and every other item black, in both the closed
 * spinner and its drop-down list. Both overrides let ArrayAdapter build or reuse the row and then
 * cast it to TextView, so that layout's root must be a TextView.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirolio.R

class FirstLicensePlateFragmentOnCreateViewAdapterClosure(myList1: MutableList<String>, context: Context) :
    ArrayAdapter<String>(context, R.layout.custom_spinner_item, myList1){
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view as TextView
        // The color is set on every call, not only for new views, because a recycled convertView
        // keeps whatever color it last had.
        textView.setTextColor(
            if (position == 0) ContextCompat.getColor(
                context,
                R.color.darkgray
            ) else ContextCompat.getColor(context, R.color.black)
        )
        return textView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)
        val textView = view as TextView
        textView.setTextColor(
            if (position == 0) ContextCompat.getColor(
                context,
                R.color.darkgray
            ) else ContextCompat.getColor(context, R.color.black)
        )
        return textView
    }
}
