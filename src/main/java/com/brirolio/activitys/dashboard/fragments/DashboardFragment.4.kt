package com.brirolio.activitys.dashboard.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.company.CompanySettings
import com.brirolio.singleton.MySingleton
import java.util.concurrent.atomic.AtomicReference

class DashboardFragment : Fragment() , ConnectivityListener,
    DashboardCardViewInterfaces, ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack, TempCartsListCallback,
    ClaimViewButtonCallBack  {
        private lateinit var binding: DashboardFragmentBinding
        private lateinit var includedBinding_dashboard_recent: DashboardRecentActivityBinding
        private lateinit var activeCard: CardsModelItem
        private var companySettings: CompanySettings? = null

        private fun checkForAppUpdate() {
            try {
                val context: Context = requireContext()
                val currentVersion = getAppVersion(context)
                updateApp(currentVersion)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @Throws(PackageManager.NameNotFoundException::class)
        private fun getAppVersion(context: Context): String {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        }
        internal fun showForceUpdateDialog() {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Update Required")
            builder.setMessage("A new version of the app is available. Please update to continue.")
            builder.setCancelable(false)
            builder.setPositiveButton("Update Now") { _, _ ->
                val appPackageName = context?.packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            builder.show()
        }
        private fun updateApp(currentVersion: String) {
            val latestVersion = AtomicReference<String?>("")
            try {
                MySingleton.getInstance()
                    .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    ?.appVersion?.enqueue(DashboardFragmentUpdateAppClosure(latestVersion, currentVersion, this))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        private fun checkInitialLoad(isTRNpccAllow: Boolean?, isPrkpccAllow: Boolean?, prkcrIsAllow: Boolean?) {
            val jsonResponse = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(
                requireActivity()
            ).accessToken).getJSONArray("role")

            // Define a list of roles for "Daily Parking" card.
            val dailyParkingRoles = listOf("MobileParking")

            // Define a list of CR-related roles.
            val crRoles = listOf("CRRole")

            // Check if the user has a role in "dailyParkingRoles".
            var containsDailyParkingRole = false
            for (i in 0 until jsonResponse.length()) {
                if (dailyParkingRoles.contains(jsonResponse.getString(i))) {
                    containsDailyParkingRole = true
                    break
                }
            }

            // Check if the user has a role in "crRoles".
            var containsCRRole = false
            for (i in 0 until jsonResponse.length()) {
                if (crRoles.contains(jsonResponse.getString(i))) {
                    containsCRRole = true
                    break
                }
            }

            // Define the order of cards.
            val cardOrder = listOf("Cards", "Daily Parking", "Orders", "Claims")

            // Filter and reorder cards based on roles.
            val reorderedCards = ArrayList<String>()

            if (containsDailyParkingRole) {
                reorderedCards.add("Daily Parking")
            }

            val roleSet = setOf("ParkingCRRole", "BikeCRRole", "GRHRole", "CRRole")

            var containsrole = false
            for (i in 0 until jsonResponse.length()) {
                if (roleSet.contains(jsonResponse.getString(i))) {
                    containsrole = true
                    break
                }
            }
            if (containsrole) {
                reorderedCards.add("Claims")
            }

            if (companySettings?.tpaCompanyId == "AMZN") {
                val trnIsAllow = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.trnIsAllow ?: true
                val prkIsAllow = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.prkIsAllow ?: true
                if (trnIsAllow || prkIsAllow) {
                    reorderedCards.add("Cards")
                    reorderedCards.add("Orders")
                }
            } else {
                reorderedCards.add("Cards")
                reorderedCards.add("Orders")
            }
            // Find the first match in the order.
            val firstMatch = cardOrder.firstOrNull { it in reorderedCards }

            // Show the first available card.
            if (firstMatch != null) {
                when (firstMatch) {
                    "Cards" -> onInitCardView(includedBinding_dashboard_recent)
                    "Daily Parking" -> onInitDailyParkingView(includedBinding_dashboard_recent)
                    "Orders" -> onInitOrdersView(includedBinding_dashboard_recent)
                    "Claims" -> onInitClaimsView(includedBinding_dashboard_recent)
                }
            }

        }
        override fun onInitBalanceTrasitView(view: DashboardBalanceBinding) {
            view.transitBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.trnPreTax ?: 0.0) + (activeCard.purseBalance?.trnPostTax ?: 0.0)
                    , "USD")
            )
        }

        override fun onInitBalanceParkingView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    activeCard.purseBalance?.prkPreTax?.plus((activeCard.purseBalance?.prkPostTax ?: 0.0)), "USD")
            )
        }

        override fun onInitBalanceMealsView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.fbn ?: 0.0) + (activeCard.purseBalance?.fbp ?: 0.0)
                    , "USD")
            )
        }

        override fun onInitBalanceMBBView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.mbe ?: 0.0) + (activeCard.purseBalance?.mbs ?: 0.0)
                    , "USD")
            )
        }

        override fun onInitBalanceBikingView(view: DashboardBalanceBinding) {
            view.parkingBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.transitBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.mbbBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.bikingBalance.setBackgroundResource(R.drawable.tab_selected_radius);
            view.trBalance.setBackgroundResource(R.drawable.tab_unselected);
            view.cardBalance.setText(
                MySingleton.getInstance().formatAsCurrency(
                    (activeCard.purseBalance?.bke ?: 0.0) + (activeCard.purseBalance?.bks ?: 0.0)
                    , "USD")
            )
        }

}
