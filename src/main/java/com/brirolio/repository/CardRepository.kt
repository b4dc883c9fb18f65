/*
 * Wraps four card-related API calls. Each suspend function awaits an ApiService response and
 * publishes the body into its own MutableLiveData, which observers read through the matching
 * public property. A failed response or a missing body posts null, so observers must treat null as
 * the error signal. postValue lets these functions run off the main thread, and the value reaches
 * observers later on the main thread.
 */
package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.address.AddressModel
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.reportlost.ReportLost
import com.brirolio.service.ApiService
import okhttp3.RequestBody
import okhttp3.ResponseBody

class CardRepository (private val apiservice: ApiService) {

    private val preFillAddressMutableData = MutableLiveData<AddressModel>()
    /**
     * Returns the backing object itself typed as MutableLiveData, so callers can also post into
     * it.
     */
    val preFillAddressLiveeData : MutableLiveData<AddressModel>
        get() = preFillAddressMutableData

    private val reportLostMutableData = MutableLiveData<ReportLost>()
    val reportLostLiveeData : MutableLiveData<ReportLost>
        get() = reportLostMutableData


    private val myPinMutableData = MutableLiveData<ResponseBody>()
    val myPinLiveeData : MutableLiveData<ResponseBody>
        get() = myPinMutableData



    private val adjustmentBalMutableData = MutableLiveData<AdjustmentBal>()
    val adjustmentBalLiveeData : MutableLiveData<AdjustmentBal>
        get() = adjustmentBalMutableData

    suspend fun prefillAddress(memberId: Int) {
        val response = apiservice.prefillAddress(memberId)
        // Both checks are needed: a successful status with an empty body is handled like an error
        // and yields null.
        if (response.isSuccessful && response.body() != null){
       preFillAddressMutableData.postValue(response.body())
        }else{
            // Posting null instead of skipping clears any earlier address, so a failed lookup for
            // a second member never shows the first member's data.
            preFillAddressMutableData.postValue(null)
        }
    }

    suspend fun reportLost(reportlost: RequestBody) {
        val response = apiservice.reportLost(reportlost)
        if (response.isSuccessful && response.body() != null){
            reportLostMutableData.postValue(response.body())
        }else{
            reportLostMutableData.postValue(null)
        }
    }

    suspend fun myPin(idcard: Int) {
        val response = apiservice.myPin(idcard)
        if (response.isSuccessful && response.body() != null){
            myPinMutableData.postValue(response.body())
        }else{
            myPinMutableData.postValue(null)
        }
    }

    suspend fun adjustmentBalance(idcard: Int) {
        val response = apiservice.adjustmentBalance(idcard)
        if (response.isSuccessful && response.body() != null){
            adjustmentBalMutableData.postValue(response.body())
        }else{
            adjustmentBalMutableData.postValue(null)
        }
    }
}
