/*
 * Delivery state spinner listener: any selection clears the required message, and losing the
 * selection shows "* Required".
 */
package com.brirolio.activitys.OrderActions

import android.view.View
import android.widget.AdapterView

class OrderActionSmartCardOnCreateViewClosure7x1x4(
    private val owner: OrderActionSmartCard
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        owner.binding.requiredValidationDeliveryStateList.visibility = View.GONE
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Android calls this when the spinner has no valid selection, for example when its adapter
        // becomes empty.
        owner.binding.requiredValidationDeliveryStateList.visibility = View.VISIBLE
        owner.binding.requiredValidationDeliveryStateList.text = "* Required"
    }
}
