/*
 * Records the state spinner's current choice as a string in the owner's selectedItem.
 */
package com.brirolio.activitys.OrderActions

import android.view.View
import android.widget.AdapterView

class OrderActionSmartCardOnCreateViewClosure7x3x1(
    private val owner: OrderActionSmartCard
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // With a null parent the safe call yields null, and its toString stores the text "null".
        val selectedItem = parent?.getItemAtPosition(position).toString()
        owner.selectedItem = selectedItem
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
