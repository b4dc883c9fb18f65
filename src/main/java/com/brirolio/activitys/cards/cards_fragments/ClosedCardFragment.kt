/*
 * Shows the member's cards whose status is "Hot Listed" or "Closed". When the view is created it
 * hides the host's header, sets up the sub-header through ProfileViewModel, shows a loading dialog
 * and asks an ElectBenefitViewModel, built over a token-bearing Retrofit ApiService, for the
 * member's card details. The cardsContent observer passes non-empty results to loadClosedCardData,
 * which filters them and either binds a ClosedCardAdapter or shows the no-data layout. Each path
 * through the observer hides the loading dialog. The back icon and the cancel button both swap
 * CardsFragment into viewContainer and show the header again.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.content.Context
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
import com.brirolio.adapters.ClosedCardAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentClosedCardBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.cards.CardsModel
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import unnamed.CustomLoadingDialog

class ClosedCardFragment : Fragment(), HeaderShowHideCallBack {
    private lateinit var binding: FragmentClosedCardBinding
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var viewModel: ProfileViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var adapterClosedCard: ClosedCardAdapter
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var ebViewModel: ElectBenefitViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HeaderShowHideCallBack, because onCreateView calls it
        // at once; if the host does not, the fragment fails here instead of later on an
        // uninitialised lateinit.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_closed_card,
            container,
            false
        )

        val view: View = binding.root
        fm = parentFragmentManager
        // The host header stays hidden while this screen is shown; both exit listeners below call
        // onHeaderShow to bring it back.
        headerInterfaceRef.onHeaderHide()
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        headerwithicon.backFirst.setOnClickListener {
            MySingleton.getInstance()!!
                .fragmentCall(fm, R.id.viewContainer, CardsFragment(), "CardsFragment")

            headerInterfaceRef.onHeaderShow()
        }
        viewModel.setTextValue("Closed Cards")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // The Retrofit client is created with the access token from the singleton's application
        // object, so the card request is sent with that token.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance()!!
            .ApplicationObj(requireActivity()).getAccessToken())
            .create(ApiService::class.java)
        val ElectBenefitRepositoryObj = ElectBenefitRepository(apiService)
        // The view model is built directly rather than through ViewModelProvider, so each new view
        // gets a new instance and makes a new request.
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepositoryObj
        )
        // The member id is converted to Int and then back to String before it is sent.
        ebViewModel.getCardDetails(
            MySingleton.getInstance()!!
                .ApplicationObj(requireActivity()).getMemberId().toInt()
                .toString()
        )
        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed. Null or empty data only hides the dialog and leaves the list and no-data
        // views as the layout defines them.
        ebViewModel.cardsContent.observe(
            viewLifecycleOwner
        ) { data: CardsModel? ->
            if (data!=null && data.isNotEmpty()) {
                loadClosedCardData(data)
            } else {
                customLoadingDialog.hide()
            }
        }
        binding.cancelbtn.setOnClickListener {
            MySingleton.getInstance()!!
                .fragmentCall(fm, R.id.viewContainer, CardsFragment(), "CardsFragment")

            headerInterfaceRef.onHeaderShow()
        }
        return view
    }

    /**
     * Matching is exact and case-sensitive. For example, cards with statuses Active, Closed and
     * Hot Listed give a two-item list.
     */
    private fun loadClosedCardData(data: CardsModel?) {
        try {
            if (data!=null && data.isNotEmpty()) {
                val list = data.filter {
                    it.statusDescription == "Hot Listed" || it.statusDescription =="Closed"
                }
                if (list.isNotEmpty()) {

                    binding.closedCardList.visibility=View.VISIBLE
                    customLoadingDialog.hide()

                    // The layout manager and the adapter are rebuilt on every emission, so new
                    // data replaces the whole list.
                    binding.closedCardList.setLayoutManager(
                        LinearLayoutManager(
                            requireContext(), LinearLayoutManager.VERTICAL, false
                        )
                    )
                    adapterClosedCard = ClosedCardAdapter(requireContext(), list)
                    binding.closedCardList.adapter = adapterClosedCard
                    // Hides the no-data layout in case an earlier filtered-empty result had shown
                    // it.
                    binding.nodatalayout.visibility = View.GONE
                }
                else {
                    customLoadingDialog.hide()
                    binding.closedCardList.visibility=View.GONE
                    binding.nodatalayout.visibility = View.VISIBLE
                    binding.notfound.text = "No Data Found"
                }
            }
            else{
                customLoadingDialog.hide()
                binding.closedCardList.visibility=View.GONE
                binding.nodatalayout.visibility = View.VISIBLE
                binding.notfound.text = "No Data Found"
            }
        } catch (e: Exception) {
            customLoadingDialog.hide()
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
}
