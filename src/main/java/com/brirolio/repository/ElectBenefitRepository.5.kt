package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.EditProfile.CreditCardType
import com.brirolio.models.order_actions.OrderActionLostCardReasonItem
import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer
import com.brirolio.models.order_physical_pass_model.default_product_model.DefaultProductWrapper
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.parking_order.ParkingProviderDetailsDto
import com.brirolio.models.parking_order.ParkingReimburementAccountDetails
import com.brirolio.service.ApiService

// Holds the repository's backing live data and the suspend calls that fetch card, authority,
// product, parking and lost-reason data from the API and post the results to those live data.
class ElectBenefitRepository(private val apiservice: ApiService) {
    private val creditCardTypeMutableData = MutableLiveData<CreditCardType>()
    private val authorityMutableData = MutableLiveData<AuthoritiesWrapper>()
    private val TATransitProductMutableData = MutableLiveData<TATransitProductWrapeer>()
    private val defaultProductDetailMutableData = MutableLiveData<DefaultProductWrapper>()
    private val defaultParkingProvideDetailsMutableData = MutableLiveData<ParkingProviderDetailsDto>()

    private val getproductlostreasonsMutableData = MutableLiveData<List<OrderActionLostCardReasonItem>>()

    private val defaultParkingReimbursementCompanyAccountInfoMutableData = MutableLiveData<MutableList<ParkingReimburementAccountDetails>>()

    private val defaultProuctOrderDetailMutableData = MutableLiveData<ParkingOrderWrapper>()
    suspend fun getMemberCreditCardType() {
        val creditCardType = apiservice.getMemberCreditCardType()
        if (creditCardType.isSuccessful && creditCardType.body() != null) {
            creditCardTypeMutableData.postValue(creditCardType.body())
        } else {
            creditCardTypeMutableData.postValue(null)
        }
    }
    suspend fun getAuthorityList(idCompany : Int , name :String? , code :String ? , region :String? , flag : Boolean) {
        val respone= apiservice.getTransitAuthority(idCompany,name,code,region,flag)
        if (respone.isSuccessful &&respone.body() != null)
            authorityMutableData.postValue(respone.body())
        else
            authorityMutableData.postValue(null)

    }

    suspend fun getTATransitProduct(idCompany : Int, idProductOfferingPlatform : Int, idTransitAuthority: Int, name :String?) {
        val respone = apiservice.getTATransitProduct(idCompany, idProductOfferingPlatform, idTransitAuthority,name )
        if (respone.isSuccessful && respone.body() != null)
            TATransitProductMutableData.postValue(respone.body())
        else
            TATransitProductMutableData.postValue(null)

    }

    suspend fun getDefaultProductDetails (idCompany: Int , idproduct: Int){
        val res = apiservice.getDefaultProductDetail(idCompany, idproduct)
        if (res.isSuccessful && res.body() != null)
            defaultProductDetailMutableData.postValue(res.body())
        else
            defaultProductDetailMutableData.postValue(null)
    }

    suspend fun getPhysicalOrderPassParkingData(idMember : Long, zipRadius:Float, longitudeFrom:Double?, latitudeFrom:Double?, providerName:String?,
                                                exclusiveForEmployerParking :Boolean) {
        try {
            val respnse = apiservice.getDefaultProductOrderDetail(
                idMember,
                zipRadius,
                longitudeFrom,
                latitudeFrom,
                providerName,
                exclusiveForEmployerParking
            )
            if (respnse.isSuccessful && respnse.body() != null)
                defaultProuctOrderDetailMutableData.postValue(respnse.body())
            else
                defaultProuctOrderDetailMutableData.postValue(null)
        } catch (e: Exception) {

        }
    }

    suspend fun getParkingProviderDetails(idParkingProvider:Int, idMemeber : Long){
        try{
            val res = apiservice.getparkingProvideDetails(idParkingProvider, idMemeber)
            if (res.isSuccessful && res.body() != null)
                defaultParkingProvideDetailsMutableData.postValue(res.body())
            else
                defaultParkingProvideDetailsMutableData.postValue(null)
        } catch (e: Exception) {

        }

    }

    suspend fun getProductLostReasons(idProduct:Int){
        try{
            val res = apiservice.getproductlostreasons(idProduct)
            if(res.isSuccessful&&res.body()!=null){
                getproductlostreasonsMutableData.postValue(res.body())
            }
            else{
                getproductlostreasonsMutableData.postValue(null)
            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    suspend fun getParkingReimburementProviderAccountDetails(idCompany: Int) {
        try {
            val res = apiservice.getparkingRemburementAccountProvideDetails(idCompany)
            if (res.isSuccessful && res.body() != null)
                defaultParkingReimbursementCompanyAccountInfoMutableData.postValue(res.body())
            else
                defaultParkingReimbursementCompanyAccountInfoMutableData.postValue(null)
        } catch (e: Exception) {

        }

    }

}
