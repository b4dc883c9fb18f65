/*
 * Lists the user's saved license plates, one row each with nickname, plate number with state, and
 * a default marker. Taps are forwarded to the SavedLicensePlateFragment given at construction. The
 * label asks it to make a non-default plate the default, and the arrow passes a copy of the row's
 * item to onLicensePlateClicked. The list is held as given and never modified here.
 */
package com.brirolio.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateEditProfile.SavedLicensePlateFragment
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

class SavedLicensePlateAdapter(
    private val context: Context,
    private val licensePlateData: List<GetlicenseplatedetailsDtoItem>,
    private val listener: SavedLicensePlateFragment
) : RecyclerView.Adapter<SavedLicensePlateAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val vehicleName: TextView = itemView.findViewById(R.id.vehicleName)
        val licensePlate: TextView = itemView.findViewById(R.id.licensePlate)
        val defaultLabel: TextView = itemView.findViewById(R.id.defaultLabel)
        val arrowIcon: ImageView = itemView.findViewById(R.id.rightArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.saved_license_plate_data_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = licensePlateData[position]

        holder.vehicleName.text = item.nickName
        // For example, plate number "ABC123" with state "CA" is shown as "ABC123 (CA)".
        holder.licensePlate.text = "${item.licensePlateNumber} (${item.state})"

        // default is a nullable Boolean, so both null and false take the "Make Default" branch.
        if (item.default == true) {
            holder.defaultLabel.text = "★ Default"
        } else {
            holder.defaultLabel.text = "Make Default"
            // The underline flag is OR-ed in so any paint flags already on the label are kept.
            holder.defaultLabel.paintFlags = holder.defaultLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // A tap on the label of the current default plate does nothing; only other plates call
        // onMarkDefault.
        holder.defaultLabel.setOnClickListener {
            if (item.default != true) {
                listener.onMarkDefault(item)
            }
        }

        holder.arrowIcon.setOnClickListener {
            // Builds a new item that copies the row's fields but passes null as the first
            // constructor argument. The second argument is non-null asserted, so a plate whose
            // mobileVehicleLicensePlate is null throws a NullPointerException when its arrow is
            // tapped.
            listener.onLicensePlateClicked(
                GetlicenseplatedetailsDtoItem(
                    null,
                    item.licensePlateNumber,
                    item.mobileVehicleLicensePlate,
                    item.nickName,
                    item.state,
                    item.default
                ),
                item.mobileVehicleLicensePlate!!
            )
        }
    }

    override fun getItemCount(): Int = licensePlateData.size
}
