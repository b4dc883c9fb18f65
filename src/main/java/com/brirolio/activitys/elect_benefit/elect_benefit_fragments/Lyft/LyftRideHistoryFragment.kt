/*
 * Shows a member's ride history as a vertical list, with a loading dialog covering the wait.
 * onCreateView sets up the sub-header through ProfileViewModel, builds an ElectBenefitViewModel on
 * an ApiService created from RetrofitHelper with the stored access token, requests history for the
 * stored member id and observes getLyftRideHistoryData. Each non-null emission goes to
 * lyftHistoryDetailData, which installs a new adapter and hides the dialog. Row taps come back
 * through lyftRideHistoryViewClick, and the back icon returns to LyftPageFragment.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.LyftRideHistoryAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentLyftRideHistoryBinding
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.lyft_changes.RideHistoryDetails
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

class LyftRideHistoryFragment : Fragment(), HorizontalDashboardTopMenuCallBack {
    private lateinit var binding: FragmentLyftRideHistoryBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var adapter: LyftRideHistoryAdapter
    /**
     * Set to the parent fragment manager in onCreateView; backNavigation and
     * lyftRideHistoryViewClick both read it, so they may only run after the view is created.
     */
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lyft_ride_history, container, false)
        val view = binding.root
        // Included sub-header layout; its back icon is the only navigation wired here besides row
        // taps.
        headerwithicon = binding.orderViewDerailsId
        headerwithicon.backwithIcon.setOnClickListener {
            backNavigation()
        }
        // Scoped to this fragment; the setters below configure the sub-header: title "Ride
        // History", image off, second text view hidden, back icon with text shown.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        fm = parentFragmentManager
        viewModel.setTextValue("Ride History")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Shown before the request; it is hidden only in lyftHistoryDetailData, which the observer
        // calls just for non-null data.
        customLoadingDialog.show()

        // Built directly rather than through ViewModelProvider, so each onCreateView gets a new
        // instance and a new request.
        ebViewModel =
            ElectBenefitViewModel((ElectBenefitRepository(
                RetrofitHelper.getInstance(
                    MySingleton.getInstance().ApplicationObj(
                        requireActivity()
                    ).accessToken
                ).create(ApiService::class.java)
            )))

        // getting ride hostory details
        ebViewModel.getLyftRideHistoryDetails(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberId.toInt()
        )

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; null emissions
        // are skipped.
        ebViewModel.getLyftRideHistoryData.observe(viewLifecycleOwner) { rideHistoryData ->
            if (rideHistoryData != null) {
                lyftHistoryDetailData(rideHistoryData)

            }

        }

        // The three footer links differ only in the key passed to privacyPolicyAndTermsOfUseLink:
        // "termsOfUse", "pp" or "ca".
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }

        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }


        return view

    }

    private fun backNavigation() {
        // Hands LyftPageFragment to fragmentCall with the viewContainer id and its class name as
        // tag.
        MySingleton.getInstance()
            .fragmentCall(fm, R.id.viewContainer, LyftPageFragment(), "LyftPageFragment")
    }

    //Ride History Details
    private fun lyftHistoryDetailData(rideHistoryData: List<RideHistoryDetails>?) {
        try {
            if (rideHistoryData != null) {
                // Each call builds a fresh layout manager and adapter, so a repeated emission
                // replaces the whole list rather than updating it.
                binding.lyftRideHistoryDetails.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Passing this fragment as the callback is what routes row clicks to
                // lyftRideHistoryViewClick.
                adapter = LyftRideHistoryAdapter(requireActivity(), this, rideHistoryData)
                binding.lyftRideHistoryDetails.adapter = adapter
                customLoadingDialog.hide()
            } else {
                customLoadingDialog.hide()
            }
        } catch (e: Exception) {
        }
    }

    override fun horizontalMenuDashboardItemClick(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun horizontalMenuDashboardViewItemClick(pos: Int) {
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

    override fun lyftRideHistoryViewClick(
        rideId: String,
        occurredAt: String,
        occurredAtTime: String
    ) {
        // The ride id and the date and time strings from the tapped row go straight into the
        // RideTripDetailsFragment constructor, shown in the same container as this list.
        MySingleton.getInstance().fragmentCall(
            fm, R.id.viewContainer,
            RideTripDetailsFragment(rideId, occurredAt, occurredAtTime),
            "RideTripDetailsFragment")
    }

    override fun MenuDashboardViewItemClick(pos: String) {
        TODO("Not yet implemented")
    }

    override fun OrderTypeItemClick(pos: String) {
        TODO("Not yet implemented")
    }

}
