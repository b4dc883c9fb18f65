package com.brirolio.activitys.dashboard.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.NewEditProfile.ProfileAboutYouFragment
import com.brirolio.activitys.elect_benefit.TermsAndServiceFirstTimeScreenFragment
import com.brirolio.adapters.DashboardScheduledActivityImageAdapter
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardScheduleActivityBinding
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.interfaces.ConnectivityListener
import com.brirolio.interfaces.DashboardCardViewInterfaces
import com.brirolio.interfaces.DashboardScheduledActivityCallBack
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ResponseHandlerCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.interfaces.TempCartsListCallback
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.singleton.MySingleton

import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(),ConnectivityListener,
    ClaimViewButtonCallBack, DashboardCardViewInterfaces, ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack, HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack,
    TempCartsListCallback {

    private lateinit var binding: DashboardFragmentBinding
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var fm: FragmentManager
    private lateinit var includeBinding_dashbaord_schedule: DashboardScheduleActivityBinding
    private var adapter: DashboardSubsidyHorizontalItemAdapter?=null
    private var shoppingCartData: ShoppingCart?=null
    private lateinit var dashboardImageAdapter: DashboardScheduledActivityImageAdapter

    private fun checkisPpandTofuaccepted(memberDetails: MemberDetailsModel) {
        customLoadingDialog.hide()
        if (!memberDetails.isPpandTofuaccepted!!) {
            val objMemberSingleton = MySingleton.getInstance()

            objMemberSingleton.fragmentCall(
                fm, R.id.viewContainer,
                TermsAndServiceFirstTimeScreenFragment(), "TermsAndServiceFirstTimeScreenFragment"
            )

        }
    }
    private fun firstTimeLogin(memberDetails: MemberDetailsModel) {
        customLoadingDialog.hide()
        if (memberDetails.isFirstTimeLogin == true) {
            val objMemberSingleton = MySingleton.getInstance()
                objMemberSingleton.fragmentCall(
                    fm, R.id.viewContainer,
                    ProfileAboutYouFragment(), "ProfileAboutYouFragment"
                )

        } else {
            checkisPpandTofuaccepted(memberDetails)
        }
    }

    override fun onShoppingCartSuccess(data: ShoppingCart) {
        when
        {
            data.size>0->{
                customLoadingDialog.hide()
                binding.dashScheduleActivity.scheduleactivitylay.visibility = View.VISIBLE
                binding.dashScheduleActivity.textOrderlayout.visibility = View.VISIBLE
                binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility = View.GONE
                binding.dashScheduleActivity.scheduleanapplay.visibility=View.GONE
                data.get(0).isSelectedItem = true

                shoppingCartData=data

                includeBinding_dashbaord_schedule.scheduledActivityRecycler.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false)
                dashboardImageAdapter = DashboardScheduledActivityImageAdapter(requireContext(),data, this)
                includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter = dashboardImageAdapter
                if(includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter!=null)
                {
                    includeBinding_dashbaord_schedule.scheduledActivityRecycler.adapter?.notifyDataSetChanged()
                }
                val mySingleton = MySingleton.getInstance()
                mySingleton.ApplicationObj(requireActivity()).shoppingCartObject=data
                selectedItemChange(0)

            }
            else->{
                binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility =
                    View.VISIBLE
                binding.dashScheduleActivity.scheduledActivityRecycler.visibility = View.GONE
                binding.dashScheduleActivity.scheduleanapplay.visibility=View.VISIBLE
                binding.dashScheduleActivity.textOrderlayout.visibility = View.GONE
                customLoadingDialog.hide()
            }
        }
    }



    override fun onShoppingCartFailed(msg: String) {
        binding.dashScheduleActivity.nodatalayoutForScheduledActivity.visibility = View.VISIBLE
        binding.dashScheduleActivity.scheduledActivityRecycler.visibility = View.GONE
        binding.dashScheduleActivity.scheduleanapplay.visibility=View.VISIBLE

    }
}
