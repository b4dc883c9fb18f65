/*
 * Lists the products held in a PopularProductsWrapper, which is indexed by position and sized by
 * size, with each row showing a product name and an add-to-cart button. The button's label and
 * enabled state are derived from the product's isAddedToCart flag each time the row is bound. A
 * tap sets that flag and passes the product and its position to callBack.ItemAddedToCart. The
 * adapter does not rebind the row itself, so the new label appears at the row's next bind.
 */
package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.ElectBenefitsVentraCallBack
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper

class ElectBenefitsVentraGroupProductAdapter(fm: FragmentManager, context: FragmentActivity, var groupProducts: PopularProductsWrapper, var callBack: ElectBenefitsVentraCallBack) : RecyclerView.Adapter<ElectBenefitsVentraGroupProductAdapter.ViewHolder>() {
    var _context: FragmentActivity = context
    var _fm: FragmentManager = fm

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectBenefitsVentraGroupProductAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.electbenefits_tranist_groupproduct_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ElectBenefitsVentraGroupProductAdapter.ViewHolder, position: Int) {
        val item = groupProducts[position]
        holder.benefitName.text = item.productName

        // Both branches set the label and enabled state because a recycled holder may still show
        // another product's state.
        if (item.isAddedToCart) {
            holder.addToCartButton.text = "Added ✓"
            holder.addToCartButton.isEnabled = false
        } else {
            holder.addToCartButton.text = "Add to Cart"
            holder.addToCartButton.isEnabled = true
        }

        holder.addToCartButton.setOnClickListener {
            // The flag is set before the callback so the receiver already sees the product as
            // added.
            groupProducts[position].isAddedToCart = true
            callBack.ItemAddedToCart(groupProducts[position], position)
        }
    }

    override fun getItemCount(): Int = groupProducts.size

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * itemView is the holder's own property and refers to the same view passed in as ItemView.
         */
        val benefitName: TextView = itemView.findViewById(R.id.productName)
        val addToCartButton: TextView = itemView.findViewById(R.id.addToCartButton)
    }
}
