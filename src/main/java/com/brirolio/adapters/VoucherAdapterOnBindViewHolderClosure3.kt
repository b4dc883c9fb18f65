/*
 * Validates a row's voucher amount field after each edit and keeps that row's subtotal current.
 * afterTextChanged stores the parsed amount and its validity on the VoucherListModel. It then
 * shows or hides monthlyTransitExpenseMinMaxValidation and multiplies the amount by the number in
 * parkingVoucherQuantityInput. The quantity watcher reads the voucherAmount stored here and writes
 * the same subtotalValue view, so whichever field was edited last sets the subtotal shown.
 */
package com.brirolio.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brirolio.models.parking_order1.VoucherListModel
import com.brirolio.singleton.MySingleton

class VoucherAdapterOnBindViewHolderClosure3(
    private val item: VoucherListModel,
    private  val holder: VoucherAdapter.ViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used here
    }

    override fun afterTextChanged(s: Editable?) {
        // Handle empty input
        if (s.isNullOrEmpty()) {
            // Clearing the field sets voucherAmount to null, so any later subtotal calculation
            // falls back to a price of 0.0.
            item.voucherAmount = null
            item.isAmountValid = false
            holder.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
            holder.monthlyTransitExpenseMinMaxValidation.text = "* Required"
            return  // No need to continue
        }

        // Parse the amount and validate it
        val amount = s.toString()
        try {
            val amountValue = amount.toDouble()
            item.voucherAmount = amountValue

            // Check against min/max range
            val isValid = !(amountValue < item.voucherMinAmount!!) && !(amountValue > item.voucherMaxAmount!!)
            item.isAmountValid = isValid

            // Show/hide validation message
            holder.monthlyTransitExpenseMinMaxValidation.visibility =
                if (isValid) View.GONE else View.VISIBLE
            if (!isValid) {
                holder.monthlyTransitExpenseMinMaxValidation.text =
                    "* Amount is required between ( ${item.voucherMinAmount} and ${item.voucherMaxAmount})"
            }
        } catch (e: NumberFormatException) {
            item.isAmountValid = false
            holder.monthlyTransitExpenseMinMaxValidation.visibility = View.VISIBLE
            holder.monthlyTransitExpenseMinMaxValidation.text = "* Required"
        }

        // Update subtotal value
        val price = item.voucherAmount ?: 0.0
        // Empty or non-numeric quantity text counts as 0.0. For example, amount 12.5 with quantity
        // "3" gives a subtotal of 37.5.
        val quantity = holder.parkingVoucherQuantityInput.text.toString().toDoubleOrNull() ?: 0.0
        val subtotal = price * quantity
        holder.subtotalValue.text = MySingleton.getInstance().formatAsCurrency(subtotal, "USD")
    }
}
