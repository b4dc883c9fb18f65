/*
 * Collects a Direct Pay parking search: a zip code, a radius and an optional provider name. It
 * turns the zip into coordinates through the Google geocoding endpoint and hands the search on to
 * DirectPayListFragment. The search travels through the activity-scoped SharedViewModel, while
 * only the product id goes into the next fragment's constructor. The list screen therefore depends
 * on directProductDetails being set before it is shown. The header is configured through a
 * fragment-scoped ProfileViewModel.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brirolio.R
import com.brirolio.databinding.ElectBenefitDirectPayBinding
import com.brirolio.models.parking_order.CustomParkingModel
import com.brirolio.service.ApiService
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

/** Direct Pay search: a provider name and the lots within a radius of a zip code, then the list of lots. */
class DirectPayFragment(idProduct: Int = 0) : Fragment() {

    private lateinit var binding: ElectBenefitDirectPayBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var fm: FragmentManager
    private lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Passed on to DirectPayListFragment and kept across recreation through the saved state.
     */
    var selectedIdProduct = idProduct
    /**
     * Radius choices in miles. The spinner shows them in this order, so a spinner position indexes
     * straight into this list.
     */
    private val radiusList = listOf(5, 10, 15, 20, 25, 50)

    val geocodingApiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(ServerConfig.url("https://maps.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    /**
     * Runs after onCreateView, so on every resume the title set there from headerTitle is replaced
     * by "Direct Pay".
     */
    override fun onResume() {
        super.onResume()
        viewModel.setTextValue("Direct Pay")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { selectedIdProduct = it.getInt("selectedIdProduct", selectedIdProduct) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedIdProduct", selectedIdProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.elect_benefit_direct_pay, container, false)
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)
        // Activity-scoped, unlike viewModel, so a value stored here is still there for the next
        // fragment in the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        binding.orderViewDerailsId.backwithIcon.setOnClickListener { fm.popBackStack() }
        binding.cancelbtn.setOnClickListener { fm.popBackStack() }

        val member = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
        binding.statelist.adapter = GenericSpinnerAdapter(requireContext(), MySingleton.getInstance().USAStateList)
        binding.withindp.adapter = GenericSpinnerAdapter(requireContext(), radiusList.map { "$it miles" })
        // indexOf(10) is 1, so the spinner opens on "10 miles".
        binding.withindp.setSelection(radiusList.indexOf(10))
        // Starts from the member's work zip code; with no member or no zip, the field is left
        // empty.
        binding.zipCode.setText(member?.workZipcode)
        binding.zipCodeValidator.visibility = View.GONE

        binding.nextbtn.setOnClickListener {
            val zip = binding.zipCode.text.toString().trim()
            // An invalid zip stops here without any network call.
            if (!MySingleton.getInstance().isValidZipCode(zip)) {
                binding.zipCodeValidator.visibility = View.VISIBLE
                return@setOnClickListener
            }
            binding.zipCodeValidator.visibility = View.GONE
            customLoadingDialog.show()
            viewLifecycleOwner.lifecycleScope.launch {
                // Any exception from the request becomes null, the same as no result, so both
                // cases show the zip-code error below.
                val location = try {
                    geocodingApiService.getCoordinates(zip, getString(R.string.google_maps_key))
                        .body()?.results?.firstOrNull()?.geometry?.location
                } catch (e: Exception) {
                    null
                }
                // Hidden on both outcomes, before the result is checked.
                customLoadingDialog.hide()
                if (location == null) {
                    binding.zipCodeValidator.visibility = View.VISIBLE
                    return@launch
                }
                // Position 3, for example, maps to 20 and is stored as 20.0f; the provider name
                // may be empty.
                sharedViewModel.directProductDetails.value = CustomParkingModel(
                    location.lat, location.lng, radiusList[binding.withindp.selectedItemPosition].toFloat(),
                    binding.providerName.text.toString().trim()
                )
                // Navigates only after the shared value is set, so the list screen finds the
                // search when it starts.
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DirectPayListFragment(selectedIdProduct), "DirectPayListFragment")
            }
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
}
