/*
 * Shows the member's benefit order history for a one-year window ending at the company's benefit
 * month, with buttons to elect a new benefit, filter, sort and open an order's details.
 * onCreateView builds two repositories over ApiService and asks ElectBenefitViewModel for orders.
 * When they arrive, it fills the RecyclerView and also hands the data to the activity-scoped
 * SharedViewModel. It also observes SharedViewModel.orderHistory, so any later value published
 * there rebuilds the adapter or shows the empty layout. Sorting acts on whichever adapter was set
 * most recently.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.activitys.Filter.FilterFormBottomSheet
import com.brirolio.adapters.CardOrderHistoryItemAdapter
import com.brirolio.databinding.ElectBenefitFragmentBinding
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.repository.CardRepository
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

/**
 * Each adapter created here gets this fragment as its HorizontalDashboardTopMenuCallBack, so item
 * taps come back through the overrides below.
 */
class ElectBenefitFragment : Fragment(),
    HorizontalDashboardTopMenuCallBack {
    private lateinit var binding: ElectBenefitFragmentBinding
    lateinit var fm: FragmentManager
    /**
     * Read from company settings and left blank when those settings are missing.
     */
    var benefitMonth: String = ""
    lateinit var EbViewModel: ElectBenefitViewModel
    /**
     * Replaced with a new adapter each time order data arrives, from either the view model or
     * SharedViewModel.
     */
    lateinit var adapterrecent: CardOrderHistoryItemAdapter
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * endDate is benefitMonth converted from "EEEE, MMMM d, yyyy" to "yyyy-MM-dd", for example
     * "Monday, March 4, 2024" to "2024-03-04". startDate is derived from endDate by
     * Const.getDateOneYearBefore.
     */
    var startDate : String = ""
    var endDate : String = ""
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Only drives the sort icon. It starts true and flips once for each toggle sent to the
     * adapter.
     */
    private var isSortedAscending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_fragment,container,false)
        val notificationLayout = binding.getRoot()
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // A non-empty list builds a fresh adapter through updateUI. An empty list detaches the
        // adapter and shows the no-benefits layout. Because it is bound to viewLifecycleOwner,
        // updates stop when the view is destroyed.
        sharedViewModel.orderHistory.observe(viewLifecycleOwner) { data ->
            if(data.lstOrderDetails.isNotEmpty()){
                updateUI(data)
            }else{
                binding.cardlist.adapter = null
                binding.noBenefitsFoundlayout.visibility = View.VISIBLE
            }
        }
        // Both services are built the same way from the stored access token, one for each
        // repository.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(ApiService::class.java)
        val mainRepository = CardRepository(apiService)
        binding.cardViewModel = CardsFragmentViewModel(mainRepository)
        val electBenefitapiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken()).create(ApiService::class.java)
        val ebRepository = ElectBenefitRepository(electBenefitapiService)
        EbViewModel = ElectBenefitViewModel(ebRepository)
        benefitMonth = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.benefitMonth ?: ""
        endDate = MySingleton.getInstance().formatDate(benefitMonth,"EEEE, MMMM d, yyyy","yyyy-MM-dd")
        // The window is fixed when the view is created and is sent unchanged with the request
        // below.
        startDate = Const.getDateOneYearBefore(endDate)
       binding.electbenefitbtn.setOnClickListener {
           MySingleton.getInstance().fragmentCall(
               fm,
               R.id.viewContainer,
               SelectABenefitFragment(),
               "selectbenefit"
           )
       }
        // Orders are only requested when member details are loaded. Otherwise the loading dialog
        // is never shown, and no data comes from the view model.
        if (MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject!=null){
            if(MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.isSuspended == true){
                binding.electbenefitbtn.visibility = View.GONE
            }else{
                binding.electbenefitbtn.visibility = View.VISIBLE
            }
            // Assumes uniqueId is present whenever memberDetailObject is.
            val empId =  MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.uniqueId!!
            try {
                customLoadingDialog.show()
                // The dialog shown just before is hidden in loadOrderHistoryData once a result is
                // observed.
                EbViewModel.orderBenefit(empId, 0, 0,startDate,endDate)
                // Each non-null result fills the local list and also reaches SharedViewModel,
                // where other fragments of the same activity can read it.
                EbViewModel.orderHistory.observe(viewLifecycleOwner) { data ->
                    data?.let {
                        loadOrderHistoryData(data)
                        sharedViewModel.loadOrderDetails(data)
                        sharedViewModel.fullOrderDetails.value = data // Set the full order details
                    }
                }

            }catch (e: Exception){
                customLoadingDialog.hide()
                e.printStackTrace()
            }
        }
        binding.totalAmount.text = MySingleton.getInstance().ApplicationObj(requireActivity()).getTotalSubcidyAmt()
        binding.lastchancetoorder.text = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder
        // Overwrites the text set on the previous line. With the given patterns, "2024-05-31"
        // becomes "May 31 at 11:59pm EST". A missing lastChanceToOrder is passed on as the string
        // "null".
        binding.lastchancetoorder.text = MySingleton.getInstance()!!.getFullAbbreviatedMonthAndDate(
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.lastChanceToOrder.toString(),   //input date
            "yyyy-MM-dd",                  //input format
            "MMMM dd")+ " at 11:59pm EST"
        // All three footer links go through privacyPolicyAndTermsOfUseLink and differ only in the
        // key passed.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance()!!.privacyPolicyAndTermsOfUseLink(
                requireActivity(),  //Current Activity context
                "termsOfUse" //Second parameter Used pp,termsOfUse,ca
            )
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()!!.privacyPolicyAndTermsOfUseLink(
                requireActivity(),  //Current Activity context
                "pp" //Second parameter Used pp,termsOfUse,ca
            )
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()!!.privacyPolicyAndTermsOfUseLink(
                requireActivity(),  //Current Activity context
                "ca" //Second parameter Used pp,termsOfUse,ca
            )
        }

        // For Filter Icon
        binding.filterButton.setOnClickListener {
            // Shown on parentFragmentManager, the same manager used for navigation.
            val bottomSheet = FilterFormBottomSheet(false, true, false)
            bottomSheet.show(fm,bottomSheet.tag)
        }
        // The adapter reorders itself, the flag and icon follow it, and the loading dialog is
        // dismissed after a fixed 2000 ms delay whatever the sort takes.
        binding.sortingButton.setOnClickListener {
            customLoadingDialog.show()
            adapterrecent.toggleSortOrder()
            isSortedAscending = !isSortedAscending
            updateSortIcon()
            Handler(Looper.getMainLooper()).postDelayed({
                customLoadingDialog.dismiss()
            }, 2000)
        }
        // Clears any order-type filter left in the shared view model each time this view is
        // created.
        sharedViewModel.selectedOrderTypes.value = ArrayList()   // initial shared filter
        return notificationLayout
    }
    private fun updateSortIcon() {
        if (isSortedAscending) {
            binding.sortIcon.setImageResource(R.drawable.sort_ic)
        } else {
            binding.sortIcon.setImageResource(R.drawable.sort_reverse_ic)
        }
    }
    /**
     * Unlike loadOrderHistoryData, this sets no layout manager and leaves the filter and sort
     * buttons as they are.
     */
    private fun updateUI(data: OrderHistoryWrapper) {
        binding.noBenefitsFoundlayout.visibility = View.GONE
        adapterrecent = CardOrderHistoryItemAdapter(requireContext(), data, this,"0")
        binding.cardlist!!.adapter = adapterrecent

    }
    /**
     * A null or empty result shows the empty layout and hides the filter and sort buttons. A
     * non-empty one sets a vertical layout manager and a new adapter, then shows both buttons. The
     * loading dialog is hidden on every path, including when an exception is thrown.
     */
    private fun loadOrderHistoryData(data: OrderHistoryWrapper?) {
       try {
           if (data != null && data.lstOrderDetails.isNotEmpty()) {
            customLoadingDialog.hide()
            binding.noBenefitsFoundlayout.visibility = View.GONE
            binding.cardlist.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapterrecent = CardOrderHistoryItemAdapter(requireContext(), data, this, "0")
            binding.cardlist!!.adapter = adapterrecent
            binding.filterButton.visibility = View.VISIBLE
            binding.sortingButton.visibility = View.VISIBLE
        } else {
            customLoadingDialog.hide()
            binding.noBenefitsFoundlayout.visibility = View.VISIBLE
            binding.filterButton.visibility = View.GONE
            binding.sortingButton.visibility = View.GONE

        }
        customLoadingDialog.hide()
       } catch (e: Exception) {
           customLoadingDialog.hide()
       }
    }


    /**
     * Intentionally does nothing.
     */
    override fun OrderTypeItemClick(position: String) {
    }

    /**
     * Opens the detail screen for the tapped order in viewContainer, tagged "electBenefit".
     */
    override fun horizontalMenuDashboardItemClick(orderId: Int) {
        MySingleton.getInstance()!!.fragmentCall(fm, R.id.viewContainer,
            ElectBenefitOrderHistoryDetailFragment(orderId),"electBenefit")
    }

    override fun horizontalMenuDashboardViewItemClick(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun MenuDashboardViewItemClick(pos: String) {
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
        pos: String,
        occurredAt: String,
        occurredAtTime: String
    ) {
        TODO("Not yet implemented")
    }


}
