package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.brirolio.databinding.DashboardActivateMyCardBinding
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.databinding.DashboardScheduleActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.company.CompanySettings
import com.brirolio.singleton.MySingleton
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack, ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack, TempCartsListCallback, ClaimViewButtonCallBack {

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding
    private lateinit var includeBinding_dashboard_Active_My_Card: DashboardActivateMyCardBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding
    private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding

    private var companySettings: CompanySettings?=null


    private fun loadImage(url: String, imageView: ImageView ) {
        Glide.with(requireActivity()).load(url).into(imageView)
    }


    fun formatStartDateWithTime(startTime: String, context: Context): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("MMM d 'at' HH:mm", Locale.getDefault()) // 24-hour format
        } else {
            SimpleDateFormat("MMM d 'at' h:mm a", Locale.getDefault()) // 12-hour format
        }

        return try {
            val date = inputFormat.parse(startTime)
            outputFormat.format(date ?: return "")
        } catch (e: Exception) {
            ""
        }
    }


    private fun handleTabVisibility(isTRNpccAllow: Boolean?,
                                    isPrkpccAllow: Boolean?,
                                    prkcrIsAllow: Boolean?) {
        // Get the user's roles from the token
        val applicationObject = MySingleton.getInstance().ApplicationObj(requireActivity())
        val accessToken = applicationObject.accessToken
        val payloadJsonObject = MySingleton.getInstance().decodeToken(accessToken)
        val roleArray = payloadJsonObject.getJSONArray("role")


        val hasPrivilegeMobileParking = (0 until roleArray.length()).any { i ->
            roleArray.getString(i) == "MobileParking"
        }

        val hasPrivilegeCRParking = (0 until roleArray.length()).any { i ->
            roleArray.getString(i) == "CRRole"
        }

        if (hasPrivilegeMobileParking) {
              includedBinding_dashboard_recent.dailyParking.visibility=View.VISIBLE
        } else {
            includedBinding_dashboard_recent.dailyParking.visibility=View.GONE
        }

        if (companySettings?.tpaCompanyId == "AMZN") {
            val amazonTRNIsAllow: Boolean =
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity())
                    .memberDetailObject?.trnIsAllow ?: true
            val isPrkIsAllow: Boolean =
                MySingleton.getInstance()
                    .ApplicationObj(requireActivity())
                    .memberDetailObject?.prkIsAllow ?: true

            if (amazonTRNIsAllow || isPrkIsAllow) {
                includedBinding_dashboard_recent.orderbtn.visibility = View.VISIBLE
                includedBinding_dashboard_recent.cardbtn.visibility = View.VISIBLE
            } else {
                if (hasPrivilegeCRParking) {
                    includedBinding_dashboard_recent.orderbtn.visibility = View.GONE
                    includedBinding_dashboard_recent.cardbtn.visibility = View.GONE
                    includeBinding_dashboard_Get_My_Card.getMyCardlayout.visibility=View.GONE
                    includeBinding_dashboard_Active_My_Card.getMyActiveCardlayout.visibility=View.GONE
                    includeBinding_dashbaordbenefitdeadline.benefitDeadlineLayout.visibility=View.GONE
                    includeBinding_dashbaord_schedule.scheduleActivityLayout.visibility=View.GONE
                }
            }
        } else {
            includedBinding_dashboard_recent.orderbtn.visibility = View.VISIBLE
            includedBinding_dashboard_recent.cardbtn.visibility = View.VISIBLE
        }

        // Check if any role is one of the claim roles
        val hasCommonRole = (0 until roleArray.length()).any { i ->
            val role = roleArray.getString(i)

            role in setOf(
                "ParkingCRRole",
                "BikeCRRole",
                "GRHRole",
                "CRRole",
            )
        }

        // Show or hide the claims tab based on the result
        if (hasCommonRole) {
            includedBinding_dashboard_recent.claimsbtn.visibility=View.VISIBLE
        } else {
            includedBinding_dashboard_recent.claimsbtn.visibility=View.GONE

            if (includedBinding_dashboard_recent.claimsbtn.isGone){

                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.5f
                )

                includedBinding_dashboard_recent.orderbtn.layoutParams=layoutParams
                includedBinding_dashboard_recent.cardbtn.layoutParams=layoutParams
            }

        }

        if (includedBinding_dashboard_recent.cardbtn.visibility==View.GONE){
            if (includedBinding_dashboard_recent.claimsbtn.visibility==View.GONE){
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    3f
                )
                includedBinding_dashboard_recent.orderbtn.layoutParams=layoutParams
            }

        }


        val buttonArray = mutableListOf<View>()

        if (includedBinding_dashboard_recent.dailyParking.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.dailyParking)
        }


        if (includedBinding_dashboard_recent.cardbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.cardbtn)
        }

        if (includedBinding_dashboard_recent.orderbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.orderbtn)
        }

        if (includedBinding_dashboard_recent.claimsbtn.visibility==View.VISIBLE){
            buttonArray.add(includedBinding_dashboard_recent.claimsbtn)
        }



        val weight = if (buttonArray.isEmpty()) {
            1f
        } else {
            4f / buttonArray.size // Spread a total weight of 4 across the visible buttons
        }

        for (button in buttonArray) {
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                weight
            )
            button.layoutParams = layoutParams
        }
    }
}
