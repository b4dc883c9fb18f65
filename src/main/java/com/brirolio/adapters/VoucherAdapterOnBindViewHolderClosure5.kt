/*
 * Tracks a row's voucher quantity field. onTextChanged parses the text as an Int, stores it in
 * voucherQty and sets isQuantityValid and the validation message from the first matching check.
 * afterTextChanged then multiplies that text, parsed as a Double, by the voucherAmount that the
 * amount watcher stored, and writes the result to subtotalValue. Because both watchers write that
 * same view, the field edited last decides the subtotal shown.
 */
package com.brirolio.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brirolio.models.parking_order1.VoucherListModel
import com.brirolio.singleton.MySingleton

class VoucherAdapterOnBindViewHolderClosure5(
    private val item: VoucherListModel,
    private  val holder: VoucherAdapter.ViewHolder
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // voucherQty is written even when parsing fails, in which case it becomes null.
        val quantity = s.toString().toIntOrNull()
        item.voucherQty = quantity

        // Handle validation immediately
        when {
            s.toString().isEmpty() -> {
                holder.parkingVoucherQuantityValidation.visibility = View.VISIBLE
                holder.parkingVoucherQuantityValidation.text = "* Required"
                item.isQuantityValid = false
            }
            // Reached for text that is not an Int, such as "2.5", or a number outside Int range.
            quantity == null -> {
                holder.parkingVoucherQuantityValidation.visibility = View.VISIBLE
                holder.parkingVoucherQuantityValidation.text = "Invalid number"
                item.isQuantityValid = false
            }
            // Bounds are inclusive: with min 1 and max 10, quantities 1 through 10 reach the else
            // branch.
            quantity < item.voucherMinQuantity!! -> {
                holder.parkingVoucherQuantityValidation.visibility = View.VISIBLE
                holder.parkingVoucherQuantityValidation.text = "* Quantity is required between (${item.voucherMinQuantity} and ${item.voucherMaxQuantity})"
                item.isQuantityValid = false
            }
            quantity > item.voucherMaxQuantity!! -> {
                holder.parkingVoucherQuantityValidation.visibility = View.VISIBLE
                holder.parkingVoucherQuantityValidation.text = "* Quantity is required between (${item.voucherMinQuantity} and ${item.voucherMaxQuantity})"
                item.isQuantityValid = false
            }
            else -> {
                holder.parkingVoucherQuantityValidation.visibility = View.GONE
                item.isQuantityValid = true
            }
        }



    }

    override fun afterTextChanged(s: Editable?) {
        val price = item.voucherAmount ?: 0.0
        // Parsed as a Double rather than an Int, so text like "2.5" still yields price times 2.5.
        val quantity = s.toString().toDoubleOrNull() ?: 0.0

        // Ensure valid numerical operations
        val subtotal = if (!price.isNaN() && !quantity.isNaN() && !price.isInfinite() && !quantity.isInfinite()) {
            price * quantity
        } else {
            0.0
        }

        // Set the subtotal text with currency format
        holder.subtotalValue.text = MySingleton.getInstance().formatAsCurrency(subtotal, "USD")
    }
}
