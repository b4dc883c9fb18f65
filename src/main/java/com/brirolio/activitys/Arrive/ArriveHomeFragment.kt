/*
 * Holds the Arrive start screen and two helpers that the other Arrive screens share.
 * ArriveHomeFragment reuses the results-list layout and inserts a map at its top. It shows one of
 * three addresses in turn: the one chosen in the search, read from SharedViewModel and saved to
 * preferences; else the saved one; else the current location, reverse-geocoded. An address is
 * marked on the map only once the GoogleMap is ready, so both showAddress and the map callback
 * attempt it. The search and map buttons build an ArriveCommonDataDto from the shown text, and the
 * list holds the member's upcoming bookings.
 */
package com.brirolio.activitys.Arrive

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.ArriveUpcomingReservationAdapter
import com.brirolio.databinding.FragmentArriveFindParkingListBinding
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Google's geocoding web API (maps.googleapis.com) as ApiService declares it. */
internal fun googleMapsApiService(): ApiService = Retrofit.Builder()
    .baseUrl(ServerConfig.url("https://maps.googleapis.com/"))
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ApiService::class.java)

/** Start and end of a new search, as the edit-times screen writes them: the next 5-minute step from now, end 6 hours later. */
internal fun defaultReservationTimes(): Pair<String, String> {
    // This is the first pattern arriveApiTime tries, so that function can parse these strings. Day
    // and month names follow the default locale.
    val format = SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault())
    // Seconds and milliseconds are zeroed so both times fall exactly on the minute.
    val start = Calendar.getInstance().apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Always moves forward by 1 to 5 minutes to a multiple of five: 10:07 adds 3 to give
        // 10:10, 10:10 adds 5 to give 10:15, and 11:58 adds 2 and rolls over to 12:00.
        add(Calendar.MINUTE, 5 - get(Calendar.MINUTE) % 5)
    }
    // Cloned so that adding six hours does not move start; 10:10 PM gives 4:10 AM, and Calendar
    // carries the date over.
    val end = (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 6) }
    return format.format(start.time) to format.format(end.time)
}

/**
 * Arrive home: the address to park near (chosen in the search, kept from the last time, or the current location),
 * shown on the map, the way into the search and the results, and the member's upcoming reservations by start time.
 */
class ArriveHomeFragment : Fragment() {
    /**
     * Same binding class as the results list, because this screen reuses that layout and adds a
     * map above it.
     */
    lateinit var binding: FragmentArriveFindParkingListBinding
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var ebViewModel: ElectBenefitViewModel
    private lateinit var sharedViewModel: SharedViewModel
    lateinit var fm: FragmentManager
    /**
     * These two flags record where the shown address came from; the current-location button resets
     * both.
     */
    var isAddressManuallySelected = false
    var isAddressFromSharedPreferences = false
    /**
     * fetchAddressFromLocation sets these coordinates, and searchDto passes them on.
     * ArriveMapViewFragment geocodes the address itself when either one is null.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Null until getMapAsync delivers the map; until then, showAddress and
     * fetchAddressFromLocation skip the marking.
     */
    private var googleMap: GoogleMap? = null
    private val geocodingApiService = googleMapsApiService()
    /**
     * Registered at construction, as the launcher must be; a grant reruns fetchCurrentLocation.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) fetchCurrentLocation() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrive_find_parking_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The map is added before the address is chosen. If the map is not ready when showAddress
        // runs, the getMapAsync callback marks whatever the text field holds at that point.
        addMap()

        val preferences = requireActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val chosenAddress = sharedViewModel.selectedAddress.value
        val keptAddress = preferences.getString(KEY_ADDRESS, null)
        // The address chosen in the search wins over the saved one, and the saved one wins over
        // the current location. A chosen address is also written to preferences, so a later visit
        // with an empty selectedAddress still restores it.
        when {
            !chosenAddress.isNullOrEmpty() -> {
                isAddressManuallySelected = true
                preferences.edit().putString(KEY_ADDRESS, chosenAddress).apply()
                showAddress(chosenAddress)
            }
            !keptAddress.isNullOrEmpty() -> {
                isAddressFromSharedPreferences = true
                showAddress(keptAddress)
            }
            else -> fetchCurrentLocation()
        }

        binding.searchlocationlayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveFindParkingFragment(), "ArriveFindParkingFragment")
        }
        // Also removes the saved address, so a later visit with no chosen address looks up the
        // location again.
        binding.currentLocation.setOnClickListener {
            isAddressManuallySelected = false
            isAddressFromSharedPreferences = false
            preferences.edit().remove(KEY_ADDRESS).apply()
            fetchCurrentLocation()
        }
        // Clears only the text. With an empty field, searchDto returns null and the search and map
        // buttons do nothing.
        binding.crossButton.setOnClickListener { binding.searchlocationtext.text = "" }
        binding.searchbtn.setOnClickListener { searchDto()?.let { MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveFindParkingListFragment(it), "ArriveFindParkingListFragment") } }
        binding.mapviewbtn.setOnClickListener { searchDto()?.let { MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveMapViewFragment(it), "ArriveMapViewFragment") } }
        // Back pops the stack here, unlike the results screens, which open a new home screen.
        binding.gobackbutton.setOnClickListener { fm.popBackStack() }
        binding.forTermsofUse.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse") }
        binding.forPrivacyPolicy.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp") }
        binding.forCAResidents.setOnClickListener { MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca") }
        loadUpcomingReservationData()
    }

    /**
     * Builds the search from the trimmed field text with fresh default times. Latitude and
     * longitude are passed as they stand and may be null.
     */
    private fun searchDto(): ArriveCommonDataDto? {
        val address = binding.searchlocationtext.text.toString().trim()
        if (address.isEmpty()) return null
        val (start, end) = defaultReservationTimes()
        return ArriveCommonDataDto(start, end, address, latitude, longitude,
            sourceFragment = "ArriveHomeFragment", sourceFragmentMapORAddress = "ArriveHomeFragment")
    }

