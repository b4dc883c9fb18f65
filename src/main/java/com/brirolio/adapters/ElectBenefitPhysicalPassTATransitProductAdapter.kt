/*
 * Lists transit sub-products from a TATransitProductWrapeer, one row per item, and each row shows
 * the product name and description. The row's select button forwards that item to
 * SubProductClickCallBack.onClickSubProduct. The adapter keeps no selection state of its own, so
 * every choice is handled by the callback's receiver.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.SubProductClickCallBack
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer

class ElectBenefitPhysicalPassTATransitProductAdapter(context: Context,private val mList: TATransitProductWrapeer, val callbackClick:SubProductClickCallBack)
    : RecyclerView.Adapter<ElectBenefitPhysicalPassTATransitProductAdapter.ViewHolder>() {

    val _context = context

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val productName : TextView  = itemView.findViewById(R.id.productName)
        val DescProductName : TextView = itemView.findViewById(R.id.DescProductName)
        val selectBtn : TextView = itemView.findViewById(R.id.selectBtn)
    }

    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // inflates the row layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.elect_benefit_train_list_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]
        holder.productName.text =ItemsViewModel.productName

        holder.DescProductName.text = ItemsViewModel.productDescription

        holder.selectBtn.setOnClickListener{
            // The item is looked up again at click time using the position captured when the row
            // was bound, so a list changed without a rebind could deliver a different item.
            callbackClick.onClickSubProduct(mList[position])

        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // One row per wrapper entry; an empty wrapper shows no rows, and the callback is never
        // invoked.
        return mList.size
    }

}
