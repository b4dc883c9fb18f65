/*
 * Shows the same garage search as the list screen, as markers on a Google map above a list of the
 * rows. Three things arrive in any order: the map from getMapAsync, the search centre from the
 * coroutine in onViewCreated, and the parking rows from getArriveParkingInfoLiveData. Each stores
 * its part in googleMap, center or markers and calls showOnMap. showOnMap draws only once the map
 * exists, so whichever part arrives last completes the picture. Markers carry their row index as
 * tag, which links a tap on the map to a scroll in the list.
 */
package com.brirolio.activitys.Arrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.adapters.ArriveFindParkingListAdapter
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The garages for the chosen address and times as markers on the map (name and price), over the same rows as the list. */
class ArriveMapViewFragment(private var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment() {
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    private lateinit var garageList: RecyclerView
    private val geocodingApiService = googleMapsApiService()
    /**
     * Null until getMapAsync delivers the map; showOnMap does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /** Where the camera goes: the searched address. */
    var center: LatLng? = null
    /** One marker per garage with an entrance position, tagged by its row. */
    var markers: List<MarkerOptions> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the search saved by onSaveInstanceState, since a recreated fragment starts with
        // the default dto.
        savedInstanceState?.let { dto = it.getSerializable("dto") as ArriveCommonDataDto }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("dto", dto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.arrive_map_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        val address = dto.locationAddress ?: ""
        view.findViewById<TextView>(R.id.searchlocationtext).text = address
        garageList = view.findViewById(R.id.closedCardList)
        garageList.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<ImageView>(R.id.gobackbutton).setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment")
        }
        view.findViewById<TextView>(R.id.listviewbtn).setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer,
                ArriveFindParkingListFragment(dto.copy(sourceFragment = "ArriveMapViewFragment")), "ArriveFindParkingListFragment")
        }
        val mapFragment = SupportMapFragment.newInstance()
        // The map is a child fragment placed in arriveMap each time the view is created.
        childFragmentManager.beginTransaction().replace(R.id.arriveMap, mapFragment).commit()
        mapFragment.getMapAsync { map ->
            googleMap = map
            // Tapping a marker scrolls the list to the row stored in its tag; returning false
            // keeps the map's default marker handling, such as showing the info window.
            map.setOnMarkerClickListener { marker -> (marker.tag as? Int)?.let { garageList.scrollToPosition(it) }; false }
            showOnMap()
        }

        ebViewModel.getArriveParkingInfoLiveData.observe(viewLifecycleOwner) { result ->
            val parkingList = result.orEmpty().filterNotNull()
            garageList.adapter = ArriveFindParkingListAdapter(fm, requireContext(), parkingList, address, dto.startTime ?: "", dto.endTime ?: "")
            // markers is rebuilt from the new rows and drawn at once if the map is ready.
            markers = markersFor(parkingList)
            showOnMap()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Coordinates already in dto skip geocoding. Otherwise the first geocoding result is
            // used, and a result lacking lat or lng, or any exception, gives null.
            val position = if (dto.lat != null && dto.long != null) LatLng(dto.lat!!, dto.long!!) else withContext(Dispatchers.IO) {
                try {
                    geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key)).body()?.results?.firstOrNull()
                        ?.geometry?.location?.let { if (it.lat != null && it.lng != null) LatLng(it.lat, it.lng) else null }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // With no position the coroutine stops here: no parking request is made and center
            // stays null, so the map gets neither a camera move nor markers.
            center = position ?: return@launch
            // lifecycleScope launches on the main dispatcher, so after withContext returns this
            // runs on the main thread; the company id falls back to 0 without member details.
            ebViewModel.getArriveParkingInfo(position.latitude, position.longitude, arriveApiTime(dto.startTime, requireContext()),
                arriveApiTime(dto.endTime, requireContext()), MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany ?: 0)
            // Centres the camera even before the rows arrive.
            showOnMap()
        }
    }

    /**
     * mapIndexedNotNull keeps each garage's index in the full list, so a marker's index matches
     * its adapter row even when garages are skipped. For example, if only rows 0 and 2 have an
     * entrance position, the markers get index 0 and 2, and a tap on the second scrolls to row 2.
     * The first coordinate is taken as latitude and the second as longitude. The USD price is
     * parsed and truncated, so "12.75" shows as "$12", and an unparseable price leaves the snippet
     * empty.
     */
    private fun markersFor(parkingList: List<ArriveParkingList>): List<MarkerOptions> =
        parkingList.mapIndexedNotNull { index, garage ->
            val coordinates = garage.embedded?.pwLocation?.entrances?.firstOrNull()?.coordinates
            if (coordinates == null || coordinates.size < 2) return@mapIndexedNotNull null
            val price = garage.purchase_options?.firstOrNull()?.price?.USD?.toDoubleOrNull()?.toInt()
            MarkerOptions().position(LatLng(coordinates[0], coordinates[1]))
                .title(garage.embedded.pwLocation.name ?: "").snippet(price?.let { "$$it" } ?: "").zIndex(index.toFloat())
        }

    private fun showOnMap() {
        val map = googleMap ?: return
        // Clearing first keeps repeated calls from stacking duplicate markers; each call also
        // moves the camera back to center at zoom 14.
        map.clear()
        center?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f)) }
        // zIndex also carries the row index: it is converted back to an Int for the tag, and later
        // rows draw above earlier ones where markers overlap.
        markers.forEach { options -> map.addMarker(options)?.tag = options.zIndex.toInt() }
    }
}
