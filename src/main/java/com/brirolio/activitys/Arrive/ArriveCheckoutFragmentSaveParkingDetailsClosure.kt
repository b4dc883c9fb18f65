/*
 * Retrofit callback for the save-parking request that passes the outcome back to the checkout
 * fragment. On success it ignores the empty Void body and uses the booking list captured at
 * construction, opening a confirmation screen built from each booking's nested embedded fields and
 * the fragment's formatted fee and balance strings. A 500 response opens a technical-fault screen.
 * Other error codes try to show the first rule message from the JSON error body, and fall back to
 * a generic message. Transport failures also show the generic message.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.R
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.arrive.ArriveParkingBookingResponseDto
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment must already expose customLoadingDialog, fm and the formatted-amount getters,
 * because every branch reads them.
 */
class ArriveCheckoutFragmentSaveParkingDetailsClosure(private val responseData: List<ArriveParkingBookingResponseDto>?,private val fragment: ArriveCheckoutFragment):
    Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if(response.isSuccessful)
        {
            // A successful save with no booking data leaves nothing to confirm, so it is reported
            // as a generic error.
            if (responseData.isNullOrEmpty())
            {
                fragment.showErrorMessage("Something went wrong. Please try again.",success = false)
                fragment.customLoadingDialog.hide()
            }
            else
            {
                // The fragmentCall to R.id.viewContainer runs once for each booking in the list.
                for (parkingDetails in responseData.iterator()) {
                    val fullName = parkingDetails.embedded?.pwCustomer?.email
                    val fullVehicleNumber = parkingDetails.embedded?.pwParkingPass?.embedded?.pwVehicle?.plate_number
                    val accessCode = parkingDetails.embedded?.pwParkingPass?.validation?.scan_code?.code
                    val locationName = parkingDetails.embedded?.pwLocation?.name
                    val locationAddress = parkingDetails.embedded?.pwLocation?.address1 ?: ""
                    val locationCity = parkingDetails.embedded?.pwLocation?.city ?: ""
                    val locationState = parkingDetails.embedded?.pwLocation?.state ?: ""
                    // Only locationState is trimmed. For example, "1 Main St", "Austin" and "TX"
                    // give "1 Main St Austin TX", while an empty address gives " Austin TX".
                    val address =  locationAddress + " " + locationCity+ " " + locationState.trim()
                    val arriveBookingStartTime = parkingDetails.start_time ?: ""
                    val arriveBookingEndTime = parkingDetails.end_time ?: ""
                    fragment.customLoadingDialog.hide()
                    MySingleton.getInstance().fragmentCall(
                        fragment.fm,
                        R.id.viewContainer,
                        ArriveConformationFragment(
                            arriveBookingStartTime,
                            arriveBookingEndTime,
                            fullName ?:"",
                            accessCode.toString(),
                            locationName ?:"",
                            address,
                            fragment.getFormattedAdjustedProductFee(),
                            fragment.getFormattedVehicleFeePrice(),
                            fragment.getFormattedAvailableBalance(),
                            fragment.getFormattedPayrollAmount(),
                            licensePlateNumber = fullVehicleNumber ?: ""
                        ),
                        "ArriveConformationFragment"
                    )
                }
            }
        }
        else
        {
            // A 500 is routed to its own screen instead of a message; this branch and the next
            // dismiss the dialog rather than hiding it.
            if(response.code() == 500){
                fragment.customLoadingDialog.dismiss()
                MySingleton.getInstance().fragmentCall(fragment.fm,R.id.viewContainer, ArriveTechnicalFaultFragment(), "ArriveTechnicalFaultFragment")
            }else{
                fragment.customLoadingDialog.dismiss()
                val errorBody = response.errorBody()?.string()
                if (errorBody?.isNotEmpty()!! && errorBody?.isNotBlank()!!) {
                    // Malformed JSON becomes null instead of throwing, which leads to the generic
                    // message below.
                    val usersResponse: ErrorMessageDTO? = try { Gson().fromJson(errorBody, ErrorMessageDTO::class.java) } catch (e: JsonParseException) { null }
                    // The parsed DTO is indexed like a list, and only the first entry's
                    // ruleMessage is shown.
                    if (usersResponse!=null && usersResponse.isNotEmpty()) {
                        val rule_messageopen_Dollar_value = usersResponse[0].ruleMessage
                        if (!rule_messageopen_Dollar_value.isNullOrBlank()) {
                            fragment.showErrorMessage(rule_messageopen_Dollar_value,success = false)
                        }
                        else{
                            fragment.showErrorMessage("Something went wrong. Please try again.",success = false)
                        }
                    }
                    else
                    {
                        fragment.showErrorMessage("Something went wrong. Please try again.",success = false)
                    }
                }
                else
                {
                    fragment.showErrorMessage("Something went wrong. Please try again.",success = false)
                }
            }
        }
    }

    /**
     * Reached when no HTTP response arrives at all, so there is no status code or error body to
     * inspect.
     */
    override fun onFailure(call: Call<Void>, t: Throwable) {
        t.printStackTrace()
        fragment.customLoadingDialog.hide()
        fragment.showErrorMessage("Something went wrong. Please try again.",success = false)
    }

}
