package com.brirolio.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolio.models.TipsModel.TipsDto
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.models.arrive.ArriveParkingPreviewInfo
import com.brirolio.models.lyft_changes.GetMobilityBalance
import com.brirolio.models.lyft_changes.RideHistoryDetails
import com.brirolio.models.lyft_changes.RideTripDetails
import com.brirolio.models.order_physical_pass_model.authority.SearchTAAndProduct
import com.brirolio.service.ApiService

// Fetches search, tips, Lyft ride and parking data from the API and publishes the results
// through the live data fields declared here.
class ElectBenefitRepository(private val apiservice: ApiService) {

    private val getparkingBookingByMemberInfoData = MutableLiveData<List<ArriveParkingBookAgainDto>?>()

    private val getArriveTimeAndPriceBreakInfoData = MutableLiveData<List<ArriveParkingList>?>()

    private val searchTAAndProductMutableData = MutableLiveData<SearchTAAndProduct?>()

    private val productTipsMutableData = MutableLiveData<TipsDto?>()
    private val parkingTipsMutableData = MutableLiveData<TipsDto?>()
    private val getLyftRideHistoryDetailsData = MutableLiveData<List<RideHistoryDetails>?>()
    private val getLyftRideMobilityBalanceData = MutableLiveData<GetMobilityBalance?>()
    private val getRideTripDetailsData = MutableLiveData<List<RideTripDetails?>>()

    private val getArriveParkingInfoData = MutableLiveData<List<ArriveParkingList?>?>()


    private val responseCodeLiveData = MutableLiveData<Int>()


    private val getArriveParkingPreviewInfoData = MutableLiveData<ArriveParkingPreviewInfo?>()

    suspend fun serachTAAndProduct(idCompany: Int, zipHome: String?, zipWork: String?, searchKey: String?, taName: String?, flag: Boolean) {

        val response = apiservice.getSerachResult(idCompany, zipHome, zipWork, searchKey, taName, flag)
        if (response.isSuccessful() && response.body() != null) {
            searchTAAndProductMutableData.postValue(response.body())

        } else {
            searchTAAndProductMutableData.postValue(null)

        }
    }

    suspend fun getProductTips(idProduct: Int, idTranistAuthority: Int, contentClass: String?) {

        val response = apiservice.getProdcutTips(idProduct, idTranistAuthority, contentClass)
        if (response.isSuccessful() && response.body() != null) {
            productTipsMutableData.postValue(response.body())

        } else {
            productTipsMutableData.postValue(null)

        }
    }

    suspend fun getParkingTips(idProduct: Int, idTranistAuthority: Int, productTypeCode: String?, contentClass: String?) {

        val response = apiservice.getParkingTips(idProduct, idTranistAuthority, productTypeCode, contentClass)
        if (response.isSuccessful() && response.body() != null) {
            parkingTipsMutableData.postValue(response.body())

        } else {
            parkingTipsMutableData.postValue(null)

        }
    }

    suspend fun getLyftRideHistoryDetails(id: Int) {

        val response = apiservice.getLyftRideHistoryDetails(id)
        if (response.isSuccessful() && response.body() != null) {
            getLyftRideHistoryDetailsData.postValue(response.body())

        } else {
            getLyftRideHistoryDetailsData.postValue(null)

        }
    }

    suspend fun getMobilityBalance(mobilityId: Int, accountId: Int) {

        val response = apiservice.getMobilityBalance(mobilityId, accountId)
        if (response.isSuccessful() && response.body() != null) {
            getLyftRideMobilityBalanceData.postValue(response.body())

        } else {
            getLyftRideMobilityBalanceData.postValue(null)

        }
    }

    suspend fun getRideTripDetails(tripId: String?) {

        val response = apiservice.getRideTripDetails(tripId)
        if (response.isSuccessful() && response.body() != null) {
            getRideTripDetailsData.postValue(response.body())

        } else {
            getRideTripDetailsData.postValue(null)

        }
    }


    fun getGetArriveParkingInfoLiveData(): MutableLiveData<List<ArriveParkingList?>?> {
        return getArriveParkingInfoData
    }

    fun getResponseCodeLiveDataCall(): LiveData<Int> {
        return responseCodeLiveData
    }

    suspend fun getArriveParkingInfo(latitude: Double, longitude: Double, startDate: String?, endDate: String?, radius: Int) {
        try {
            val response = apiservice.getArriveParkingInfo(latitude, longitude, startDate, endDate, radius)
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful() && response.body() != null) {
                getArriveParkingInfoData.postValue(response.body())

            } else {
                getArriveParkingInfoData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    suspend fun getArriveTimeAndPriceBreakInfo(startDate: String?, endDate: String?, locationId: Int, productId: Int) {
        try {
            val response = apiservice.getArriveTimeAndPriceBreakInfo(startDate, endDate, locationId, productId)
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful() && response.body() != null) {
                getArriveTimeAndPriceBreakInfoData.postValue(response.body())

            } else {
                getArriveTimeAndPriceBreakInfoData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getparkingBookingByMemberInfoData.postValue(null)
        }

    }


    fun getGetArriveParkingPreviewInfoLiveData(): MutableLiveData<ArriveParkingPreviewInfo?> {
        return getArriveParkingPreviewInfoData
    }


}
