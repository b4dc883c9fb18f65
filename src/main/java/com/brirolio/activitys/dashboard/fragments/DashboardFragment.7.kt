package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.claim.fragments.ViewParkingClaimTypeFragment
import com.brirolio.activitys.claims_types.ViewBikingClaimFragment
import com.brirolio.activitys.claims_types.ViewGrhClaimFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitOrderHistoryDetailFragment
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.adapters.DashboardTopHorizontalItemAdapter
import com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGetMyCardBinding
import com.brirolio.databinding.FragmentSuspendedUserErrorBinding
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
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack, ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack,
    DashboardScheduledActivityCallBack,TempCartsListCallback,ClaimViewButtonCallBack {

    // View binding
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var _this: ResponseHandlerCallBack
    private lateinit var mainViewModel: DashboardRemoteDataViewModel

    // State
    private var isAccountSuspended: Boolean = false
    private var adapter: DashboardSubsidyHorizontalItemAdapter? = null
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>

    private lateinit var includeBinding_fragment_suspender_user: FragmentSuspendedUserErrorBinding
    private lateinit var includeBinding_dashbaordbenefitdeadline: DashboardBenefitElectionDeadlineBinding
    private lateinit var includeBinding_dashboard_Get_My_Card: DashboardGetMyCardBinding

    private lateinit var fm: FragmentManager

    private lateinit var customLoadingDialog: CustomLoadingDialog
    private var companySettings: CompanySettings? = null


    override fun onMemberDetailSuccess(data: MemberDetailsModel) {
        var crRoleAllow = false
        isAccountSuspended = data.isSuspended == true
        MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject = data
        data.let { memberData ->
            memberData.idCompany?.toInt()?.let { idComp -> mainViewModel.getCompanySetting(idComp)
            }
        }
        mainViewModel.getCompanySettings
            .observe(viewLifecycleOwner) { companySettings ->
                try {
                    if (companySettings != null) {
                        customLoadingDialog.hide()
                        MySingleton.getInstance().ApplicationObj(requireActivity())
                            .companySettingObject = companySettings
                        this.companySettings = companySettings
                        sharedViewModel.companySettingsData.value = this.companySettings
                        this.companySettings?.let {
                            if (it.tpaCompanyId == "AMZN") {
                                customLoadingDialog.hide()
                                // render different UI
                                val role = MySingleton.getInstance().decodeToken(
                                    MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                                ).getJSONArray("role")
                                if (role != null) {
                                    for (i in 0 until role.length()) {
                                        if (role.getString(i) == "CRRole") {
                                            crRoleAllow = true
                                            break
                                        }
                                    }
                                }
                                if (!data.trnIsAllow!! && !data.prkIsAllow!! && !data.prkdpIsAllow!! && !crRoleAllow) {
                                    MySingleton.getInstance().fragmentCall(
                                        fm, R.id.viewContainer,
                                        amazonNoClaimsDashboardFragment(), "AmazonBenefitsFragment"
                                    )
                                }
                                _this.onCompanySettingSuccess()
                            } else {
                                customLoadingDialog.hide()
                                // render default UI
                                dataTopTabs = getDataTopTabs(this.companySettings!!, CardsModel())
                                binding.dashboardItsmList.layoutManager =
                                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                binding.dashboardItsmList.adapter = DashboardTopHorizontalItemAdapter(
                                    requireContext(), dataTopTabs, this
                                )
                                if (binding.dashboardItsmList.adapter != null) {
                                    binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                                }
                                _this.onCompanySettingSuccess()
                            }
                        }
                    } else {
                        customLoadingDialog.hide()
                        this.companySettings?.let {
                            dataTopTabs = getDataTopTabs(it, CardsModel())
                            binding.dashboardItsmList.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            binding.dashboardItsmList.adapter =
                                DashboardTopHorizontalItemAdapter(
                                    requireContext(), dataTopTabs, this
                                )
                            if (binding.dashboardItsmList.adapter != null) {
                                binding.dashboardItsmList.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    customLoadingDialog.hide()
                    _this.onProgressBarDismiss()
                    _this.onAppCrash(ex.toString())
                    ex.printStackTrace()
                }
            }
    }

    override fun onMemberDetailFailed(msg: String) {
        _this.onProgressBarDismiss()
    }

    override fun horizontalMenuDashboardItemClick(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun horizontalMenuDashboardViewItemClick(orderId: Int) {
        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer,
            ElectBenefitOrderHistoryDetailFragment(orderId), "electBenefit"
        )
    }

    override fun claimsClickButton(
        claimId: Int,
        claimIssueType: String?,
        issueTypeDescription: String?
    ) {
        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderTitle("Claim #$claimId")
        MySingleton.getInstance().ApplicationObj(requireActivity())
            .setHeaderIcon(R.drawable.ic_side_car_image)
        if (claimIssueType == "PRKCR") { // PARKING
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewParkingClaimTypeFragment(claimId), "ViewParkingClaimTypeFragment"
            )
        } else if (claimIssueType == "GRH") { // GRH
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewGrhClaimFragment(claimId), "ViewGrhClaimFragment"
            )
        } else { // BIKING
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                ViewBikingClaimFragment(claimId), "ViewBikingClaimFragment"
            )
        }
    }

    override fun setElectBenefitActive() {
        TODO("Not yet implemented")
    }

    /**
     * Handles the UI changes based on the account suspension status.
     */
    private fun checkAccountSuspension(memberDetails: MemberDetailsModel) {

        if (memberDetails.isSuspended == true) {
            includeBinding_fragment_suspender_user.errorMessageLayout.visibility = View.VISIBLE
            includeBinding_dashboard_Get_My_Card.getMyCardButton.visibility = View.GONE
            includeBinding_dashbaordbenefitdeadline.btnOrderNow.visibility = View.GONE
            includeBinding_dashbaord_bottom.lyftId.visibility = View.GONE
        } else {
            includeBinding_fragment_suspender_user.errorMessageLayout.visibility = View.GONE
        }
    }
}
