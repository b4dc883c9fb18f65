/*
 * Handles the reply to a product validation request for a parking pass. A successful reply passes
 * the held ParkingWrapperItem to the fragment's parkingNavigation. An error reply has its body
 * parsed with Gson into an ErrorMessageDTO. The first entry's ruleMessage is then shown in the
 * fragment's error layout, scrolled into view and hidden again after ten seconds. Every outcome,
 * including a transport failure, hides the loading dialog first.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Handler
import android.os.Looper
import android.view.View

import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.google.gson.Gson
import com.google.gson.JsonParseException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectABenefitPhysicalPassTicketFragmentValidateProductOnResponseClosure1x1 internal constructor(
    private val fragment: SelectABenefit_PhysicalPassTicketFragment,
    private val data: ParkingWrapperItem
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // The dialog is hidden before branching, so it closes whether the reply is accepted or
        // rejected.
        fragment.customLoadingDialog.hide()
        if (response.isSuccessful) {
            fragment.parkingNavigation(data)

        } else {
            // The error body is read once, as a string. A null body yields null, which Gson turns
            // into a null DTO.
            val jsonResponse: String? = response.errorBody()?.string()
            // Malformed JSON is caught and treated as no message, so it falls through to the
            // branch that hides the error layout.
            val errorMessageDTO: ErrorMessageDTO? = try {
                Gson().fromJson(jsonResponse, ErrorMessageDTO::class.java)
            } catch (e: JsonParseException) {
                null
            }

            // Only the first entry's message is shown. An empty or unparsed list hides any error
            // that is still visible instead.
            if (errorMessageDTO?.isNotEmpty() == true) {
                fragment.message  = errorMessageDTO[0].ruleMessage
                if (!fragment.message.isNullOrBlank()) {
                    if (fragment.message?.isNotEmpty() == true) {
                        fragment. binding.errorMessageLayout.root.visibility = View.VISIBLE
                        fragment.binding.errorMessageLayout.textMessage.text = fragment.message

                        // Click event to close the error message
                        fragment.binding.errorMessageLayout.errorCloseImg.setOnClickListener {
                            fragment.binding.errorMessageLayout.root.visibility = View.GONE
                        }

                        // Scroll to show the error message
                        fragment.binding.scrollView.post {
                            // The scroll is posted to the view's queue, so the offset is read
                            // after layout has placed the error layout.
                            fragment.binding.scrollView.scrollTo(
                                0,
                                fragment.binding.errorMessageLayout.root.top
                            )
                        }

                        // Hide the error message automatically after 10 seconds
                        Handler(Looper.getMainLooper()).postDelayed({
                            // This runs 10000 ms later, even if the user has already closed the
                            // layout with the close image.
                            fragment.binding.errorMessageLayout.root.visibility = View.GONE
                        }, 10000)
                    }
                }
            }else{
                fragment. binding.errorMessageLayout.root.visibility = View.GONE

            }
        }
    }

    /**
     * Network or conversion failures only close the loading dialog; no error message is shown.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        fragment.customLoadingDialog.hide()
    }
}
