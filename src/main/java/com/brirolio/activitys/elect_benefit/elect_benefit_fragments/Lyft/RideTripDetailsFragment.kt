/*
 * Shows one past Lyft ride: its date comes from the constructor, and its details come from
 * ElectBenefitViewModel, keyed by rideId. Once the trip arrives, showTrip fills the text views
 * from the first trip in the list. Each non-empty address is then geocoded in its own coroutine on
 * the view's lifecycle. The result, tagged "source" or "destination", goes to
 * RideTripDetailsFragmentGetLatLongClosure1x1 together with this fragment. initializeMap draws
 * from the four coordinate fields, which must hold both points before it is called.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brirolio.R
import com.brirolio.models.lyft_changes.RideTripDetails
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One Lyft ride of the history: its addresses, driver, type, price and status, and its route on the map. */
class RideTripDetailsFragment(private var rideId: String = "", private var occurredAt: String = "", private var occurredAtTime: String = "") : Fragment() {

    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * These start at 0.0 and are read only by initializeMap, so until both points are stored a map
     * would be drawn at 0.0, 0.0.
     */
    var newSourceLatitude: Double = 0.0
    var newSourceLongitude: Double = 0.0
    var newDestinationLatitude: Double = 0.0
    var newDestinationLongitude: Double = 0.0
    var isSourceCoordinatesSet: Boolean = false
    var isDestinationCoordinatesSet: Boolean = false

    /**
     * Created on first use and then reused for both addresses; it talks to the Google Maps host,
     * not to the app's own server.
     */
    val geocodingApiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(ServerConfig.url("https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the ride key and date after the system recreates the fragment with the empty
        // defaults.
        savedInstanceState?.let {
            rideId = it.getString("rideId", rideId)
            occurredAt = it.getString("occurredAt", occurredAt)
            occurredAtTime = it.getString("occurredAtTime", occurredAtTime)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("rideId", rideId)
        outState.putString("occurredAt", occurredAt)
        outState.putString("occurredAtTime", occurredAtTime)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ride_trip_details, container, false)
        view.findViewById<View>(R.id.backbtn).setOnClickListener { parentFragmentManager.popBackStack() }
        // Date and time are joined with one space, so two empty strings leave just the space.
        view.findViewById<TextView>(R.id.rideDate).text = "$occurredAt $occurredAtTime"
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        // Only the first trip of the list is shown; a null or empty list leaves the text views as
        // the layout has them.
        ebViewModel.getRideTripDetailsData.observe(viewLifecycleOwner) { trips ->
            trips?.firstOrNull()?.let { showTrip(view, it) }
        }
        ebViewModel.getRideTripDetails(rideId)
        return view
    }

    private fun showTrip(view: View, trip: RideTripDetails) {
        view.findViewById<TextView>(R.id.rideOrigin).text = trip.originAddress
        view.findViewById<TextView>(R.id.rideDestination).text = trip.destinationAddress
        view.findViewById<TextView>(R.id.rideDriver).text = trip.driverName
        view.findViewById<TextView>(R.id.rideType).text = trip.rideType
        // Uses the final price if it parses, else the estimate, else 0.0. For example, a null
        // finalPrice with a rideEstimate of "18.40" formats 18.4 as USD.
        view.findViewById<TextView>(R.id.ridePrice).text =
            MySingleton.getInstance().formatAsCurrency(trip.finalPrice?.toDoubleOrNull() ?: trip.rideEstimate?.toDoubleOrNull() ?: 0.0, "USD")
        // Falls back to eventstatus when rideStatus is null.
        view.findViewById<TextView>(R.id.rideStatus).text = trip.rideStatus ?: trip.eventstatus
        for ((address, type) in listOf(trip.originAddress to "source", trip.destinationAddress to "destination")) {
            if (address.isNullOrEmpty()) continue
            // The two lookups run independently and can finish in either order; because they are
            // tied to the view's lifecycle, they are cancelled when the view goes away.
            viewLifecycleOwner.lifecycleScope.launch {
                RideTripDetailsFragmentGetLatLongClosure1x1(getLatLong(address), type, this@RideTripDetailsFragment).invoke(this)
            }
        }
    }

    /**
     * Takes the first geocoding result only and needs both lat and lng. No result, a missing
     * coordinate or any exception, including a network one, gives null.
     */
    suspend fun getLatLong(address: String): Pair<Double, Double>? = try {
        geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key)).body()?.results?.firstOrNull()
            ?.geometry?.location?.let { if (it.lat != null && it.lng != null) Pair(it.lat, it.lng) else null }
    } catch (e: Exception) {
        null
    }

    /** The pickup and drop-off markers, the line between them and the camera on both, handed to the map. */
    fun initializeMap() {
        // Reads the fields as they stand, so it relies on both points having been stored first.
        val source = LatLng(newSourceLatitude, newSourceLongitude)
        val destination = LatLng(newDestinationLatitude, newDestinationLongitude)
        val bounds = LatLngBounds.Builder().include(source).include(destination).build()
        val mapFragment = SupportMapFragment.newInstance()
        // Each call puts a fresh SupportMapFragment into rideMap, replacing any earlier map.
        childFragmentManager.beginTransaction().replace(R.id.rideMap, mapFragment).commit()
        mapFragment.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(source).title("Pickup"))
            map.addMarker(MarkerOptions().position(destination).title("Drop-off"))
            map.addPolyline(PolylineOptions().add(source, destination))
            // The bounds hold both points, and the camera fits them with 100 pixels of padding.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }
}
