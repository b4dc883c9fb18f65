/*
 * Fills a dashboard list of orders, one row per LstOrderDetail, with the amount in USD, a month
 * label, a status icon and a view button. The month label comes from benefitMonth, which
 * MySingleton converts from a Unix timestamp to text and then reformats from "MM/dd/yyyy" to "MMM
 * yyyy". Pressing the view button passes the order's idOrder to the
 * HorizontalDashboardTopMenuCallBack. Errors while binding a row are printed, and the row keeps
 * whatever was set before the failure.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.recent_activity_order.LstOrderDetail
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const

class DashboardRecentActivityOrderItemAdapter(
    context: Context,
    private val orderHistory: List<LstOrderDetail>,
    callbackClick: HorizontalDashboardTopMenuCallBack
) :
    RecyclerView.Adapter<DashboardRecentActivityOrderItemAdapter.ViewHolder>() {
    // Callback that receives item clicks
    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack = callbackClick

    // Add ViewHolder class
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val pendingclaimic: ImageView = itemView.findViewById(R.id.statusImg)
        val claimdate: TextView = itemView.findViewById(R.id.claimdate)
        val claimamount: TextView = itemView.findViewById(R.id.claimamount)
        val claimviewBtn: TextView = itemView.findViewById(R.id.claimviewBtn)

    }

    // Inflate layout for each item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dashboard_recent_activity_claim_item_row, parent, false)
            ViewHolder(itemView)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    // Bind data to the UI elements in each row based on the position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            val itemData = orderHistory.get(position)

            holder.apply {
                claimamount.text =
                    MySingleton.getInstance().formatAsCurrency(itemData!!.amount, "USD")
                claimviewBtn.setOnClickListener {
                    // idOrder must be non-null when the button is pressed. The throw would happen
                    // at tap time, outside the try in onBindViewHolder.
                    _thiscallBackClick.horizontalMenuDashboardViewItemClick(itemData!!.idOrder!!)
                }
                // benefitMonth must be non-null. Its converted text is then read with the pattern
                // "MM/dd/yyyy" in the next call.
                val date =
                    MySingleton.getInstance().unixTimeStampToDateTime(itemData!!.benefitMonth!!)
                        .toString()

                claimdate.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                    date,
                    "MM/dd/yyyy",
                    "MMM yyyy"
                )

                // Use the dynamic function to set the image resource based on order status
                pendingclaimic.setImageResource(Const.getImageResourceForStatus(itemData.orderStatus))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Return the total number of items in the dataList
    override fun getItemCount(): Int {
        return try {
            orderHistory.size
        } catch (e: Exception) {
            0
        }
    }
}
