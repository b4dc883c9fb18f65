/*
 * Lists parking products from a ParkingWrapper, and each row shows a name, a short description, a
 * fixed "Parking" label and an icon chosen by matching the product name against TransportationType
 * values. The row's select button hands that product to the PhysicalPassLsCallBack. When
 * isEmployerParkingDesable is true and the company settings from MySingleton carry one particular
 * tpaCompanyId, the Employer Parking row is shown with a disabled button. Every other row is
 * explicitly re-enabled and made visible on bind, since rows are recycled between positions.
 */
package com.brirolio.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.enums.TransportationType
import com.brirolio.interfaces.PhysicalPassLsCallBack
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.singleton.MySingleton

//Recycle Views
class ElectBenefitPhysicalPassParkingAdapter(var isEmployerParkingDesable:Boolean,private val activity: Activity, private val mList: ParkingWrapper, callbackClick: PhysicalPassLsCallBack)
    : RecyclerView.Adapter<ElectBenefitPhysicalPassParkingAdapter.ViewHolder>() {

    /**
     * The callback is held in a var, so code holding the adapter can swap the receiver of later
     * selections.
     */
    var _thiscallBackClick = callbackClick

    private var TAG = " ElectBenefitPhysicalPassParkingAdapter"

    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // inflates the row layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.physical_pass_item_row, parent, false)

        return ViewHolder(view)
    }


    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]

        holder.displayText.text = ItemsViewModel.productName
        holder.longDescription.text = ItemsViewModel.shortDescription
        // The label is fixed for every row here, whatever the product's own type.
        holder.transporationType.text="Parking"

        // The listener reads mList at the position captured at bind time, and the disable branch
        // below removes it again for a blocked row.
        holder.Selectbtn.setOnClickListener{
            // passes the chosen item to the callback
            _thiscallBackClick.getParkingData(mList[position])
        }

        Log.d(TAG, "Processing Item: ${ItemsViewModel.productName}")

        // Company settings are fetched on every bind; if they are null the comparison below is
        // false, so no row is ever disabled in that case.
        val companySettingObject = MySingleton.getInstance().ApplicationObj(activity).companySettingObject
        // Check if Employer Parking should be disabled
        val isGoogleCompany = companySettingObject?.tpaCompanyId == "Google"
        Log.d(TAG, "Company is Google: $isGoogleCompany, isEmployerParkingDesable: $isEmployerParkingDesable")

        // Only disable Employer Parking for Google company when isEmployerParkingDesable is true
        if (isEmployerParkingDesable && isGoogleCompany && ItemsViewModel.productName == TransportationType.EmployerParking.type) {
            Log.d(TAG, "Disabling Select Button for Employer Parking")
            // The disabled state takes three steps: isEnabled false, the listener cleared and a
            // different background, so a tap neither reaches the callback nor looks active.
            holder.Selectbtn.isEnabled = false
            // Clearing the listener is needed because one was attached a few lines above for every
            // row.
            holder.Selectbtn.setOnClickListener(null)
            holder.Selectbtn.setBackgroundResource(R.drawable.view_button_radius_view_mode)
        } else {
            // Show UI elements for all other cases
            Log.d(TAG, "Showing UI elements for Product: ${ItemsViewModel.productName}")
            // Visibility and enabled state are restored here because this holder may have been
            // bound to a disabled Employer Parking row earlier.
            holder.displayText.visibility = View.VISIBLE
            holder.longDescription.visibility = View.VISIBLE
            holder.Selectbtn.visibility = View.VISIBLE
            holder.Selectbtn.isEnabled = true
            holder.productImage.visibility = View.VISIBLE
            holder.transporationType.visibility = View.VISIBLE

            // populate the UI
            if(ItemsViewModel.productName == TransportationType.Vouchers.type ){

                // Only the icon depends on the product name, and names are compared for exact
                // equality with each TransportationType's type string, so a different spelling
                // falls through to the last branch.
                holder.productImage.setImageResource(R.drawable.voucher_ic)
                Log.d(TAG, "Set product image: voucher_ic")

            } else if (ItemsViewModel.productName == TransportationType.DirectPay.type ){

                holder.productImage.setImageResource(R.drawable.direct_pay_ic)
                Log.d(TAG, "Set product image: direct_pay_ic")

            }else if (ItemsViewModel.productName == TransportationType.ReimburseMe.type ){

                holder.productImage.setImageResource(R.drawable.usd_sign_ic)
                Log.d(TAG, "Set product image: usd_sign_ic")

            }else if (ItemsViewModel.productName == TransportationType.EmployerParking.type ){

                holder.productImage.setImageResource(R.drawable.car_ic)
                Log.d(TAG, "Set product image: car_ic")

            }
            else if (ItemsViewModel.productName == TransportationType.CallTrain.type ){

                // CallTrain shares the direct pay icon rather than having its own.
                holder.productImage.setImageResource(R.drawable.direct_pay_ic)
                Log.d(TAG, "Set product image: direct_pay_ic for CallTrain")

            }
            else if (ItemsViewModel.productName == TransportationType.WmataParking.type ){

                holder.productImage.setImageResource(R.drawable.p_ic)
                Log.d(TAG, "Set product image: p_ic")

            }
            else if (ItemsViewModel.productName == TransportationType.Biking.type ){

                holder.productImage.setImageResource(R.drawable.biking_ic)
                Log.d(TAG, "Set product image: biking_ic")

            }
            else {
                // For a name that matches none of the types no image is set, and the case is only
                // logged.
                Log.d(TAG, "Unknown Product Name: ${ItemsViewModel.productName}")
            }
        }


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // The row count is the wrapper's size, with one row per parking product and no header
        // rows.
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val displayText : TextView = itemView.findViewById(R.id.displayText)
        val longDescription : TextView = itemView.findViewById(R.id.longDescription)
        val Selectbtn : TextView = itemView.findViewById(R.id.Selectbtn)
        val productImage : ImageView = itemView.findViewById(R.id.productImage)
        val transporationType : TextView = itemView.findViewById(R.id.tarnsporationType)
    }
}
