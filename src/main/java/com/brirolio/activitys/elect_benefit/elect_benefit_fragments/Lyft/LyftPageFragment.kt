/*
 * Lets the member choose a pickup and a drop-off address, then hands their coordinates to
 * LyftCabDetailsFragment. Typing three or more characters in either field calls the Places
 * autocomplete endpoint off the main thread and fills one shared suggestion list; tapping a
 * suggestion writes it into the field that started the query. The location button needs fine
 * location permission, reads the last known GPS or network fix, and reverse-geocodes it into the
 * origin. Request ride geocodes both addresses and saves their text in the activity-scoped
 * SharedViewModel, so the fields are refilled on return. Failures appear in a child
 * ErrorMessageFragment banner that hides after ten seconds.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.adapters.LocationSearchAdapter
import com.brirolio.databinding.FragmentLyftPageBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.service.ApiService
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The Lyft ride page: origin and destination (typed with suggestions, or the current location), then the ride options. */
class LyftPageFragment : Fragment(), ScrollViewTopScrollCallBack {

    /**
     * Assigned in onCreateView, and every listener and coroutine here reads it, so none of them
     * may run before the view is created.
     */
    private lateinit var binding: FragmentLyftPageBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Captured from parentFragmentManager in onCreateView and used for the navigation calls that
     * target R.id.viewContainer.
     */
    lateinit var fm: FragmentManager
    /**
     * Hosted in messageContainer; showErrorMessage writes the message into it.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * One list serves both address fields; activeField decides which field a tapped suggestion
     * goes into.
     */
    private lateinit var suggestionsAdapter: LocationSearchAdapter
    /**
     * Set when a field starts a query and cleared once a suggestion is applied. While it is null,
     * a tapped suggestion writes nowhere and pending results are dropped.
     */
    private var activeField: EditText? = null

