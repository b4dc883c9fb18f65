package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.DashboardHorizontalScrollItemsViewModel

class DashboardTopHorizontalItemAdapter(context:Context,private val mList: List<DashboardHorizontalScrollItemsViewModel>, callbackClick: HorizontalDashboardTopMenuCallBack) : RecyclerView.Adapter<DashboardTopHorizontalItemAdapter.ViewHolder>() {

    // Callback notified when a menu item is clicked
    var _thiscallBackClick = callbackClick
    val _context = context

    // This method is used to inflate the layout which is created
    // for an single card. It will passes view. which is used
    // below.

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Here it will return view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_top_horizontal_item_row, parent, false)
        // Here the view will passed to the
        // view holder class which we have created
        // and initialized in the below class.
        return ViewHolder(view)
    }

    // This method is used set the image
    // on each item of the recycler view.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Here the image will be set at each position
        // of recycler view.
        val ItemsViewModel = mList[position]
        holder.textView.text = ItemsViewModel.text
        holder.itemsId.setOnClickListener(View.OnClickListener {
            _thiscallBackClick.MenuDashboardViewItemClick(mList[position].text!!)
        })
        when(ItemsViewModel.text){
            "On-Demand Balance"-> holder.imageView.setImageResource(R.drawable.on_demand_balance_ic)
            "Reserve Parking"-> holder.imageView.setImageResource(R.drawable.reserve_parking_ic)
            "Parking Reimbursement"-> holder.imageView.setImageResource(R.drawable.parking_ic)
            "Report Lost Card"-> holder.imageView.setImageResource(R.drawable.report_lost_card_ic)
            "Elect Benefit"-> holder.imageView.setImageResource(R.drawable.ic_new_elect_benefit)
            "Guaranteed Ride Home"-> holder.imageView.setImageResource(R.drawable.guranteed_ride_home_ic)
            else -> {

            }
        }

    }

    // This method is used to get the
    // size of given list
    override fun getItemCount(): Int {
        return mList.size
    }

    // The ViewHolder class is nested here and
    // inherits the recyclerview's view holder class.
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        // Here we have initialize the variable
        // which we have used in above.
        val imageView: ImageView = itemView.findViewById(R.id.itemimg)
        val textView: TextView = itemView.findViewById(R.id.itemtxt)
        val itemsId: LinearLayout = itemView.findViewById(R.id.dashboardItemsId)
    }
}
