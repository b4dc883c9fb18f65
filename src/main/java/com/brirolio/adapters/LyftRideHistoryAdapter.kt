/*
 * Binds ride history entries to rows that show the final price in USD, the origin and destination
 * joined by a dash, the occurrence date and time, and a word-capitalised status. Each row's view
 * button passes that ride's id, date and time to the callback's lyftRideHistoryViewClick. The row
 * count comes straight from the list given to the constructor.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.lyft_changes.RideHistoryDetails
import com.brirolio.singleton.MySingleton
import java.util.Locale

class LyftRideHistoryAdapter(
    val _context: Context,
    var _thiscallBackClick: HorizontalDashboardTopMenuCallBack,
    private val lyftRideDetails: List<RideHistoryDetails>?
) : RecyclerView.Adapter<LyftRideHistoryAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rideAddress: TextView = itemView.findViewById(R.id.rideAddress)
        val rideTime: TextView = itemView.findViewById(R.id.rideTime)
        val rideStatus: TextView = itemView.findViewById(R.id.rideStatus)
        val rideAmount: TextView = itemView.findViewById(R.id.rideAmount)
        val rideViewButton: TextView = itemView.findViewById(R.id.rideViewButton)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lyft_ride_history_fragment_item_row, parent, false)
        return ViewHolder(view)

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ride = lyftRideDetails?.get(position)

        // The try only wraps the elvis, so a missing finalPrice falls back to 0 and the row shows
        // zero.
        val amount = try {
            ride?.finalPrice ?: 0
        } catch (e: NumberFormatException) {
            0
        }
        // The amount is turned into text and then into a Double before formatting, so whatever
        // type finalPrice holds must print as a number.
        holder.rideAmount.text = "${MySingleton.getInstance().formatAsCurrency(amount.toString().toDouble(),"USD")}"

        // A missing address prints as "null" on its side of the dash.
        val addressText = "${ride?.origin_Address}-${ride?.destination_Address}"
        holder.rideAddress.text = addressText

        val date = ride?.occurred_at
        val time = ride?.occurred_at_time

        // Both parts must be present; otherwise a single space is shown so the row still has text.
        val datetime = if (date!=null && time!=null) {
            "$date - $time"
        } else {
            " "
        }
        holder.rideTime.text = datetime

        holder.rideStatus.text = capitalizeWords(ride?.eventstatus)
        holder.rideViewButton.setOnClickListener {

            val rideId = ride?.ride_Id
            val occurredAt =  ride?.occurred_at
            val occurredAt_time = ride?.occurred_at_time

            // Each value is forced with !!, so a ride missing its id, date or time throws when the
            // button is tapped instead of reaching the callback.
            _thiscallBackClick.lyftRideHistoryViewClick(rideId!!,occurredAt!!,occurredAt_time!!)
        }


    }

    override fun getItemCount(): Int {

        // The list must be non-null; the !! throws as soon as the list asks for its count
        // otherwise.
        return lyftRideDetails?.size!!
    }

    /**
     * Lowercases each space-separated word and then uppercases its first letter, so "COMPLETED
     * ride" becomes "Completed Ride" and a null input gives "".
     */
    fun capitalizeWords(input: String?): String {
        return input?.split(" ")?.joinToString(" ") { word ->
            word.lowercase(Locale.ROOT).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        } ?: ""
    }
}
