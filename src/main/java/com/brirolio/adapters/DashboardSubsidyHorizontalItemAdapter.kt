/*
 * Shows a horizontal row of subsidy cards in a RecyclerView, one card per subsidy item.
 * onCreateViewHolder inflates subsidy_row, ViewHolder looks up its child views once, and
 * onBindViewHolder picks the text and visibility for each card. A card shows a dollar amount, a
 * percentage with an optional "up to" cap, or no figures at all. When an item has no cap of its
 * own, the cap is read from company settings that MySingleton returns for the activity. Card width
 * and margins depend on how many items there are, and the last card hides its separator.
 */
package com.brirolio.adapters

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.subsidy.SubsidyServiceModelItem
import com.brirolio.singleton.MySingleton

class DashboardSubsidyHorizontalItemAdapter(context: Activity, private val mList: List<SubsidyServiceModelItem>, callbackClick: HorizontalDashboardTopMenuCallBack) : RecyclerView.Adapter<DashboardSubsidyHorizontalItemAdapter.ViewHolder>() {
    private val TAG = "DashboardSubsidyAdapter"
    private val _thiscallBackClick = callbackClick
    /**
     * Passed to MySingleton only in the percentage branch, to read the company-wide pre-tax caps.
     */
    private val _context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d(TAG, "onCreateViewHolder called for viewType: $viewType")
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.subsidy_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder called for position: $position")

        val ItemsViewModel = mList[position]

        // Handle subsidy message override
        if (mList.size == 1 && ItemsViewModel.isSubsidyMessageOverride == true) {
            // Only applies when the list has exactly one item with the override flag set. With two
            // or more items the flag is not checked, and those items fall through to the branches
            // below.
            holder.subsidyLayout.visibility = View.GONE
            Log.d(TAG,"entering if chek  3")
            holder.subsidyvalue.visibility = View.GONE
            holder.subsidytext.visibility = View.GONE
            holder.viewLine.visibility = View.GONE
            holder.subsidyUpTo.visibility = View.GONE
            holder.subsidyAmountUpto.visibility = View.GONE
        } else{
            holder.subsidyLayout.visibility = View.VISIBLE
            // For a CombinedCaps item with a zero amount, the row layout stays visible but its
            // figures and separator are hidden.
            if (ItemsViewModel.subsidyType == "CombinedCaps" && ItemsViewModel.subsidyAmount == 0.0) {
                holder.subsidyvalue.visibility = View.GONE
                holder.subsidytext.visibility = View.GONE
                holder.viewLine.visibility = View.GONE
                holder.subsidyUpTo.visibility = View.GONE
                holder.subsidyAmountUpto.visibility = View.GONE
            } else if (ItemsViewModel.subsidyAmount == 0.0 && ItemsViewModel.subsidyPercent != null) {
                // The percent is stored as a fraction and truncated, not rounded: 0.25 gives "25%"
                // and 0.333 gives 33.3, then 33, so "33%".
                holder.subsidyvalue.text = (ItemsViewModel.subsidyPercent!!.toFloat() * 100).toInt().toString() + "%"
                holder.subsidytext.text = ItemsViewModel.subsidyDescription
                holder.subsidyAmountUpto.visibility = View.VISIBLE

                val subsidyText = holder.subsidytext.text?.toString()
                // The check runs on the description that was just written to the view. Only an
                // exact match on "Transit" or "Parking" shows the "up to" cap.
                val shouldShowSubsidyUpTo = subsidyText == "Transit" || subsidyText == "Parking"

                if (shouldShowSubsidyUpTo) {
                    holder.subsidyUpTo.visibility = View.VISIBLE
                    val companySettingObj = MySingleton.getInstance().ApplicationObj(_context).companySettingObject
                    val subsidyCapAmount = ItemsViewModel.preTaxCap?.toDouble()

                    // The item's own cap wins when it is above zero. Otherwise the company setting
                    // for that category is used, and "N/A" is shown when that setting is null. For
                    // example, a cap of 0 with trnPreTaxCap 315.5 on a Transit item shows "$315".
                    if (subsidyCapAmount != null && subsidyCapAmount > 0.0) {
                        holder.subsidyAmountUpto.text = "$" + subsidyCapAmount.toInt()
                    } else if (companySettingObj != null) {
                        holder.subsidyAmountUpto.text = if (subsidyText == "Transit") {
                            companySettingObj.trnPreTaxCap?.let { "$" + it.toInt() } ?: "N/A"
                        } else {
                            companySettingObj.prkPreTaxCap?.let { "$" + it.toInt() } ?: "N/A"
                        }
                    } else {
                        holder.subsidyAmountUpto.text = ""
                    }
                } else {
                    holder.subsidyAmountUpto.text = ""
                    holder.subsidyUpTo.visibility = View.GONE
                }

                holder.viewLine.visibility = View.VISIBLE
            } else {
                // A fixed amount is truncated to whole dollars, so 150.75 shows "$150".
                holder.subsidyvalue.text = "$" + ItemsViewModel.subsidyAmount.toInt()
                holder.subsidytext.text = ItemsViewModel.subsidyDescription
                holder.viewLine.visibility = View.VISIBLE
                // Holders are reused for other positions, so each branch resets the "up to" views
                // to avoid showing state left from an earlier item.
                holder.subsidyAmountUpto.visibility = View.GONE
                holder.subsidyUpTo.visibility = View.GONE
            }
        }

        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Margins are in pixels. A negative right margin pulls the next card left. With more than
        // three items no case matches, so the parameters keep whatever values they already had.
        when (mList.size) {
            1 ->{
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                holder.itemView.layoutParams = layoutParams
                holder.linearLayoutSubsidy.gravity = Gravity.CENTER
            }

            2 -> {
                layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams.leftMargin = 100
                layoutParams.rightMargin = -100
                holder.itemView.layoutParams = layoutParams
                holder.linearLayoutSubsidy.gravity = Gravity.CENTER
            }
            3 -> {
                layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams.leftMargin = 80
                layoutParams.rightMargin = -90
                holder.itemView.layoutParams = layoutParams
                holder.linearLayoutSubsidy.gravity = Gravity.CENTER
            }
        }
        // This runs after the branches above, so it overrides the VISIBLE they set on the
        // separator for the last card.
        if (position == mList.size - 1) {
            // Last item, hide the separator line
            holder.viewLine.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Every ID must exist in subsidy_row. A missing view gives null, which fails when it is
     * assigned to these non-null properties while the holder is being built.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val viewLine: View = itemView.findViewById(R.id.viewLine)
        val subsidyvalue: TextView = itemView.findViewById(R.id.subsidyvalue)
        val subsidyUpTo: TextView = itemView.findViewById(R.id.subsidyUpTo)
        val subsidytext: TextView = itemView.findViewById(R.id.subsidytxt)
        val subsidyAmountUpto: TextView = itemView.findViewById(R.id.subsidyAmount)
        val linearLayoutSubsidy: LinearLayout = itemView.findViewById(R.id.linearLayoutSubsidy)
        val subsidyLayout: LinearLayout= itemView.findViewById(R.id.subsidyLayout)
    }
}
