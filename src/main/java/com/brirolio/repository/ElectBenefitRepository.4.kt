package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.EditProfile.CheckClaimSettingsData
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.models.order_actions.OrderActionClaimCrmIssue
import com.brirolio.models.recent_activity_claim.ClaimDetails
import com.brirolio.models.recent_activity_claim.ClaimGetFileNameStatus
import com.brirolio.models.recent_activity_claim.ClaimLostPassFinalStatus
import com.brirolio.models.recent_activity_claim.ClaimStatus
import com.brirolio.service.ApiService
import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Response

// Suspend calls that fetch lost-pass, claim, ACH, claim settings, CRM issue and payment
// data from ApiService and post the results to the matching LiveData fields.
class ElectBenefitRepository(private val apiservice: ApiService) {

    private val getLostPassClaimStatusMutableData = MutableLiveData<List<ClaimLostPassFinalStatus>?>()
    private val getLostPassStatusMutableData = MutableLiveData<ClaimStatus?>()
    private val getcrmissuedetailsMutableData = MutableLiveData<ClaimGetFileNameStatus?>()
    private val getClaimDetailsMutableData = MutableLiveData<ClaimDetails?>()

    private val getAchDetailsMutableData = MutableLiveData<GetMemberAchDetailsData?>()

    private val getcheckClaimSettingsMutableData = MutableLiveData<CheckClaimSettingsData?>()


    private val getClaimFirstApiCrmIssueMutableData = MutableLiveData<OrderActionClaimCrmIssue?>()

    private val paymentSettingsMutableData = MutableLiveData<CreditCardDto?>()

    suspend fun getLostPassClaimStatus(idOrderProducts: Int) {
        val response = apiservice.getLostPassClaimStatus(idOrderProducts)
        if (response.isSuccessful && response.body() != null) {
            getLostPassClaimStatusMutableData.postValue((response.body()))
        } else {
            getLostPassClaimStatusMutableData.postValue(null)
        }
    }

    suspend fun getLostPassStatus() {
        val response = apiservice.getLostPassStatus()
        if (response.isSuccessful && response.body() != null) {
            getLostPassStatusMutableData.postValue((response.body()))
        } else {
            getLostPassStatusMutableData.postValue(null)
        }
    }

    suspend fun getcrmissuedetails(sourceType: String?) {
        val response = apiservice.getcrmissuedetails(sourceType)
        if (response.isSuccessful && response.body() != null) {
            getcrmissuedetailsMutableData.postValue((response.body()))
        } else {
            getcrmissuedetailsMutableData.postValue(null)
        }
    }

    suspend fun getClaimDocumentResponse(sourceType: String, idDocumentHeader: String): Response<ResponseBody> {
        return apiservice.getClaimDocumentResponse(sourceType, idDocumentHeader)
    }


    suspend fun getClaimDetails(claimId: Int) {
        try {
            val response = apiservice.getClaimDetailsData(claimId)
            if (response.isSuccessful && response.body() != null) {
                getClaimDetailsMutableData.postValue(response.body())
            } else {
                getClaimDetailsMutableData.postValue(null)
            }
        } catch (e: Exception) {
            getClaimDetailsMutableData.postValue(null)
        }
    }

    suspend fun getMemberAchDetails(memberId: Int, idClaimType: Int) {
        try {
            val response = apiservice.getMemberAchDetails(memberId, idClaimType)
            if (response.isSuccessful && response.body() != null) {
                getAchDetailsMutableData.postValue(response.body())
            } else {
                getAchDetailsMutableData.postValue(null)
            }
        } catch (e: Exception) {
            getAchDetailsMutableData.postValue(null)
        }
    }

    suspend fun getradioButtonClaimSettingsInfo(idMember: Int, claimTypeId: Int) {
        val response = apiservice.getradioButtonClaimSettingsInfo(idMember, claimTypeId)
        if (response.isSuccessful && response.body() != null) {
            getcheckClaimSettingsMutableData.postValue(response.body())
        } else {
            getcheckClaimSettingsMutableData.postValue(null)
        }
    }

    // The endpoint answers either with an issue object or with a bare boolean
    suspend fun getClaimFirstApiCrmIssue(idOrder: Int, idOrderProducts: Int, claimType: Int) {
        val response = apiservice.getClaimFirstApiCrmIssue(idOrder, idOrderProducts, claimType)
        if (response.isSuccessful && response.body() != null) {
            val body: JsonElement = response.body()!!
            if (body.isJsonObject) {
                val result = Gson().fromJson(body, OrderActionClaimCrmIssue::class.java)
                getClaimFirstApiCrmIssueMutableData.postValue(result)
            } else if (body.isJsonPrimitive && body.asJsonPrimitive.isBoolean) {
                val booleanValue = body.asBoolean
                getClaimFirstApiCrmIssueMutableData.postValue(OrderActionClaimCrmIssue(booleanValue))
            } else {
                getClaimFirstApiCrmIssueMutableData.postValue(null)
            }
        } else {
            getClaimFirstApiCrmIssueMutableData.postValue(null)
        }
    }

    suspend fun getPaymentSettingsInfo(idMember: Int) {
        val response = apiservice.getCreditCardInfo(idMember)
        if (response.isSuccessful && response.body() != null) {
            paymentSettingsMutableData.postValue((response.body()))
        } else {
            paymentSettingsMutableData.postValue(null)
        }
    }


}
