package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.models.lyft_changes.GetMobilityBalance
import com.brirolio.models.lyft_changes.RideTripDetails
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.shopping_cart_order_summary.OrderSummaryWrapper
import com.brirolio.models.subsidy.FlexPurseBalance
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.service.ApiService

// Suspend calls that fetch order history, temporary carts, order summaries, flex purse
// balance, physical pass data, popular products and contact info, each posting its result
// to the matching live data.
class ElectBenefitRepository(private val apiservice: ApiService) {
    private val orderHistoryMutableData = MutableLiveData<OrderHistoryWrapper>()
    private val tempCartsListMutableData = MutableLiveData<TempCartsWrapper>()
    private val orderSummaryMutableData = MutableLiveData<OrderSummaryWrapper>()
    private val flexPurseBalanceMutableData = MutableLiveData<List<FlexPurseBalance>>()
    private val physicalPassTransMutableData = MutableLiveData<PublicShareTransWrapper>()
    private val physicalPassParkingMutableData = MutableLiveData<ParkingWrapper>()
    private val contactInfoMutableData = MutableLiveData<ContactInfoDataClass>()
    private val popularProductsLsMutableData = MutableLiveData<PopularProductsWrapper>()
    private val getLyftRideMobilityBalanceData = MutableLiveData<GetMobilityBalance>()
    private val getRideTripDetailsData = MutableLiveData<List<RideTripDetails>>()
    private val defaultProuctOrderDetailMutableData = MutableLiveData<ParkingOrderWrapper>()

    val getLyftRideMobilityBalanceLiveData: MutableLiveData<GetMobilityBalance>
        get() = getLyftRideMobilityBalanceData

    val getRideTripDetailsDataMutableLiveData: MutableLiveData<List<RideTripDetails>>
        get() = getRideTripDetailsData

    val defaultProductOrderDetailLiveData: MutableLiveData<ParkingOrderWrapper>
        get() = defaultProuctOrderDetailMutableData

    suspend fun orderHistory(
        search: String,
        idMember: Int,
        idCompany: Int,
        startDate: String,
        endDate: String
    ) {
        try {
            val response = apiservice.orderHistory(search, startDate, endDate, idMember, idCompany)
            if (response.isSuccessful && response.body() != null) {
                orderHistoryMutableData.postValue(response.body())
            } else {
                orderHistoryMutableData.postValue(null)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun getTempCartsList(idMember: Int) {
        val response = apiservice.getTempCartsList(idMember)
        if (response.isSuccessful && response.body() != null)
            tempCartsListMutableData.postValue(response.body())
        else
            tempCartsListMutableData.postValue(null)
    }

    suspend fun getOrderSummary(idMember: Int) {
        val response = apiservice.getOrderSummary(idMember)
        if (response.isSuccessful && response.body() != null)
            orderSummaryMutableData.postValue(response.body())
        else
            orderSummaryMutableData.postValue(null)
    }

    suspend fun getFlexPurseBalance(
        idMember: Int
    ) {
        try {
            val response = apiservice.getFlexPurseBalanceElect(idMember)
            if (response.isSuccessful && response.body() != null) {
                flexPurseBalanceMutableData.postValue(response.body())
            } else {
                flexPurseBalanceMutableData.postValue(null)
            }
        } catch (e: Exception) {
            flexPurseBalanceMutableData.postValue(null)
        }
    }

    suspend fun getPhysicalPassTransData(
        idCompany: Int,
        idMember: Int
    ) {
        val response = apiservice.getPhysicalPassTrans(
            idMember,
            idCompany
        )
        if (response.isSuccessful && response.body() != null) {
            physicalPassTransMutableData.postValue(response.body())
        } else {
            physicalPassTransMutableData.postValue(null)
        }
    }

    suspend fun getPhysicalPassParkingData(
        idCompany: Int,
        tpaCode: String,
        tpaCompanyId: String,
        zipHome: String,
        zipWork: String,
        longitude: Double,
        latitude: Double,
        timeStamp: Long
    ) {
        try {
            val response = apiservice.getPhysicalPassParking(
                idCompany, tpaCode, tpaCompanyId, zipHome,
                zipWork, longitude, latitude, timeStamp
            )
            if (response.isSuccessful && response.body() != null)
                physicalPassParkingMutableData.postValue(response.body())
            else
                physicalPassParkingMutableData.postValue(null)
        } catch (e: Exception) {
            e.printStackTrace()
            physicalPassParkingMutableData.postValue(null)
        }
    }

    suspend fun getPopularProducts(
        idCompany: Int,
        tpaCode: String,
        tpaCompanyId: String,
        zipCode: String
    ) {
        val response = apiservice.getPopularProducts(idCompany, tpaCode, tpaCompanyId, zipCode)
        if (response.isSuccessful && response.body() != null)
            popularProductsLsMutableData.postValue(response.body())
        else
            popularProductsLsMutableData.postValue(null)
    }

    suspend fun getContactInfo(idMember: Int) {
        try {
            val response = apiservice.getContactInfo(idMember)
            if (response.isSuccessful && response.body() != null) {
                contactInfoMutableData.postValue(response.body())
            } else {
                contactInfoMutableData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
