/*
 * Shows a fixed list of email history records in a RecyclerView. Each row shows the subject, the
 * creation date converted from the yyyy-MM-dd'T'HH:mm:ss pattern to MM/dd/yyyy by the singleton
 * helper, and a view button. Tapping the button sends that record's idEmail to the
 * HorizontalDashboardTopMenuCallBack given at construction. The list is set once in the
 * constructor, and no method here replaces it.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.EditProfile.EmailHistoryResponse
import com.brirolio.singleton.MySingleton

class EmailHistoryItemAdapter(
    context: Context,
    private val emailHistoryAdapterData: List<EmailHistoryResponse>,
    callbackClick: HorizontalDashboardTopMenuCallBack
) : RecyclerView.Adapter<EmailHistoryItemAdapter.ViewHolder>() {

    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack = callbackClick
    val _context: Context = context

// Inflate layout and create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.email_history_data_item_row, parent, false)
        return ViewHolder(view)
    }
    // Bind data to the layout variables
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = emailHistoryAdapterData[position]
        // Bind text data
        holder.emailHistorySubjectLine.text = item.emailSubject
        // When createdDt is null, let is skipped and the date text is set to null, so the row
        // shows an empty date instead of calling the formatter.
        holder.emailHistoryDate.text = item.createdDt?.let {
            MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MM/dd/yyyy"
            )
        }

        // Handle view button click
        holder.emailHistoryViewButton.setOnClickListener {
            // The item is captured when the row is bound, and idEmail is asserted non-null only
            // when the button is tapped, not at bind time.
            _thiscallBackClick.emailHistoryViewClick(item.idEmail!!)
        }
    }
    // Return item count
    override fun getItemCount(): Int = emailHistoryAdapterData.size

    // ViewHolder holding the row's views
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Each view is looked up once per holder, so recycled rows reuse these references instead
         * of searching the layout on every bind.
         */
        val emailHistoryDate: TextView = itemView.findViewById(R.id.emailHistoryDate)
        val emailHistorySubjectLine: TextView = itemView.findViewById(R.id.emailHistorySubjectLine)
        val emailHistoryViewButton: TextView = itemView.findViewById(R.id.emailHistoryViewButton)
    }


}
