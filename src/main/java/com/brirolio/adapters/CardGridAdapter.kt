/*
 * Shows a list of card balance totals as RecyclerView rows, each inflated from card_gridlayout and
 * filled in by ViewHolder.bind. bind first writes the USD-formatted total and a "For <name>"
 * label, then picks a look by the item's name. "Transit" and "Parking" use the single-balance
 * layout with their own background. "Flex Rollover" uses the flex layout, which also shows parking
 * and transit sub-balances.
 */
package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.models.cards.CardTotalBalanceItem
import com.brirolio.singleton.MySingleton

class CardGridAdapter(
    private val dataList: List<CardTotalBalanceItem>
) :
    RecyclerView.Adapter<CardGridAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_gridlayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cardhandle = dataList[position]
        holder.bind(cardhandle)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up its child views once when the row is created, so bind only sets text, backgrounds
     * and visibility.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.name);
        private val bal: TextView = itemView.findViewById(R.id.bal);
        /**
         * Container for the single-balance look, used by the Transit and Parking rows.
         */
        private val cardballaout: LinearLayout = itemView.findViewById(R.id.cardbalLayout);
        /**
         * Container for the Flex Rollover look; only one of the two containers is visible at a
         * time.
         */
        private val cardbalLayoutFlex: LinearLayout = itemView.findViewById(R.id.cardbalLayoutFlex);
        private val balTransitFlex: TextView = itemView.findViewById(R.id.balTransitFlex);
        private val balParkingFlex: TextView = itemView.findViewById(R.id.balParkingFlex);


        /**
         * The text set before the name checks is the default; only the Flex branch overwrites it.
         */
        fun bind(item: CardTotalBalanceItem) {
            val total = item.totalBal;

            bal.text = "" + MySingleton.getInstance().formatAsCurrency(total, "USD");
            name.text = "For " + item.name

            // Names are matched exactly and case-sensitively, so a name outside the three handled
            // ones changes neither background nor visibility.
            if (item.name.equals("Transit")) {
                cardballaout.setBackgroundResource(R.drawable.for_transit_radius)
                cardballaout.visibility = View.VISIBLE;
                cardbalLayoutFlex.visibility = View.GONE;
            } else if (item.name.equals("Parking")) {
                cardballaout.setBackgroundResource(R.drawable.parking_radius)
                cardballaout.visibility = View.VISIBLE;
                cardbalLayoutFlex.visibility = View.GONE;

            } else if (item.name.equals("Flex Rollover")) {

                // Flex rows drop the "For " prefix and add the parking and transit amounts from
                // the same item.
                cardbalLayoutFlex.setBackgroundResource(R.drawable.flex_rollover_radius)
                var total = item.totalBal;
                bal.text = "" + MySingleton.getInstance().formatAsCurrency(total, "USD");
                name.text = item.name
                balParkingFlex.text =
                    MySingleton.getInstance().formatAsCurrency(item.flexParking, "USD");
                balTransitFlex.text =
                    MySingleton.getInstance().formatAsCurrency(item.flexTransit, "USD");
                // Shows the flex container and hides the standard one, the reverse of the Transit
                // and Parking branches.
                cardbalLayoutFlex.visibility = View.VISIBLE;
                cardballaout.visibility = View.GONE;
            }

        }
    }
}
