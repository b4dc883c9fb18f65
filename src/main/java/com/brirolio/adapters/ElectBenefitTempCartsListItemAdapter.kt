/*
 * Shows the temporary cart's products as rows with a name, quantity, recurring flag and USD price,
 * plus edit and delete buttons. setProductName builds each row's label from the product's parking
 * or transit details. The edit button sends the product to one of several ProductListCallBack
 * methods, chosen by parking payment address, then parking type, then product type code. The
 * delete button calls deleteProduct, except for SMLD or VNTR products, which go to
 * ventraProductEdit with false. Any exception inside the click handlers or the name builder is
 * caught, so the click or label simply has no effect.
 */
package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.enums.ParkingTypeEnum
import com.brirolio.enums.ProductTypeAdminCode
import com.brirolio.interfaces.ProductListCallBack
import com.brirolio.models.temp_carts.Product
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.singleton.MySingleton

class ElectBenefitTempCartsListItemAdapter(
    fm : FragmentManager,
    context: FragmentActivity,
    private val productsList: List<Product>,
    val callbackClick: ProductListCallBack,
    val listData: TempCartsWrapper
) : RecyclerView.Adapter<ElectBenefitTempCartsListItemAdapter.ViewHolder>() {

    var _context: FragmentActivity = context
    var _fm: FragmentManager = fm



    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item row view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.temp_carts_item_row, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



        val itemsViewModel = productsList.get(position)

        // The price is formatted by the shared singleton, with the currency always given as USD.
        holder.cost.text = MySingleton.getInstance().formatAsCurrency(itemsViewModel.unitPrice , "USD")

        holder.productName.text  = setProductName(itemsViewModel)

        holder.qty.text = itemsViewModel.quantity.toString()

        // isRecurring is nullable, so both null and false show "No".
        if (itemsViewModel.isRecurring == true) {
            holder.repeat.text = "Yes"
        } else {
            holder.repeat.text = "No"
        }

        // order types 3 and 10 can be neither edited nor deleted here
        if (itemsViewModel.idOrderType == 3 || itemsViewModel.idOrderType == 10) {
            // Both buttons are hidden and the method returns before any click listener is attached
            // in this bind.
            holder.editbtn.visibility = View.GONE
            holder.deletebtn.visibility = View.GONE
            return
        }

        // Employer parking rows can be deleted but not edited. Visibility is set in both
        // directions because a holder may be reused from a row that had hidden buttons.
        if (itemsViewModel.parking?.idParkingType== ParkingTypeEnum.EmployerParking.value) {
            holder.editbtn.visibility = View.GONE
        } else {
            holder.editbtn.visibility = View.VISIBLE
        }
        holder.deletebtn.visibility = View.VISIBLE

        holder.editbtn.setOnClickListener {

            try {


            if (productsList.isNotEmpty() ) {
                 // A null idProductType throws here, and the catch at the end turns the click into
                 // a no-op.
                 val productType = itemsViewModel.idProductType!!
                var parkingName = 0
                 var parkingType = 0

                // payment address 1153 is WMATA, 4623 is CalTrain
                if (itemsViewModel.parking != null) {
                    // If a parking object is present but has no idParkingType, the !! throws and
                    // the click does nothing.
                    parkingType = itemsViewModel.parking!!.idParkingType!!
                    if (itemsViewModel.parking!!.idParkingPaymentAddress != null) {
                        parkingName = itemsViewModel.parking!!.idParkingPaymentAddress!!.toInt()
                        // Example: a DirectPay parking item with payment address 1153 calls
                        // parkingWmataEdit here. Because parkingType is non-zero, the else branch
                        // below then skips parkingdirectPayEdit for that address, so only one
                        // callback runs.
                        if (parkingName == 1153) {
                            callbackClick.parkingWmataEdit(itemsViewModel)
                        }else if (parkingName == 4623) {
                            callbackClick.parkingCalTrainEdit(itemsViewModel)
                        }
                    }


                }

                // A parkingType of 0 means there was no parking object (or its type id is 0), so
                // routing falls to the product type code.
                if(parkingType == 0) {

                    // Each group of product type codes maps to one edit callback, and the first
                    // matching group wins. A code that matches no group triggers no callback.
                    if (productType == ProductTypeAdminCode.DF.value ||
                        productType == ProductTypeAdminCode.CHARLIE.value ||
                        productType == ProductTypeAdminCode.STV.value ||
                        productType == ProductTypeAdminCode.SNUM.value ||
                        productType == ProductTypeAdminCode.RPCI.value ||
                        productType == ProductTypeAdminCode.CP.value ||
                        productType == ProductTypeAdminCode.SCC.value ||
                        productType == ProductTypeAdminCode.AMC.value ||
                        productType == ProductTypeAdminCode.GSER.value) {
                        callbackClick.defaultProductEditProduct(itemsViewModel)
                    } else if(productType == ProductTypeAdminCode.SC.value ||
                        productType == ProductTypeAdminCode.MLMR.value ||
                        productType == ProductTypeAdminCode.LIRR.value ||
                        productType == ProductTypeAdminCode.TLINK.value ||
                        productType == ProductTypeAdminCode.TLINKS.value ||
                        productType == ProductTypeAdminCode.FCARD.value) {
                        callbackClick.smartCardProductEdit(itemsViewModel)
                    }else if(productType == ProductTypeAdminCode.S2S.value ||
                        productType == ProductTypeAdminCode.ZONE2ZONE.value
                    ) {
                        callbackClick.stationStationEdit(itemsViewModel)
                    }else if(productType == ProductTypeAdminCode.CCCPM.value ||
                        productType == ProductTypeAdminCode.PPC.value ) {
                        callbackClick.editProduct(itemsViewModel)
                    } else if( productType ==  ProductTypeAdminCode.V.value){
                        callbackClick.voucherProductEdit(itemsViewModel)
                    }else if (productType == ProductTypeAdminCode.SMLD.value &&
                        (itemsViewModel.productCode.toString().equals("VNTR") )) {
                        callbackClick.ventraProductEdit(itemsViewModel, true)
                    }else if (productType == ProductTypeAdminCode.VDP.value || productType == ProductTypeAdminCode.SMLD.value ) {
                        callbackClick.VanpoolProductEdit(itemsViewModel)
                    }



                }else {


                    // DirectPay items at addresses 4623 and 1153 were already sent to their own
                    // edit callbacks above, so the empty branch stops them being routed twice.
                    if (parkingType == ParkingTypeEnum.DirectPay.value) {

                        if (parkingName == 4623 ||
                            parkingName == 1153
                        ) {
                        } else {
                            callbackClick.parkingdirectPayEdit(itemsViewModel)
                        }
                    } else if (parkingType == ParkingTypeEnum.SelfElect.value) {
                        // SelfElect and CashReimbursement parking use their own callbacks. Any
                        // other parking type gets no edit action.
                        callbackClick.parkingVoucherEdit(itemsViewModel)
                    } else if (parkingType == ParkingTypeEnum.CashReimbursement.value) {
                        callbackClick.parkingReimburesementEdit(itemsViewModel)
                    }
                }


            }
            } catch (ex: Exception){
            }
        }

        holder.deletebtn.setOnClickListener {

            try {
                if (productsList.isNotEmpty()) {

                // Example: a product with type SMLD, or with code "VNTR", goes to
                // ventraProductEdit with false instead of deleteProduct. A null productCode
                // becomes the string "null", so it never equals "VNTR".
                if (itemsViewModel.idProductType != ProductTypeAdminCode.SMLD.value  && !(itemsViewModel.productCode.toString().equals("VNTR") )) {
                    // All three ids are forced non-null. If any is null, the exception is caught
                    // and nothing is deleted.
                    callbackClick.deleteProduct(
                        itemsViewModel.idShoppingCartTemp!!,
                        itemsViewModel.idCartProducts!!,
                        itemsViewModel.idProductType!!
                    )



                }else {
                    callbackClick.ventraProductEdit(itemsViewModel, false)
                }


            }
            } catch (ex: Exception){
            }
        }


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // There is one row per product in productsList.
        return productsList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {



        val productName: TextView = itemView.findViewById<TextView>(R.id.productName)
        val qty: TextView = itemView.findViewById<TextView>(R.id.qty)
        val repeat: TextView = itemView.findViewById<TextView>(R.id.repeat)
        val cost: TextView = itemView.findViewById<TextView>(R.id.cost)
        val editbtn : ImageView = itemView.findViewById<ImageView>(R.id.editbtn)
        val deletebtn : ImageView = itemView.findViewById<ImageView>(R.id.deletebtn)


    }


    /**
     * Builds the display name shown in a row. Parking products are checked first, in a fixed
     * order; other products use productName, plus the fulfillment method when a transit method is
     * set. If an exception is thrown before any assignment, the result is an empty string.
     */
    fun  setProductName( product: Product) :String{
        var name = ""

        try {
            if (product?.parking != null) {



                // provider 4623 is CalTrain, payment address 1153 is WMATA
                if (product?.parking?.idParkingProvider != null && (product?.parking?.idParkingProvider == 4623)) {
                    name = "CalTrain Monthly Parking Permit"
                } else if (product?.parking?.idParkingPaymentAddress != null && (product?.parking?.idParkingPaymentAddress == 1153)) {
                    name = "WMATA Parking"
                } else if (product?.parking?.idParkingType == ParkingTypeEnum.DirectPay.value) {
                    name = "Monthly Direct Pay"
                } else if (product?.parking?.idParkingType == ParkingTypeEnum.SelfElect.value) {
                    name = "Commuter Check for parking"
                } else if (product?.parking?.idParkingType == ParkingTypeEnum.CashReimbursement.value) {
                    name = "Parking Reimbursement"
                } else if (product?.idOrderType == OrderTypeEnum.Employer_Parking.value) {
                    name =
                        "Employer Parking" + "(" + product?.parking?.parkingLotName.toString() + ")"
                }else{
                    // Parking products that match none of the cases above fall back to the product
                    // name.
                    name = product.productName.toString()
                }


            }else {


                // The fulfillment method name is added only when it is non-empty and
                // idFulfillmentMethod is above 0. For example, "Metro Pass" with method "Mail" and
                // id 2 returns "Metro Pass (Mail)".
                if (product.transit?.fulfillmentMethodName != null && product.transit?.fulfillmentMethodName?.isNotEmpty() == true
                    && product.transit?.idFulfillmentMethod != null && product.transit?.idFulfillmentMethod != null && product.transit?.idFulfillmentMethod!! > 0) {
                    return product.productName.toString() + " " +  "(" +
                            product.transit?.fulfillmentMethodName + ")"
                }else{

                    // A null productName becomes the string "null" through toString().
                    name = product.productName.toString()
                }

            }
        } catch (ex: Exception) {

        }
        // This also returns the empty string left unchanged when the try block throws before
        // setting a name.
        return name

    }

}
