/*
 * Shows up to three purchase options as selectable rows, each with start and end time, start and
 * end date, price and duration taken from offset timestamps. The adapter keeps the selected row
 * index, redraws every row on a tap to move the highlight, and passes the tapped option to the
 * shared view model and an optional listener. The first option goes to the view model at
 * construction, which matches the initial highlight on row 0. ViewHolder does all parsing and
 * formatting and falls back to empty or zero-hour text when a timestamp is missing or cannot be
 * parsed.
 */
package com.brirolio.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.viewmodel.SharedViewModel

import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class ArriveMultiPriceBreakAdapter(
    private val context: Context,
    private val arriveParkingListData: List<PurchaseOption>,
    private val sharedViewModel: SharedViewModel
) :
    RecyclerView.Adapter<ArriveMultiPriceBreakAdapter.ViewHolder>() {
    /**
     * Starts at 0 to agree with the option pushed in init; it only ever holds an index below the
     * capped item count.
     */
    private var selectedPosition = 0

    init {
        // Automatically select the first item when the adapter is created
        if (arriveParkingListData.isNotEmpty()) {
            sharedViewModel.setSelectedPurchaseOption(arriveParkingListData[0])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.arrive_timeslots, parent, false)
        return ViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eachpurchaseOption: PurchaseOption = arriveParkingListData[position]
        holder.bind(eachpurchaseOption)

        // Highlight selected item
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.blue_border)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.white_background)
        }



        holder.itemView.setOnClickListener {
            // The lambda captures the position from bind time; notifyDataSetChanged rebinds every
            // row so the old highlight is cleared and the new one drawn.
            selectedPosition = position
            notifyDataSetChanged()
            sharedViewModel.setSelectedPurchaseOption(eachpurchaseOption)

            // When no listener is set, a tap only updates the view model.
            onItemSelectedListener?.onItemSelected(eachpurchaseOption)
        }

    }

    /**
     * Five options give 3 rows and two give 2, so options after the third are never shown or
     * selectable.
     */
    override fun getItemCount(): Int {
        // Limit to displaying only 3 items
        return if (arriveParkingListData.size <= 3) arriveParkingListData.size else 3
    }

    interface OnItemSelectedListener {
        fun onItemSelected(purchaseOption: PurchaseOption)

    }

    var onItemSelectedListener: OnItemSelectedListener? = null

    class ViewHolder(itemView: View,context:Context) : RecyclerView.ViewHolder(itemView) {
        var onItemSelectedListener: ((PurchaseOption) -> Unit)? = null
        private val timetext: TextView = itemView.findViewById(R.id.timetext)
        private val timetextEnd: TextView = itemView.findViewById(R.id.timeEnd)
        private val priceText:TextView = itemView.findViewById(R.id.amounttext)
        private val timeDifferencetext:TextView = itemView.findViewById(R.id.timeDifferencetext)
        private val dateSlot:TextView = itemView.findViewById(R.id.todaytxt)
        private val endDateSlot:TextView = itemView.findViewById(R.id.endDateslot)
        private val context: Context = context

        fun bind(purchaseOption: PurchaseOption) {

            // A null timestamp becomes an empty string, which fails parsing and yields empty text
            // rather than an exception.
            val minStart  = formatTime(purchaseOption.min_start.orEmpty(),context)
            val maxEnd = formatTime(purchaseOption.max_end.orEmpty(),context)


            timetext.text= minStart
            timetextEnd.text=maxEnd
            priceText.text = "$"+purchaseOption.price?.USD
            // Gets the raw nullable strings because it does its own null and empty checks.
            val timediff = calculateDifferenceInHours(purchaseOption.min_start,purchaseOption.max_end)
            timeDifferencetext.text = timediff

            val minStartDate  = formatDateMonthDay(purchaseOption.min_start.orEmpty())
            val maxEndDate = formatDateMonthDay(purchaseOption.max_end.orEmpty())

            dateSlot.text=minStartDate
            endDateSlot.text=maxEndDate

        }

        private fun calculateDifferenceInHours(
            startTime: String?,
            endTime: String?
        ): String {
            if (startTime.isNullOrEmpty()) return "0 Hours"
            if (endTime.isNullOrEmpty()) return "0 Hours"

            // Any parse failure in the fallback attempts reaches the outer catch and returns an
            // empty string.
            try {
                // These formats will handle both with and without milliseconds
                val formatWithMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                val formatWithoutMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

                var startDate: Date? = null
                var endDate: Date? = null

                // A string without fractional seconds makes the first pattern throw, so the second
                // pattern is tried.
                try {
                    startDate = formatWithMillis.parse(startTime)
                } catch (e: Exception) {
                    startDate = formatWithoutMillis.parse(startTime)
                }

                try {
                    endDate = formatWithMillis.parse(endTime)
                } catch (e: Exception) {
                    endDate = formatWithoutMillis.parse(endTime)
                }

                if (startDate == null || endDate == null) return ""

                val differenceInMillis = endDate.time - startDate.time

                // Integer division drops partial minutes: 10:00 to 12:30 gives 150 minutes, so 2
                // hours and 30 minutes and the text "2 Hours 30 Minutes"; 10:00 to 12:00 gives "2
                // Hours"; a 59-second span gives "0 Minutes".
                val totalMinutes = differenceInMillis / 60000
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60

                return when {
                    hours > 0 && minutes > 0 -> "$hours Hours $minutes Minutes"
                    hours > 0 -> "$hours Hours"
                    else -> "$minutes Minutes"
                }

            } catch (e: Exception) {
                return ""
            }
        }
        private fun formatTime(utcString: String, context: Context): String {
            return try {
                val dateTime = convertUtcStringToDateTime(utcString)

                // Follows the device 24-hour setting, so 17:15 shows as "17:15" or "05:15 PM".
                val pattern = if (DateFormat.is24HourFormat(context)) {
                    "HH:mm"              // 24-hour format
                } else {
                    "hh:mm a"            // 12-hour format (e.g., 05:15 AM)
                }

                val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                dateTime.format(formatter)
            } catch (e: Exception) {
                // Formatting errors are logged and the row shows an empty time instead of failing
                // the bind.
                e.printStackTrace()
                ""
            }
        }

        fun formatDateMonthDay(utcString: String): String {
            return try {
                val dateTime = convertUtcStringToDateTime(utcString)
                // A timestamp with an offset of +02:00 and the date 24 June at 23:30 shows as "Jun
                // 24" even when it falls on a different day in the device zone.
                val formatter = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()) // e.g., Jun 24
                dateTime.format(formatter)
            } catch (e: Exception) {
               ""
            }
        }

        /**
         * ISO_OFFSET_DATE_TIME needs an explicit offset such as Z or +02:00 and accepts optional
         * fractional seconds; the result keeps the string's own offset, so every shown time and
         * date is in that offset, not in the device zone.
         */
        private fun convertUtcStringToDateTime(utcString: String): ZonedDateTime {
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            return ZonedDateTime.parse(utcString, formatter)
        }

    }
}
