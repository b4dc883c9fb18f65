/*
 * Adapts a string list to spinner rows inflated from custom_spinner_item and forces black text on
 * every row, in both the closed spinner and its drop-down list. Each override lets ArrayAdapter
 * build or recycle the row and then casts it to TextView, so that layout's root must be a
 * TextView.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirolio.R

class SecondLicensePlateFragmentOnCreateViewAdapterClosure1x1(myList: MutableList<String>, context: Context) :
    ArrayAdapter<String>(context, R.layout.custom_spinner_item, myList){

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view as TextView
        // Reapplied on every bind, since a recycled view keeps the color it last had.
        textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        return textView
    }
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)
        val textView = view as TextView
        textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        return textView
    }
}
