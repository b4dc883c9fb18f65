/*
 * Binds a nullable list of parking results into RecyclerView rows showing garage name, address,
 * walking minutes, the first purchase option's price in whole dollars and the first photo, blurred
 * through Glide. Tapping a row packs that row's data, the adapter's start and end times and the
 * location into an ArriveCommonDataDto. It then asks MySingleton to show an
 * ArriveAddressDetailsFragment in R.id.viewContainer through the given FragmentManager. A null
 * list gives zero rows, and missing fields fall back to empty text or a placeholder image.
 */
package com.brirolio.adapters

import android.content.Context
import android.graphics.Typeface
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
import com.brirolio.activitys.Arrive.ArriveAddressDetailsFragment
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.singleton.MySingleton
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The click handler reads startTime and endTime when the row is tapped, not when it is bound, so
 * reassigning them later changes what later taps send.
 */
class ArriveFindParkingListAdapter(
    val activity: FragmentManager,
    context: Context,
    private val arriveParkingListData: List<ArriveParkingList>?,
    private var location: String,
    var startTime: String,
    var endTime: String
) : RecyclerView.Adapter<ArriveFindParkingListAdapter.ViewHolder>() {

    val _context: Context = context
    /**
     * The click handler passes this copy positionally and the private location as the named
     * location argument, and this class never reassigns either one.
     */
    var _location: String = location
    private var TAG = "ArriveFindParkingListAdapter"

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val arriveWalkDistance: TextView = itemView.findViewById(R.id.arriveWalkDistance)
        val arriveAddress: TextView = itemView.findViewById(R.id.arriveAddress)
        val arriveGarageName: TextView = itemView.findViewById(R.id.arriveGarageName)
        val arriveParkingImage: ImageView = itemView.findViewById(R.id.arriveParkingImage)
        val addresslistview: LinearLayout = itemView.findViewById(R.id.addresslistview)
        val amazonGarage: LinearLayout = itemView.findViewById(R.id.amazonGarage)
        val purchasePrice: TextView = itemView.findViewById(R.id.purchasePrice)
    }

    /**
     * Rows are created without attaching to the parent, and RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.arrive_parkingreservationlist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only happens when getItemCount is above zero, so a null list never reaches this
        // call.
        val locationDetailData = arriveParkingListData?.get(position)

        // The badge is set in both branches because a recycled holder would otherwise keep the
        // previous row's visibility.
        val isAmazonGarage = locationDetailData?.amazonGarage ?: false
        if (isAmazonGarage) {
            holder.amazonGarage.visibility = View.VISIBLE
        }
        else{
            holder.amazonGarage.visibility = View.GONE
        }

        holder.arriveGarageName.text = locationDetailData?.embedded?.pwLocation?.name?:""
        holder.arriveAddress.text = locationDetailData?.embedded?.pwLocation?.address1?:""

        // If the walk value is missing, the row shows " min walk" with no number.
        holder.arriveWalkDistance.text = "${locationDetailData?.distance?.straight_line?.walk?.toString()?:""} min walk"

        val priceNew = locationDetailData?.purchase_options?.firstOrNull()?.price?.USD
        // The price is truncated, not rounded: "12.75" becomes 12.75, then 12, then "$12". A
        // missing or unparsable price shows just "$".
        val priceNewNow = priceNew?.toDoubleOrNull()?.toInt()?.toString() ?: ""
        holder.purchasePrice.text = "$"+priceNewNow

        // Bold and full opacity are applied on every bind so recycled rows always look the same.
        holder.purchasePrice.setTypeface(holder.purchasePrice.getTypeface(), Typeface.BOLD)
        holder.purchasePrice.alpha = 1f


        val add_ons = locationDetailData?.purchase_options?.firstOrNull()?.add_ons
        val commonData = locationDetailData?.purchase_options
        val vehicleSize = locationDetailData?.purchase_options?.firstOrNull()?.add_ons?.vehicle_size

        val parkingImage = locationDetailData?.embedded?.pwLocation?.photos?.firstOrNull()?.sizes?.original?.URL
        if (!parkingImage.isNullOrEmpty()) {
            loadImage(parkingImage, holder.arriveParkingImage)
        } else {
            holder.arriveParkingImage.setImageResource(R.drawable.arrive_placeholder)
        }


        // A new listener replaces the old one on each bind and captures this binding's item.
        holder.addresslistview.setOnClickListener(View.OnClickListener {

            val sPC = ArriveCommonDataDto(startTime, endTime, _location,null,null,null,null,
                locationDetailData?.embedded?.pwLocation?.name?:"",locationDetailData?.embedded?.pwLocation?.address1?:"",
                locationDetailData?.distance?.straight_line?.walk?.toString(),
                commonData,
                null,
                parkingImage,
                vehicleSize,null,add_ons,location = location,null,
                "ArriveAddressDetailsFragment",
                "ArriveAddressDetailsFragment",locationDetailData?.location_id,null,null,null,null,null,null,null,locationDetailData?.amazonGarage,null)

            MySingleton.getInstance()
                .fragmentCall(
                    activity,
                    R.id.viewContainer, ArriveAddressDetailsFragment(sPC),
                    "ArriveAddressDetailsFragment"
                )
        })
    }

    override fun getItemCount(): Int {
        return arriveParkingListData?.size ?: 0
    }

    /**
     * Nothing is loaded for a null or blank url, and any exception thrown while starting the Glide
     * request is caught and dropped.
     */
    private fun loadImage(url: String?, imageView: ImageView) {
        try {
            if (!url.isNullOrBlank()) {
                Glide.with(_context)
                    .load(url)
                    .transform(BlurTransformation(2))
                    .into(imageView)
            }
        } catch (e: Exception) {
        }
    }
}
