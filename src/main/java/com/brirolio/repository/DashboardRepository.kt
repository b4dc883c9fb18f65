/*
 * Loads dashboard data through ApiService and hands each result to its own MutableLiveData, which
 * callers observe through a matching getter. Every call to the service is in a suspend function,
 * and each response counts as a success only when isSuccessful holds and body() is non-null. Most
 * fetchers post null on failure so observers can clear their state. getContentManagementData and
 * the exception paths usually post nothing, which leaves the last value in place. postValue lets
 * these functions run off the main thread; if several values are posted before dispatch, only the
 * latest reaches observers. Two write calls serialize a request object to JSON with Gson before
 * sending it.
 */
package com.brirolio.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.RecentActivityClaim
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.models.temp_carts.TempCartsWrapperItem
import com.brirolio.service.ApiService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Each LiveData lives as long as this instance and keeps its last posted value, so an observer
 * that subscribes later still receives the most recent result.
 */
class DashboardRepository(private val apiservice: ApiService) {

    private val contentManagementData = MutableLiveData<ContentManagementWrapper>()
    /**
     * Only this getter and the delete and address getters return read-only LiveData; the other
     * getters return the MutableLiveData itself, so callers could also post to those.
     */
    fun getContentManagements(): LiveData<ContentManagementWrapper> {
        return contentManagementData
    }

