package com.brirolio.repository

import androidx.lifecycle.MutableLiveData
import com.brirolio.models.arrive.EmployerContributionResponseDto
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.models.recent_activity_claim.ClaimGrhTripDetails
import com.brirolio.models.recent_activity_claim.GrhClaimRulesDto
import com.brirolio.service.ApiService
import javax.inject.Inject

/**
 * Holds the suspend calls that fetch claim, employer contribution, subsidy, Lyft pass
 * and license plate data from the API and post the results to live data.
 */
class ElectBenefitRepository @Inject constructor(private val apiservice: ApiService) {

    private val getEmployerContributionMutableData = MutableLiveData<EmployerContributionResponseDto>()
    private val getArriveSubsidyDataMutableData = MutableLiveData<Double>()
    private val getArriveTransitSubsidyMutableData = MutableLiveData<Double>()
    private val getLyftPassDataMutableData = MutableLiveData<List<GetLyfPassDataItem>>()
    private val getIdLyftPassDataMutableData = MutableLiveData<GetLyfPassDataItem>()
    private val getClaimGrhClaimRulesData = MutableLiveData<GrhClaimRulesDto>()
    private val getClaimGrhTripData = MutableLiveData<ClaimGrhTripDetails>()
    private val getlicenseplatedetailsInfoData = MutableLiveData<List<GetlicenseplatedetailsDtoItem>>()

    val responseCodeLiveData = MutableLiveData<Int>()

    suspend fun getClaimGrhTripDetails(idMember: Int){
        try {
            val result = apiservice.getClaimGrhTripDetails(idMember)
            if (result.isSuccessful && result.body() != null){
                getClaimGrhTripData.postValue(result.body())
            } else {
                getClaimGrhTripData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getClaimGrhClaimRulesDetails(idMember: Int, claimTypeId: Int){
        try {
            val result = apiservice.getClaimGrhClaimRulesDetails(idMember, claimTypeId)
            if (result.isSuccessful && result.body() != null){
                getClaimGrhClaimRulesData.postValue(result.body())
            } else {
                getClaimGrhClaimRulesData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getEmployerContributionInfo(idMember: Int, fullPrice: Double){
        try {
            val result = apiservice.getEmployerContributionInfo(idMember, fullPrice)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getEmployerContributionMutableData.postValue(result.body())
            } else {
                getEmployerContributionMutableData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getArriveSubsidyData(idMember: Int){
        try {
            val result = apiservice.getArriveSubsidyData(idMember)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getArriveSubsidyDataMutableData.postValue(result.body())
            } else {
                getArriveSubsidyDataMutableData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getArriveTransitSubsidyData(idMember: Int){
        try {
            val result = apiservice.getArriveTransitSubsidyData(idMember)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getArriveTransitSubsidyMutableData.postValue(result.body())
            } else {
                getArriveTransitSubsidyMutableData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getLyftPassData(idMember: Int, includeInactive: Boolean){
        try {
            val result = apiservice.getLyftPassData(idMember, includeInactive)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getLyftPassDataMutableData.postValue(result.body())
            } else {
                getLyftPassDataMutableData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getidLyftPassData(idMember: Int, idLyftPass: Int){
        try {
            val result = apiservice.getidLyftPassData(idMember, idLyftPass)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getIdLyftPassDataMutableData.postValue(result.body())
            } else {
                getIdLyftPassDataMutableData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun getlicenseplatedetailsInfo(idMember: Int){
        try {
            val result = apiservice.getlicenseplatedetailsInfo(idMember)
            responseCodeLiveData.postValue(result.code())
            if (result.isSuccessful && result.body() != null){
                getlicenseplatedetailsInfoData.postValue(result.body())
            } else {
                getlicenseplatedetailsInfoData.postValue(null)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

}
