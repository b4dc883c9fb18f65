/*
 * Shows the ride estimates between two fixed points and the member's mobility balance, then books
 * the ride the member picks. onCreateView wires the views and starts two requests: the balance
 * goes through ElectBenefitViewModel and the estimate through ApiService. The estimate reply
 * builds LyftCabHistoryAdapter, which then holds the selection that bookRide reads. The balance
 * lands in mobilityBalance, which addRideRequestDetails compares with the ride cost, so a booking
 * made before the balance arrives is recorded against 0.0. A successful booking is recorded
 * without waiting for a reply, and the screen moves to LyftCancelRideFragment; failures show a
 * message in the embedded ErrorMessageFragment.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.adapters.LyftCabHistoryAdapter
import com.brirolio.databinding.FragmentLyftCabDetailsBinding
import com.brirolio.interfaces.HorizontalDashboardTopMenuCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.lyft_changes.CabRideRequestDto
import com.brirolio.models.lyft_changes.DestinationNew
import com.brirolio.models.lyft_changes.GetRideEstimateDto
import com.brirolio.models.lyft_changes.OriginNew
import com.brirolio.models.lyft_changes.PassengerDetailsNew
import com.brirolio.models.lyft_changes.RiderRequest
import com.brirolio.models.lyft_changes.RiderRequestInDb
import com.brirolio.models.lyft_changes.RiderRequestResonse
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/** The Lyft ride options between two points with their prices and the member's mobility balance; books the chosen one. */
class LyftCabDetailsFragment(
    private var originLat: String = "", private var originLng: String = "",
    private var destLat: String = "", private var destLng: String = "",
    private var originAddress: String = "", private var destinationAddress: String = "",
    private var idAddressType: Int = 0
) : Fragment(), HorizontalDashboardTopMenuCallBack, ScrollViewTopScrollCallBack {

    /**
     * Set in onCreateView; every later method, including the network callbacks, reaches the views
     * through it.
     */
    private lateinit var binding: FragmentLyftCabDetailsBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Stays null until the estimate request returns at least one ride, and bookRide does nothing
     * while it is null. It is the only source of the chosen ride's type, cost and cost token.
     */
    private var adapter: LyftCabHistoryAdapter? = null
    /**
     * Set from the balance reply. It stays 0.0 until that reply arrives, and also when the value
     * is missing or not a number.
     */
    private var mobilityBalance: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has saved state. The system rebuilds it through the
        // no-argument constructor, so without this the trip would fall back to the empty defaults.
        // Each key falls back to the current value when it is absent.
        savedInstanceState?.let {
            originLat = it.getString("originLat", originLat)
            originLng = it.getString("originLng", originLng)
            destLat = it.getString("destLat", destLat)
            destLng = it.getString("destLng", destLng)
            originAddress = it.getString("originAddress", originAddress)
            destinationAddress = it.getString("destinationAddress", destinationAddress)
            idAddressType = it.getInt("idAddressType", idAddressType)
        }
    }

    /**
     * Writes the same seven keys that onCreate reads back, so a key renamed in one place must be
     * renamed in the other.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("originLat", originLat)
        outState.putString("originLng", originLng)
        outState.putString("destLat", destLat)
        outState.putString("destLng", destLng)
        outState.putString("originAddress", originAddress)
        outState.putString("destinationAddress", destinationAddress)
        outState.putInt("idAddressType", idAddressType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lyft_cab_details, container, false)
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        errorMessageFragment = ErrorMessageFragment()
        // The error panel is a child fragment in errorMessageContainer, created once per view;
        // showErrorMessage writes into this instance.
        childFragmentManager.beginTransaction().replace(binding.errorMessageContainer.id, errorMessageFragment).commit()
        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        // Built directly rather than through a ViewModelProvider, so each new view gets a new one
        // carrying the current access token.
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java)))
        binding.lyftCabHistoryDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.tipsLayout.visibility = View.GONE

        // A currentBalance of "12.50" becomes 12.5, while null or a non-numeric string becomes 0.0
        // and shows as a zero balance.
        ebViewModel.getLyftRideMobilityBalanceData.observe(viewLifecycleOwner) { balance ->
            mobilityBalance = balance?.currentBalance?.toDoubleOrNull() ?: 0.0
            binding.mobilityBalance.text = MySingleton.getInstance().formatAsCurrency(mobilityBalance, "USD")
        }
        // Runs alongside the estimate request below, and the two replies can arrive in either
        // order.
        ebViewModel.getMobilityBalance(app.memberId.toInt(), 1)
        getRideEstimate()

        binding.bookRidebtn.setOnClickListener { bookRide() }
        binding.cancelbtn.setOnClickListener { backToLyftPage() }
        binding.closebtn.setOnClickListener { backToLyftPage() }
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

    /**
     * Resolved again on each call, so every request uses the access token held at that moment.
     * When the result is null, the ?. chains below send nothing.
     */
    private fun apiService() = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

    private fun getRideEstimate() {
        customLoadingDialog.show()
        apiService()?.getRideEstimate(CabRideRequestDto(originLat, originLng, destLat, destLng))?.enqueue(object : Callback<GetRideEstimateDto> {
            override fun onResponse(call: Call<GetRideEstimateDto>, response: Response<GetRideEstimateDto>) {
                customLoadingDialog.hide()
                val estimate = response.body()
                // estimate cannot be null once hasRides is true, because isNullOrEmpty is true for
                // a null list; that is what lets estimate!! pass. An empty list and an HTTP error
                // both show the no-data layout.
                val hasRides = response.isSuccessful && !estimate?.lstRideEstimateDetails.isNullOrEmpty()
                binding.DataLayout.visibility = if (hasRides) View.VISIBLE else View.GONE
                binding.noDataLayout.visibility = if (hasRides) View.GONE else View.VISIBLE
                if (hasRides) {
                    // The fragment is passed in as the adapter's callback; its interface methods
                    // at the end of the class are empty.
                    adapter = LyftCabHistoryAdapter(requireContext(), this@LyftCabDetailsFragment, estimate!!)
                    binding.lyftCabHistoryDetails.adapter = adapter
                }
            }

            // A network failure looks the same as an empty result: only the no-data layout shows.
            override fun onFailure(call: Call<GetRideEstimateDto>, t: Throwable) {
                customLoadingDialog.hide()
                binding.DataLayout.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
            }
        })
    }

    /** Requests the chosen ride, records it with the mobility balance, and opens Lyft's page for it. */
    private fun bookRide() {
        // Without estimates there is no adapter, and the tap does nothing. The adapter is captured
        // here so that the callback below reads the same selection.
        val selected = adapter ?: return
        val member = MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject
        // Positional arguments: the selected ride's cost token and type, both ends of the trip,
        // and the member's name and phone. The mobile number is preferred, and the plain phone
        // number is used when it is null.
        val request = RiderRequest(
            "", selected.getSelectedRideCostToken(), destinationAddress, destLat, destLng, 1, 1,
            originAddress, originLat, originLng, member?.firstName, member?.lastName,
            member?.mobilePhoneNumber ?: member?.phoneNumber, selected.getSelectedRideType()
        )
        customLoadingDialog.show()
        apiService()?.getRiderRequest(request)?.enqueue(object : Callback<RiderRequestResonse> {
            override fun onResponse(call: Call<RiderRequestResonse>, response: Response<RiderRequestResonse>) {
                customLoadingDialog.hide()
                val ride = response.body()
                // A successful HTTP reply without a rideId counts as a failure, since both the
                // next screen and the stored record need it.
                if (!response.isSuccessful || ride?.rideId == null) {
                    showErrorMessage("Your ride could not be requested. Please try again.", false)
                    return
                }
                // The record is sent before moving on and its reply is not awaited, so navigation
                // never depends on it.
                addRideRequestDetails(ride, selected.getSelectedRideCost(), selected.getSelectedRideType())
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer,
                    LyftCancelRideFragment(
                        ride.lyftRedirectURL ?: "", ride.rideId, originLat, originLng, destLat, destLng,
                        originAddress, destinationAddress, idAddressType
                    ),
                    "LyftCancelRideFragment"
                )
            }

            override fun onFailure(call: Call<RiderRequestResonse>, t: Throwable) {
                customLoadingDialog.hide()
                showErrorMessage("Your ride could not be requested. Please try again.", false)
            }
        })
    }

    /**
     * Worked example: a cost of 30.0 against a balance of 12.5 stores the over-balance flag as
     * true, 3000 as the cost in cents, and 1750 as the part above the balance. With a balance of
     * 40.0, the second amount is max(0, -10) × 100 = 0 and the flag is false.
     */
    private fun addRideRequestDetails(ride: RiderRequestResonse, cost: Double, rideType: String) {
        val app = MySingleton.getInstance().ApplicationObj(requireActivity())
        val passenger = ride.passengerDetails
        val details = RiderRequestInDb(
            "", DestinationNew(destinationAddress, 0, destLat, destLng, "", ""), idAddressType, 1, app.memberId.toInt(), 1,
            cost > mobilityBalance, mobilityBalance, OriginNew(originAddress, null, originLat, originLng, null, null),
            PassengerDetailsNew(passenger?.firstName, null, passenger?.lastName, passenger?.phoneNumber, null, null),
            Math.round(cost * 100).toInt(), Math.round(maxOf(0.0, cost - mobilityBalance) * 100).toInt(),
            ride.rideId, rideType, ride.status
        )
        // The reply is ignored either way, so the member never sees whether the save worked.
        apiService()?.addriderequestdetails(details)?.enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
            override fun onFailure(call: Call<Boolean>, t: Throwable) {}
        })
    }

    private fun backToLyftPage() {
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, LyftPageFragment(), "LyftPageFragment")
    }

    /**
     * The message stays for 10 000 ms before its container is hidden again. The page is also
     * scrolled back to its top through onNestedBackToTopCallback.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        errorMessageFragment.updateMessageAndColor(message, isSuccess)
        binding.errorMessageContainer.visibility = View.VISIBLE
        errorMessageFragment.view?.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({ binding.errorMessageContainer.visibility = View.GONE }, 10000)
        onNestedBackToTopCallback(binding.scrollView)
    }

    /**
     * These callbacks exist only because the fragment is handed to LyftCabHistoryAdapter as its
     * callback; none of them does anything here.
     */
    override fun horizontalMenuDashboardItemClick(pos: Int) {}

    override fun horizontalMenuDashboardViewItemClick(pos: Int) {}

    override fun MenuDashboardViewItemClick(pos: String) {}

    override fun OrderTypeItemClick(pos: String) {}

    override fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String) {}

    override fun employerParkingViewClick(pos: String) {}

    override fun emailHistoryViewClick(pos: String) {}

    override fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int) {}

    override fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int) {}
}
