/*
 * Shows order-type filter labels in a RecyclerView and reports taps on a row's control back
 * through HorizontalDashboardTopMenuCallBack. onBindViewHolder looks up the label at the position
 * and marks it selected if it appears in selectedOrderTypes. It passes both to the view holder's
 * bind, which decides whether the row shows a radio button or a checkbox. Selection state comes
 * only from the list given at construction, and the adapter does not change that list when a row
 * is tapped.
 */
package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack

class OrderTypeAdapter(
    val orderTypes: List<String>, private var selectedOrderTypes: List<String>,
    private val callbackClick: HorizontalDashboardTopMenuCallBack,
) :
    RecyclerView.Adapter<OrderTypeAdapter.OrderTypeViewHolder>() {

    private var onItemClickListener: ((Int) -> Unit)? = null

    fun getItem(position: Int): String {
        return orderTypes[position]
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_recent_activity_item_row, parent, false)
        return OrderTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderTypeViewHolder, position: Int) {
        val orderType = orderTypes[position]
        // contains compares strings by equality, so a row is checked only if an identical label
        // appears in selectedOrderTypes.
        val isSelected = selectedOrderTypes.contains(orderType)
        holder.bind(orderType, isSelected, callbackClick)
    }

    override fun getItemCount(): Int = orderTypes.size

    class OrderTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val orderTypeText: TextView = itemView.findViewById(R.id.orderType)
        private val checkBoxClick: CheckBox = itemView.findViewById(R.id.checkBoxClick)
        private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        private val viewId: View = itemView.findViewById(R.id.viewId)

        fun bind(
            orderType: String,
            isSelected: Boolean,
            callbackClick: HorizontalDashboardTopMenuCallBack
        ) {
            // The four date-range labels get a radio button, and any other label, such as
            // "Pending", gets a checkbox.
            val options = listOf(
                "Past Month",
                "Past 6 Months",
                "Past 12 Months",
                "Custom Date Range"
            )
            orderTypeText.text = orderType
            if (options.contains(orderType)) {
                radioButton.visibility = View.VISIBLE
                // The unused control is hidden on every bind because a recycled row may still show
                // the control from the label it held before.
                checkBoxClick.visibility = View.GONE
                radioButton.isChecked = isSelected
                // The listener is replaced on each bind so a recycled holder reports the label it
                // currently shows, not an earlier one.
                radioButton.setOnClickListener {
                    callbackClick.OrderTypeItemClick(orderType)
                }
            } else {
                radioButton.visibility = View.GONE
                checkBoxClick.visibility = View.VISIBLE
                checkBoxClick.isChecked = isSelected
                checkBoxClick.setOnClickListener {
                    callbackClick.OrderTypeItemClick(orderType)
                }
            }
            orderTypeText.visibility = View.VISIBLE
            viewId.visibility = View.VISIBLE
        }
    }
}
