/*
 * Shows card transactions in a RecyclerView, one row per item, with the amount formatted as USD, a
 * reformatted transaction date and the merchant name, and with the status icon and view button
 * hidden. The adapter keeps the transaction collection it was given and changes it in place:
 * clearData empties it, updateData replaces its contents, and toggleSortOrder re-sorts it by
 * transDate. Each of these ends with a full refresh, because rows are read straight from that
 * collection by position.
 */
package com.brirolio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_card.RecentActivityCardItem
import com.brirolio.singleton.MySingleton

class DashboardRecentActivityCardItemAdapter(context: Context, cardTransactions: RecentActivityCard, callbackClick: HorizontalDashboardTopMenuCallBack, flag: String) : RecyclerView.Adapter<DashboardRecentActivityCardItemAdapter.ViewHolder>() {
    /**
     * Shared by every method here: getItemCount and onBindViewHolder read it, so any change to it
     * has to be followed by a notify call or rows go stale.
     */
    private var cardTransactions = cardTransactions
    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack
    val _context = context
    /**
     * Only the exact value "0" takes the first branch in onBindViewHolder; every other value takes
     * the else branch.
     */
    var flg: String

    init {
        _thiscallBackClick = callbackClick
        this.flg = flag
    }

    /**
     * Looks up the row views once per inflated row so that binding only assigns values; each id
     * has to exist in the row layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pendingclaimic = itemView.findViewById<ImageView>(R.id.statusImg)
        val claimdate = itemView.findViewById<TextView>(R.id.claimdate)
        val claimamount = itemView.findViewById<TextView>(R.id.claimamount)
        val claimviewBtn = itemView.findViewById<TextView>(R.id.claimviewBtn)
        val activityType = itemView.findViewById<TextView>(R.id.activityType)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        cardTransactions.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<RecentActivityCardItem>) {
        // Clearing before addAll replaces the items rather than appending, so after the call the
        // size equals newData.size.
        cardTransactions.clear()
        cardTransactions.addAll(newData)
        notifyDataSetChanged()
    }

    // Method to sort in ascending order (default)
    @SuppressLint("NotifyDataSetChanged")
    private fun sortByTransDate() {
        // Sorting is skipped for zero or one item, but the refresh below still runs.
        if (cardTransactions.size > 1) {
            // sortBy treats a null transDate as smaller than any value, so ascending order puts
            // undated items first and descending order puts them last.
            cardTransactions.sortBy { it.transDate }
        }
        notifyDataSetChanged()
    }

    // Method to sort in descending order
    @SuppressLint("NotifyDataSetChanged")
    private fun sortByTransDateDescending() {
        if (cardTransactions.size > 1) {
            cardTransactions.sortByDescending { it.transDate }
        }
        notifyDataSetChanged()
    }

    // Track the current sort order
    private var isReverseOrder = false
    // Method to toggle between ascending and descending sort
    fun toggleSortOrder() {
        isReverseOrder = !isReverseOrder
        if (isReverseOrder) {
            sortByTransDateDescending()
        } else {
            sortByTransDate()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_recent_activity_card_item_row, parent, false)

        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cardTransactions[position]
        if (flg == "0") {
            holder.claimamount.text = MySingleton.getInstance().formatAsCurrency(item.transAmount, "USD")
            // A null transDate leaves the date text empty.
            holder.claimdate.text = item.transDate?.let {
                MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                    it,
                    "yyyy-MM-dd",
                    "MM/dd/yyyy"
                )
            }
            holder.activityType.text = item.merchantName
            // GONE hides these views and removes the space they take in the row layout.
            holder.pendingclaimic.visibility = GONE
            holder.claimviewBtn.visibility = GONE
        } else {
            holder.claimamount.text = MySingleton.getInstance().formatAsCurrency(item.transAmount, "USD")
            holder.claimdate.text = item.transDate?.let {
                MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                    it,
                    "yyyy-MM-dd",
                    "MM/dd/yyyy"
                )
            }
            holder.activityType.text = item.merchantName
            holder.pendingclaimic.visibility = GONE
            holder.claimviewBtn.visibility = GONE
        }
    }

    override fun getItemCount(): Int {
        return cardTransactions.size
    }
}
