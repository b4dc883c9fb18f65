package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.EditProfile.EmailHistoryResponse
import com.brirolio.models.EditProfile.EmailbyIdEmailView
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.employer_parking.ParkingReservationWaitListDataItem
import com.brirolio.models.order_actions.DeliveryAddressMethods
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.recent_activity_claim.OrderHistoryDetails
import com.brirolio.service.ApiService
import retrofit2.Response

/**
 * Suspend functions that fetch parking, email, waitlist, delivery, claim and order data
 * from the API and post the results to their live data fields.
 */
class ElectBenefitRepository constructor(private val apiService: ApiService) {

    private val employeeParkingInfoMutableData = MutableLiveData<ParkingOrderWrapper>()
    private val emailByIdEmailMutableData = MutableLiveData<EmailbyIdEmailView>()
    private val getEmailHistoryInfoMutableData = MutableLiveData<List<EmailHistoryResponse>>()
    private val getWaitlistInfoMutableData = MutableLiveData<Boolean>()
    private val deliveryAddressMethodsMutableData = MutableLiveData<List<DeliveryAddressMethods>>()
    private val getClaimMutableData = MutableLiveData<AdjustmentBal>()
    private val getparkingReservationWaitListData =
        MutableLiveData<List<ParkingReservationWaitListDataItem>>()
    private val getClaimHistoryMutableData = MutableLiveData<ClaimHistory>()
    private val getOrderHistoryMutableData = MutableLiveData<OrderHistoryDetails>()

    suspend fun getEmployerParkingDetailsInfo(
        idMember: Long,
        zipRadius: Int,
        longitudeFrom: Double?,
        latitudeFrom: Double?,
        isExclusiveForEmployerParking: Boolean
    ) {
        val result: Response<ParkingOrderWrapper> =
            apiService.employerParkingListInfo(
                idMember,
                zipRadius,
                longitudeFrom,
                latitudeFrom,
                isExclusiveForEmployerParking
            )
        if (result!!.isSuccessful && result.body() != null) {
            employeeParkingInfoMutableData.postValue(result.body())
        } else {
            employeeParkingInfoMutableData.postValue(null)
        }
    }

    suspend fun getEmailByIdEmailInfo(emailId: String?) {
        val result: Response<EmailbyIdEmailView> =
            apiService.getEmailByIdEmail(emailId)
        if (result!!.isSuccessful && result.body() != null) {
            emailByIdEmailMutableData.postValue(result.body())
        } else {
            emailByIdEmailMutableData.postValue(null)
        }
    }

    suspend fun getEmailHistoryInfo(idMember: Int) {
        val result: Response<List<EmailHistoryResponse>> =
            apiService.getEmailHistoryInfo(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getEmailHistoryInfoMutableData.postValue(result.body())
        } else {
            getEmailHistoryInfoMutableData.postValue(null)
        }
    }

    suspend fun getIsOnWaitListInfo(idParkingProvider: Int, idMember: Int) {
        val result: Response<Boolean> = apiService.getIsOnWaitListInfo(idParkingProvider, idMember)

        if (result!!.isSuccessful && result.body() != null) {
            getWaitlistInfoMutableData.postValue(result.body())
        } else {
            getWaitlistInfoMutableData.postValue(null)
        }
    }

    suspend fun getProductDeliveryMethod(idProduct: Int, idTPA: Int, idCompany: Int) {
        try {
            val result: Response<List<DeliveryAddressMethods>> =
                apiService.getProductDeliveryMethod(idProduct, idTPA, idCompany)
            if (result!!.isSuccessful && result.body() != null) {
                deliveryAddressMethodsMutableData.postValue(result.body())
            } else {
                deliveryAddressMethodsMutableData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getClaimData(idMember: Int) {
        var result = apiService.getClaimData(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getClaimMutableData.postValue(result.body())
        } else {
            getClaimMutableData.postValue(null)
        }
    }

    suspend fun parkingReservationWaitListData(idMember: Int, idOrderType: Int) {
        try {
            val result =
                apiService.parkingReservationWaitListData(idMember, idOrderType)
            if (result.isSuccessful && result!!.body() != null) {
                getparkingReservationWaitListData.postValue(result!!.body())
            } else {
                getparkingReservationWaitListData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getClaimHistory(idMember: Int) {
        var result = apiService.getClaimHistoryData(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getClaimHistoryMutableData.postValue(result.body())
        } else {
            getClaimHistoryMutableData.postValue(null)
        }
    }

    suspend fun getOrderDetails(orderId: Int) {
        var result = apiService.getOrderDetails(orderId)
        if (result!!.isSuccessful && result.body() != null) {
            getOrderHistoryMutableData.postValue(result.body())
        } else {
            getOrderHistoryMutableData.postValue(null)
        }
    }
}
