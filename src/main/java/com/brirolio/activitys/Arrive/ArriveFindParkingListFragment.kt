/*
 * Shows the garages near a searched address for a booking window. onViewCreated geocodes
 * dto.locationAddress through getLatLngFromAddress. It then passes the coordinates, the start and
 * end times reshaped by arriveApiTime and the member's company id to
 * ebViewModel.getArriveParkingInfo. The observer on getArriveParkingInfoLiveData builds the list
 * adapter and toggles the empty state. A loading dialog is shown before geocoding and hidden on
 * whichever path ends the search. dto survives recreation through the instance-state bundle under
 * "dto", and the buttons replace this screen with the map, search or home screen through
 * MySingleton.fragmentCall.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.ArriveFindParkingListAdapter
import com.brirolio.databinding.FragmentArriveFindParkingListBinding
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomLoadingDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The time as the quote endpoint takes it (`yyyy MMM dd hh:mm a`, or `HH:mm` on a 24-hour device), from the
 * `EEE MMM dd yyyy hh:mm a` (or `HH:mm`) the search and edit-times screens write.
 */
internal fun arriveApiTime(time: String?, context: Context): String {
    // The input patterns are tried in order and the first that parses wins; a parse exception
    // yields null, so the next pattern is tried. For example, a time written as 02:30 PM comes out
    // as 14:30 on a 24-hour device and as 02:30 PM on a 12-hour one, with the date part reordered
    // to year, month, day. Input that neither pattern parses is returned as given, and null
    // becomes an empty string.
    val date: Date? = listOf("EEE MMM dd yyyy hh:mm a", "EEE MMM dd yyyy HH:mm").firstNotNullOfOrNull {
        try { SimpleDateFormat(it, Locale.getDefault()).parse(time ?: "") } catch (e: Exception) { null }
    }
    val pattern = if (DateFormat.is24HourFormat(context)) "yyyy MMM dd HH:mm" else "yyyy MMM dd hh:mm a"
    return date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: (time ?: "")
}

/** The garages near the chosen address for the chosen times, with their price; a row opens the garage. */
class ArriveFindParkingListFragment(private var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment() {
    /**
     * binding is assigned in onCreateView and the other lateinit fields in onViewCreated, so none
     * of them may be read before the view exists.
     */
    lateinit var binding: FragmentArriveFindParkingListBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    internal lateinit var customLoadingDialog: CustomLoadingDialog
    private val geocodingApiService = googleMapsApiService()
    /**
     * Holds the latest non-null rows; each emission replaces both this list and the adapter.
     */
    var parkingList: List<ArriveParkingList> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the framework builds this fragment with the default dto, so the search
        // saved by onSaveInstanceState is read back here before any view uses it.
        savedInstanceState?.let { dto = it.getSerializable("dto") as ArriveCommonDataDto }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("dto", dto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrive_find_parking_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        // A new view model is built each time the view is created, so results last only as long as
        // this view.
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        val address = dto.locationAddress ?: ""
        binding.searchlocationtext.text = address
        binding.closedCardList.layoutManager = LinearLayoutManager(requireContext())

        // The adapter gets the raw start and end strings from dto, not the API-formatted ones. A
        // null result counts as an empty list and null rows are dropped, so an empty answer shows
        // noDataLayout.
        ebViewModel.getArriveParkingInfoLiveData.observe(viewLifecycleOwner) { result ->
            customLoadingDialog.hide()
            parkingList = result.orEmpty().filterNotNull()
            binding.closedCardList.adapter = ArriveFindParkingListAdapter(fm, requireContext(), parkingList, address, dto.startTime ?: "", dto.endTime ?: "")
            binding.noDataLayout.visibility = if (parkingList.isEmpty()) View.VISIBLE else View.GONE
        }
        customLoadingDialog.show()
        // Without coordinates no parking request is made, so the dialog is hidden and the empty
        // state shown right here; otherwise the observer above hides the dialog. The company id
        // falls back to 0 when member details are missing.
        getLatLngFromAddress(address) { lat, lng ->
            if (lat == null || lng == null) {
                customLoadingDialog.hide()
                binding.noDataLayout.visibility = View.VISIBLE
            } else {
                ebViewModel.getArriveParkingInfo(lat, lng, arriveApiTime(dto.startTime, requireContext()), arriveApiTime(dto.endTime, requireContext()),
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany ?: 0)
            }
        }

        binding.mapviewbtn.setOnClickListener {
            // The map screen gets a copy of this search with this screen recorded as its source.
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveMapViewFragment(dto.copy(sourceFragment = "ArriveFindParkingListFragment")), "ArriveMapViewFragment")
        }
        binding.searchlocationlayout.setOnClickListener {
            // The search screen starts fresh, without this search's dto.
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveFindParkingFragment(), "ArriveFindParkingFragment")
        }
        binding.gobackbutton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment")
        }
        // Each footer link passes a different key to privacyPolicyAndTermsOfUseLink, which picks
        // the page it opens.
        binding.forTermsofUse.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse") }
        binding.forPrivacyPolicy.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp") }
        binding.forCAResidents.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca") }
    }

    /** Geocodes [address] and hands its latitude and longitude (or nulls) to [callback] on the main thread. */
    fun getLatLngFromAddress(address: String, callback: (Double?, Double?) -> Unit) {
        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed;
        // the network call itself runs on the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key))
                // Only the first geocoding result is used; a missing body, result list or geometry
                // all reduce to a null location.
                val location = response.body()?.results?.firstOrNull()?.geometry?.location
                when {
                    // There are four outcomes: an unsuccessful HTTP status, no location, a found
                    // location, and any exception in the catch below. Each hands its own block to
                    // withContext on the main dispatcher, built from callback plus the location
                    // when one is found, so callback runs where views may be touched.
                    !response.isSuccessful -> withContext(Dispatchers.Main, ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x2(callback))
                    location == null -> withContext(Dispatchers.Main, ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x3(callback))
                    else -> withContext(Dispatchers.Main, ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x1(callback, location))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main, ArriveFindParkingListFragmentGetLatLngFromAddressClosure1x4(callback))
            }
        }
    }
}
