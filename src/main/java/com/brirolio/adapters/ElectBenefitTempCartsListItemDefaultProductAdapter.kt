/*
 * Shows each product in the first entry of listData as a temp_carts_item_row row with its name,
 * quantity, recurring flag and a USD cost. Row count and binding both read that same product list,
 * so an adapter position indexes it directly. Tapping the edit icon hands that row's product to
 * callbackClick.editProduct.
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
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.temp_carts.CustomeDTO
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.singleton.MySingleton

class ElectBenefitTempCartsListItemDefaultProductAdapter(
    context: Context,
    private val cardTransactions: ArrayList<CustomeDTO>,

    val callbackClick :  ProductListCallBack,
    val listData : TempCartsWrapper
) :
    RecyclerView.Adapter<ElectBenefitTempCartsListItemDefaultProductAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.temp_carts_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Cost is quantity times unitPrice, so 3 times 2.5 gives 7.5 formatted as USD; a null
        // quantity skips the multiplication and passes null, while a null unitPrice throws.
        holder.cost.text = MySingleton.getInstance().formatAsCurrency(
            listData[0]!!.products[position]!!.quantity?.times(listData[0]!!.products[position]!!.unitPrice!!),
            "USD"
        )

        holder.productName.text = listData[0]!!.products[position]!!.productName
        holder.qty.text = listData[0]!!.products[position]!!.quantity.toString()
        // Only an explicit true shows Yes; false and null both show No.
        if (listData[0]!!.products[position]!!.isRecurring == true)
            holder.repeat.text = "Yes"
        else
            holder.repeat.text = "No"



        holder.editbtn.setOnClickListener {

           // The product goes to the callback only when an entry exists, it has a cart id, and the
           // product has an id; otherwise the tap does nothing.
           if( listData!!.size > 0){
               if(listData[0]!!.idShoppingCart != null){
                   if ( listData[0]!!.products[position]!!.idProduct != null) {

                       callbackClick.editProduct(listData[0]!!.products[position]!!)
                   }
               }
           }
        }
    }

    /**
     * A non-null first entry must exist before the adapter is attached.
     */
    override fun getItemCount(): Int {

        return listData[0]!!.products.size
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val productName: TextView = view.findViewById(R.id.productName)
        val qty: TextView = view.findViewById(R.id.qty)
        val repeat: TextView = view.findViewById(R.id.repeat)
        val cost: TextView = view.findViewById(R.id.cost)
        val editbtn: ImageView = view.findViewById(R.id.editbtn)
    }
}
