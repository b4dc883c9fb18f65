package com.brirolio.activitys.dashboard.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.DashboardSubsidyHorizontalItemAdapter
import com.brirolio.adapters.DashboardTopHorizontalItemAdapter
import com.brirolio.databinding.DashboardClaimsBinding
import com.brirolio.databinding.DashboardFragmentBinding
import com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding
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
import com.brirolio.repository.CardRepository
import com.brirolio.repository.DashboardRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModel
import com.brirolio.viewmodel.dashboard_vm.DashboardRemoteDataViewModelFactory
import org.json.JSONException
import unnamed.CustomLoadingDialog

class DashboardFragment : Fragment(), ConnectivityListener, DashboardCardViewInterfaces,
    ScrollViewTopScrollCallBack,
    ResponseHandlerCallBack,
    HorizontalDashboardTopMenuCallBack, DashboardScheduledActivityCallBack,
    TempCartsListCallback, ClaimViewButtonCallBack {
    private lateinit var binding: DashboardFragmentBinding
    private val TAG = ""
    private lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var mainViewModel: DashboardRemoteDataViewModel
    lateinit var viewModelFactory: DashboardRemoteDataViewModelFactory
    private lateinit var cardViewModel: CardsFragmentViewModel
    private lateinit var dataTopTabs: List<DashboardHorizontalScrollItemsViewModel>
    private var companySettings: CompanySettings? = null
    private lateinit var responseHandler: ResponseHandlerCallBack
    private lateinit var adapter: DashboardSubsidyHorizontalItemAdapter
    private lateinit var includeBinding_dashbaord_guaranteedride: DashboardGuaranteedRideHomeClaimBinding


    override fun onInitGRHView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_selected_radius)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitParkView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_selected_radius)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitCashView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_selected_radius)
        view.bike.setBackgroundResource(R.drawable.tab_unselected)
    }

    override fun onInitBikeView(view: DashboardClaimsBinding) {
        view.mainmatchestype.setBackgroundResource(R.drawable.radius_corren)
        view.grh.setBackgroundResource(R.drawable.tab_unselected)
        view.park.setBackgroundResource(R.drawable.tab_unselected)
        view.cash.setBackgroundResource(R.drawable.tab_unselected)
        view.bike.setBackgroundResource(R.drawable.tab_selected_radius)
    }

    override fun onProgressBarDismiss() {
        customLoadingDialog.dismiss()
    }

    @Throws(JSONException::class)
    override fun tokenDecoder() {
        // Store the member id taken from the access token
        MySingleton.getInstance()
            .ApplicationObj(requireActivity()).memberId =
            MySingleton.getInstance()
                .decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .get("member_id") as String

        //Get Member_id By JWT_Token
        val member_id = MySingleton.getInstance()
            .decodeToken(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).get("member_id") as String

        val apiService = RetrofitHelper.getInstance(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val mainRepository =
            DashboardRepository(
                apiService
            )

        val memberId: String =
            MySingleton.getInstance().decodeToken(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).get("member_id") as String

        viewModelFactory =
            DashboardRemoteDataViewModelFactory(
                mainRepository,
                memberId
            )
        mainViewModel = ViewModelProvider(this, viewModelFactory)[DashboardRemoteDataViewModel::class.java]

        updateShoppingCartData()


        mainViewModel.memberContent.observe(viewLifecycleOwner) {

            try {
                if (it == null) {

                    dataTopTabs = getDataTopTabs(companySettings!!, null)

                    binding.dashboardItsmList.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter =
                        DashboardTopHorizontalItemAdapter(
                            requireContext(),
                            dataTopTabs,
                            this@DashboardFragment
                        )

                    if (binding.dashboardItsmList.adapter != null) {
                        binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                    }
                    responseHandler.onMemberDetailFailed("Data not found!")

                } else {
                    dataTopTabs = getDataTopTabs(null, null)

                    binding.dashboardItsmList.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.dashboardItsmList.adapter =
                        DashboardTopHorizontalItemAdapter(
                            requireContext(),
                            dataTopTabs,
                            this@DashboardFragment
                        )

                    if (binding.dashboardItsmList.adapter != null) {
                        binding.dashboardItsmList.adapter?.notifyDataSetChanged()
                    }


                    responseHandler.onMemberDetailSuccess(it)
                    checkAccountSuspension(it)
                    firstTimeLogin(it)
                }

                val companyName = it?.companyName
            } catch (e: java.lang.Exception) {
                customLoadingDialog.hide()
                responseHandler.onProgressBarDismiss()
                responseHandler.onAppCrash(e.toString())

                e.printStackTrace()
            }
        }

        val apiServiceCard = RetrofitHelper.getInstance(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).accessToken
        ).create(ApiService::class.java)

        val cardRepository =
            CardRepository(
                apiServiceCard
            )
        cardViewModel =
            CardsFragmentViewModel(cardRepository)
        try {
            Log.d(TAG,"Calling adjustment method with idmember: $member_id")
            cardViewModel.adjustment(member_id.toInt())
            cardViewModel.adjustmentBalLiveeDataCall.observe(viewLifecycleOwner){
                if (it != null){
                    Log.d(TAG, "Received     adjustment balance: $it")
                    val adjBalance = it
                    responseHandler.onAdjustmentBalance(adjBalance)
                }
                else{
                    includeBinding_dashbaord_guaranteedride.claimsLayout.visibility = View.GONE
                    Log.d(TAG, "adjustmentBalLiveeDataCall returned null")
                }
            }



        } catch (e: Exception){
            Log.e(TAG, "Exception occurred in adjustment: ${e.message}")
            responseHandler.onAdjustmentBalanceFailed(e.toString())
            responseHandler.onAppCrash(e.toString())
            e.printStackTrace()

        }


    }

    override fun onResume() {
        super.onResume()
        updateShoppingCartData()
        checkForAppUpdate()

    }

}
