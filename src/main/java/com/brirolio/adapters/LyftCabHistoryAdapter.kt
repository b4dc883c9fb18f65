/*
 * Shows a list of ride estimates in a RecyclerView and keeps exactly one row marked as selected.
 * Each row shows the maximum estimated cost, the ride name, the seat count and a time text built
 * from the estimated duration. Tapping a row moves the selection, which is held in
 * selectedPosition. The whole list is then redrawn, so the old highlight is cleared and the new
 * one is drawn. The caller reads the selected row's cost, cost token and ride type through the
 * three getters.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.lyft_changes.GetRideEstimateDto
import com.brirolio.singleton.MySingleton

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class LyftCabHistoryAdapter(
    context: Context,
    callbackClick: HorizontalDashboardTopMenuCallBack,
    private val lyftCabDetails: GetRideEstimateDto
) : RecyclerView.Adapter<LyftCabHistoryAdapter.ViewHolder>() {

    private val _context = context
    private val _thiscallBackClick = callbackClick
    /**
     * Starts at 0, so the first row is highlighted and the getters read row 0 until the user taps.
     * The getters therefore need a non-empty estimate list.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lyft_cab_history_fragment_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = lyftCabDetails.lstRideEstimateDetails[position]

        // Converts the cents value to dollars before formatting; for example, 1250 cents becomes
        // 12.5.
        holder.cabAmount.text =
            MySingleton.instance.formatAsCurrency(item.estimatedCostCentsMax?.toDouble()?.div(100), "USD")
        holder.cabTitle.text = item.displayName
        holder.cabPersonsNumber.text = item.seats.toString()

        // The let also runs on null, so the null check inside it decides between formatted time
        // and a single space.
        val duration =  item.estimatedDurationSeconds?.toInt().let { timeInSeconds ->
            if (timeInSeconds != null) {
                formatSecondsToTime(timeInSeconds, item.timezone)
            } else {
                " "
            }
        }
        holder.cabTime.text = duration

        // Compares the holder's current adapter position, not the bound position parameter,
        // against the stored selection.
        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.card_emp_contribution_bg))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(_context, R.color.white))
        }
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                // Update the click state and notify the adapter
                selectedPosition = clickedPosition
                // Rebinds every row, so the previously selected row repaints white and the new one
                // gets the highlight colour.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Splits the duration into hours, minutes and seconds; for example, 3725 seconds gives 1, 2
     * and 5, which becomes "01:02:05". When a timezone is present, the result is instead the
     * current time in that zone plus the duration, shown as a 12-hour clock time with an AM/PM
     * marker. So the text is an arrival time rather than a length.
     */
    private fun formatSecondsToTime(totalSeconds: Int, timezone: String?): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        val originalTimeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        if (!timezone.isNullOrEmpty()) {
            try {

                // Java's TimeZone falls back to GMT for an unrecognised ID rather than throwing,
                // so an unknown zone still yields a clock time.
                val zoneId = TimeZone.getTimeZone(timezone).toZoneId()
                val nowInTimezone = ZonedDateTime.now(zoneId)
                val adjustedTime = nowInTimezone.plusHours(hours.toLong())
                    .plusMinutes(minutes.toLong())
                    .plusSeconds(seconds.toLong())
                val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
                return adjustedTime.format(timeFormatter).uppercase()
            } catch (e: Exception) {
                // fall back to the plain duration format
            }
        }

        return originalTimeFormatted
    }

    override fun getItemCount(): Int = lyftCabDetails.lstRideEstimateDetails.size

    /**
     * Uses the same cents-to-dollars division as the row display, returning 0.0 when the maximum
     * cost is null.
     */
    fun getSelectedRideCost(): Double {
        return lyftCabDetails.lstRideEstimateDetails[selectedPosition].estimatedCostCentsMax?.toDouble()
            ?.div(100) ?: 0.0
    }

    /**
     * A null token becomes an empty string, and the same applies to the ride type below.
     */
    fun getSelectedRideCostToken(): String {
        return lyftCabDetails.lstRideEstimateDetails[selectedPosition].costToken?: ""
    }
    fun getSelectedRideType(): String {
        return lyftCabDetails.lstRideEstimateDetails[selectedPosition].rideType?: ""
    }

    /**
     * Looks up each TextView once per holder, so rebinding only sets text.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val cabPersonsNumber: TextView = itemView.findViewById(R.id.cabPersonsNumber)
        val cabTime: TextView = itemView.findViewById(R.id.cabTime)
        val cabAmount: TextView = itemView.findViewById(R.id.cabAmount)
        val cabTitle: TextView = itemView.findViewById(R.id.cabTitle)

    }
}
