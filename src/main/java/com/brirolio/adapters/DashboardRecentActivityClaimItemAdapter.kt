/*
 * Shows claims in a RecyclerView with the amount formatted as USD, the claim date reformatted from
 * yyyy-MM-dd using the output pattern MMM yyyy, and a status icon chosen from uiClaimStatus. Each
 * row's view button passes the claim's id and issue details to the callback. The list is read-only
 * and fixed at construction, so a new adapter is needed to show different claims.
 */
package com.brirolio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.models.recent_activity_claim.Claim
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const

class DashboardRecentActivityClaimItemAdapter(context: Context, private val claimList: List<Claim>, callbackClick: ClaimViewButtonCallBack) : RecyclerView.Adapter<DashboardRecentActivityClaimItemAdapter.ViewHolder>() {
    var _thiscallBackClick: ClaimViewButtonCallBack
    val _context = context
    init {
        _thiscallBackClick = callbackClick
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pendingclaimic = itemView.findViewById<ImageView>(R.id.statusImg)
        val claimdate = itemView.findViewById<TextView>(R.id.claimdate)
        val claimamount = itemView.findViewById<TextView>(R.id.claimamount)
        val claimviewBtn = itemView.findViewById<TextView>(R.id.claimviewBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_recent_activity_new_claim_item_row, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = claimList[position]
        holder.claimamount.text = MySingleton.getInstance().formatAsCurrency(item.amount, "USD")
        // A null claimDate leaves the date text empty.
        holder.claimdate.text = item.claimDate?.let {
            MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
                it,
                "yyyy-MM-dd",
                "MMM yyyy"
            )
        }
        // Const maps each UI status to a drawable, so the icon tracks the status on every rebind.
        holder.pendingclaimic.setImageResource(Const.getImageResourceForStatus(item.uiClaimStatus))
        // The listener is replaced on every bind, so a recycled row reports the claim now bound to
        // it, not an earlier one.
        holder.claimviewBtn.setOnClickListener({
            // idClaim must be non-null here, because the not-null assertion throws when the button
            // is clicked.
            _thiscallBackClick.claimsClickButton(item.idClaim!!,item.issueType,item.issueTypeDescription)
        })
    }

    override fun getItemCount(): Int {
        return claimList.size
    }
}
