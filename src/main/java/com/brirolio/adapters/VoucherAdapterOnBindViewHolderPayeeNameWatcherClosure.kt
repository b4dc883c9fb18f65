/*
 * Keeps voucherPayeeName in step with the payee name field on each text change. The name counts as
 * valid only when it is non-empty, and payeeNameValidation is hidden or shown to match. All the
 * work happens in onTextChanged, and the other two callbacks do nothing.
 */
package com.brirolio.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brirolio.models.parking_order1.VoucherListModel

class VoucherAdapterOnBindViewHolderPayeeNameWatcherClosure(
    private val item: VoucherListModel,
    private  val holder: VoucherAdapter.ViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used here
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        item.voucherPayeeName = s.toString()
        // Whitespace-only text counts as valid, since only emptiness is checked.
        item.isPayeeNameValid = s.toString().isNotEmpty()
        holder.payeeNameValidation.visibility =
            if (item.isPayeeNameValid!!) View.GONE else View.VISIBLE
        if (!item.isPayeeNameValid!!) {
            holder.payeeNameValidation.text = "* Required"
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Not used here
    }
}
