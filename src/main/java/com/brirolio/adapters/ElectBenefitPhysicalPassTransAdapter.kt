/*
 * Shows a list of public and shared transportation options, one row per item in mList, read by
 * position for both the row count and the row content. Each row shows the item's type code and
 * long description, a category label, and an icon chosen by comparing the code with
 * TransportationType values. Tapping the row's select control passes that row's item to the
 * PhysicalPassLsCallBack given to the constructor.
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
import com.brirolio.enums.TransportationType
import com.brirolio.interfaces.PhysicalPassLsCallBack
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapperItem

class ElectBenefitPhysicalPassTransAdapter(context: Context, private val mList: PublicShareTransWrapper,
                                           callbackClick: PhysicalPassLsCallBack
) : RecyclerView.Adapter<ElectBenefitPhysicalPassTransAdapter.ViewHolder>() {

    /**
     * Receives the item the user selects. Every row's click listener reads this property when the
     * click happens, so assigning a new callback also affects rows that are already bound.
     */
    var _thiscallBackClick: PhysicalPassLsCallBack = callbackClick
    val _context: Context = context

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item row view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.physical_pass_item_row, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // mList is indexed like a list, and getItemCount uses its size, so position is always
        // within range here.
        val itemsViewModel: PublicShareTransWrapperItem =   mList[position]

        // sets the text to the textview from our itemHolder class
        holder.displayText.text = itemsViewModel.transportationTypeCode
        holder.longDescription.text = itemsViewModel.longDescription
        // The label is set on every bind, so a reused row that last showed a Biking item is reset.
        // The Biking branch below then overwrites this default.
        holder.transporationType.text = "Public & Shared Transportation"

        // The click reads mList[position] using the position captured when the row was bound, and
        // hands that item to the callback.
        holder.Selectbtn.setOnClickListener {
            _thiscallBackClick.getTransData(mList[position])
        }

        // Only the first matching code sets an icon. Train and SharedRides use the same drawable,
        // as do BikeMBB and Biking. If no code matches, the ImageView keeps whatever image it
        // already had.
        if (itemsViewModel.transportationTypeCode == TransportationType.Train.type ) {
            holder.productImage.setImageResource(R.drawable.ic_train)
        }else  if ( itemsViewModel.transportationTypeCode == TransportationType.Bus.type) {
            holder.productImage.setImageResource(R.drawable.bus_ic)
       } else if ( itemsViewModel.transportationTypeCode == TransportationType.Ferry.type) {
            holder.productImage.setImageResource(R.drawable.ferry_ic)
        }else if ( itemsViewModel.transportationTypeCode == TransportationType.SharedRides.type) {
            holder.productImage.setImageResource(R.drawable.ic_train)
        }else if ( itemsViewModel.transportationTypeCode == TransportationType.BikeMBB.type) {
            holder.productImage.setImageResource(R.drawable.biking_ic)
        }else if ( itemsViewModel.transportationTypeCode == TransportationType.Vanpool.type) {
            holder.productImage.setImageResource(R.drawable.vanpool_ic)
        }else if ( itemsViewModel.transportationTypeCode == TransportationType.Biking.type) {
            holder.productImage.setImageResource(R.drawable.biking_ic)
            holder.transporationType.text = "Biking"
        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // The adapter shows exactly as many rows as mList holds.
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View)  : RecyclerView.ViewHolder(ItemView) {
        /**
         * The child views are looked up once per holder, then reused on every bind.
         */
        val displayText: TextView = itemView.findViewById<TextView>(R.id.displayText)
        val longDescription: TextView = itemView.findViewById<TextView>(R.id.longDescription)
        val Selectbtn: TextView = itemView.findViewById<TextView>(R.id.Selectbtn)
        val productImage: ImageView = itemView.findViewById<ImageView>(R.id.productImage)
        val transporationType: TextView = itemView.findViewById<TextView>(R.id.tarnsporationType)
    }
}
