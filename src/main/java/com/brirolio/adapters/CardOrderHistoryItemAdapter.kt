/*
 * Lists the order details from an OrderHistoryWrapper as RecyclerView rows, newest benefit month
 * first. The adapter keeps its own sorted copy in lstOrders and rebuilds it whenever
 * toggleSortOrder flips the direction. Each row shows the order amount, the benefit month, and
 * icons for status and product type from Const. It also shows an underlined view button that hands
 * the order's id to the dashboard callback.
 */
package com.brirolio.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.electbenefit_orderhistory.LstOrderDetail
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const

class CardOrderHistoryItemAdapter(
    context: Context,
    private val cardTransactions: OrderHistoryWrapper?,
    callbackClick: HorizontalDashboardTopMenuCallBack,
    flag: String,
) :
    RecyclerView.Adapter<CardOrderHistoryItemAdapter.ViewHolder>() {

    /**
     * Sorted copy of the wrapper's orders; row positions and getItemCount index this list, not the
     * wrapper's.
     */
    var lstOrders: List<LstOrderDetail> = emptyList()
    /**
     * true means descending by benefitMonth_Date, so the list starts newest first.
     */
    private var isReverseOrder: Boolean = true
    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack =
        callbackClick

    val _context: Context = context



    /**
     * Runs after the property initializers above it, so isReverseOrder is already true here;
     * cardTransactions must be non-null, or the !! in updateOrderList throws during construction.
     */
    init {
        updateOrderList() // Initialize the list in descending order
    }

    fun toggleSortOrder() {
        isReverseOrder = !isReverseOrder
        updateOrderList()
    }

    private fun updateOrderList() {
        // sortedBy and sortedByDescending return new lists, so the wrapper's own order is left as
        // it is.
        lstOrders = if (isReverseOrder) {
            // Reverse order
            cardTransactions!!.lstOrderDetails.sortedByDescending { it.benefitMonth_Date }
        } else {
            // Default order
            cardTransactions!!.lstOrderDetails.sortedBy { it.benefitMonth_Date }
        }
        // Redraws every row, since after a re-sort any position may hold a different order.
        notifyDataSetChanged()
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusImg: ImageView = view.findViewById(R.id.statusImg)
        val productTypeImage: ImageView = view.findViewById(R.id.productTypeImage)
        val benefitMonth: TextView = view.findViewById(R.id.benefitMonth)
        val amount: TextView = view.findViewById(R.id.amount)
        val viewButton: TextView = view.findViewById(R.id.viewButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_recent_activity_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cardhandle = lstOrders[position]

        holder.amount.text =
            MySingleton.getInstance().formatAsCurrency(cardhandle.amount, "USD")
        // Keeps only the part before "T", for example a date-time string such as
        // "yyyy-MM-ddTHH:mm:ss" becomes its "yyyy-MM-dd" date, which is then shown as a short
        // month name and year.
        val BenefitMonth = cardhandle.benefitMonth_Date?.split("T")?.get(0)

        // When the date is missing, the month text is not set in this call.
        if (BenefitMonth != null)
            holder.benefitMonth.text =
                MySingleton.getInstance().formatDate(BenefitMonth, "yyyy-MM-dd", "MMM yyyy")

        // Fetch and set image resource based on order status

        holder.statusImg.setImageResource(
            Const.getImageResourceForStatus(
                cardhandle.orderStatus
            )
        )

        // Fetch and set image resource based on order type


        holder.productTypeImage.setImageResource(
            Const.getImageResourceForProductType(
                cardhandle.orderType
            )
        )

          // The listener captures this row's order, so a click passes that order's idOrder, which
          // must be non-null at click time.
          holder.viewButton.setOnClickListener {
              _thiscallBackClick.horizontalMenuDashboardItemClick(cardhandle.idOrder!!);
          }
        // Underlines the button text so it reads as a link.
        holder.viewButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    override fun getItemCount(): Int {
        return lstOrders.size
    }

}
