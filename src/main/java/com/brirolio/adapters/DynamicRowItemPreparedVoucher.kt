/*
 * Shows an editable list of voucher rows in a RecyclerView, where each row takes an amount and a
 * quantity and shows their subtotal. The adapter owns the shared mutable list; each ViewHolder
 * binds one list entry and validates typed input live, writing amount, quantity, subtotal and
 * validity flags straight into that entry. Valid amounts are reported through the callback's
 * submitVoucher, and removals through voucherDelete with the remaining list.
 * validateDataAndShowErrors re-checks every entry on demand against its own limits and shows
 * errors on rows that are currently laid out.
 */
package com.brirolio.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.interfaces.ProductVoucherSubmitCallback
import com.brirolio.models.order_physical_pass_model.voucher_model.ProductVoucherPrepareModel
import com.brirolio.singleton.MySingleton
import com.google.android.material.textfield.TextInputEditText

/**
 * minAmount and maxAmount bound live amount entry, and maxQty bounds live quantity entry; dataList
 * is mutated in place by both the adapter and the row watchers.
 */
class DynamicRowItemPreparedVoucher(
    private val recyclerView: RecyclerView,
    private var minAmount : Double,
    private var maxAmount : Double,
    private var maxQty : Int,
    val dataList: MutableList<ProductVoucherPrepareModel>,
    private var callback: ProductVoucherSubmitCallback,
) : RecyclerView.Adapter<DynamicRowItemPreparedVoucher.ViewHolder>() {

    /**
     * Holders are recycled, so each keeps its current watchers to detach them before binding
     * another entry.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Exposed so validateDataAndShowErrors can show errors on a visible row without searching
         * its views again.
         */
        var amountErrorLabel : TextView = itemView.findViewById(R.id.amountErrorLable)
        var qtyErrorLabel : TextView = itemView.findViewById(R.id.qtyErrorLable)
        /**
         * Last watchers added to this row's fields, kept so a rebind can remove them instead of
         * stacking listeners.
         */
        private var amtWatcher: TextWatcher? = null
        private var qtyWatcher: TextWatcher? = null
        /**
         * Binds one entry: fills the fields, attaches validating watchers and sets delete
         * visibility; pos is captured by the click listeners, so it stays right only until the row
         * is rebound.
         */
        fun bind(
            item: ProductVoucherPrepareModel,
            pos: Int,
            adapter: DynamicRowItemPreparedVoucher,
            clback: ProductVoucherSubmitCallback,
            listData: MutableList<ProductVoucherPrepareModel>,
            minAmount: Double,
            maxAmount: Double,
            minQty: Int,
            maxQty: Int
        ) {
            // Local state shared by both watchers of this binding, so each can recompute the
            // subtotal from the other field's latest text.
            var amtVal: String = ""
            var qtySelected: String = ""
            val amt = itemView.findViewById<TextInputEditText>(R.id.amounttxt)
            val amtErrorLable = itemView.findViewById<TextView>(R.id.amountErrorLable)
            val qtyErrorLable = itemView.findViewById<TextView>(R.id.qtyErrorLable)
            val subtotalTxt = itemView.findViewById<TextView>(R.id.subtotal)

            // Detaching first stops the setText below from validating against, and writing into,
            // the entry this holder showed before.
            amtWatcher?.let { amt.removeTextChangedListener(it) }
            // A zero or negative amount shows as an empty field; a positive Double prints with its
            // decimal, e.g. 25.0 shows as "25.0".
            amtVal = if (item.amount > 0) "${item.amount}" else ""
            // Runs before the new watcher is attached, so loading a saved amount triggers no
            // validation or callback.
            amt.setText(amtVal)
            amt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    amtVal = s.toString()

                    // Checks run in order and the first failure wins: with limits 10 and 500, "5"
                    // shows the minimum error, "600" the maximum error, and "50" the duplicate
                    // error if another row already holds 50.0.
                    when {
                        amtVal.toDoubleOrNull() != null -> {
                            when {
                                amtVal.toDouble() < minAmount -> {
                                    amtErrorLable.visibility = View.VISIBLE
                                    amtErrorLable.text = "Minimum amount is:" + MySingleton.getInstance().formatAsCurrency(minAmount,"USD")
                                    item.validateAmount = false

                                }
                                amtVal.toDouble() > maxAmount -> {
                                    amtErrorLable.visibility = View.VISIBLE
                                    item.validateAmount = false

                                    amtErrorLable.text = "Maximum amount is:" + MySingleton.getInstance().formatAsCurrency(maxAmount,"USD")

                                }
                                hasDuplicateAmounts(listData,item,amtVal.toDouble())-> {
                                    amtErrorLable.visibility = View.VISIBLE

                                    amtErrorLable.text = "Please correct your entries. You have a duplicate Amount of ${amtVal} entered. Please combine or remove the duplicate entry."
                                    item.validateAmount = false
                                }
                                else -> {
                                    amtErrorLable.visibility = View.GONE
                                    item.validateAmount = true
                                    item.amount = amtVal.toDouble()
                                    clback.submitVoucher(item)

                                }
                            }
                        }
                        else -> {

                            amtErrorLable.visibility = View.VISIBLE
                            amtErrorLable.text = "*Required"
                            item.validateAmount = false
                            item.amount = 0.0
                        }
                    }
                    // Subtotal is quantity times amount, e.g. "3" and "25" give 75.0; it is
                    // computed from the raw text even when the amount failed validation.
                    if (qtySelected.length > 0 && amtVal.toDoubleOrNull() != null) {
                        val totalPrice = qtySelected.toInt() * amtVal.toDouble()
                        subtotalTxt.text = "Subtotal: " + MySingleton.getInstance().formatAsCurrency(totalPrice,"USD")
                        item.subtotal = totalPrice
                         var reduceAmt = listData.find { it.amount == amtVal.toDouble() }
                    } else {
                        item.subtotal = 0.0;
                        subtotalTxt.text = "Subtotal: $0.00"

                    }
                }

            }.also { amtWatcher = it })

            var qty = itemView.findViewById<TextInputEditText>(R.id.qtyVal)
            val removeBtn = itemView.findViewById<ImageView>(R.id.removebtn)
            var deleteBtn = itemView.findViewById<TextView>(R.id.delete)
            // Both controls remove the same row, using the position captured when it was bound.
            removeBtn.setOnClickListener {
                adapter.removeItem(pos)
            }
            deleteBtn.setOnClickListener {
                adapter.removeItem(pos)
            }

            qtyWatcher?.let { qty.removeTextChangedListener(it) }
            qty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {

                    qtySelected = s.toString()
                    when {
                        // A quantity below 1 or above maxQty is flagged and not stored; a value in
                        // range is stored on the entry.
                        qtySelected.length > 0 -> {
                            when {
                                qtySelected.toDouble() < 1.0 -> {
                                    qtyErrorLable.visibility = View.VISIBLE
                                    qtyErrorLable.text = "Minimum qty is: " + minQty
                                    item.validateQty = false

                                }
                                qtySelected.toDouble() > maxQty -> {
                                    qtyErrorLable.visibility = View.VISIBLE
                                    qtyErrorLable.text = "Maximum qty is: " + maxQty
                                    item.validateQty = false

                                }

                                else -> {
                                    qtyErrorLable.visibility = View.GONE
                                    item.validateQty = true
                                    item.qty = qtySelected.toInt()

                                }
                            }
                        }
                        else -> {
                            qtyErrorLable.visibility = View.VISIBLE
                            qtyErrorLable.text = "*Required"
                            item.validateQty = false
                        }
                    }

                    // Mirrors the amount watcher's subtotal step, so editing either field keeps
                    // the subtotal current.
                    if (qtySelected.length > 0 && amtVal.toDoubleOrNull() != null) {
                        val totalPrice = qtySelected.toInt() * amtVal.toDouble()
                        subtotalTxt.text = "Subtotal: " + MySingleton.getInstance().formatAsCurrency(totalPrice,"USD")
                        item.subtotal = totalPrice
                    } else {
                        item.subtotal = 0.0;
                        subtotalTxt.text = "Subtotal: $0.00"

                    }

                }

            }.also { qtyWatcher = it })

            // Set after the quantity watcher is attached, so binding validates the stored quantity
            // and computes the first subtotal from the amount loaded above.
            qty.setText("${item.qty}")
            // With a single row both remove controls are hidden, so the list cannot be emptied
            // from the row itself.
            if (listData.size == 1) {
                deleteBtn.visibility = View.GONE
                removeBtn.visibility = View.GONE
            } else {
                deleteBtn.visibility = View.VISIBLE
                removeBtn.visibility = View.VISIBLE
            }


        }

        /**
         * Uses identity rather than equality to skip the row being edited, so another entry with
         * equal fields still counts as a duplicate.
         */
        fun hasDuplicateAmounts(products: MutableList<ProductVoucherPrepareModel>, currentItem: ProductVoucherPrepareModel, newAmount: Double): Boolean {
            return products.any { it !== currentItem && it.amount == newAmount }
        }

    }


    /**
     * Out-of-range positions are ignored. Rebinding from the removed index onward refreshes the
     * positions captured by the later rows' click listeners.
     */
    fun removeItem(position: Int) {
        if (position >= 0 && position < dataList.size) {
            dataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
            callback.voucherDelete(dataList)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.elect_benefit_product_voucher_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var selectedItem = dataList[position]
        // Live entry checks use the adapter-wide limits and a fixed minimum quantity of 1, not the
        // limits stored on each entry.
        holder.bind(selectedItem, position, this, callback, dataList , minAmount , maxAmount, 1, maxQty)

        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Recomputes both flags for every entry from its stored values and its own min and max fields;
     * rows not laid out get null holders, so only their flags change. Returns true only when every
     * entry passes both checks, and true for an empty list.
     */
    fun validateDataAndShowErrors(): Boolean {
        var amountFlag = false
        var qtyFlag = false

        // Validate all items
        for ((index, item) in dataList.withIndex()) {
            // Get the ViewHolder for the current item
            val viewHolder = getViewHolderAtPosition(index)

            // Amount checks run in order, the first failing one setting the label text, e.g. an
            // entry limited to 10..500 with amount 0.0 gets the minimum message.
            if (item.amount.toString().isEmpty()){

                viewHolder?.amountErrorLabel?.visibility = View.VISIBLE
                viewHolder?.amountErrorLabel?.text = "* Required"

                amountFlag = false

            }else if (item.amount < item.minAmount) {
                viewHolder?.amountErrorLabel?.visibility = View.VISIBLE
                viewHolder?.amountErrorLabel?.text = "Minimum amount is ${item.minAmount}"

                amountFlag = false
            }else if (item.amount > item.maxAmout){

                viewHolder?.amountErrorLabel?.visibility = View.VISIBLE
                viewHolder?.amountErrorLabel?.text = "Maximum amount is ${item.maxAmout}"

                amountFlag = false

            }else{

                viewHolder?.amountErrorLabel?.visibility = View.GONE
                amountFlag = true
            }
            item.validateAmount = amountFlag

            // Quantity is checked the same way against the entry's own minQty and maxQty.
            if (item.qty.toString().isEmpty()){

                viewHolder?.qtyErrorLabel?.visibility = View.VISIBLE

                viewHolder?.qtyErrorLabel?.text = "* Required"

                qtyFlag = false

            }else if (item.qty < item.minQty) {

                viewHolder?.qtyErrorLabel?.visibility = View.VISIBLE

                viewHolder?.qtyErrorLabel?.text = "Minimum quantity is ${item.minQty}"

                qtyFlag = false
            }else if (item.qty > item.maxQty){

                viewHolder?.qtyErrorLabel?.visibility = View.VISIBLE

                viewHolder?.qtyErrorLabel?.text = "Maximum quantity is ${item.maxQty}"

                qtyFlag = false
            }else{

                viewHolder?.qtyErrorLabel?.visibility = View.GONE
                qtyFlag = true

            }
            item.validateQty = qtyFlag

        }
        return dataList.all {
            it.validateQty && it.validateAmount
        }
    }

    /**
     * Returns null when the position has no laid-out holder or the holder is not this adapter's
     * ViewHolder.
     */
    private fun getViewHolderAtPosition(position: Int): ViewHolder? {
        return recyclerView.findViewHolderForAdapterPosition(position) as? ViewHolder
    }

}
