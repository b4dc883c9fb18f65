/*
 * Shows a ride-cancellation screen that loads a redirect URL in a WebView and, when the cancel
 * button is tapped, runs two cancel API calls in sequence before returning to
 * LyftCabDetailsFragment. The ride id, URL, coordinates, addresses and address type come from the
 * constructor, are saved in the instance-state bundle and are restored in onCreate. The same
 * values are used to rebuild LyftCabDetailsFragment on every way out. The host activity must
 * implement HeaderShowHideCallBack: the header is hidden while this screen is built and shown
 * again on leaving. One loading dialog is shown and hidden around each step.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Lyft

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentLyftCancelRideBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.lyft_changes.CancelRideDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When the system recreates the fragment it therefore starts with empty strings and 0, and
 * onCreate refills the fields from the saved bundle.
 */
class LyftCancelRideFragment(
    lyftRedirectURL: String = "", rideId: String = "", newSourceLatitude: String = "",
    newSourceLongitude: String = "",
    newDestinationLatitude: String = "",
    newDestinationLongitude: String = "",
    originAddress: String = "",
    destinationAddress: String = "",
    idAddressType: Int = 0
) : Fragment(),ScrollViewTopScrollCallBack,HeaderShowHideCallBack {

    // Declare ViewModel
    lateinit var ebViewModel: ElectBenefitViewModel

    /**
     * Holds the parent fragment manager, captured in onCreateView, so that the observer and API
     * callbacks can replace the R.id.viewContainer fragment.
     */
    lateinit var fm: FragmentManager

    private lateinit var binding: FragmentLyftCancelRideBinding
    /**
     * One dialog instance is shared by setup and both API calls. Each success, failure and
     * exception path hides it.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog

    private lateinit var errorMessageFragment: ErrorMessageFragment

    lateinit var headerwithicon: DashboardSubHeaderBinding

    /**
     * Copied from the constructor in init and kept as mutable fields so that onCreate can
     * overwrite them from the saved bundle.
     */
    var lyftRedirectURL = ""
    var rideId = ""

    /**
     * The source and destination coordinates are stored as strings and passed in this order to
     * LyftCabDetailsFragment: originalLat, originLang, destLat, destLang.
     */
    var originalLat=""
    var originLang=""
    var destLat = ""
    var destLang = ""
    var originAddress = ""
    var destinationAddress = ""
    var idAddressType = 0

    lateinit var viewModel: ProfileViewModel


    /**
     * Set in onAttach. onCreateView uses it immediately, so onAttach must run first or the
     * lateinit access throws.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    init {
        this.lyftRedirectURL = lyftRedirectURL
        this.rideId = rideId
        this.originalLat=newSourceLatitude
        this.originLang=newSourceLongitude
        this.destLat=newDestinationLatitude
       this.destLang=newDestinationLongitude
        this.originAddress = originAddress
        this.destinationAddress = destinationAddress
        this.idAddressType = idAddressType
    }

    /**
     * Restores only when a bundle exists. Each key falls back to the current field value, so a
     * missing key keeps whatever the constructor set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            lyftRedirectURL = it.getString("lyftRedirectURL", lyftRedirectURL)
            rideId = it.getString("rideId", rideId)
            originalLat = it.getString("originalLat", originalLat)
            originLang = it.getString("originLang", originLang)
            destLat = it.getString("destLat", destLat)
            destLang = it.getString("destLang", destLang)
            originAddress = it.getString("originAddress", originAddress)
            destinationAddress = it.getString("destinationAddress", destinationAddress)
            idAddressType = it.getInt("idAddressType", idAddressType)
        }
    }

    /**
     * Uses the same keys that onCreate reads. Renaming a key in one place but not the other
     * silently loses that value after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("lyftRedirectURL", lyftRedirectURL)
        outState.putString("rideId", rideId)
        outState.putString("originalLat", originalLat)
        outState.putString("originLang", originLang)
        outState.putString("destLat", destLat)
        outState.putString("destLang", destLang)
        outState.putString("originAddress", originAddress)
        outState.putString("destinationAddress", destinationAddress)
        outState.putInt("idAddressType", idAddressType)
    }

    /**
     * Fails fast with a RuntimeException if the host does not implement HeaderShowHideCallBack,
     * because later header calls depend on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates through DataBindingUtil and casts to the generated binding for
        // R.layout.fragment_lyft_cancel_ride.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_lyft_cancel_ride, container,
            false
        ) as FragmentLyftCancelRideBinding
        fm = parentFragmentManager

        // Hides the host's header for as long as this screen is showing. Both exit paths call
        // onHeaderShow to restore it.
        headerInterfaceRef.onHeaderHide()

        // Shown here while the view is built. setupWebView hides it again before the URL starts
        // loading.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // The ProfileViewModel drives the embedded sub-header: title text, image flag, second text
        // view and back icon.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        headerwithicon = binding.headerProfile
        viewModel.setTextValue("Lyft Cancel Ride")

        // Fires when the sub-header raises its finish event. It replaces the container with a new
        // LyftCabDetailsFragment built from the stored trip values and shows the header again.
        viewModel.getFinishActivityEvent().observe(viewLifecycleOwner) {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer,
                LyftCabDetailsFragment(
                   originalLat,originLang,destLat,destLang,originAddress,destinationAddress,idAddressType
                ),
                "LyftCabDetailsFragment"
            )

            headerInterfaceRef.onHeaderShow()
        }
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)


        val view: View = binding.root

        // Initialize Retrofit service
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(
            requireActivity()).accessToken).create(ApiService::class.java)

        val ebRepository = ElectBenefitRepository(apiService)

        // Initialize ViewModels
        ebViewModel = ElectBenefitViewModel(ebRepository)


        // Shows the header before the cancel request starts, regardless of how that request ends.
        binding.cancelbtn.setOnClickListener {
            headerInterfaceRef.onHeaderShow()

            cancelRide()
        }


        // Adds a child ErrorMessageFragment into error_message_container. showErrorMessage later
        // updates it and toggles its visibility.
        errorMessageFragment = ErrorMessageFragment()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.error_message_container, errorMessageFragment).commit()


        setupWebView()
        return view
    }

    /**
     * Enables JavaScript and sets a plain WebViewClient so that link navigation stays inside this
     * WebView, then loads lyftRedirectURL.
     */
    private fun setupWebView() {
        val webView: WebView = binding.pdfWebView

        // Enable JavaScript
        webView.settings.javaScriptEnabled = true

        // Set a WebViewClient to handle page navigation within the WebView
        webView.webViewClient = WebViewClient()

        customLoadingDialog.hide()
        // Load the Lyft redirect URL
        loadPdf(lyftRedirectURL)
    }

    /**
     * Despite its name, loads whatever URL it is given, here the redirect URL. The WebView is made
     * visible only after loadUrl is called.
     */
    private fun loadPdf(url: String) {
        customLoadingDialog.hide()
        binding.pdfWebView.loadUrl(url)
        binding.pdfWebView.visibility = View.VISIBLE // Show WebView after setting URL
    }

    /**
     * First of two chained calls, sending getCancelRide with rideId. The safe calls mean nothing
     * is enqueued when getApiService returns null.
     */
    private fun cancelRide() {
        try {
            customLoadingDialog.show()
            MySingleton.getInstance().getApiService(MySingleton.getInstance()
                .ApplicationObj(requireActivity()).getAccessToken())?.getCancelRide(rideId)?.enqueue(object : Callback<CancelRideDto> {
                override fun onResponse(call: Call<CancelRideDto>, response: Response<CancelRideDto>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        val cancelRideDto = response.body()
                        // The return inside let is a non-local return from onResponse. If
                        // error_description is present, the message is shown and neither the
                        // second call nor the popup runs. A null body skips this branch and passes
                        // a null amount onward.
                        cancelRideDto?.error_description?.let { showErrorMessage(it, false); return }
                        cancelRideSecondApiCall(cancelRideDto?.amount)

                        // The popup opens right after the second call is enqueued, without waiting
                        // for that call to answer.
                        Const.cancelAlertPopup(requireContext(),"Your ride is cancelled","Your ride is cancelled") {
                            customLoadingDialog.hide()
                        }

                    } else {
                        customLoadingDialog.hide()
                    }
                }

                override fun onFailure(call: Call<CancelRideDto>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    /**
     * Second call, sending getCancelRideSecondApi with rideId and the amount from the first
     * response. On a successful response it always navigates back to LyftCabDetailsFragment.
     */
    private fun cancelRideSecondApiCall(amount:Double?) {
        try {
            customLoadingDialog.show()
            MySingleton.getInstance().getApiService(MySingleton.getInstance()
                .ApplicationObj(requireActivity()).getAccessToken())
                ?.getCancelRideSecondApi(rideId, amount)?.enqueue(object : Callback<CancelRideDto> {
                override fun onResponse(call: Call<CancelRideDto>, response: Response<CancelRideDto>) {
                    customLoadingDialog.hide()
                    if (response.isSuccessful) {
                        val cancelRideDto = response.body()
                        // Unlike the first call, this branch does not return, so the error message
                        // is shown and the navigation below still runs.
                        cancelRideDto?.error_description?.let { showErrorMessage(it, false) }
                        MySingleton.getInstance().fragmentCall(
                            fm, R.id.viewContainer,
                            LyftCabDetailsFragment(
                                originalLat,originLang,destLat,destLang,originAddress,destinationAddress,idAddressType
                            ),
                            "LyftCabDetailsFragment"
                        )

                    }
                }

                override fun onFailure(call: Call<CancelRideDto>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }
            })
        } catch (e: Exception) {
            customLoadingDialog.hide()
            e.printStackTrace()
        }
    }

    // Method to show error messages with dynamic color
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        // Passes the text and the isSuccess colour flag to the child fragment, then makes both its
        // container and its view visible.
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)

            // Set visibility of the container to VISIBLE
            binding.errorMessageContainer.visibility = View.VISIBLE

            // Set visibility of the fragment's view to VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            // Hide the error message after 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 10000 ms after the message is shown. A second message within that window
                // does not reset the earlier timer, so the earlier timer can hide the newer
                // message early.
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000) // Delay in milliseconds for 10 seconds
            // Sends the scroll view to the ScrollViewTopScrollCallBack handler so that the message
            // area comes into view.
            onNestedBackToTopCallback(binding.scrollView)

        } catch (e: Exception) {
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
}
