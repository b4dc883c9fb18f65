/*
 * Starts five repository fetches on the IO dispatcher as soon as the view model is built, and
 * offers methods that each launch one more repository call in viewModelScope. None of these calls
 * hands back a result; the UI instead observes LiveData that the properties and getters below
 * fetch from the repository on every read, so the repository holds both the requests and the data
 * they publish. The coroutines run independently, so they can finish in any order, and they are
 * cancelled together when the view model is cleared.
 */
package com.brirolio.viewmodel.dashboard_vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.brirolio.repository.DashboardRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Only repository and IdMember are stored as properties; the other constructor values are plain
 * parameters, and later fetches take their ids as method arguments.
 */
class DashboardRemoteDataViewModel(
    private val repository: DashboardRepository,
    private val IdMember: String,
    idCompany: Int,
    IdShoppingCart: Number
) : ViewModel() {

    /**
     * Each startup fetch gets its own coroutine, so a slow request does not hold up the others.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getContentManagementData("MOB", "DASHBOARD")
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Four of the five startup fetches are keyed by the String IdMember.
            repository.getMemberDetailData(IdMember)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSubsidyData(IdMember)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCards(IdMember)
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.recentActvityClaimTab(IdMember, 3)
        }
    }

    /**
     * Differs from the startup fetch: it takes an Int id on each call and goes through
     * getMemberDetailDataNew instead.
     */
    fun fetchMemberDetails(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMemberDetailDataNew(idMember)
        }
    }

    fun getCompanySetting(idCompany: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCompanySettings(idCompany)
        }
    }
    fun fetchRecentActivity(idCard:Int){
        viewModelScope.launch(Dispatchers.IO) {
            repository.recentActvityCardTab(idCard)
        }
    }
    /**
     * All five arguments go to the repository unchanged; the date strings are neither parsed nor
     * checked here.
     */
    fun fetchRecentActivityOrder(uId:String,ordertyp: Int,recordCount:Int,startDate: String,endDate: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.recentActivityOrderList(uId,ordertyp,recordCount,startDate,endDate)
        }
    }
    fun getShoppingCart(idMember:Int){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getShoppingCartData(idMember)
        }
    }

    fun fetchScheduledActivityData(idShoopingCart: Number){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getScheduledActivityData(idShoopingCart)
        }
    }

    /**
     * Returns before the request finishes; nothing here reports success or failure to the caller.
     */
    fun deleteProductFromShoppingCart(
        shoppingCartProductRequest: DeleteShoppingCartProductRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteProductFromShoppingCart(shoppingCartProductRequest)
        }
    }

    /**
     * Also fire-and-forget; the method returns nothing, so any response can only come through the
     * repository's LiveData.
     */
    fun addressUpdate(reqBodyAddressUpdate: RequestBodyAddressUpdate) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateAddress(reqBodyAddressUpdate)

        }
    }

    /**
     * Delegates on every call; this view model caches no LiveData of its own.
     */
    fun getContent(): LiveData<ContentManagementWrapper> {
        return repository.getContentManagements()
    }

    /**
     * These properties have custom getters and no backing field, so each read calls the repository
     * getter again instead of holding a copy. Their MutableLiveData type also lets callers set
     * values on them.
     */
    val memberContent: MutableLiveData<MemberDetailsModel>
        get() = repository.getMemberDetailLiveeData()

    val getmemberContent: MutableLiveData<MemberDetailsModel>
        get() = repository.getGetmemberDetailLiveeData()

    val subsidyContent: MutableLiveData<SubsidyServiceModel>
        get() = repository.getSubsidyLiveeData()

    val cardsContent: MutableLiveData<CardsModel>
        get() = repository.getCardsLiveeData()

    val recentActivityCardContent: MutableLiveData<RecentActivityCard>
        get() = repository.getRecentActivityCardLiveeData()

    val recentActivityOrderContent: MutableLiveData<RecentActivityOrder>
        get() = repository.getRecentActivityOrderLiveeData()

    /**
     * Same delegation as the properties, written as a function.
     */
    fun getRecentActivityClaimContent(): MutableLiveData<RecentActivityClaim> {
        return repository.getRecentActivityClaimLiveeData()
    }

    val getCompanySettings: MutableLiveData<CompanySettings>
        get() = repository.getGetCompanySettingsLiveData()
    val getShoppingCart: MutableLiveData<ShoppingCart>
        get() = repository.getGetShoppingCartLiveData()
    val scheduledActivityData: MutableLiveData<TempCartsWrapperItem>
        get() = repository.getGetScheduledActivityLiveData()
    /**
     * Unlike the properties above, this and the next getter expose only read-only LiveData.
     */
    fun getDeletedProductFromShoppingCartResponse(): LiveData<Boolean> {
        return repository.getGetDeletedShoppingProductResponseLiveData()
    }
    fun getAddressUpdateResponse(): LiveData<ResponseBody> {
        return repository.getGetgetAddressUpdateResponseLiveData()
    }
}
