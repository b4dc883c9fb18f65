/*
 * Shows at most three purchase options as time-slot rows. Each row gets start and end times in the
 * device's 12- or 24-hour style, "MMM dd" dates, a USD price and a duration text. Each field is
 * parsed from the option's ISO offset date-time strings on its own: java.time for display and
 * SimpleDateFormat for the duration. A field that fails to parse shows an empty string instead of
 * throwing.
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

import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class ArriveTimSlotAdapter(
    private val context: Context,
    private val arriveParkingListData: List<PurchaseOption>
) : RecyclerView.Adapter<ArriveTimSlotAdapter.ViewHolder>() {

    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.arrive_timeslots, parent, false)
        return ViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arriveParkingListData[position])
        // Every row gets the same border drawable whatever its position.
        holder.itemView.setBackgroundResource(R.drawable.blue_border)
    }

    /**
     * With five options only positions 0 to 2 are ever bound; with two, both show.
     */
    override fun getItemCount(): Int {
        // Limit the item count to 3 if there are more than 3 items
        return if (arriveParkingListData.size <= 3) arriveParkingListData.size else 3
    }


    /**
     * Views are looked up once per holder; the context is used only to read the device's 24-hour
     * setting.
     */
    class ViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView) {

        private val timetext: TextView = itemView.findViewById(R.id.timetext)
        private val timetextEnd: TextView = itemView.findViewById(R.id.timeEnd)
        private val priceText: TextView = itemView.findViewById(R.id.amounttext)
        private val timeDifferencetext: TextView = itemView.findViewById(R.id.timeDifferencetext)
        private val dateSlot: TextView = itemView.findViewById(R.id.todaytxt)
        private val endDateSlot: TextView = itemView.findViewById(R.id.endDateslot)

        fun bind(purchaseOption: PurchaseOption) {
            // A missing time becomes "", which fails to parse, so formatTime prints the stack
            // trace and returns "".
            val startTime = formatTime(purchaseOption.min_start ?: "", context)
            val endTime = formatTime(purchaseOption.max_end ?: "", context)
            timetext.text = startTime
            timetextEnd.text = endTime
            priceText.text = "$${purchaseOption.price?.USD}"
            // The raw nullable strings are passed on, so a missing end reaches the "0 Hours" guard
            // instead of the parser.
            val timeDifference = calculateDifferenceInHours(
                purchaseOption.min_start,
                purchaseOption.max_end
            )
            timeDifferencetext.text = timeDifference
            val startDate = formatDateMonthDay(purchaseOption.min_start ?: "")
            val endDate = formatDateMonthDay(purchaseOption.max_end ?: "")
            dateSlot.text = startDate
            endDateSlot.text = endDate
            dateSlot.text = startDate
            endDateSlot.text = endDate
        }

        private fun calculateDifferenceInHours(startTime: String?, endTime: String?): String {

            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return "0 Hours"

            return try {
                // Two possible formats: with and without milliseconds
                val sdfWithZ =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                val sdfNoZ =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

                // Parse start time
                val startDate: Date? = try {
                    // A value with fractional seconds, such as ...T10:00:00.000+00:00, matches the
                    // first pattern; one without them throws and falls back to the second. A throw
                    // from the fallback reaches the outer catch and gives "".
                    sdfWithZ.parse(startTime)
                } catch (e: Exception) {
                    sdfNoZ.parse(startTime)
                }

                // Parse end time
                val endDate: Date? = try {
                    sdfWithZ.parse(endTime)
                } catch (e: Exception) {
                    sdfNoZ.parse(endTime)
                }
                if (startDate == null || endDate == null) return ""
                // XXX applies each string's offset, so times in different zones still compare on
                // the absolute instant.
                val differenceInMillis = endDate.time - startDate.time
                // Integer division drops leftover seconds: 90 minutes 30 seconds gives 90 minutes,
                // shown as "1 Hours 30 Minutes".
                val totalMinutes = differenceInMillis / (1000 * 60)
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60

                // For example, 120 minutes gives "2 Hours", 45 gives "45 Minutes" and 0 gives "0
                // Minutes".
                when {
                    hours > 0 && minutes > 0 -> "$hours Hours $minutes Minutes"
                    hours > 0 -> "$hours Hours"
                    else -> "$minutes Minutes"
                }
            } catch (e: Exception) {
                ""
            }
        }

        // TIME format based on mobile
        private fun formatTime(utcString: String, context: Context): String {
            return try {
                // The result keeps the offset written in the string, so times show in that offset,
                // not the device zone.
                val ZonedDateTime = convertUtcStringToDateTime(utcString)
                val is24Hour = DateFormat.is24HourFormat(context)
                // One instant shows as 14:05 in 24-hour mode or 02:05 PM otherwise, with the AM/PM
                // text from the default locale.
                val pattern = if (is24Hour) "HH:mm" else "hh:mm a"
                val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                ZonedDateTime.format(formatter)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // DATE format to MMM dd
        fun formatDateMonthDay(utcString: String): String {
            return try {
                val zonedDateTime = convertUtcStringToDateTime(utcString)
                // The month abbreviation comes from the default locale and the day is always two
                // digits.
                val formatter = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())
                zonedDateTime.format(formatter)
            } catch (e: Exception) {
                ""
            }
        }

        private fun convertUtcStringToDateTime(utcString: String): ZonedDateTime {
            // An offset is required and fractional seconds are optional; bad input throws, which
            // the callers catch.
            val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            return ZonedDateTime.parse(utcString, formatter)
        }
    }
}
