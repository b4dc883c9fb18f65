/*
 * Lets the member pick an address to park near. Typing fetches autocomplete suggestions on the IO
 * dispatcher and shows them in LocationSearchAdapter. Tapping one writes it to the activity-scoped
 * SharedViewModel and opens ArriveFindParkingListFragment with default times. The current-location
 * button goes through checkPermissionsAndGps, which can stop at the permission request or at the
 * location settings before it reads the last known fix.
 */
package com.brirolio.activitys.Arrive

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.LocationSearchAdapter
import com.brirolio.databinding.ArriveFindparkingBinding
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.service.ApiService
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Address search for parking: place suggestions as the member types, or the current location; the address chosen opens the results. */
class ArriveFindParkingFragment : Fragment() {
    private lateinit var binding: ArriveFindparkingBinding
    lateinit var sharedViewModel: SharedViewModel
    val geocodingApiService: ApiService = googleMapsApiService()
    /**
     * Empty until onViewCreated reads it from resources.
     */
    var googleMapsKey: String = ""
    private lateinit var suggestionsAdapter: LocationSearchAdapter
    /**
     * Registered as a property initializer because the launcher must exist before the fragment is
     * created. A denial does nothing; a grant reruns checkPermissionsAndGps, which then passes its
     * permission check.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) checkPermissionsAndGps() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.arrive_findparking, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so the selectedAddress written here is
        // the one ArriveHomeFragment reads.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        googleMapsKey = getString(R.string.google_maps_key)
        // The tapped address is stored in selectedAddress before navigating, so the home screen
        // can show it later; the list starts empty.
        suggestionsAdapter = LocationSearchAdapter(emptyList()) { address ->
            sharedViewModel.selectedAddress.value = address
            navigateToNextFragment(address)
        }
        binding.recyclerViewSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSuggestions.adapter = suggestionsAdapter
        binding.autoCompleteTextView.doAfterTextChanged { text ->
            val query = text?.toString()?.trim() ?: ""
            // Queries shorter than three characters after trimming clear the list and make no
            // request; "ab " trims to "ab" and clears it.
            if (query.length < 3) {
                suggestionsAdapter.updateSuggestions(emptyList())
            } else {
                // Each longer edit starts its own coroutine in the view's lifecycle scope, which
                // cancels it if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    suggestionsAdapter.updateSuggestions(getAutocompleteSuggestions(query))
                }
            }
        }
        binding.useCurrentLocation.setOnClickListener { checkPermissionsAndGps() }
        binding.gobackbutton.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * Any exception from the lookup is printed and becomes an empty list, so a failed request
     * clears the suggestions instead of crashing.
     */
    private suspend fun getAutocompleteSuggestions(query: String): List<String> = try {
        withContext(Dispatchers.IO, ArriveFindParkingFragmentGetAutocompleteSuggestionsClosure2(query, this))
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    /**
     * A reply without "predictions" gives an empty list. Each prediction must carry "description"
     * or getString throws JSONException; {"predictions":[{"description":"A"},{"description":"B"}]}
     * gives ["A", "B"].
     */
    fun parseAutocompleteResult(json: JSONObject): List<String> {
        val predictions = json.optJSONArray("predictions") ?: return emptyList()
        return (0 until predictions.length()).map { predictions.getJSONObject(it).getString("description") }
    }

    suspend fun getAddressFromCoordinates(latitude: Double, longitude: Double): String? =
        withContext(Dispatchers.IO, ArriveFindParkingFragmentGetAddressFromCoordinatesClosure2(latitude, longitude, this))

    /** The current location needs the permission and the GPS on; its address then opens the results. */
    private fun checkPermissionsAndGps() {
        // Without fine-location permission this only launches the request and returns; a grant
        // calls back into this method.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off it opens the system location settings and returns; nothing resumes
        // afterwards, so the member taps again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        // lastLocation is null when the device has no recent fix, and then nothing happens. The
        // isAdded check drops a fix that arrives after the fragment is detached.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            if (location != null && isAdded) {
                viewLifecycleOwner.lifecycleScope.launch(block = ArriveFindParkingFragmentCheckPermissionsAndGpsClosure1x1(this, location))
            }
        }
    }

    fun navigateToNextFragment(address: String) {
        val (start, end) = defaultReservationTimes()
        MySingleton.getInstance().fragmentCall(parentFragmentManager, R.id.viewContainer,
            ArriveFindParkingListFragment(ArriveCommonDataDto(start, end, address,
                sourceFragment = "ArriveFindParkingFragment", sourceFragmentMapORAddress = "ArriveFindParkingFragment")),
            "ArriveFindParkingListFragment")
    }
}
