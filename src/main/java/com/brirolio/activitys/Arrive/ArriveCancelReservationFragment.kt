/*
 * Shows a confirmation screen for cancelling an arrive booking and sends the cancellation when its
 * button is tapped. The view, the child ErrorMessageFragment and the loading dialog are created in
 * onCreateView and onViewCreated, before cancelBookingRequest can be reached from the button. The
 * request is built from bookingId and sent with the stored access token. A 2xx reply swaps
 * viewContainer to ArriveHomeFragment. An error reply shows the first parsed rule message for ten
 * seconds, and every path hides the loading dialog.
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
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.ArriveCancelreservationBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.arrive.ArriveCancelBookingDto
import com.brirolio.models.arrive.ArriveCancelBookingResponseDto
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

class ArriveCancelReservationFragment : Fragment, HeaderShowHideCallBack, ScrollViewTopScrollCallBack {
    var url: String? = null
    /**
     * Only bookingId of these fields is read in this class, by cancelBookingRequest. It stays null
     * when the framework recreates the fragment through the no-arg constructor.
     */
    var bookingId: Long? = null
    var isCancel: Boolean? = null
    var parkingPassId: String? = null
    var garageName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var address: String? = null
    var cityStatePostal: String? = null
    /**
     * Set to parentFragmentManager in onViewCreated. The close button uses it to pop back, and a
     * successful response uses it to navigate.
     */
    lateinit var fm: FragmentManager
    private val TAG: String = "ArriveCancelReservationFragment"
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * The host activity must implement HeaderShowHideCallBack or attaching throws. onCreateView
     * and both click handlers call headerInterfaceRef, so they rely on this having run first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    constructor() : super()
    /**
     * Arguments are positional: address comes before parkingPassId and cityStatePostal, unlike the
     * field order, so callers must follow this parameter list.
     */
    constructor(url: String?, iscancellable: Boolean?,bookingId: Long?,garageName: String?,address: String?,parkingPassId: String?,cityStatePostal: String?,startTime: String?,endTime : String?) : super() {
        this.url = url
        this.bookingId = bookingId
        this.isCancel = iscancellable
        this.parkingPassId = parkingPassId
        this.garageName = garageName
        this.startTime = startTime
        this.endTime = endTime
        this.address = address
        this.cityStatePostal = cityStatePostal
    }
    private lateinit var binding: ArriveCancelreservationBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    /**
     * Each call builds a new ErrorMessageFragment and replaces whatever sits in
     * error_message_container, so showErrorMessage always targets the instance from the latest
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        headerInterfaceRef.onHeaderHide()
        binding = DataBindingUtil.inflate(inflater, R.layout.arrive_cancelreservation, container, false)
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment).commit()
        return binding.root
    }
    private lateinit var customLoadingDialog: CustomLoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        binding.closehbtn.setOnClickListener {
            fm.popBackStack()
            headerInterfaceRef.onHeaderHide()
        }
        binding.reservationsbutton.setOnClickListener {
            // The request is asynchronous, so the header hide below runs before any response
            // arrives.
            cancelBookingRequest()
            headerInterfaceRef.onHeaderHide()
        }
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    private fun cancelBookingRequest() {
        try {

            customLoadingDialog.show()

            // The second argument is always true, and bookingId is passed through even when null.
            val cancelReq= ArriveCancelBookingDto(bookingId,true)

            // The service is looked up per call with the current access token. On Android,
            // Retrofit runs these callbacks on the main thread, so touching views and the dialog
            // inside them is allowed.
            MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)?.getcancelBookingInfo(cancelReq)?.enqueue(object :
                Callback<ArriveCancelBookingResponseDto?> {
                override fun onResponse(
                    call: Call<ArriveCancelBookingResponseDto?>,
                    response: Response<ArriveCancelBookingResponseDto?>
                ) {

                    // The body is not inspected, so any 2xx status counts as a completed
                    // cancellation.
                    if (response.isSuccessful) {

                        val cancelBookingResponse = response.body()

                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer, ArriveHomeFragment(), "ArriveHomeFragment"
                        )

                        customLoadingDialog.hide()
                    } else {
                        // The labeled run lets return@handleError leave only this block after
                        // showing a message. The hide after it still runs, so the dialog is hidden
                        // on every path through this branch.
                        run handleError@{
                            try {
                                // An error body can be read only once. A null or blank body skips
                                // parsing and just hides the dialog.
                                val errorBody = response.errorBody()?.string()
                                if (!errorBody.isNullOrBlank()) {
                                    // The body is read as a list. For example,
                                    // [{"ruleMessage":"Too late"}] shows "Too late" with isSuccess
                                    // false. Malformed JSON throws and lands in the catch, which
                                    // only hides the dialog.
                                    val errorList = Gson().fromJson(errorBody, ErrorMessageDTO::class.java)

                                    if (errorList != null && errorList.isNotEmpty()) {
                                        val errorMessage = errorList[0].ruleMessage

                                        if (!errorMessage.isNullOrBlank()) {
                                            if (!errorMessage.isNullOrEmpty()) {
                                                customLoadingDialog.hide()
                                                showErrorMessage(errorMessage, false)
                                                return@handleError
                                            }
                                        }
                                    }
                                }

                                customLoadingDialog.hide()
                            } catch (e: Exception) {

                                customLoadingDialog.hide()

                            }
                        }
                        customLoadingDialog.hide()
                    }
                }

                override fun onFailure(call: Call<ArriveCancelBookingResponseDto?>, t: Throwable) {
                    // Reached when no HTTP response is received at all, for example a network
                    // error. No message is shown to the user.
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
     * The child fragment gets the text first, then both the container and the fragment's view are
     * made visible. The container is hidden again 10000 ms later on the main looper, and the
     * screen is scrolled via onNestedBackToTopCallback. Any exception here is swallowed.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            onNestedBackToTopCallback(binding.scrollView)
        } catch (ex: Exception)
        {

        }
    }
}
