/*
 * Expiration month spinner listener that stores the chosen text in the fragment's shared
 * selectedItem.
 */
package com.brirolio.activitys.ProfileScreens

import android.view.View
import android.widget.AdapterView

class ExpirationMonthSelectionListener(private val fragment: PaymentSettings) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedItem = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
