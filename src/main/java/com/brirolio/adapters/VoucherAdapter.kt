/*
 * Binds an editable list of voucher rows to a RecyclerView and checks them before use. Each row
 * shows an amount, a quantity, an optional payee name, a delete control and a subtotal of amount
 * times quantity. onBindViewHolder fills a recycled holder from its VoucherListModel. It swaps out
 * the text watchers kept in each field's tag so that edits reach only the row's current model.
 * Delete clicks go to the ParkingVoucherInterface callback, and validateDataAndShowErrors walks
 * dataList, records per-field results on each model and shows messages in whichever rows are
 * currently laid out.
 */
package com.brirolio.adapters

import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.ParkingVoucherInterface
import com.brirolio.models.parking_order1.VoucherListModel
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.utils.DecimalDigitsInputFilter
import com.google.android.material.textfield.TextInputEditText

/**
 * dataList is read directly by position, and the adapter never notifies on list changes itself, so
 * callers that change the list must notify it. recyclerView is used only to look up live holders
 * during validation.
 */
class VoucherAdapter(
    private val recyclerView: RecyclerView,
    val dataList: MutableList<VoucherListModel>,
    callBackClick: ParkingVoucherInterface,
    private val showPayeeName: Boolean,
    ) : RecyclerView.Adapter<VoucherAdapter.ViewHolder>() {

    /**
     * Receives delete clicks; being a var, it can be replaced after construction, and later clicks
     * go to the new target.
     */
    var _thiscallBackClick = callBackClick

    /**
     * Starts true and changes only through setShowButtons, which rebinds every row so the delete
     * button and divider follow it.
     */
    private var showButtons: Boolean = true

    // ViewHolder class to hold reference to views
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once when the row is inflated and reused on every later bind of
         * this holder.
         */
        val rootView = itemView.findViewById<ViewGroup>(R.id.cardbalLayout)
        val deleteVoucherButton: TextView = itemView.findViewById(R.id.deleteVoucherButton)
        val parkingVoucherAmount = itemView.findViewById<TextInputEditText>(R.id.parkingVoucherAmount)
        val monthlyTransitExpenseMinMaxValidation = itemView.findViewById<TextView>(R.id.monthlyTransitExpenseMinMaxValidation)
        val parkingVoucherQuantityValidation = itemView.findViewById<TextView>(R.id.parkingVoucherQuantity)
        val parkingVoucherQuantityInput = itemView.findViewById<TextInputEditText>(R.id.parkingVoucherQuantityInput)
        val payeeNameEditText = itemView.findViewById<TextInputEditText>(R.id.payeeNameEditText)
        val payeeNameValidation = itemView.findViewById<TextView>(R.id.payeeNameValidation)
        val subtotalValue = itemView.findViewById<TextView>(R.id.subtotalValue)
        val downLine = itemView.findViewById<View>(R.id.downLine)
        val payeeNameLayout = itemView.findViewById<LinearLayout>(R.id.payeeNameLayout)
        val deleteVoucherLayout = itemView.findViewById<LinearLayout>(R.id.deleteVoucherLayout)
    }

    // Create the ViewHolder for each item in the RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.parking_voucher_adapter, parent, false)
        return ViewHolder(view)
    }

    // Bind data to the views in each item of the RecyclerView
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]

        // Limit the amount to two decimal places
        holder.parkingVoucherAmount.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))

        //set voucher Delete button
        if (dataList.isNotEmpty() && dataList.size == 1) {
            // The delete area is hidden exactly when the list holds one entry, so the last
            // remaining voucher cannot be deleted from its row.
            holder.deleteVoucherLayout.visibility = View.GONE
        } else {
            holder.deleteVoucherLayout.visibility = View.VISIBLE
        }
        // The click hands the model and position captured at this bind to deleteVoucher.
        holder.deleteVoucherLayout.setOnClickListener { deleteVoucher(model,position) }


        // Show or hide the payee name field
        if (showPayeeName) {
            holder.payeeNameEditText.visibility = View.VISIBLE
            // A null payee name shows as an empty field.
            val initialText = model.voucherPayeeName ?: ""

            // Remove existing TextWatcher before setting text
            val existingWatcher = holder.payeeNameEditText.tag
            if (existingWatcher is TextWatcher) {
                // Without this, setText below would fire the watcher left from the holder's
                // previous row and write this row's text into that other model.
                holder.payeeNameEditText.removeTextChangedListener(existingWatcher)
            }

            // Set text and add new TextWatcher
            holder.payeeNameEditText.setText(initialText)
            // The new watcher is tied to this row's model and holder and is stored in the tag so
            // the next bind can find and remove it.
            val payeeNameWatcher = VoucherAdapterOnBindViewHolderPayeeNameWatcherClosure(model, holder)
            holder.payeeNameEditText.addTextChangedListener(payeeNameWatcher)
            holder.payeeNameEditText.tag = payeeNameWatcher
        } else {
            // Hiding the validation text as well keeps a message set by validateDataAndShowErrors
            // from showing once the field is gone.
            holder.payeeNameEditText.visibility = View.GONE
            holder.payeeNameValidation.visibility = View.GONE
            holder.payeeNameLayout.visibility = View.GONE
        }

        // Controlled by setShowButtons, separately from the single-item rule above that governs
        // deleteVoucherLayout.
        if (showButtons) {
            holder.deleteVoucherButton.visibility = View.VISIBLE
            holder.downLine.visibility = View.VISIBLE
        } else {
            holder.deleteVoucherButton.visibility = View.GONE
            holder.downLine.visibility = View.GONE
        }

        // Amount
        val existingAmountWatcher = holder.parkingVoucherAmount.tag
        if (existingAmountWatcher is TextWatcher) {
            // Same remove-before-setText step as the payee field, so filling in this row's amount
            // does not reach another row's model.
            holder.parkingVoucherAmount.removeTextChangedListener(existingAmountWatcher)
        }
        if (model.voucherAmount!= null) {
            holder.parkingVoucherAmount.setText(model.voucherAmount.toString())  // Set initial amount value
        } else {
            holder.parkingVoucherAmount.setText("0.0")  // Default amount
        }
        // Add a TextWatcher to update the amount when it changes
        val amountWatcher = VoucherAdapterOnBindViewHolderClosure3(model, holder)
        holder.parkingVoucherAmount.addTextChangedListener(amountWatcher)
        holder.parkingVoucherAmount.tag = amountWatcher

        // Detects a tap on the end icon of the amount field; index 2 of compoundDrawables is the
        // right drawable. A release whose rawX is at or past right minus the icon width counts as
        // a hit. For example, with right at 900 and a 60-pixel icon, rawX of 840 and above is
        // accepted. Any other touch returns false so the field still focuses and edits normally.
        holder.parkingVoucherAmount.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (holder.parkingVoucherAmount.compoundDrawables[2] != null) {  // Check if there's a drawable at the end
                    val drawableWidth = holder.parkingVoucherAmount.compoundDrawables[2].bounds.width()
                    if (event.rawX >= holder.parkingVoucherAmount.right - drawableWidth) {
                        // The tap happened in the drawable's area

                        // Show rectangle tooltip
                        Const.showRectangleTooltipForView(
                            v,
                            message = "Enter the dollar amount you'd like printed on your voucher(s)",
                            padding = 50,
                            arrowPosition = 0.5f,
                            tooltipHeight = 50,
                            margin = 20,
                            backgroundColor = 150
                        )

                        return@setOnTouchListener true // Consume the event
                    }
                }
            }
            false // Do not consume the event
        }

        // Quantity
        val existingQuantityWatcher = holder.parkingVoucherQuantityInput.tag
        if (existingQuantityWatcher is TextWatcher) {
            holder.parkingVoucherQuantityInput.removeTextChangedListener(existingQuantityWatcher)
        }
        holder.parkingVoucherQuantityInput.setText(model.voucherQty.toString())
        // Add a TextWatcher to update the quantity when it changes
        val quantityWatcher = VoucherAdapterOnBindViewHolderClosure5(model, holder)
        holder.parkingVoucherQuantityInput.addTextChangedListener(quantityWatcher)
        holder.parkingVoucherQuantityInput.tag = quantityWatcher

        // Calculate subtotal
        val voucher = model.voucherAmount?.toString()?.toDoubleOrNull() ?: 0.0
        val quantity = model.voucherQty?.toString()?.toDoubleOrNull() ?: 0.0

        // Perform multiplication
        val result = if (voucher.isFinite() && quantity.isFinite() && !voucher.isNaN() && !quantity.isNaN()) {
            voucher * quantity
        } else {
            0.0 // Default to 0 for invalid inputs
        }

        // Update UI
        holder.subtotalValue.text = MySingleton.getInstance().formatAsCurrency(result,"USD")

    }

    /**
     * Forwards to the callback only when pos lies within 0 to dataList.size - 1; removing the item
     * and notifying the adapter are left to the callback.
     */
    private fun deleteVoucher(voucherModel: VoucherListModel, pos: Int) {
        val position = pos
        if (position >= 0 && position < dataList.size) {
           _thiscallBackClick.deleteVoucherButtonClick(voucherModel, pos)
        }
    }

    fun setShowButtons(show: Boolean) {
        this.showButtons = show
        // Rebinds every visible row so the delete button and divider visibility follow the new
        // flag.
        notifyDataSetChanged()  // Notify the adapter that data has changed
    }

    override fun getItemCount(): Int = dataList.size

    /////////////////  Validation  /////////////////////////////
    //function to validate data and show errors
    fun validateDataAndShowErrors(): Boolean {
        // Starts true and is cleared by a duplicated amount or by any row with a failing field.
        // Every row is still checked after a failure, so all messages are updated.
        var isDataValid = true
        // Computed once before the loop; null when no non-zero amount repeats.
        val duplicateAmount = findDuplicateAmount()

        dataList.forEachIndexed { index, model ->
            val holder = getViewHolderAtPosition(index)
            // Per-row flags start true and each failing check clears them; the results are stored
            // on the model as isAmountValid, isQuantityValid and isPayeeNameValid.
            var isAmountValid = true
            var isQuantityValid = true
            var isPayeeNameValid = true

            //voucher duplicate check
            if(duplicateAmount!=null){
                // A row equal to the repeated amount fails the whole list but sets no message and
                // no per-row flag.
                if (model.voucherAmount == duplicateAmount) {
                    isDataValid = false
                }
            }

            val voucherAmount = model.voucherAmount
            if (voucherAmount != null && voucherAmount.toString().isNotEmpty()) {
                // Bounds are inclusive and must be non-null whenever an amount is set, or !!
                // throws. For example, with min 5.0 and max 100.0, 5.0 passes and 4.99 shows the
                // range message.
                if (voucherAmount < model.voucherMinAmount!! || voucherAmount > model.voucherMaxAmount!!) {
                    isAmountValid = isAmountValid && false
                    holder?.monthlyTransitExpenseMinMaxValidation?.visibility = View.VISIBLE
                    val errorMessage = "* Amount is required between (${model.voucherMinAmount} and ${model.voucherMaxAmount})"
                    holder?.monthlyTransitExpenseMinMaxValidation?.text = errorMessage
                } else {
                    isAmountValid = isAmountValid && true
                    holder?.monthlyTransitExpenseMinMaxValidation?.visibility = View.GONE
                }
            } else {
                // A null amount shows the Required message.
                isAmountValid = isAmountValid && false
                holder?.monthlyTransitExpenseMinMaxValidation?.visibility = View.VISIBLE
                holder?.monthlyTransitExpenseMinMaxValidation?.text = "* Required"
            }
            model.isAmountValid = isAmountValid


            // Quantity validation
            val voucherQty = model.voucherQty
            if (voucherQty == null) {
                isQuantityValid = isQuantityValid && false
                holder?.parkingVoucherQuantityValidation?.visibility = View.VISIBLE
                holder?.parkingVoucherQuantityValidation?.text = "* Required"
            } else {
                // Same inclusive range rule as the amount; voucherMinQuantity and
                // voucherMaxQuantity must be non-null whenever a quantity is present.
                if (voucherQty < model.voucherMinQuantity!! || voucherQty > model.voucherMaxQuantity!!) {
                    isQuantityValid = isQuantityValid && false
                    holder?.parkingVoucherQuantityValidation?.visibility = View.VISIBLE
                    val quantityErrorMessage = "* Quantity is required between (${model.voucherMinQuantity} and ${model.voucherMaxQuantity})"
                    holder?.parkingVoucherQuantityValidation?.text = quantityErrorMessage
                } else {
                    isQuantityValid = isQuantityValid && true
                    holder?.parkingVoucherQuantityValidation?.visibility = View.GONE
                }
            }
            model.isQuantityValid = isQuantityValid

            // Payee Name validation
            val payeeName = model.voucherPayeeName
            // A null or empty name fails; a name made only of spaces passes.
            if (payeeName.isNullOrEmpty()) {
                isPayeeNameValid = isPayeeNameValid && false
                holder?.payeeNameValidation?.visibility = View.VISIBLE
                holder?.payeeNameValidation?.text = "* Required"
            } else {
                isPayeeNameValid = isPayeeNameValid && true
                holder?.payeeNameValidation?.visibility = View.GONE
            }
            model.isPayeeNameValid = isPayeeNameValid
            if (!isAmountValid || !isQuantityValid || !isPayeeNameValid) {
                isDataValid = false
            }
        }
        return isDataValid
    }

    // Function to find the duplicate amount in dataList
    fun findDuplicateAmount():Double? {
        // Counts each non-null, non-zero amount, so a 0.0 amount never counts as a duplicate.
        // Amounts are compared as exact Double keys: 10.0 matches 10.0, but 10.0 does not match
        // 10.01.
        val amountCountMap = HashMap<Double, Int>()
        // Find duplicate amounts
        dataList.forEach { model ->
            val amount = model.voucherAmount
            // Check if the amount is valid and not 0.0
            if (amount != null && amount != 0.0) {
                val currentCount = amountCountMap[amount] ?: 0
                amountCountMap[amount] = currentCount + 1
            }
        }
        // Get duplicates (amounts with count > 1)
        val duplicates = amountCountMap.entries.filter { it.value > 1 }.associate { it.key to it.value }
        // HashMap iteration order is unspecified, so when several amounts repeat, which one is
        // returned does not follow list order; for example, amounts 5, 5, 8 return 5.
        return duplicates.keys.firstOrNull()
    }

    fun getViewHolderAtPosition(position: Int): ViewHolder? {
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, such as
        // rows scrolled off screen. For those rows, validation still sets the model flags but
        // shows no message, and the as? cast also yields null for a holder of another type.
        val itemView = recyclerView.findViewHolderForAdapterPosition(position)
        return itemView as? VoucherAdapter.ViewHolder
    }
}
