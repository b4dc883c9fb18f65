/*
 * Binds a list of expired pass items to rows that show the creation month as "<Month> Pass", the
 * expiry date and the remaining amount in USD. Dates go through the singleton's formatDate and the
 * amount through its formatAsCurrency. Tapping either the view-details area or the whole row calls
 * the singleton's fragmentCall to show a details fragment for that row's item in
 * R.id.viewContainer. Any exception while binding is caught and ignored, leaving the row with
 * whatever fields were already set.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.activitys.LyftPass.LyftPassExpiredPassDetailsFragment
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.singleton.MySingleton

class LyftPassExpiredCouponAdapter (private val context: Context, private var lyftPassExpiredCouponsList: List<GetLyfPassDataItem>? = null,var fragmentManager: FragmentManager) :
    RecyclerView.Adapter<LyftPassExpiredCouponAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var expriyMonth: TextView = itemView.findViewById(R.id.monthPass)
        var expriyDay: TextView = itemView.findViewById(R.id.couponExpryDate)
        var unusedCouponAmount: TextView = itemView.findViewById(R.id.unusedAmount)
        var viewDetails: LinearLayout = itemView.findViewById(R.id.viewPass)
        var couponLayout: LinearLayout = itemView.findViewById(R.id.lyftPassExpiredCouponRow)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lyft_pass_expired_pass_item_row, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        // A null list and an empty list both give a count of 0, so the !! on the next line only
        // runs when the list has items.
        return if(lyftPassExpiredCouponsList.isNullOrEmpty()!=true){
            lyftPassExpiredCouponsList!!.size
        } else{
            0
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = lyftPassExpiredCouponsList?.get(position)
            // createdOn is read with a zone-less pattern and only its full month name is kept; a
            // null createdOn becomes the text "null" before parsing.
            holder.expriyMonth.text = "${MySingleton.getInstance().formatDate(item?.createdOn.toString(),"yyyy-MM-dd'T'HH:mm:ss","MMMM")} Pass"
            holder.expriyDay.text = "Exp. ${MySingleton.getInstance().formatDate(item?.expiryTime.toString(),"yyyy-MM-dd'T'HH:mm:ss","MM/dd/yy")}"

            // remainingAmount goes through its string form to a Double, so a null or non-numeric
            // value throws here and the catch below skips the rest of the binding, including both
            // click listeners.
            holder.unusedCouponAmount.text = MySingleton.getInstance().formatAsCurrency( item?.remainingAmount.toString().toDouble(),"USD")
            // Both listeners capture the same item and open the same details fragment, so either
            // tap gives the same result.
            holder.viewDetails.setOnClickListener {
                MySingleton.getInstance().fragmentCall(fragmentManager, R.id.viewContainer, LyftPassExpiredPassDetailsFragment(item!!),"")
            }

            holder.couponLayout.setOnClickListener {
                MySingleton.getInstance().fragmentCall(fragmentManager, R.id.viewContainer, LyftPassExpiredPassDetailsFragment(item!!),"")
            }
        } catch (e: Exception) {
        }

    }
}
