/*
 * Shows past parking reservations as a scrolling list and opens a details screen when a row's
 * address area is tapped. onBindViewHolder fills each recycled row from the matching list entry
 * and uses three private helpers to turn the reservation's timestamp strings into display text.
 * Each helper tries the same three input patterns in turn, and a string that matches none of them
 * becomes empty text. A cancelled reservation, meaning one with a non-null cancelledAt, shows the
 * cancel marker instead of the time range.
 */
package com.brirolio.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArrivePastReservationFragmentListDetails
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.singleton.MySingleton
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list may be null, which counts as zero rows, and activity is the FragmentManager that the
 * details screen is added through.
 */
class ArrivePastReservationsAdapter(
    context: Context,
    private val arriveParkingListData: List<ArriveParkingBookAgainDto>?,
    val activity: FragmentManager

) :
    RecyclerView.Adapter<ArrivePastReservationsAdapter.ViewHolder>() {
    private var TAG: String = "ArrivePastReservationsAdapter"
    /**
     * Kept so the helpers can read the 24-hour clock setting and Glide can load images outside a
     * bind call.
     */
    val _context = context
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val arriveGarageName: TextView = itemView.findViewById(R.id.arriveGarageName)
        val arriveAddress: TextView = itemView.findViewById(R.id.arriveAddress)
        val arriveParkingImage: ImageView = itemView.findViewById(R.id.arriveParkingImage)
        val cancelLocation: LinearLayout = itemView.findViewById(R.id.cancelLocation)
        val timeLayout: LinearLayout = itemView.findViewById(R.id.timeLayout)
        val addresslistview: LinearLayout = itemView.findViewById(R.id.addresslistview)
        val timetext: TextView = itemView.findViewById(R.id.timetext)
        val timetextEnd: TextView = itemView.findViewById(R.id.timetextEnd)
        /**
         * dateSlot shows the start date and endDateSlot shows the end date, both as month and day.
         */
        val dateSlot: TextView = itemView.findViewById(R.id.todaytxt)
        val endDateSlot: TextView = itemView.findViewById(R.id.endDateTextAdded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.arrive_pastreservationlist, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every view state is set on each bind, in both branches, because a recycled holder still
     * carries the previous row's visibility, listener and image.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = arriveParkingListData?.get(position)

        holder.arriveGarageName.text = data?.locationName ?: ""
        holder.arriveAddress.text = data?.locationAddress1 ?: ""

        val startTime = data?.startTime
        val endTime = data?.endTime

        val formattedStartTime = formatTime(data?.startTime ?: "", _context)
        val formattedEndTime = formatTime(data?.endTime ?: "", _context)
        holder.timetext.text = formattedStartTime
        holder.timetextEnd.text = formattedEndTime

        // Both the start and end strings must parse for dateSlot to get any text, so an unreadable
        // end time also blanks the start date.
        val formattedDate = formatDateOrToday(data?.startTime ?: "", data?.endTime ?: "", _context)
        val formateEndData = formatEndDate(data?.startTime ?: "", data?.endTime ?: "")
        holder.dateSlot.text = formattedDate
        holder.endDateSlot.text = formateEndData

       // A non-null cancelledAt selects the cancelled layout, and that timestamp is passed on to
       // the details screen.
       if(data?.cancelledAt != null) {
           holder.cancelLocation.visibility = View.VISIBLE
           holder.timeLayout.visibility = View.GONE

           // The listener is replaced on each bind so it captures this row's data. The screen goes
           // into R.id.viewContainer under the tag string shown.
           holder.addresslistview.setOnClickListener {
               data?.let {
                   MySingleton.getInstance().fragmentCall(
                       activity,
                       R.id.viewContainer,
                       ArrivePastReservationFragmentListDetails(
                           data.locationPhotoUrl,
                           data.cancellable ?: false,
                           data.id ?: 0,
                           data.locationName ?: "",
                           data.locationAddress1 ?: "",
                           data.parkingPassId.toString(),
                           "${it.locationCity ?: ""}, ${it.locationState ?: ""} ${it.locationPostalCode ?: ""}",
                           data.startTime,
                           data.endTime,
                           data.cancelledAt,
                           data,
                           data.licensePlateNumber ?: "",
                           "ArrivePastReservationsAdapter"

                       ),"ArriveUpcomingReservationFragment"
                   )
               }
           }
       }else{
           holder.cancelLocation.visibility = View.GONE
           holder.timeLayout.visibility = View.VISIBLE

           // This is the same details call as the cancelled branch, except that null is passed
           // where cancelledAt would go.
           holder.addresslistview.setOnClickListener {
               data?.let {
                   MySingleton.getInstance().fragmentCall(
                       activity,
                       R.id.viewContainer,
                       ArrivePastReservationFragmentListDetails(
                           data.locationPhotoUrl,
                           data.cancellable ?: false,
                           data.id ?: 0,
                           data.locationName ?: "",
                           data.locationAddress1 ?: "",
                           data.parkingPassId.toString(),
                           "${it.locationCity ?: ""}, ${it.locationState ?: ""} ${it.locationPostalCode ?: ""}",
                           data.startTime,
                           data.endTime,
                           null,
                           data,
                           data.licensePlateNumber ?: "",
                           "ArrivePastReservationsAdapter"
                       ),"ArriveUpcomingReservationFragment"
                   )
               }
           }

       }

        // Load parking image
        val imageUrl = data?.locationPhotoUrl
        // The placeholder is set explicitly so a recycled row never keeps the previous
        // reservation's photo.
        if (!imageUrl.isNullOrEmpty()) {
            loadImage(imageUrl, holder.arriveParkingImage)
        } else {
            holder.arriveParkingImage.setImageResource(R.drawable.arrive_placeholder)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives 0, so onBindViewHolder is never called with a null list.
        return arriveParkingListData?.size ?: 0
    }

    private fun loadImage(url: String, imageView: ImageView) {
        Glide.with(_context)
            .load(url)
            .into(imageView)
    }

    /**
     * SimpleDateFormat.parse throws on text it cannot read, so each failure falls through to the
     * next pattern. The millisecond pattern comes first because the plain seconds pattern would
     * also accept such a string and ignore the trailing part. For example, "2024-05-01T14:05:00"
     * fails the first pattern and matches the second.
     */
    private fun formatTime(time: String, context: Context): String {
        val uniqueFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy h:mma", Locale.getDefault())
        )

        var parsedDate: java.util.Date? = null
        for (format in uniqueFormats) {
            try {
                parsedDate = format.parse(time)
                if (parsedDate != null) break
            } catch (e: Exception) {
            }
        }

        // This covers an empty string or one that fits no pattern.
        if (parsedDate == null) return ""

        // The output follows the device's 12- or 24-hour setting, and times are read and shown in
        // the default time zone.
        val is24Hour = DateFormat.is24HourFormat(context)

        val outputFormat = if (is24Hour) {
            SimpleDateFormat("HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("hh:mma", Locale.getDefault())
        }

        // With the 24-hour setting the example gives "14:05". Otherwise it gives "02:05PM", which
        // becomes "02:05pm" here.
        return outputFormat.format(parsedDate).lowercase(Locale.getDefault())
    }

    /**
     * Only endTime is read, and it is formatted as month and day, so "2024-05-01T14:05:00" becomes
     * "May 01" in an English locale.
     */
    private fun formatEndDate(startTime: String, endTime: String): String {
        val uniqueFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy h:mma", Locale.getDefault())
        )

        var parsedEnd: java.util.Date? = null

        for (format in uniqueFormats) {
            try {
                parsedEnd = format.parse(endTime)
                if (parsedEnd != null) break
            } catch (e: Exception) {
            }
        }

        if (parsedEnd == null) return ""

        val outputFormats = SimpleDateFormat("MMM dd", Locale.getDefault())


        return outputFormats.format(parsedEnd)
    }

    private fun formatDateOrToday(startTime: String, endTime: String, context: Context): String {
        val inputFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy h:mma", Locale.getDefault())
        )

        var parsedStart: java.util.Date? = null
        var parsedEnd: java.util.Date? = null

        // A single pattern must parse both strings in the same pass. If the start parses but the
        // end throws, the loop moves on, and the start is only kept if some later pattern reads
        // both.
        for (format in inputFormats) {
            try {
                parsedStart = format.parse(startTime)
                parsedEnd = format.parse(endTime)
                if (parsedStart != null && parsedEnd != null) break
            } catch (e: Exception) {
            }
        }

        if (parsedStart == null || parsedEnd == null) return ""

        val outputFormats = SimpleDateFormat("MMM dd", Locale.getDefault())

        // Only the start date is returned, for example "May 01"; the end date is used just as a
        // parse check.
        return outputFormats.format(parsedStart)
    }

}