    private fun showAddress(address: String) {
        binding.searchlocationtext.text = address
        googleMap?.let { fetchLocationFromAddressAndShowOnMap(address, it) }
    }

    /** The map sits above the search; the address is marked on it once the map is ready. */
    private fun addMap() {
        // The container gets the id R.id.arriveHomeMap so the transaction below can place the map
        // in it. Index 0 puts it above the layout's other children, and binding.root must be a
        // ViewGroup or the cast throws.
        val container = FrameLayout(requireContext()).apply { id = R.id.arriveHomeMap }
        (binding.root as ViewGroup).addView(container, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.arrive_map_height)))
        val mapFragment = SupportMapFragment.newInstance()
        // commit is asynchronous, so the map only arrives later through the getMapAsync callback.
        childFragmentManager.beginTransaction().replace(R.id.arriveHomeMap, mapFragment).commit()
        mapFragment.getMapAsync { map ->
            googleMap = map
            val address = binding.searchlocationtext.text.toString()
            if (address.isNotEmpty()) fetchLocationFromAddressAndShowOnMap(address, map)
        }
    }

    /**
     * Without fine-location permission this only requests it; a grant comes back through
     * locationPermission.
     */
    fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(block = ArriveHomeFragmentFetchCurrentLocationClosure1x2(this))
    }

    fun fetchAddressFromLocation(location: Location) {
        // The coordinates are stored before the reverse lookup, so searchDto has them even if no
        // address comes back.
        latitude = location.latitude
        longitude = location.longitude
        viewLifecycleOwner.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    // The reverse lookup takes "lat,lng" as one string, for example "12.5,-3.25",
                    // and uses formatted_address of the first result.
                    geocodingApiService.getAddressFromCoordinates("${location.latitude},${location.longitude}", getString(R.string.google_maps_key))
                        .body()?.results?.firstOrNull()?.formatted_address
                } catch (e: Exception) {
                    // A failed lookup becomes a null address instead of ending the coroutine.
                    e.printStackTrace()
                    null
                }
            }
            withContext(Dispatchers.Main, ArriveHomeFragmentFetchAddressFromLocationClosure1x1(address, this@ArriveHomeFragment))
            // The map is marked only when it is ready and an address came back.
            googleMap?.let { map -> address?.let { fetchLocationFromAddressAndShowOnMap(it, map) } }
        }
    }

    fun fetchLocationFromAddressAndShowOnMap(address: String, googleMap: GoogleMap) {
        viewLifecycleOwner.lifecycleScope.launch(block = ArriveHomeFragmentFetchLocationFromAddressAndShowOnMapClosure1x1(this, address, googleMap))
    }

    /**
     * Forward geocoding that returns the first result's coordinates. It returns null when there is
     * no body, no result or either coordinate is missing, and also when the call throws.
     */
    suspend fun getCoordinatesFromAddress(address: String): Pair<Double, Double>? = withContext(Dispatchers.IO) {
        try {
            val location = geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key))
                .body()?.results?.firstOrNull()?.geometry?.location
            if (location?.lat != null && location.lng != null) location.lat to location.lng else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Upcoming, not cancelled reservations, soonest first. */
    private fun loadUpcomingReservationData() {
        binding.closedCardList.layoutManager = LinearLayoutManager(requireContext())
        ebViewModel.getParkingBookingByMemberInfoLiveData.observe(viewLifecycleOwner) { bookings ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // isUpcoming must be exactly true, so null counts as not upcoming; a booking with any
            // cancelledAt is left out.
            val upcoming = bookings.orEmpty().filter { it.isUpcoming == true && it.cancelledAt == null }
                .sortedWith(ArriveHomeFragmentLoadUpcomingReservationDataInlinedCompareByClosure<ArriveParkingBookAgainDto>(
                    nullsLast(naturalOrder<Date>()), dateFormat))
            binding.closedCardList.adapter = ArriveUpcomingReservationAdapter(requireContext(), upcoming, fm)
            binding.noDataLayout.visibility = if (upcoming.isEmpty()) View.VISIBLE else View.GONE
        }
        // Requested only after the observer is registered.
        ebViewModel.getParkingBookingByMemberInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
    }

    companion object {
        /**
         * Read when the address is chosen, written when a search address is chosen, and removed by
         * the current-location button.
         */
        const val PREFERENCES = "arrive_prefs"
        const val KEY_ADDRESS = "arrive_search_address"
    }
}
