/*
 * Shows one row holding a radio group of date-range choices and keeps the chosen option in the
 * caller's mutable list selectedOrderType. The list stores the chosen button's visible label, not
 * its id. The check state of each button is always rebuilt from that list. A checked change
 * reports the label to the callback's OrderTypeItemClick, then replaces the list contents with
 * that single label.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack

class CardFilterAdapter(
    private val context: Context,
    private val selectedOrderType: MutableList<String>,
    private val callbackClick: HorizontalDashboardTopMenuCallBack
) : RecyclerView.Adapter<CardFilterAdapter.ViewHolder>() {

    /**
     * Holds the same callback as callbackClick; the inner ViewHolder calls it on every checked
     * change.
     */
    var _thiscallBackClick:HorizontalDashboardTopMenuCallBack
    init {
        _thiscallBackClick = callbackClick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_filter_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // One row is always shown, because the whole radio group lives in a single item.
        return 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val radioGroup: RadioGroup = itemView.findViewById(R.id.radioGroupNew)
        private val radioPastMonth : RadioButton = itemView.findViewById(R.id.radioPastMonth)
        private val radioPast6Months : RadioButton = itemView.findViewById(R.id.radioPast6Months)
        private val radioPast12Months : RadioButton = itemView.findViewById(R.id.radioPast12Months)
        private val radioCustomDateRange : RadioButton = itemView.findViewById(R.id.radioCustomDateRange)

        /**
         * Check states are synced from the list before the listener is attached, so on the first
         * bind restoring a saved choice is not reported as a new click.
         */
        fun bind() {
            // Handle the state for selected order type
            updateSelectedRadioButton()

            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: String = when (checkedId) {
                    R.id.radioPastMonth -> radioPastMonth.text.toString()
                    R.id.radioPast6Months -> radioPast6Months.text.toString()
                    R.id.radioPast12Months -> radioPast12Months.text.toString()
                    R.id.radioCustomDateRange -> radioCustomDateRange.text.toString()
                    else -> ""
                }

                handleRadioButtonClick(radioButton)
            }
        }

        private fun handleRadioButtonClick(selectedOption: String) {
            // The callback runs before the list is updated, so during the call the shared list
            // still holds the previous selection.
            _thiscallBackClick.OrderTypeItemClick(selectedOption)
            selectedOrderType.clear() // Clear previous selection
            selectedOrderType.add(selectedOption)

            updateSelectedRadioButton()
        }

        private fun updateSelectedRadioButton() {
            // Matching is done by label text. An empty list gives null and leaves every button
            // unchecked, and an empty label matches no button unless a button's own text is empty.
            val selectedOption = selectedOrderType.firstOrNull()
            radioPastMonth.isChecked = selectedOption == radioPastMonth.text.toString()
            radioPast6Months.isChecked = selectedOption == radioPast6Months.text.toString()
            radioPast12Months.isChecked = selectedOption == radioPast12Months.text.toString()
            radioCustomDateRange.isChecked = selectedOption == radioCustomDateRange.text.toString()
        }
    }
}
