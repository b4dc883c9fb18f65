/*
 * Lists product service fees as one line of text each, built from an entry's display name and its
 * serviceFeeAmount. onBindViewHolder picks the format from two flags. applyFeeRebate adds an "Up
 * to" prefix. isPercentage shows the raw amount divided by 100 instead of formatting it as USD
 * currency through MySingleton.
 */
package com.brirolio.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.models.ElectBenefits.ProductTPAFees
import com.brirolio.singleton.MySingleton

class ProductServiceFeeAdapter(
    private val context: Activity,
    private val serviceFee : List<ProductTPAFees>
) :
    RecyclerView.Adapter<ProductServiceFeeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tipsText: TextView = itemView.findViewById(R.id.tipsText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.product_tips_itemview, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return serviceFee.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vendorWebPageObj: ProductTPAFees? = serviceFee[position]

        if (vendorWebPageObj != null) {
            var returnText = ""
            // applyFeeRebate, isPercentage and serviceFeeAmount are all asserted non-null with !!,
            // so a null in any of them throws a NullPointerException while the row is bound.
            if (vendorWebPageObj.applyFeeRebate!!){
                if (vendorWebPageObj.isPercentage!!)
                    // The percentage amount is divided by 100 before it is appended, so an amount
                    // of 1500 is shown as 15, or 15.0 if the amount is a floating type.
                    returnText = vendorWebPageObj.displayName+":"+"Up to"+(vendorWebPageObj.serviceFeeAmount!!/100)
                else
                    returnText = vendorWebPageObj.displayName+":"+"Up to"+ MySingleton.getInstance().formatAsCurrency(vendorWebPageObj.serviceFeeAmount!!,"USD")
            }
            else {
                if (vendorWebPageObj.isPercentage!!)
                    returnText = vendorWebPageObj.displayName+": "+(vendorWebPageObj.serviceFeeAmount!!/100)
                else
                    returnText = vendorWebPageObj.displayName+": "+MySingleton.getInstance().formatAsCurrency(vendorWebPageObj.serviceFeeAmount!!,"USD") }

            if (!(returnText.toString().isEmpty())){
                holder!!.tipsText.text = returnText
            }
        }
    }
}
