/*
 * Fills a RecyclerView list of parking lots, one row per entry of the parking-order wrapper. Each
 * row shows the company, address, distance, discounted rate and the price left after any parking
 * subsidy. onCreateViewHolder inflates each row and ViewHolder caches its views. onBindViewHolder
 * then reads the item at that position, shows either the lot-full or the subsidy section, and
 * wires the select and wait-list buttons to the callback along with the product id given at
 * construction. The list is dereferenced with !! in getItemCount and in binding, so it must be
 * non-null before the adapter is attached.
 */
package com.brirolio.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.singleton.MySingleton

class EmployeeParkingAdapter(
    context: Activity,
    private val employerParkingList: ParkingOrderWrapper?,
    private val subsidyData: SubsidyServiceModel?,
    callbackClick: HorizontalDashboardTopMenuCallBack,
    idProduct: Int
) : RecyclerView.Adapter<EmployeeParkingAdapter.ViewHolder>() {

    /**
     * The click lambdas read this property when a button is pressed, so replacing it also
     * redirects clicks on rows that are already bound.
     */
    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack = callbackClick
    val _context: Activity = context
    /**
     * Passed unchanged as the third argument of both callback methods, so every row reports the
     * same product.
     */
    val _idProduct: Int = idProduct

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val managementCompanyId: TextView = itemView.findViewById(R.id.managementCompanyId)
        val address: TextView = itemView.findViewById(R.id.address)
        val lotFullLayout: LinearLayout = itemView.findViewById(R.id.lotFullLayout)
        val subsidyAmountLayout: LinearLayout = itemView.findViewById(R.id.subsidyAmountLayout)
        val selectButton: TextView = itemView.findViewById(R.id.selectButton)
        val milesDistance: TextView = itemView.findViewById(R.id.milesDistance)
        val discountedSubsidyRate: TextView = itemView.findViewById(R.id.discountedSubsidyRate)
        val finalSubsidyAmount: TextView = itemView.findViewById(R.id.finalSubsidyAmount)
        val joinWaitListButton: TextView = itemView.findViewById(R.id.joinWaitListButton)
    }


// Inflate layout and create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.employer_parking_layout, parent, false)
        return ViewHolder(view)
    }

    // Bind data to the layout variables
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so indexing is in range.
        val item = employerParkingList!![position]
        // Bind text data
        holder.managementCompanyId.text = item.managementCompany
        holder.address.text ="${item.street1}\n${item.street2}${item.city}, ${item.state}, ${item.zip}"

        // Conditionally show/hide layouts based on isLotFull
        if (item.isLotFull != null && item.isLotFull == true) {
            holder.lotFullLayout.visibility = View.VISIBLE // Show lotFullLayout
        } else {
            // Reached when isLotFull is false or null.
            holder.subsidyAmountLayout.visibility = View.VISIBLE // Show subsidyAmountLayout
        }

        // Handle select button click
        holder.selectButton.setOnClickListener {
            // The !! throws at click time, not at bind time, if the provider id is null; a null
            // rate is sent as 0.0.
            _thiscallBackClick.employerClickButton(item.idParkingProvider!!, item.discountedRate ?: 0.0, _idProduct)
        }
        holder.joinWaitListButton.setOnClickListener {
            _thiscallBackClick.employerJoinWaitListButton(item.idParkingProvider!!,
                item.discountedRate ?: 0.0, _idProduct)
        }
        //Bind text data
        holder.milesDistance.text = String.format("%.2f", item.officeDistance) + " miles"
        holder.discountedSubsidyRate.text =  MySingleton.getInstance().
        formatAsCurrency(item.discountedRate,"USD")


        val customParkingIds = setOf("14764", "14765")
        val disneyParkingIds = setOf("17135", "17136")

        // Prepare subsidy amount based on ID logic
        val subsidyList = when {
            // The id is compared as a string, and a null id becomes "null", so it matches neither
            // set. Only providers in the two ID sets get a subsidy.
            item.idParkingProvider.toString() in customParkingIds || item.idParkingProvider.toString() in disneyParkingIds -> {
                // A null subsidyData leaves subsidyList null, which is handled the same as no
                // match.
                subsidyData?.filter { it.subsidyType == "Parking" }
            }
            else -> null
        }

        val subsidyAmount = if (!subsidyList.isNullOrEmpty()) {
            // When several "Parking" entries exist, only the first one counts.
            subsidyList[0].subsidyAmount // Uses the first parking subsidy
        } else {
            0.0 // Default value when not applicable
        }

        if (subsidyList.isNullOrEmpty()) {
            holder.finalSubsidyAmount.text = MySingleton.getInstance().
            formatAsCurrency(item.discountedRate ?: 0.0,"USD")
        } else {
            item.discountedRate?.let {
                // Example: a rate of 12.50 minus a subsidy of 5.00 gives 7.50. A subsidy of 15.00
                // gives -2.50, which the check below turns into 0.0.
                val finalSubsidyAmountValue = it - subsidyAmount
                holder.finalSubsidyAmount.text = MySingleton.getInstance().
                formatAsCurrency(if (finalSubsidyAmountValue < 0) 0.0 else
                    finalSubsidyAmountValue.toString().toDouble(),
                    "USD")
            } ?: run {
                // A null rate with a matching subsidy shows zero rather than a negative amount or
                // the subsidy itself.
                holder.finalSubsidyAmount.text = MySingleton.getInstance().
                formatAsCurrency(0.0,"USD")
            }
        }




    }

    // Return item count
    override fun getItemCount(): Int = employerParkingList!!.size
}
