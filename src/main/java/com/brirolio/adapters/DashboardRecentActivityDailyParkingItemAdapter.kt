/*
 * Fills a dashboard list of parking reservations, one row per ArriveParkingBookAgainDto, showing
 * the price, the start and end dates, the start and end times and the location name. Timestamps
 * arrive as "yyyy-MM-dd'T'HH:mm:ss" strings; formatStartDate and formatTime turn them into display
 * text and give empty text when a value cannot be parsed. Tapping a row's location area builds a
 * reservation-detail fragment from the same item and hands it to MySingleton.fragmentCall with the
 * FragmentManager given to the constructor. Whether the upcoming or the past detail screen opens
 * depends on isUpcoming and cancelledAt.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.activitys.Arrive.ArrivePastReservationFragmentListDetails
import com.brirolio.activitys.Arrive.ArriveUpcomingReservationFragment
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.singleton.MySingleton

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The activity parameter is a FragmentManager, not an Activity; the click handlers pass it to
 * fragmentCall along with R.id.viewContainer.
 */
class DashboardRecentActivityDailyParkingItemAdapter(
    private val context: Context,
    private val arriveParkingListData: List<ArriveParkingBookAgainDto>,
    val activity: FragmentManager
) : RecyclerView.Adapter<DashboardRecentActivityDailyParkingItemAdapter.ViewHolder>() {

    // Add ViewHolder class
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * dateRange shows the start date and endDatetxt the end date; binding compares their texts
         * to decide whether the end date is shown.
         */
        val dateRange: TextView = itemView.findViewById(R.id.todaytxt)
        val startTime: TextView = itemView.findViewById(R.id.startTime)
        val endTime: TextView = itemView.findViewById(R.id.endTime)
        val price: TextView = itemView.findViewById(R.id.price)
        val location: LinearLayout = itemView.findViewById(R.id.location)
        val parkingName: TextView = itemView.findViewById(R.id.parkingName)
        val endDatetxt: TextView = itemView.findViewById(R.id.endDatetxt)
    }

    // Inflate layout for each item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.dashboard_recent_activity_daily_parking_item_row, parent, false)
            ViewHolder(itemView)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    // Bind data to the UI elements in each row based on the position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val itemData = arriveParkingListData?.get(position)

            holder.apply {
                // payrollAmount is formatted with the currency code "USD" whatever the device
                // locale.
                price.text = MySingleton.getInstance().formatAsCurrency(itemData!!.payrollAmount,"USD")
                // A null startTime, or one that fails to parse, leaves the start date blank
                // instead of throwing.
                dateRange.text =  itemData!!.startTime?.let { formatStartDate(it,context) }
                    ?: ""
                endDatetxt.text =  itemData!!.endTime?.let { formatStartDate(it,context) }
                    ?: ""
                startTime.text =  itemData!!.startTime?.let { formatTime(it,context) }
                    ?: ""
                endTime.text =  itemData!!.endTime?.let { formatTime(it,context) }
                    ?: ""
                parkingName.text = itemData!!.locationName ?: ""
                // A start and end on the same calendar day both format to the same "MMM d" text,
                // so the end date is hidden and only one date shows; an overnight booking shows
                // both. The else branch is needed because rows are recycled and a hidden end date
                // must be shown again. If both timestamps are missing, both texts are empty and
                // the end date is hidden.
                if(holder.dateRange.text == holder.endDatetxt.text){
                    holder.endDatetxt.visibility = View.GONE
                }else{
                    holder.endDatetxt.visibility = View.VISIBLE
                }
                // The listener keeps this row's itemData and runs later, at tap time, outside the
                // surrounding try block.
                holder.location.setOnClickListener {
                    // Missing parts become empty strings, so a null city still gives text that
                    // starts with ", " followed by state and postal code.
                    val fullAddressDynamic = (itemData!!.locationCity ?: "") + ", " + (itemData!!.locationState
                        ?: "") + " " + (itemData!!.locationPostalCode
                        ?: "")
                    // Upcoming and not cancelled opens the upcoming screen with the booking scan
                    // code. Past or cancelled opens the past screen with parkingPassId and
                    // cancelledAt. If isUpcoming is null and cancelledAt is null, neither branch
                    // matches and the tap does nothing.
                    if (itemData!!.isUpcoming == true && itemData!!.cancelledAt == null) {
                        MySingleton.getInstance().fragmentCall(
                            activity,
                            R.id.viewContainer,
                            ArriveUpcomingReservationFragment(
                                itemData!!.locationPhotoUrl,
                                itemData!!.isCancellable ?: false,
                                itemData!!.id!!.toLong(),
                                itemData!!.locationName ?: "",
                                itemData!!.locationAddress1 ?: "",
                                itemData!!.bookingValidationScanCode.toString(),
                                fullAddressDynamic,
                                itemData!!.startTime,
                                itemData!!.endTime,
                                itemData!!,
                                itemData!!.licensePlateNumber,
                                "DashboardRecentActivityDailyParkingItemAdapter"
                            ),
                            "ArriveUpcomingReservationFragment"
                        )
                    } else if (itemData!!.isUpcoming == false || itemData!!.cancelledAt != null) {
                        MySingleton.getInstance().fragmentCall(
                            activity,
                            R.id.viewContainer,
                            ArrivePastReservationFragmentListDetails(
                                itemData!!.locationPhotoUrl,
                                itemData!!.isCancellable ?: false,
                                itemData!!.id!!.toLong(),
                                itemData!!.locationName ?: "",
                                itemData!!.locationAddress1 ?: "",
                                itemData!!.parkingPassId.toString(),
                                fullAddressDynamic,
                                itemData!!.startTime,
                                itemData!!.endTime,
                                itemData!!.cancelledAt,
                                itemData!!,
                                itemData!!.licensePlateNumber,
                                "DashboardRecentActivityDailyParkingItemAdapter"
                            ),
                            "ArrivePastReservationFragment"
                        )

                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // Return the total number of items in the dataList
    override fun getItemCount(): Int {
        return try {
            arriveParkingListData.size
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * The input is parsed in the device's default locale and time zone and formatted in the same
     * zone, so the calendar day is not shifted. On any failure, including a null parse result
     * reaching date!!, it returns "".
     */
    fun formatStartDate(startTime: String, context: Context): String {
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Both branches use the same "MMM d" pattern, so the 24-hour setting does not change the
        // date text.
        val outputFormat =
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                SimpleDateFormat(
                    "MMM d",
                    Locale.getDefault()
                )
            } else {
                SimpleDateFormat(
                    "MMM d",
                    Locale.getDefault()
                )
            }
        return try {
            // SimpleDateFormat.parse(String) reads from the start of the string and ignores
            // anything after the seconds, such as fractional seconds or a zone suffix.
            val date = inputFormat.parse(startTime)
            outputFormat.format(date!!) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Takes the same input format as formatStartDate and follows the device's 24-hour setting. An
     * input ending in "T17:30:00" becomes "17:30" with 24-hour time on, or "5:30 PM" with it off;
     * the AM/PM marker text depends on the locale.
     */
    fun formatTime(startTime: String, context: Context): String {
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat =
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                SimpleDateFormat(
                    "HH:mm",
                    Locale.getDefault()
                )
            } else {
                SimpleDateFormat(
                    "h:mm a",
                    Locale.getDefault()
                )
            }
        return try {
            val date = inputFormat.parse(startTime)
            outputFormat.format(date!!) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
