/*
 * Shows the member's past Arrive parking reservations. On view creation it hides the host header,
 * shows a loading dialog, builds a view model with the stored access token and requests bookings
 * for the member id. When opened from the details screen it shows the list cached in the
 * activity-scoped SharedViewModel; otherwise it filters the fetched bookings, shows them and
 * caches them there. A 500 response code opens ArriveTechnicalFaultFragment, and the close, back
 * and new-reservation buttons return to ArriveHomeFragment and show the header again.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.ArrivePastReservationsAdapter
import com.brirolio.databinding.FragmentArrivePastReservationBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

/**
 * sourceScreen is saved in onSaveInstanceState and read back in onCreate, so a recreated fragment
 * keeps the same value.
 */
class ArrivePastReservationFragment(var sourceScreen: String?=null) : Fragment(), HeaderShowHideCallBack {
    private lateinit var binding: FragmentArrivePastReservationBinding
    private lateinit var adapterPastReservationData: ArrivePastReservationsAdapter
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is only overwritten when state is being restored; on a first creation the
        // constructor value stays.
        savedInstanceState?.let { sourceScreen = it.getString("sourceScreen") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("sourceScreen", sourceScreen)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so headerInterfaceRef is set before it is used there.
        // A host without the callback makes attaching fail with a RuntimeException.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrive_past_reservation, container, false)
        // The view model is scoped to the activity, so its reservation list outlives this fragment
        // and is still there when the fragment is reopened from the details screen.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


        fm = parentFragmentManager
        headerInterfaceRef.onHeaderHide()
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        binding.closeButton.setOnClickListener {
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment")
            headerInterfaceRef.onHeaderShow()
        }

        // A new service, repository and view model are built each time the view is created, not
        // taken from a ViewModelProvider.
        val apiService1 = RetrofitHelper.getInstance(MySingleton.getInstance()
            .ApplicationObj(requireActivity()).accessToken)
            .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService1)
        ebViewModel = ElectBenefitViewModel(repository)

        ebViewModel.getParkingBookingByMemberInfo(
            MySingleton.getInstance()
                .ApplicationObj(requireActivity()).memberId.toInt()
        )

        // Only code 500 is handled here. It navigates with the activity's fragment manager rather
        // than fm.
        ebViewModel.responseCodeLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result == 500) {
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager,
                    R.id.viewContainer,
                    ArriveTechnicalFaultFragment(),
                    "ArriveTechnicalFaultFragment"
                )

            }
        })
        // On this path the request above is still sent, but only the cached list is shown. The
        // dialog is hidden right away.
        if (sourceScreen == "ArrivePastReservationFragmentListDetails") {

            sharedViewModel.arriveReservationsData.observe(viewLifecycleOwner) { dataList ->
                loadPastReservationsData(dataList)
            }

            customLoadingDialog.hide()
        } else{
            ebViewModel.getParkingBookingByMemberInfoLiveData.observe(viewLifecycleOwner) { dataList ->
                dataList?.let {
                    // keep reservations that are no longer upcoming or were cancelled
                    val list = it.filter { dto -> !(dto.isUpcoming != false && dto.cancelledAt == null) }
                    // loadPastReservationsData then hides the dialog, either at once for an empty
                    // list or after a delay.
                    customLoadingDialog.show()
                    loadPastReservationsData(list)
                    // Caches the filtered list so the details path can show it again without
                    // refiltering.
                    sharedViewModel.setArriveReservationsData(list)
                }
                    ?: run {
                        customLoadingDialog.hide()
                        binding.pastReservationlist.visibility = View.GONE
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.closeButton.visibility = View.GONE
                    }

            }
        }


        binding.gobackbutton.setOnClickListener {
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment")
            headerInterfaceRef.onHeaderShow()
        }

        binding.makeANewReservaiton.setOnClickListener {
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment")
            headerInterfaceRef.onHeaderShow()

        }




        return binding.root
    }

    /**
     * Calling either of these throws NotImplementedError. Header changes go through
     * headerInterfaceRef instead.
     */
    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
    /**
     * Takes a nullable list of nullable items and switches between the recycler view and the
     * no-data layout.
     */
    private fun loadPastReservationsData(pastReservationdata: List<ArriveParkingBookAgainDto?>?) {
        try {
            if (pastReservationdata.isNullOrEmpty()) {
                customLoadingDialog.hide()
                binding.pastReservationlist.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
                binding.closeButton.visibility=View.GONE
            } else {
                // The dialog stays up for 5000 ms on the main thread, whether or not the list has
                // already been drawn.
                Handler(Looper.getMainLooper()).postDelayed({
                    customLoadingDialog.hide()
                }, 5000)

                binding.pastReservationlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Null entries are dropped before the adapter gets the list. The adapter also
                // receives fm.
                adapterPastReservationData = ArrivePastReservationsAdapter(requireContext(), pastReservationdata.filterNotNull(), fm)
                binding.pastReservationlist.adapter = adapterPastReservationData
                binding.noDataLayout.visibility = View.GONE
            }
        } catch (ex: Exception) {
            customLoadingDialog.hide()
        }
    }
}
