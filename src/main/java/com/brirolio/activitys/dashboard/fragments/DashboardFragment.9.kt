package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.adapters.DashboardTopHorizontalItemAdapter
import com.brirolio.databinding.DashboardBalanceBinding
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.DashboardHorizontalScrollItemsViewModel
import com.brirolio.models.company.CompanySettings
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener,
    DashboardCardViewInterfaces, ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack, TempCartsListCallback, ClaimViewButtonCallBack {

    private lateinit var binding: DashboardFragmentBinding
    private var companySettings: CompanySettings? = null
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>

    private var forCard: Boolean = true
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var responseHandler: ResponseHandlerCallBack
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    private lateinit var includedBinding_dashboard_Balace: DashboardBalanceBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding

    override fun onCompanySettingSuccess() {
        try {
            includeBinding_dashbaordbenefitdeadline.deadlinetxt.text = HtmlCompat.fromHtml("The cutoff for orders for this cycle is:", HtmlCompat.FROM_HTML_MODE_LEGACY)
            val lastChanceToDate = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder.toString()
            includeBinding_dashbaordbenefitdeadline.deadline.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","MMM dd")+" at 11:59 PM Eastern"
            includeBinding_dashbaordbenefitdeadline.benefitDeadline.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","MMM dd")

            val dateString = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(lastChanceToDate, "yyyy-MM-dd","yyyy-MM-dd")
            val formattedDate = MySingleton.getInstance().getCurrentDateFormatted()

            if (dateString != null && formattedDate != null) {
                val sdf = SimpleDateFormat ("yyyy-MM-dd", Locale.US)
                val date1 = sdf.parse(dateString)
                val date2= sdf.parse(formattedDate)
                val remainingDays = (date1.time - date2.time) / (24 * 60 * 60 * 1000)


                if (remainingDays <= 5 && remainingDays >= 0) {
                    includeBinding_dashbaordbenefitdeadline.daysLeft.visibility = View.VISIBLE

                    val text = if (remainingDays==1L) "Day Left!" else "Days Left!"

                    includeBinding_dashbaordbenefitdeadline.daysLeft.text = "$remainingDays $text"
                } else {
                    // Hide view
                    includeBinding_dashbaordbenefitdeadline.daysLeft.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            includeBinding_dashbaordbenefitdeadline.deadlinetxt.text = HtmlCompat.fromHtml("The cutoff for orders for this cycle \n is:", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        try {
            //subsidyContent
            mainViewModel.subsidyContent.observe(viewLifecycleOwner) {
                if (it != null) {
                    customLoadingDialog.hide()
                    responseHandler.onSubsidySuccess(it)
                } else {
                    customLoadingDialog.hide()
                    responseHandler.onSubsidyFailed("Data not found!")
                }
            }
        } catch (Ex: Exception) {

        }

        try {
            mainViewModel.cardsContent.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty()) {
                    if (companySettings?.isTRNpccAllow() == false && companySettings?.isPrkpccAllow() == false) {
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    }
                    else if (hasCrRole() && companySettings?.tpaCompanyId == "AMZN"){
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    }
                    else {
                        includedBinding_dashboard_Balace.cardlayout.visibility = View.VISIBLE
                        responseHandler.onCardSuccess(it)
                    }
                } else {
                    dataTopTabs = getDataTopTabs(companySettings!!, null)
                    binding.dashboardItsmList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter = DashboardTopHorizontalItemAdapter(requireContext(), dataTopTabs, this)
                    binding.dashboardItsmList.adapter?.notifyDataSetChanged()

                    MySingleton.getInstance().ApplicationObj(requireActivity()).cardModel = null
                    includedBinding_dashboard_Balace.cardlayout.visibility = View.GONE
                    responseHandler.onCardFailed("Something went wrong!")
                    forCard=false
                    updateShoppingCartData()
                }
            }
        } catch (Ex: Exception) {
        }
    }

    // Checks whether the "role" claim of the access token contains "CRRole"
    private fun hasCrRole(): Boolean {
        val roles = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).getJSONArray("role")
        return (0 until roles.length()).any { index -> roles.getString(index) == "CRRole" }
    }

}