    /**
     * Posts only on success, so a failed response or an exception leaves observers with the
     * previous content.
     */
    suspend fun getContentManagementData(param: String, contentId: String) {
        try {

            val result = apiservice.getContentManagementData(contentId)
            if (result.isSuccessful && result.body() != null) {
                contentManagementData.postValue(result.body())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private val memberDetailMutableData = MutableLiveData<MemberDetailsModel>()
    fun getMemberDetailLiveeData(): MutableLiveData<MemberDetailsModel> {
        return memberDetailMutableData
    }

    /**
     * An unsuccessful response or an empty body posts null. An exception is only printed, so the
     * previous value stays.
     */
    suspend fun getMemberDetailData(param: String) {
        try {

            var result = apiservice.getMemberDetailData(param)
            if (result.isSuccessful && result.body() != null) {
                memberDetailMutableData.postValue(result.body())
            } else {
                memberDetailMutableData.postValue(null)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Kept apart from memberDetailMutableData, so this fetch and getMemberDetailData notify
     * different observers even though both call the same endpoint.
     */
    private val getmemberDetailMutableData = MutableLiveData<MemberDetailsModel>()
    fun getGetmemberDetailLiveeData(): MutableLiveData<MemberDetailsModel> {
        return getmemberDetailMutableData
    }

    suspend fun getMemberDetailDataNew(param: Int) {
        try {
            // The Int id goes to the endpoint as text, for example 42 becomes "42".
            var Id=param.toString()

            var result = apiservice.getMemberDetailData(Id)
            if (result.isSuccessful && result.body() != null) {
                getmemberDetailMutableData.postValue(result.body())
            } else {
                getmemberDetailMutableData.postValue(null)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private val subsidyMutableData = MutableLiveData<SubsidyServiceModel>()
    fun getSubsidyLiveeData(): MutableLiveData<SubsidyServiceModel> {
        return subsidyMutableData
    }

    /**
     * An exception posts nothing and prints nothing, so observers keep the last value and get no
     * notice.
     */
    suspend fun getSubsidyData(param: String) {
        try {
            var result = apiservice.getSubsidyServiceData(param)

            if (result.isSuccessful && result.body() != null) {
                subsidyMutableData.postValue(result.body())
            } else {
                subsidyMutableData.postValue(null)
            }

        } catch (ex: Exception) {

        }
    }

    private val cardsMutableData = MutableLiveData<CardsModel>()
    fun getCardsLiveeData(): MutableLiveData<CardsModel> {
        return cardsMutableData
    }

    /**
     * The exception path behaves like getSubsidyData: nothing is posted or printed.
     */
    suspend fun getCards(param: String) {
        try {
            var result = apiservice.getBalanceCards(param)

            if (result.isSuccessful && result.body() != null) {
                cardsMutableData.postValue(result.body())
            } else {
                cardsMutableData.postValue(null)
            }

        } catch (ex: Exception) {

        }
    }

    private val recentActivityCardMutableData = MutableLiveData<RecentActivityCard>()
    fun getRecentActivityCardLiveeData(): MutableLiveData<RecentActivityCard> {
        return recentActivityCardMutableData
    }

    /**
     * There is no try/catch here, so a network or parsing exception propagates to the coroutine
     * that called this.
     */
    suspend fun recentActvityCardTab(param: Int) {
        var result = apiservice.getRecentActivityCArdTab(param)

        if (result.isSuccessful && result.body() != null) {
            recentActivityCardMutableData.postValue(result.body())
        } else {
            recentActivityCardMutableData.postValue(null)
        }
    }

    private val recentActivityClaimMutableData = MutableLiveData<RecentActivityClaim>()
    fun getRecentActivityClaimLiveeData(): MutableLiveData<RecentActivityClaim> {
        return recentActivityClaimMutableData
    }

    /**
     * This fetcher also posts null on an exception, so each call ends with exactly one post
     * whatever happens.
     */
    suspend fun recentActvityClaimTab(param: String, memberCardId: Int) {
        try {
            var result = apiservice.getRecentActivityClaimTab(param, memberCardId)

            if (result.isSuccessful && result.body() != null) {
                recentActivityClaimMutableData.postValue(result.body())
            } else {
                recentActivityClaimMutableData.postValue(null)
            }

        } catch (ex: Exception) {
            recentActivityClaimMutableData.postValue(null)
        }
    }

    private val recentActivityOrderMutableData = MutableLiveData<RecentActivityOrder>()
    fun getRecentActivityOrderLiveeData(): MutableLiveData<RecentActivityOrder> {
        return recentActivityOrderMutableData
    }

    suspend fun recentActivityOrderList(
        memberId: String,
        pageNumber: Int,
        limitNumber: Int,
        startDate: String,
        endDate: String
    ) {
        try {

            // The service takes the dates before page and limit, which is a different order from
            // this method's parameters, so keep the argument positions aligned when editing.
            var result =
                apiservice.getRecentActivityOrder(memberId, startDate, endDate, pageNumber, limitNumber)


            if (result.isSuccessful && result.body() != null) {
                recentActivityOrderMutableData.postValue(result.body())
            } else {
                recentActivityOrderMutableData.postValue(null)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private val getShoppingCartMutableLiveData = MutableLiveData<ShoppingCart>()
    fun getGetShoppingCartLiveData(): MutableLiveData<ShoppingCart> {
        return getShoppingCartMutableLiveData
    }

    /**
     * There is no try/catch, so exceptions reach the caller. A failed response posts null to the
     * cart observers.
     */
    suspend fun getShoppingCartData(param: Int) {

        val result = apiservice.getShoppingCart(param)

        if (result.isSuccessful && result.body() != null) {

            getShoppingCartMutableLiveData.postValue(result.body())
        } else {
            getShoppingCartMutableLiveData.postValue(null)
        }
    }


    private val getCompanySettingsMutableLiveData = MutableLiveData<CompanySettings>()
    fun getGetCompanySettingsLiveData(): MutableLiveData<CompanySettings> {
        return getCompanySettingsMutableLiveData
    }

    suspend fun getCompanySettings(param: Int) {
        try {

            var result = apiservice.getCompanySettings(param)

            if (result.isSuccessful && result.body() != null) {
                getCompanySettingsMutableLiveData.postValue(result.body())
            } else {
                getCompanySettingsMutableLiveData.postValue(null)
            }

        } catch (ex: Exception) {

        }
    }

    private val getScheduledActivityMutableLiveData = MutableLiveData<TempCartsWrapperItem>()
    fun getGetScheduledActivityLiveData(): MutableLiveData<TempCartsWrapperItem> {
        return getScheduledActivityMutableLiveData
    }

    /**
     * The shopping cart id passes to the service unchanged as a Number.
     */
    suspend fun getScheduledActivityData(shoppingCartId: Number) {

        val result = apiservice.getScheduledActivityServiceData(shoppingCartId)

        if (result.isSuccessful && result.body() != null) {

            getScheduledActivityMutableLiveData.postValue(result.body())
        } else {

            getScheduledActivityMutableLiveData.postValue(null)
        }
    }

    private val getDeletedShoppingCartProductResponse = MutableLiveData<Boolean>()

    fun getGetDeletedShoppingProductResponseLiveData(): LiveData<Boolean> {
        return getDeletedShoppingCartProductResponse
    }
    /**
     * Reports only success or failure as a Boolean: true needs a successful response with a body,
     * and anything else posts false.
     */
    suspend fun deleteProductFromShoppingCart(deleteShoppingCartProductRequest: DeleteShoppingCartProductRequest?) {

        try {
            // Writes the request to standard output before the null check, so a null request
            // prints as null.
            print(deleteShoppingCartProductRequest)

            // A null request returns early without posting, so observers see no change.
            deleteShoppingCartProductRequest ?: return

            // The request object becomes a JSON string through Gson's reflection-based
            // serialization, sent as the request body.
            val gson = Gson()
            val jsonString = gson.toJson(deleteShoppingCartProductRequest)
            // The media type application/json tells the server how to read the body.
            val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

            val result = apiservice.deleteProductFromShoppingCartRequest(requestBody)

            if (result.isSuccessful && result.body() != null) {
                getDeletedShoppingCartProductResponse.postValue(true)
            } else {
                getDeletedShoppingCartProductResponse.postValue(false)
            }

        } catch (ex: Exception) {
            // An exception posts neither true nor false, so observers keep whatever they last
            // received.
            ex.printStackTrace()
        }

    }

    /**
     * Holds the raw ResponseBody, so observers must read and close it themselves.
     */
    private val getAddressUpdateResponse = MutableLiveData<ResponseBody>()

    fun getGetgetAddressUpdateResponseLiveData(): LiveData<ResponseBody> {
        return getAddressUpdateResponse
    }

    /**
     * Both response branches post result.body(), so an unsuccessful call posts whatever body()
     * returns, possibly null, and observers have to check for that.
     */
    suspend fun updateAddress(addressupdateData: RequestBodyAddressUpdate?) {

        try {
            print(addressupdateData)

            // A null address request stops here without a network call or a post.
            addressupdateData ?: return

            val gson = Gson()
            val jsonString = gson.toJson(addressupdateData)
            val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

            // The serialized JSON from the two lines above is sent as the update body.
            val result = apiservice.updateAddress(requestBody)

            if (result.isSuccessful && result.body() != null) {
                getAddressUpdateResponse.postValue(result.body())
            } else {
                getAddressUpdateResponse.postValue(result.body())
            }

        } catch (ex: Exception) {
            // An exception is printed and posts nothing, so observers keep the previous response.
            ex.printStackTrace()
        }

    }


}
