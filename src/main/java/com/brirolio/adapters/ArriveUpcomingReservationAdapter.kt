/*
 * Shows a possibly null list of parking bookings as cards, each with the location name, first
 * address line, formatted start time and photo. onBindViewHolder fills each card through the
 * ViewHolder's cached views. It sends a start time string through formatStartDateWithTime and a
 * photo URL through Glide, or shows a placeholder if there is no URL. Tapping a card builds an
 * ArriveUpcomingReservationFragment from that booking and passes it to MySingleton's fragmentCall,
 * with the given FragmentManager and the viewContainer id.
 */
package com.brirolio.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveUpcomingReservationFragment
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.singleton.MySingleton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity parameter holds a FragmentManager; it is only forwarded to fragmentCall when a card
 * is tapped.
 */
class ArriveUpcomingReservationAdapter(
    context: Context,
    private val arriveParkingListData: List<ArriveParkingBookAgainDto>?,
    val activity: FragmentManager
) :
    RecyclerView.Adapter<ArriveUpcomingReservationAdapter.ViewHolder>() {
    private var TAG: String = ArriveUpcomingReservationAdapter::class.java.simpleName
    val _context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.arrive_upcomingreservaitonadapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only runs against a real list; the
        // safe calls below turn missing fields into empty text.
        val book = arriveParkingListData?.get(position)
        holder.arriveGarageName.text = book?.locationName ?: ""
        holder.arriveAddress.text = book?.locationAddress1 ?: ""
        val startDate = book?.startTime?.let {
            formatStartDateWithTime(it, _context)
        } ?: ""
        holder.arriveGarageDate.text = startDate
        // The listener captures this bind's booking, so a recycled card opens whichever booking it
        // was last bound to. Missing values fall back to false, 0L or an empty string.
        holder.arriveUpcomingList.setOnClickListener {
            if (book != null) {
                val city = book.locationCity ?: ""
                val state = book.locationState ?: ""
                val zip = book.locationPostalCode ?: ""
                // A city, state and zip of "Springfield", "IL" and "62701" give "Springfield, IL
                // 62701"; if all three are missing the result is ", " followed by a space.
                val cityStateZip = "$city, $state $zip"
                MySingleton.getInstance().fragmentCall(
                    activity,
                    R.id.viewContainer,
                    ArriveUpcomingReservationFragment(
                        book.locationPhotoUrl,
                        book.isCancellable ?: false,
                        book.id ?: 0L,
                        book.locationName ?: "",
                        book.locationAddress1 ?: "",
                        book.bookingValidationScanCode.toString(),
                        cityStateZip,book.startTime,book.endTime,book,book.licensePlateNumber?:"","ArriveUpcomingReservationAdapter"
                    ), "ArriveUpcomingReservationFragment"
                )
            }
        }
        val imageUrl = book?.locationPhotoUrl
        // Setting the placeholder explicitly also replaces the image a recycled holder still shows
        // from an earlier booking.
        if (imageUrl != null) {
            loadImage(imageUrl, holder.arriveParkingImage)
        } else {
            holder.arriveParkingImage.setImageResource(R.drawable.arrive_placeholder)
        }
    }

    override fun getItemCount(): Int {
        return arriveParkingListData?.size ?: 0
    }

    /**
     * Glide is tied to the adapter's context, not to the target view.
     */
    private fun loadImage(url: String, imageView: ImageView) {
        Glide.with(_context).load(url).into(imageView)
    }

    /**
     * parse(String) reads from the start of the text and ignores anything after the seconds, such
     * as fractions or a zone suffix. The time is read in the device's default time zone. A time of
     * 14:30:00 shows as "14:30" on a 24-hour device and "2:30 PM" otherwise, after the short month
     * and day. Text that cannot be parsed gives an empty string.
     */
    fun formatStartDateWithTime(startTime: String, context: Context): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("MMM d 'at' HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("MMM d 'at' h:mm a", Locale.getDefault())
        }

        return try {
            val date: Date? = inputFormat.parse(startTime)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Looks up the card's views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val arriveAddress: TextView = itemView.findViewById(R.id.arriveAddress)
        val arriveGarageName: TextView = itemView.findViewById(R.id.arriveGarageName)
        val arriveParkingImage: ImageView = itemView.findViewById(R.id.arriveParkingImage)
        val arriveGarageDate: TextView = itemView.findViewById(R.id.arriveGarageDate)
        val arriveUpcomingList: CardView = itemView.findViewById(R.id.arriveUpcomingList)
    }
}
