/*
 * Shows the products of a scheduled cart as rows with name, quantity and a unit price chosen by
 * benefit type, plus edit and delete controls. Edit taps are routed to one of many
 * ProductListCallBack methods. The route is picked from the product's parking data, its parking
 * payment address ID and its product type code. Delete taps pass the cart product ID to
 * DashboardScheduledActivityCallBack. Control visibility depends on order type, the isSuspended
 * flag and the "Employer Parking" benefit, and updateData swaps in a new list and redraws every
 * row.
 */
package com.brirolio.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.enums.ProductTypeAdminCode
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.temp_carts.Product
import com.brirolio.singleton.MySingleton

class ScheduledActivityViewDetailsAdapter (
    context: Activity,
    lstCartProduct: List<Product>,
    private val benefitType: String,
    callbackClick: DashboardScheduledActivityCallBack,
    editCallBack: ProductListCallBack,
    isSuspended: Boolean
)
    : RecyclerView.Adapter<ScheduledActivityViewDetailsAdapter.ViewHolder>() {


    /**
     * These fields are all assigned in init from the constructor arguments, so they are set before
     * any binding happens.
     */
    var lstCartProduct: List<Product>
    var _thisCallBack: DashboardScheduledActivityCallBack
    var _conext: Activity
    var _callBack: ProductListCallBack
    /**
     * When true, every row that would otherwise be editable hides both its edit button and its
     * delete layout.
     */
    var isSuspended = false

     init {
        this.lstCartProduct = lstCartProduct
        _thisCallBack = callbackClick
        _conext = context
        _callBack = editCallBack
        this.isSuspended = isSuspended
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewdetails_row,
            parent,false)
        return ViewHolder(view)
    }


    /**
     * Replaces the list reference without copying or diffing it, so notifyDataSetChanged rebinds
     * every visible row.
     */
    fun updateData(newData: List<Product>) {
        lstCartProduct = newData
        notifyDataSetChanged()  // Notify the adapter to refresh the list
    }

    override fun getItemCount(): Int {
        return lstCartProduct.size
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val productName: TextView = itemView.findViewById(R.id.productName)
        val productQuantity: TextView = itemView.findViewById(R.id.productQuantity)
        val deleteLayout: LinearLayout = itemView.findViewById(R.id.deleteLayout)
        val productUnitPrice: TextView = itemView.findViewById(R.id.productUnitPrice)
        val editLayout: LinearLayout = itemView.findViewById(R.id.editLayout)
        val editbtn: ImageView = itemView.findViewById(R.id.editbtn)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = lstCartProduct[position]

        // Order types 3 and 10 cannot be edited or deleted
        if(product.idOrderType != null && product.idOrderType == 3) {

            holder.editbtn.visibility = View.GONE
            holder.deleteLayout.visibility = View.GONE


        }
        else if(product.idOrderType != null && product.idOrderType == 10) {

            holder.editbtn.visibility = View.GONE
            holder.deleteLayout.visibility = View.GONE

        }
        else
        {
            // Both states are set explicitly because holders are recycled and may still carry the
            // GONE set for an earlier row.
            if(isSuspended)
            {
                holder.editbtn.visibility = View.GONE
                holder.deleteLayout.visibility = View.GONE
            }
            else
            {
                holder.editbtn.visibility = View.VISIBLE
                holder.deleteLayout.visibility = View.VISIBLE
            }
        }


            holder.productName.text = MySingleton.getInstance().setProductName(product, _conext)

        holder.productQuantity.text = product.quantity.toString()
        // benefitType is matched by exact string. Any other value leaves the price text as it was
        // on the reused holder. All three amounts are formatted as "USD".
        if (benefitType == "Transit")
        {
            holder.productUnitPrice.text = MySingleton.getInstance().formatAsCurrency(product.transitDynamicValue, "USD")

        }
        else if (benefitType == "Parking" || benefitType == "Employer Parking")
        {
            holder.productUnitPrice.text = MySingleton.getInstance().formatAsCurrency(product.parkingDynamicValue, "USD")
        }
        else if (benefitType == "Bike Mobility")
        {
            holder.productUnitPrice.text = MySingleton.getInstance().formatAsCurrency(product.bikingDynamicValue, "USD")
        }

        // Runs after the visibility block, so it overrides a VISIBLE edit button set above while
        // leaving the delete layout as decided there.
        if (benefitType == "Employer Parking")
        {
            holder.editbtn.visibility = View.GONE
        }

        holder.editLayout.setOnClickListener {
            // Any exception thrown while routing the edit, such as a null hit by a !! below, is
            // caught and discarded, so that tap simply does nothing.
            try {

                if (product != null) {

                    val element: Product = product;
                    if (element != null) {
                        val idProductType = element.idProductType

                        var parkingType = 0;
                        var paymentMethod = 0;

                        // parkingType and paymentMethod stay 0 unless the product has a parking
                        // object, and a zero parkingType is what sends the product to the
                        // type-code routing below.
                        if (element.parking != null) {
                            parkingType = element.parking?.idParkingType!!

                            if (element.parking!!.idParkingPaymentAddress != null) {
                                paymentMethod = element.parking?.idParkingPaymentAddress!!;

                                // These two specific payment address IDs get dedicated callbacks,
                                // and the direct-pay branch below excludes both IDs.
                                if (paymentMethod == 4623) {
                                    _callBack.parkingCalTrainEdit(element)
                                } else if (paymentMethod == 1153) {
                                    _callBack.parkingWmataEdit(element)
                                }
                            }

                            // A CCCPM product that has parking gets editProduct here, and may also
                            // receive a parking callback further down, because this check is not
                            // part of that else-if chain.
                            if (idProductType == ProductTypeAdminCode.CCCPM.value) {
                                _callBack.editProduct(element)
                            }

                        }


                        // Example: a product with no parking object and idProductType equal to the
                        // V code keeps parkingType 0, matches no earlier group, and calls
                        // voucherProductEdit. Type codes outside every listed group trigger no
                        // callback.
                        if (idProductType != null && parkingType == 0) {


                            if (idProductType == ProductTypeAdminCode.DF.value ||
                                idProductType == ProductTypeAdminCode.CHARLIE.value ||
                                idProductType == ProductTypeAdminCode.STV.value ||
                                idProductType == ProductTypeAdminCode.SNUM.value ||
                                idProductType == ProductTypeAdminCode.RPCI.value ||
                                idProductType == ProductTypeAdminCode.CP.value ||
                                idProductType == ProductTypeAdminCode.SCC.value ||
                                idProductType == ProductTypeAdminCode.AMC.value ||
                                idProductType == ProductTypeAdminCode.GSER.value
                            ) {

                                _callBack.defaultProductEditProduct(element)
                            } else if (idProductType == ProductTypeAdminCode.SC.value ||
                                idProductType == ProductTypeAdminCode.MLMR.value ||
                                idProductType == ProductTypeAdminCode.LIRR.value ||
                                idProductType == ProductTypeAdminCode.TLINK.value ||
                                idProductType == ProductTypeAdminCode.TLINKS.value ||
                                idProductType == ProductTypeAdminCode.FCARD.value
                            ) {
                                _callBack.smartCardProductEdit(element)
                            } else if (idProductType == ProductTypeAdminCode.S2S.value ||
                                idProductType == ProductTypeAdminCode.ZONE2ZONE.value
                            ) {
                                _callBack.stationStationEdit(element)
                            } else if (idProductType == ProductTypeAdminCode.CCCPM.value ||
                                idProductType == ProductTypeAdminCode.PPC.value
                            ) {
                                _callBack.editProduct(element)
                            } else if (idProductType == ProductTypeAdminCode.V.value) {
                                _callBack.voucherProductEdit(element)
                            } else if (idProductType == ProductTypeAdminCode.VDP.value ||
                                idProductType == ProductTypeAdminCode.SMLD.value
                            ) {
                                _callBack.VanpoolProductEdit(element)
                            } else if (idProductType == ProductTypeAdminCode.SMLD.value || element.productCode == "VNTR") {
                                _callBack.ventraProductEdit(element, true)
                            }

                        } else if (parkingType == ParkingTypeEnum.DirectPay.value && !(paymentMethod == 1153) && !(paymentMethod == 1153) && !(paymentMethod == 4623)) {

                            // Reached when parkingType is the direct-pay value and the payment
                            // address is neither of the two IDs handled above. A product with one
                            // of those IDs receives only its dedicated callback.
                            _callBack.parkingdirectPayEdit(element)
                        } else if (parkingType == ParkingTypeEnum.SelfElect.value) {
                            // Self-elect and cash reimbursement parking are routed by parking type
                            // alone, whatever the payment address; that address may already have
                            // fired a dedicated callback above.
                            _callBack.parkingVoucherEdit(element)
                        } else if (parkingType == ParkingTypeEnum.CashReimbursement.value) {
                            _callBack.parkingReimburesementEdit(element)
                        }
                    }
                }

            } catch (ex: Exception) {

            }
        }

        holder.deleteLayout.setOnClickListener {

            // idCartProducts is non-null asserted outside any try block, so a product without it
            // throws when its delete control is tapped.
            _thisCallBack.deleteCartProduct(product.idCartProducts!!)


        }



    }
}
