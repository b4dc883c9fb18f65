/*
 * Shows a horizontal strip of icons, one per ShoppingCart item, with at most one item highlighted
 * through its selectedItem flag. Binding picks the icon from the item's benefitType and sets the
 * highlighted or transparent background from selectedItem. A tap clears selectedItem on every cart
 * item, sets it on the tapped position, redraws the whole list and then reports the position to
 * the DashboardScheduledActivityCallBack. Because selection lives in the cart items themselves,
 * any code holding the same ShoppingCart sees the change. removeItem removes an entry from that
 * same cart and tells the RecyclerView which position went away.
 */
package com.brirolio.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.shoppingcart.ShoppingCartItem

class DashboardScheduledActivityImageAdapter(
    context: Context,
    private val shoppingCartData: ShoppingCart,
    callbackClick: DashboardScheduledActivityCallBack
) :
    RecyclerView.Adapter<DashboardScheduledActivityImageAdapter.ViewHolder>() {
    // Callback that receives item clicks
    var thisCallBack: DashboardScheduledActivityCallBack = callbackClick
    var selectedItemPosition: Int = 0

    // Add ViewHolder class
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val scheduled_img: LinearLayout = itemView.findViewById(R.id.scheduled_orderimg)
        val img: ImageView = itemView.findViewById(R.id.img)
    }

    // Inflate layout for each item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_scheduled_activity_item, parent, false)
        return ViewHolder(itemView)
    }

    // Function to remove an item from the dataList
    fun removeItem( position: Int) {
        // position must lie within 0 until size. notifyItemRemoved must follow the removal so the
        // RecyclerView's count matches getItemCount.
        shoppingCartData.removeAt(position)
        notifyItemRemoved(position)
    }

    // Return the total number of items in the dataList
    override fun getItemCount(): Int {
        return shoppingCartData.size
    }

    // Bind data to the UI elements in each row based on the position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData: ShoppingCartItem = shoppingCartData.get(position)

        itemData.let {
            // Labels must match exactly, including case. "Mobility Benefit" and "Mobility" share
            // an icon, as do the two parking labels. Any other benefitType leaves the ImageView
            // showing the icon it already had.
            when(it.benefitType){
                "Mobility Benefit" ->{
                    holder.img.setImageResource(R.drawable.mb_ic);
                }
                "Bike Mobility" ->{
                    holder.img.setImageResource(R.drawable.biking_ic);
                }
                "Employer Parking" ->{
                    holder.img.setImageResource(R.drawable.parakingdashboard_ic);
                }
                "Mobility" ->{
                    holder.img.setImageResource(R.drawable.mb_ic);
                }
                "Transit" ->{
                    holder.img.setImageResource(R.drawable.train_ic);
                }
                "Parking" ->{
                    holder.img.setImageResource(R.drawable.parakingdashboard_ic);
                }
                "Ticket Restaurant" ->{
                    holder.img.setImageResource(R.drawable.train_ic);
                }
                "Ride Mobility" ->{
                    holder.img.setImageResource(R.drawable.mobilitybenefits_ic);
                }
            }
            // A null selectedItem counts as not selected. Both branches set the background so a
            // recycled row never keeps another item's highlight.
            if (it.selectedItem == true) {
                holder.scheduled_img.setBackgroundResource(R.drawable.reg_bg_variations_40)
            } else {
                holder.scheduled_img.setBackgroundColor(Color.TRANSPARENT)
            }

            // The listener uses the position captured at bind time to choose which item to flag.
            holder.scheduled_img.setOnClickListener {
                for (item in shoppingCartData) {
                    item.selectedItem =  false
                }
                shoppingCartData.get(position).selectedItem = true
                // Rebinding every row is what clears the old highlight, since only the flags, not
                // the views, were changed in the loop above.
                notifyDataSetChanged()
                thisCallBack.selectedItemChange(position)
            }
        }
    }
}
