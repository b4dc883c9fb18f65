/*
 * Shows opt-out months as tappable rows and keeps each row's selection in the isSelected flag of
 * the OptOutMonthBind objects passed in. A tap on the row container or on the checkbox runs one
 * toggle, which flips the flag, repaints the row background and sends the whole month list to the
 * OptOutCallback. Because the flags live on those objects, allData and the callback both read the
 * current selection without a separate copy.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.optout.OptOutWrapper
import com.brirolio.models.optout_month_bind.OptOutMonthBind

//Recycle Views
class ElectBenefitOrderOptOutItemAdapter(context: Context,private val optOutMonths: List<OptOutMonthBind>, val callbackClick:OptOutCallback, val idProduct:Int,  val optoutmonthsUnselected:List<CartOptOut> = emptyList())
    : RecyclerView.Adapter<ElectBenefitOrderOptOutItemAdapter.ViewHolder>() {


    //List of Opt Out
    val optOutList = OptOutWrapper()

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val monthsName : CheckBox  = itemView.findViewById(R.id.name)
        val monthbtn : LinearLayout = itemView.findViewById(R.id.monthbtn)

    }


    fun   allData ():List<OptOutMonthBind>  {

        // Returns only the months whose flag is true; a month with a null isSelected makes the !!
        // throw, so every item needs the flag set before this is called.
        return optOutMonths!!.filter {  it.isSelected!! }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_opt_out_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.monthsName.text = optOutMonths.get(position).date




        // The background is reset on every bind because a recycled row would otherwise keep the
        // selected or unselected look of the month it showed before.
        if(optOutMonths.get(position).isSelected!!){

            holder.monthbtn.setBackgroundResource(R.drawable.optout_selected)


        } else {
            holder.monthbtn.setBackgroundResource(R.drawable.optout_unselected)

        }



        // Both the container and the checkbox route to the same toggle, so a tap on either changes
        // the state exactly once.
        holder.monthbtn.setOnClickListener {
            addOptoutMonths(holder,position)
        }

        holder.monthsName.setOnClickListener {
            addOptoutMonths(holder,position)
        }



    }


    /**
     * Flips the month's flag and repaints only this holder instead of calling notify, then passes
     * optOutList, 0L and the full month list to monthSelected so the receiver can inspect every
     * flag.
     */
    fun addOptoutMonths(holder: ViewHolder, position: Int) {

        // Any exception, including a null isSelected hitting !!, ends the toggle silently, and the
        // row is left as it was.
        try {
            if (!optOutMonths.get(position).isSelected!!) {



                optOutMonths.get(position).isSelected = true

                callbackClick.monthSelected(optOutList, 0L, optOutMonths)

                holder.monthbtn.setBackgroundResource(R.drawable.optout_selected)

            } else {

                optOutMonths.get(position).isSelected = false

                holder.monthbtn.setBackgroundResource(R.drawable.optout_unselected)

                callbackClick.monthSelected(optOutList, 0L, optOutMonths)


            }
        } catch (ex: Exception) {
        }
    }



    override fun getItemCount(): Int {
        return optOutMonths.size
    }
}
