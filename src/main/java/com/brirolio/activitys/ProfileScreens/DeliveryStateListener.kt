/*
 * State spinner listener: it stores the chosen text in the fragment and clears the state's
 * required message.
 */
package com.brirolio.activitys.ProfileScreens

import android.view.View
import android.widget.AdapterView

class DeliveryStateListener(private val fragment: PaymentSettings) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // selectedItem is also written by the expiration month listener, so it holds whichever
        // spinner changed last.
        fragment.selectedItem = parent?.getItemAtPosition(position).toString()
        fragment.binding.requiredValidationDeliveryStateList.visibility = View.GONE
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
