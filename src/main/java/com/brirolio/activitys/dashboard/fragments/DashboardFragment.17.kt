package com.brirolio.activitys.dashboard.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardScheduleActivityBinding
import com.brirolio.databinding.YourSubsidyBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.cart.CartWrapper
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.singleton.MySingleton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack,
    TempCartsListCallback,
    ClaimViewButtonCallBack {

    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private lateinit var includeBinding_dashbaord_yoursubsidy: YourSubsidyBinding
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var shoppingCartData: ShoppingCart
    private var selectedShoppingcartIndex = 0

    override fun onFailedAPIRepo(msg: String) {
              includeBinding_dashbaord_yoursubsidy.title.text = ""
              includedBinding_dashboard_Balace.title.text = ""
    }

    override fun onUIValidation(msg: String) {
       
    }

    override fun onNetworkDisconnected() {
        
    }

    override fun onNetworkConnected() {
        
    }

    override fun onProgressBarVisible() {
       
    }

    override fun onParameterMissing(msg: String) {
        
    }

    override fun onContentManagementData(data: ContentManagementWrapper) {
        
    }

    override fun onFailedContentManagementData(data: ContentManagementWrapper) {
       
    }

    override fun onAppCrash(msg: String) {
        
    }

    override fun deleteCartProduct(productId: Number) {
        
    }

    override fun onFailedTempCarts(msg: String) {
        
    }

    @SuppressLint("SetTextI18n")
    override fun selectedItemChange(position: Int) {
        val item = shoppingCartData[position]
        selectedShoppingcartIndex = position  // ✅ track selected cart index
        if (item.benefitType == "Transit") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.train_ic)
        }else if (item.benefitType == "Parking") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.parakingdashboard_ic)
        }else if (item.benefitType == "Mobility Benefit") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mb_ic)
        }else if (item.benefitType == "Employer Parking") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.parakingdashboard_ic)
        }else if (item.benefitType == "Bike Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.biking_ic)
        }else if (item.benefitType == "Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mb_ic)
        }else if (item.benefitType == "Ride Mobility") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.mobilitybenefits_ic)
        }else if (item.benefitType == "Ticket Restaurant") {
            includeBinding_dashbaord_schedule.productImage.setImageResource(R.drawable.train_ic)
        }
       
       

        includeBinding_dashbaord_schedule.productName.text = "${item.benefitType} Order"
       includeBinding_dashbaord_schedule.prodcuctAmount.text = "Product Amount: ${MySingleton.getInstance().formatAsCurrency(item.totalProductTotal, "USD")}"
        includeBinding_dashbaord_schedule.employerContribution.text = "Employer Contribution Amount: ${MySingleton.getInstance().formatAmount(item.totalSubsidies)}"
        includeBinding_dashbaord_schedule.preTaxCost.text = "Your Pre-Tax Cost: ${MySingleton.getInstance().formatAsCurrency(item.preTax, "USD")}"
        includeBinding_dashbaord_schedule.postTaxCost.text = "Your Post-Tax Cost: ${MySingleton.getInstance().formatAsCurrency(item.postTax, "USD")}"
        includeBinding_dashbaord_schedule.totalCost.text = "Your Total Cost: ${MySingleton.getInstance().formatAsCurrency(item.totalEstimate, "USD")}"
        if (item.totalAdjustment != null) {
            includeBinding_dashbaord_schedule.totalAdjusments.visibility = View.VISIBLE
            includeBinding_dashbaord_schedule.totalAdjusments.text = "Total Adjustment: ${MySingleton.getInstance().formatAsCurrency(item.totalAdjustment, "USD")}"
        } else {
            includeBinding_dashbaord_schedule.totalAdjusments.visibility = View.GONE
        }
        try {
            includeBinding_dashbaord_schedule.orderFinalizeDateText.text = ("This order will be finalized on: "
                    +
                    MySingleton.getInstance().getFullAbbreviatedMonthAndDate(MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder!!,
                        "yyyy-MM-dd", "MMMM dd, YYYY").split("T").get(0)
                    )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun OrderTypeItemClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun emailHistoryViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerParkingViewClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) {
        TODO("Not yet implemented")
    }

    override fun editShoppingCart(idShoppingCart: Long,idCartProduct:Long) {
        
    }

    override fun lyftRideHistoryViewClick(rideId: String, occurredAt: String, occurredAtTime: String) {
        TODO("Not yet implemented")
    }

    override fun onAdjustmentBalanceFailed(msg: String) {
        
    }
    fun commonAlertPopup(
        context: Context,
        title: String,
        message: String,
        onNavigate: (() -> Unit)? = null,
        showOkButton: Boolean = false
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_subsidy_layout, null)
        val builder = android.app.AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.alertTitle).text = title
        dialogView.findViewById<TextView>(R.id.alertMessage).text = message

        dialogView.findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
            dialog.dismiss()
        }

        val closeButton = dialogView.findViewById<TextView>(R.id.closebtn)

        if (showOkButton) {
            closeButton.text = "OK"
            closeButton.setOnClickListener {
                onNavigate?.invoke()
                dialog.dismiss()
            }
        } else {
            closeButton.text = "Close"
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    private fun extractMonthName(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US)
            val date = inputFormat.parse(dateString)
            SimpleDateFormat("MMMM", Locale.US).format(date ?: Date())
        } catch (e: Exception) {
            ""
        }
    }

    // ✅ Utility: Extract subsidy % from "(80% Subsidy Override)"
    private fun getSubsidyFromOverrideMessage(subsidyOverrideMessage: String): Int {
        val subsidyMsgRegex = Regex("(\\d+)%")
        val match = subsidyMsgRegex.find(subsidyOverrideMessage)
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    override fun onCart(data: CartWrapper) {
        TODO("Not yet implemented")
    }

    override fun onOrderPlace() {
        TODO("Not yet implemented")
    }

}
