package com.brirolio.activitys.dashboard

import android.view.View
import android.widget.AdapterView

class OrderDetailsAddressScreenActivityOnCreateClosure4x3(private val activity: OrderDetailsAddressScreenActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Pass the selected item's text to the activity
        val selectedItem = parent?.getItemAtPosition(position).toString()
        // A null parent stores the text "null", since toString() on a null Kotlin receiver returns
        // that string instead of throwing.
        activity.selectedItem = selectedItem  // Set the selected item in the activity
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