    /**
     * Built on first use by the reverse-geocode or getLatLong calls, with Gson turning responses
     * into objects. Autocomplete does not use this service; it opens its own connection.
     */
    val geocodingApiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(ServerConfig.url("https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lyft_page, container, false)
        fm = parentFragmentManager
        // Scoped to this fragment. The four setters below set the values the layout binds through
        // viewModelProfile.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        viewModel.setTextValue("Lyft")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)
        // Scoped to the activity, so the saved addresses outlive this fragment while the ride
        // options screen is shown.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        errorMessageFragment = ErrorMessageFragment()
        // commit is asynchronous, so the child's view may not exist yet, which is why
        // showErrorMessage uses a safe call on it.
        childFragmentManager.beginTransaction().replace(binding.messageContainer.id, errorMessageFragment).commit()

        // Prefilled before the watchers are attached at watchForSuggestions, so restoring saved
        // text never starts a lookup. A null value leaves the field empty.
        binding.originLocation.setText(sharedViewModel.originAddress.value)
        binding.destinationLocation.setText(sharedViewModel.destinationAddress.value)
        // Applies a tapped suggestion. If the field still has focus, this setText re-runs its
        // watcher and launches a new query. Clearing activeField right after makes that query fail
        // the activeField check, so the list stays hidden.
        suggestionsAdapter = LocationSearchAdapter(emptyList()) { suggestion ->
            activeField?.setText(suggestion)
            activeField = null
            suggestionsAdapter.updateSuggestions(emptyList())
            binding.recyclerViewSuggestions.visibility = View.GONE
        }
        binding.recyclerViewSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSuggestions.adapter = suggestionsAdapter
        // Both fields share suggestionsAdapter and activeField, so a query from one field replaces
        // the target of the other.
        watchForSuggestions(binding.originLocation)
        watchForSuggestions(binding.destinationLocation)

        binding.useCurrentLocation.setOnClickListener { useCurrentLocation() }
        binding.requestRidebtn.setOnClickListener { requestRide() }
        binding.rideHistorybtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, LyftRideHistoryFragment(), "LyftRideHistoryFragment")
        }

        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return binding.root
    }

    /** Place suggestions for what the member types (three letters or more) in [field]. */
    private fun watchForSuggestions(field: EditText) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // s is the whole field text after the edit. The query is trimmed, so "  ab " counts as
            // two characters.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                // Needs focus so that text set from code, such as the reverse-geocoded origin,
                // starts no lookup. "ab" returns here and "abc" queries.
                if (!field.hasFocus() || query.length < 3) return
                activeField = field
                // Tied to the view's lifecycle, so a lookup in flight is cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val suggestions = getAutocompleteSuggestions(query)
                    // Drops stale answers. If the user types "mai" then "main", the "mai" result
                    // arrives while the field reads "main" and is discarded. A result is also
                    // dropped if the other field became active meanwhile.
                    if (activeField != field || field.text.toString().trim() != query) return@launch
                    suggestionsAdapter.updateSuggestions(suggestions)
                    // An empty result, including any failed request, hides the list.
                    binding.recyclerViewSuggestions.visibility = if (suggestions.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        })
    }

    /**
     * Runs on the IO dispatcher. The query is URL-encoded as UTF-8 and limited to US results, and
     * the key comes from the google_maps_key resource.
     */
    private suspend fun getAutocompleteSuggestions(query: String): List<String> = withContext(Dispatchers.IO) {
        try {
            val url = URL(ServerConfig.url("https://maps.googleapis.com/maps/api/place/autocomplete/json?") +
                    "input=${URLEncoder.encode(query, "UTF-8")}&key=${getString(R.string.google_maps_key)}&components=country:us")
            val connection = url.openConnection() as HttpURLConnection
            try {
                // The whole body is read as JSON. A missing "predictions" array yields zero items,
                // and each prediction contributes its "description" text.
                val predictions = JSONObject(connection.inputStream.bufferedReader().readText()).optJSONArray("predictions")
                (0 until (predictions?.length() ?: 0)).map { predictions!!.getJSONObject(it).getString("description") }
            } finally {
                // Disconnects even when reading or parsing fails.
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any failure becomes an empty list, including a network error, an HTTP error status
            // (whose inputStream throws) or bad JSON.
            emptyList()
        }
    }

    /** The origin becomes the address Google gives for the device's last known location. */
    @SuppressLint("MissingPermission")
    private fun useCurrentLocation() {
        // Without fine location, asks for fine and coarse location under code 1001 and stops;
        // onRequestPermissionsResult calls back in once permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1001)
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried first and the network provider second. Either may have no cached fix, which
        // leaves location null.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            showErrorMessage("Your current location is not available.", false)
            return
        }
        // Reverse geocoding sends "latitude,longitude", such as "42.37,-71.11", and keeps the
        // first result's formatted_address.
        viewLifecycleOwner.lifecycleScope.launch {
            val address = try {
                geocodingApiService.getAddressFromCoordinates("${location.latitude},${location.longitude}", getString(R.string.google_maps_key))
                    .body()?.results?.firstOrNull()?.formatted_address
            } catch (e: Exception) {
                null
            }
            // An exception, a missing body or no results all give the same message as having no
            // fix.
            if (address == null) showErrorMessage("Your current location is not available.", false)
            else binding.originLocation.setText(address)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is ACCESS_FINE_LOCATION, the permission tested
        // at the start. A denial shows nothing.
        if (requestCode == 1001 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) useCurrentLocation()
    }

    /** Geocodes both addresses and opens the ride options for them. */
    private fun requestRide() {
        val origin = binding.originLocation.text.toString().trim()
        val destination = binding.destinationLocation.text.toString().trim()
        // Text is trimmed first, so a field holding only spaces counts as empty.
        if (origin.isEmpty() || destination.isEmpty()) {
            showErrorMessage("Please enter a pickup and a drop-off location.", false)
            return
        }
        // The origin is geocoded before the destination, one request after the other.
        viewLifecycleOwner.lifecycleScope.launch {
            val originLatLng = getLatLong(origin)
            val destinationLatLng = getLatLong(destination)
            if (originLatLng == null || destinationLatLng == null) {
                // If both fail, the origin is named, because it is checked first.
                showErrorMessage("We couldn't find " + (if (originLatLng == null) origin else destination) + ".", false)
                return@launch
            }
            // Saved only after both addresses resolve, so a failed attempt leaves the stored pair
            // unchanged.
            sharedViewModel.originAddress.value = origin
            sharedViewModel.destinationAddress.value = destination
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                LyftCabDetailsFragment(
                    originLatLng.first.toString(), originLatLng.second.toString(),
                    destinationLatLng.first.toString(), destinationLatLng.second.toString(), origin, destination, 0
                ),
                "LyftCabDetailsFragment"
            )
        }
    }

    /**
     * Returns the first geocoding result's latitude and longitude. It gives null if the call
     * throws, the body or results are missing, or either coordinate is null.
     */
    suspend fun getLatLong(address: String): Pair<Double, Double>? = try {
        geocodingApiService.getCoordinates(address, getString(R.string.google_maps_key)).body()?.results?.firstOrNull()
            ?.geometry?.location?.let { if (it.lat != null && it.lng != null) Pair(it.lat, it.lng) else null }
    } catch (e: Exception) {
        null
    }

    /**
     * Every caller in this fragment passes false for isSuccess.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        errorMessageFragment.updateMessageAndColor(message, isSuccess)
        binding.messageContainer.visibility = View.VISIBLE
        // The safe call covers a child fragment whose view is not created yet.
        errorMessageFragment.view?.visibility = View.VISIBLE
        // Hides the banner after 10000 ms (ten seconds) on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ binding.messageContainer.visibility = View.GONE }, 10000)
        onNestedBackToTopCallback(binding.scrollView)
    }
}
