package com.brirolio.activitys.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveHomeFragment
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.SelectABenefitFragment
import com.brirolio.databinding.DashboardRecentActivityBinding
import com.brirolio.enums.DashboardTopTabNavaigation
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.DashboardHorizontalScrollItemsViewModel
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.company.CompanySettings
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces, ScrollViewTopScrollCallBack, ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack, TempCartsListCallback, ClaimViewButtonCallBack {

    private var selectedRecentActivityTab: String? = ""
    private lateinit var fm:FragmentManager
    private lateinit var mainViewModel : DashboardRemoteDataViewModel
    private lateinit var _this: ResponseHandlerCallBack
    private lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onInitClaimsView(view: DashboardRecentActivityBinding) {

        selectedRecentActivityTab = "claim"
        view.claimsbtn.setBackgroundResource(R.drawable.tab_selected_radius)
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.cardbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.orderbtn.setBackgroundResource(R.drawable.tab_unselected)
        view.dailyParking.setBackgroundResource(R.drawable.tab_unselected)
        customLoadingDialog.show()
        try {
            mainViewModel.getRecentActivityClaimContent().observe(viewLifecycleOwner) { dateListData ->
                dateListData?.let { data ->
                    val claims = data.claims
                    if (claims != null && claims.isNotEmpty()) {
                        customLoadingDialog.hide()
                        _this.onRecentActivityClaimSuccess(data)
                    } else {
                        customLoadingDialog.hide()
                        _this.onRecentActivityClaimFailed("Data not found!")
                    }
                } ?: run {
                    customLoadingDialog.hide()
                    _this.onRecentActivityClaimFailed("Data not found!")
                }
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
            _this.onRecentActivityClaimFailed("Data not found!")
        }
    }


    private fun getDataTopTabs(companySetting: CompanySettings?,cardsList: CardsModel?): MutableList<DashboardHorizontalScrollItemsViewModel> {

        val listItem = mutableListOf<DashboardHorizontalScrollItemsViewModel>()
        // Roles granted in the access token
        val roles = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).getJSONArray("role")
        val hasSpecificRole = (0 until roles.length()).any { roles.getString(it) == "MobileParking" }

        val checkCRRole = (0 until roles.length()).any { roles.getString(it) == "CRRole" }

        val checklist_1 = setOf("ParkingCRRole", "BikeCRRole", "GRHRole", "CRRole")
        val clientList_1 = (0 until roles.length()).any { roles.getString(it) in checklist_1 }

        if (!(checkCRRole && companySetting?.getTpaCompanyId() == "AMZN")) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        if (hasSpecificRole) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.reserve_parking_ic, "Reserve Parking"))
        }

        if (!hasSpecificRole) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        if (companySetting?.isTRNpccAllow() == false && companySetting.isPrkpccAllow() == false) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Elect Benefit"))
        }

        if (clientList_1 && clientList_1) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.parking_ic, "Claims Reimbursement"))
        }


        if (cardsList?.any { it.statusDescription == "Active" } == true) {
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "Report Lost Card"))
            listItem.add(DashboardHorizontalScrollItemsViewModel(R.drawable.elect_benefit_ic, "On-Demand Balance"))
        }
        return filterUniqueItems(listItem).toMutableList()
    }

    private fun filterUniqueItems(items: List<DashboardHorizontalScrollItemsViewModel>): List<DashboardHorizontalScrollItemsViewModel> {
        return items.distinct()
    }
    override fun MenuDashboardViewItemClick(position: String) {
        try {
            if (position == DashboardTopTabNavaigation.ElectBenefit.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, SelectABenefitFragment(), "SelectABenefitFragment")
                (activity as? MainActivity)?.setElectBenefitActive()
            } else if (position == DashboardTopTabNavaigation.ParkingReimbursement.names) {
                 MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimListFragment("DashboardFragment"), "fromhometoclaim")
                (activity as? MainActivity)?.setClaimIcon()
            }
            else if (position == DashboardTopTabNavaigation.GuaranteedRideHome.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimListFragment("DashboardFragment"), "fromhometoclaim")
                (activity as? MainActivity)?.setClaimIcon()
            }
            else if (position == DashboardTopTabNavaigation.ReportLostCard.names) {
                 MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "CardsFragment")
            }
            else if (position == DashboardTopTabNavaigation.OnDemandBalance.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, CardsFragment(), "fromhometoclaim")
                (activity as? MainActivity)?.cardButtonClick()
            }
            else if (position == DashboardTopTabNavaigation.ReserveParking.names) {
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "arriveHomeFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
