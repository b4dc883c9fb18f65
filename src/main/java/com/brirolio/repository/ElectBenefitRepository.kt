/*
 * Fetches member, claim, order, parking, transit and ride data through the injected ApiService and
 * publishes each result in its own MutableLiveData holder for observers to read. Each suspend
 * method calls one endpoint. All of them except getClaimDocumentResponse, which hands back the raw
 * response, post the body (or a value built from it) when the status is 2xx and the body is
 * non-null, and post null otherwise. Twelve of them also post the HTTP status code to one shared
 * response-code holder, which therefore shows whichever of those calls posted last. No call order
 * is required, but exception handling differs by method: some post null, some keep the previous
 * value, and some let the exception reach the calling coroutine.
 */
package com.brirolio.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolio.models.EditProfile.CheckClaimSettingsData
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.EditProfile.CreditCardType
import com.brirolio.models.EditProfile.EmailHistoryResponse
import com.brirolio.models.EditProfile.EmailbyIdEmailView
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.TipsModel.TipsDto
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.models.arrive.ArriveParkingPreviewInfo
import com.brirolio.models.arrive.EmployerContributionResponseDto
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cart.CartWrapper
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.models.employer_parking.ParkingReservationWaitListDataItem
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.models.lyft_changes.GetMobilityBalance
import com.brirolio.models.lyft_changes.RideHistoryDetails
import com.brirolio.models.lyft_changes.RideTripDetails
import com.brirolio.models.order_actions.DeliveryAddressMethods
import com.brirolio.models.order_actions.OrderActionClaimCrmIssue
import com.brirolio.models.order_actions.OrderActionLostCardReasonItem
import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.authority.SearchTAAndProduct
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer
import com.brirolio.models.order_physical_pass_model.default_product_model.DefaultProductWrapper
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.parking_order.ParkingProviderDetailsDto
import com.brirolio.models.parking_order.ParkingReimburementAccountDetails
import com.brirolio.models.recent_activity_claim.ClaimDetails
import com.brirolio.models.recent_activity_claim.ClaimGetFileNameStatus
import com.brirolio.models.recent_activity_claim.ClaimGrhTripDetails
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.recent_activity_claim.ClaimLostPassFinalStatus
import com.brirolio.models.recent_activity_claim.ClaimPreTaxDetails
import com.brirolio.models.recent_activity_claim.ClaimReasonTypeDto
import com.brirolio.models.recent_activity_claim.ClaimStatus
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import com.brirolio.models.recent_activity_claim.GrhClaimRulesDto
import com.brirolio.models.recent_activity_claim.OrderHistoryDetails
import com.brirolio.models.shopping_cart_order_summary.OrderSummaryWrapper
import com.brirolio.models.subsidy.FlexPurseBalance
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.service.ApiService
import com.google.gson.Gson
import com.google.gson.JsonElement
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injected ApiService is the only dependency. The repository's whole state is the latest value
 * in each holder below, and a later call to the same method overwrites that value.
 */
class ElectBenefitRepository @Inject constructor(private val apiservice: ApiService) {

    private val TAG = "ElectBenefitRepository"

    private val getEmployerContributionMutableData = MutableLiveData<EmployerContributionResponseDto?>()
    /**
     * Returns the mutable holder itself rather than a read-only LiveData view, so any caller can
     * also set or clear the value. The same pattern holds for most getters and properties here.
     * getEmployerContributionInfo fills this holder.
     */
    fun getGetEmployerContributionInfoLiveData(): MutableLiveData<EmployerContributionResponseDto?> {
        return getEmployerContributionMutableData
    }

    /**
     * Filled by getArriveSubsidyData. It holds null after a non-2xx reply or an empty body, and
     * keeps its old value if the call throws.
     */
    private val getArriveSubsidyDataMutableData = MutableLiveData<Double?>()
    fun getGetArriveSubsidyDataLiveData(): MutableLiveData<Double?> {
        return getArriveSubsidyDataMutableData
    }

    /**
     * Filled by getArriveTransitSubsidyData, which is separate from getArriveSubsidyData even
     * though both hold a Double.
     */
    private val getArriveTransitSubsidyMutableData = MutableLiveData<Double?>()
    fun getGetArriveSubsidyTransitDataLiveData(): MutableLiveData<Double?> {
        return getArriveTransitSubsidyMutableData
    }

    /**
     * Filled by getLyftPassData with the whole list. getLyftPassData can post null after a failed
     * reply, so an observer may see null here even though the declared list type is non-null.
     */
    private val getLyftPassDataMutableData = MutableLiveData<List<GetLyfPassDataItem?>>()
    fun getGetLyftPassDataMutableLiveData(): MutableLiveData<List<GetLyfPassDataItem?>> {
        return getLyftPassDataMutableData
    }

    /**
     * Filled by getidLyftPassData with one pass, which is looked up by member and pass id.
     */
    private val getIdLyftPassDataMutableData = MutableLiveData<GetLyfPassDataItem?>()
    fun getGetIdLyftPassDataMutableLiveData(): MutableLiveData<GetLyfPassDataItem?> {
        return getIdLyftPassDataMutableData
    }

    /**
     * Filled by getCustomerIdInfo with the Int body the endpoint returns.
     */
    private val getCustomerIdMutableData = MutableLiveData<Int?>()
    fun getGetCustomerIdInfoLiveData(): MutableLiveData<Int?> {
        return getCustomerIdMutableData
    }

    /**
     * Filled by getClaimListDetails.
     */
    private val getClaimListDetailsData = MutableLiveData<List<ClaimTypeListResponseDto>?>()
    fun getGetClaimListDetailsLiveData(): MutableLiveData<List<ClaimTypeListResponseDto>?> {
        return getClaimListDetailsData
    }


    /**
     * Filled by getClaimReasonType, which takes no arguments, so the value does not depend on a
     * member.
     */
    private val getClaimReasonData = MutableLiveData<List<ClaimReasonTypeDto>?>()
    fun getGetClaimReasonLiveData(): MutableLiveData<List<ClaimReasonTypeDto>?> {
        return getClaimReasonData
    }

    /**
     * Filled by getClaimPreTaxCapType.
     */
    private val getClaimPreTaxCapData = MutableLiveData<ClaimPreTaxDetails?>()
    fun getGetClaimPreTaxCapDataLiveData(): MutableLiveData<ClaimPreTaxDetails?> {
        return getClaimPreTaxCapData
    }


    /**
     * Filled by getClaimGrhClaimRulesDetails for one member and claim type. A later call for
     * another claim type replaces the value.
     */
    private val getClaimGrhClaimRulesData = MutableLiveData<GrhClaimRulesDto?>()
    fun getGetClaimGrhClaimRulesLiveData(): MutableLiveData<GrhClaimRulesDto?> {
        return getClaimGrhClaimRulesData
    }


    /**
     * Filled by getClaimGrhTripDetails for one member.
     */
    private val getClaimGrhTripData = MutableLiveData<ClaimGrhTripDetails?>()
    fun getGetClaimGrhTripDataLiveData(): MutableLiveData<ClaimGrhTripDetails?> {
        return getClaimGrhTripData
    }
    /**
     * Filled by orderHistory. It is separate from getOrderHistoryMutableData, which
     * getOrderDetails fills with a single order's details.
     */
    private val orderHistoryMutableData = MutableLiveData<OrderHistoryWrapper?>()
    val orderHistoryLiveData: MutableLiveData<OrderHistoryWrapper?>
        get() = orderHistoryMutableData

    /**
     * Filled by getTempCartsList.
     */
    private val tempCartsListMutableData = MutableLiveData<TempCartsWrapper?>()
    val tempCartsListLiveData: MutableLiveData<TempCartsWrapper?>
        get() = tempCartsListMutableData


    private val cartMutableData = MutableLiveData<CartWrapper?>()
    val cartLiveData: MutableLiveData<CartWrapper?>
        get() = cartMutableData


    /**
     * Filled by getOrderSummary.
     */
    private val orderSummaryMutableData = MutableLiveData<OrderSummaryWrapper?>()
    val orderSummaryLiveData: MutableLiveData<OrderSummaryWrapper?>
        get() = orderSummaryMutableData

    /**
     * Filled by getFlexPurseBalance. That method posts null on a failed reply and on an exception,
     * so observers can receive null despite the non-null type argument.
     */
    private val flexPurseBalanceMutableData = MutableLiveData<List<FlexPurseBalance>>()
    val flexPurseBalanceLiveData: MutableLiveData<List<FlexPurseBalance>>
        get() = flexPurseBalanceMutableData

    private val offeredProductsDetailsMutableData = MutableLiveData<OfferedProductDetailsDto?>()
    val offeredProductDetailsLiveData: MutableLiveData<OfferedProductDetailsDto?>
        get() = offeredProductsDetailsMutableData


    /**
     * Filled by getPhysicalPassTransData.
     */
    private val physicalPassTransMutableData = MutableLiveData<PublicShareTransWrapper?>()
    fun getPhysicalPassTransLiveData(): MutableLiveData<PublicShareTransWrapper?> {
        return physicalPassTransMutableData
    }


    /**
     * Filled by getPhysicalPassParkingData. That method posts on every outcome, including
     * exceptions.
     */
    private val physicalPassParkingMutableData = MutableLiveData<ParkingWrapper?>()
    fun getPhysicalPassParkingLiveData(): MutableLiveData<ParkingWrapper?> {
        return physicalPassParkingMutableData
    }



    /**
     * Filled by getContactInfo.
     */
    private val contactInfoMutableData = MutableLiveData<ContactInfoDataClass?>()
    fun getContactInfoDataLiveData(): MutableLiveData<ContactInfoDataClass?> {
        return contactInfoMutableData
    }

    /**
     * Filled by getEmployerParkingDetailsInfo. defaultProuctOrderDetailMutableData has the same
     * wrapper type but is filled from a different endpoint, so the two must not be confused.
     */
    private val employeeParkingInfoMutableData = MutableLiveData<ParkingOrderWrapper?>()
    fun getEmployeeParkingInfoLiveData(): MutableLiveData<ParkingOrderWrapper?> {
        return employeeParkingInfoMutableData
    }

    /**
     * Filled by getEmailByIdEmailInfo with a single email view.
     */
    private val emailByIdEmailMutableData = MutableLiveData<EmailbyIdEmailView?>()
    fun getEmailByIdEmailMutableLiveData(): MutableLiveData<EmailbyIdEmailView?> {
        return emailByIdEmailMutableData
    }

    /**
     * Filled by getparkingBookingByMemberInfo. That method posts null on both a failed reply and
     * an exception.
     */
    private val getparkingBookingByMemberInfoData = MutableLiveData<List<ArriveParkingBookAgainDto>?>()
    fun getGetparkingBookingByMemberInfoLiveData(): MutableLiveData<List<ArriveParkingBookAgainDto>?> {
        return getparkingBookingByMemberInfoData
    }

    /**
     * Filled by getlicenseplatedetailsInfo.
     */
    private val getlicenseplatedetailsInfoData = MutableLiveData<List<GetlicenseplatedetailsDtoItem>?>()
    fun getGetlicenseplatedetailsInfoLiveData(): MutableLiveData<List<GetlicenseplatedetailsDtoItem>?> {
        return getlicenseplatedetailsInfoData
    }

    /**
     * Filled by getArriveTimeAndPriceBreakInfo. That method posts null on both a failed reply and
     * an exception.
     */
    private val getArriveTimeAndPriceBreakInfoData = MutableLiveData<List<ArriveParkingList>?>()
    fun getGetArriveTimeAndPriceBreakInfoLiveData(): MutableLiveData<List<ArriveParkingList>?> {
        return getArriveTimeAndPriceBreakInfoData
    }

    /**
     * Filled by getEmailHistoryInfo with the member's email list.
     */
    private val getEmailHistoryInfoMutableData = MutableLiveData<List<EmailHistoryResponse>?>()
    fun getGetEmailHistoryInfoLiveData(): MutableLiveData<List<EmailHistoryResponse>?> {
        return getEmailHistoryInfoMutableData
    }

    /**
     * Filled by getIsOnWaitListInfo. The value has three states: true or false come from the
     * server, and null means the reply failed or had no body.
     */
    private val getWaitlistInfoMutableData = MutableLiveData<Boolean?>()
    fun getGetWaitlistInfoLiveData(): MutableLiveData<Boolean?> {
        return getWaitlistInfoMutableData
    }

    /**
     * Filled by getProductDeliveryMethod. An exception there leaves the previous list in place.
     */
    private val deliveryAddressMethodsMutableData = MutableLiveData<List<DeliveryAddressMethods?>>()
    fun getDeliveryAddressMethodsInfoDataLiveData(): MutableLiveData<List<DeliveryAddressMethods?>> {
        return deliveryAddressMethodsMutableData
    }

    /**
     * Filled by getClaimData.
     */
    private val getClaimMutableData = MutableLiveData<AdjustmentBal?>()
    fun getGetClaimDataLiveData(): MutableLiveData<AdjustmentBal?> {
        return getClaimMutableData
    }

    /**
     * Filled by parkingReservationWaitListData.
     */
    private val getparkingReservationWaitListData = MutableLiveData<List<ParkingReservationWaitListDataItem>?>()
    fun getGetparkingReservationWaitListLiveData(): MutableLiveData<List<ParkingReservationWaitListDataItem>?> {
        return getparkingReservationWaitListData
    }

    /**
     * Filled by getClaimHistory.
     */
    private val getClaimHistoryMutableData = MutableLiveData<ClaimHistory?>()
    fun getGetClaimHistoryDataLiveData(): MutableLiveData<ClaimHistory?> {
        return getClaimHistoryMutableData
    }

    /**
     * Filled by getOrderDetails for one order id. orderHistoryLiveData holds the searched history
     * list instead.
     */
    private val getOrderHistoryMutableData = MutableLiveData<OrderHistoryDetails?>()
    fun getGetOrderHistoryDataLiveData(): MutableLiveData<OrderHistoryDetails?> {
        return getOrderHistoryMutableData
    }

    /**
     * Filled by getLostPassClaimStatus, keyed by the order product id.
     */
    private val getLostPassClaimStatusMutableData = MutableLiveData<List<ClaimLostPassFinalStatus>?>()
    fun getGetLostPassClaimStatusLiveData(): MutableLiveData<List<ClaimLostPassFinalStatus>?> {
        return getLostPassClaimStatusMutableData
    }

    /**
     * Filled by getLostPassStatus, keyed by the issue id.
     */
    private val getLostPassStatusMutableData = MutableLiveData<ClaimStatus?>()
    fun getGetLostPassStatusLiveData(): MutableLiveData<ClaimStatus?> {
        return getLostPassStatusMutableData
    }

    /**
     * Filled by getcrmissuedetails.
     */
    private val getcrmissuedetailsMutableData = MutableLiveData<ClaimGetFileNameStatus?>()
    fun getGetcrmissuedetailsLiveData(): MutableLiveData<ClaimGetFileNameStatus?> {
        return getcrmissuedetailsMutableData
    }

    /**
     * Filled by getClaimDetails. That method posts null on both a failed reply and an exception.
     */
    private val getClaimDetailsMutableData = MutableLiveData<ClaimDetails?>()
    fun getGetClaimDetailsDataLiveData(): MutableLiveData<ClaimDetails?> {
        return getClaimDetailsMutableData
    }

    /**
     * Filled by getMemberAchDetails. That method posts null on both a failed reply and an
     * exception.
     */
    private val getAchDetailsMutableData = MutableLiveData<GetMemberAchDetailsData?>()
    fun getGetAchDetailsDataLiveData(): MutableLiveData<GetMemberAchDetailsData?> {
        return getAchDetailsMutableData
    }

    /**
     * Filled by getradioButtonClaimSettingsInfo.
     */
    private val getcheckClaimSettingsMutableData = MutableLiveData<CheckClaimSettingsData?>()
    fun getGetcheckClaimSettingsLiveData(): MutableLiveData<CheckClaimSettingsData?> {
        return getcheckClaimSettingsMutableData
    }

    /**
     * Filled by getClaimFirstApiCrmIssue. It holds a parsed object, an object built from a
     * boolean, or null.
     */
    private val getClaimFirstApiCrmIssueMutableData = MutableLiveData<OrderActionClaimCrmIssue?>()
    fun getGetClaimFirstApiCrmIssueLiveData(): MutableLiveData<OrderActionClaimCrmIssue?> {
        return getClaimFirstApiCrmIssueMutableData
    }

    /**
     * Filled by getPaymentSettingsInfo from the credit card endpoint.
     */
    private val paymentSettingsMutableData = MutableLiveData<CreditCardDto?>()
    fun getPaymentSettingsInfoDataLiveData(): MutableLiveData<CreditCardDto?> {
        return paymentSettingsMutableData
    }

    /**
     * Filled by getMemberCreditCardType, which takes no arguments.
     */
    private val creditCardTypeMutableData = MutableLiveData<CreditCardType?>()
    fun getCreditCardTypeInfoDataLiveData(): MutableLiveData<CreditCardType?> {
        return creditCardTypeMutableData
    }

    /**
     * Filled by getPopularProducts.
     */
    private val popularProductsLsMutableData = MutableLiveData<PopularProductsWrapper?>()
    fun getPopularProductsLsLiveData(): MutableLiveData<PopularProductsWrapper?> {
        return popularProductsLsMutableData
    }

    /**
     * Filled by getAuthorityList.
     */
    private val authorityMutableData = MutableLiveData<AuthoritiesWrapper?>()
    fun getAuthorityLiveData(): MutableLiveData<AuthoritiesWrapper?> {
        return authorityMutableData
    }

    /**
     * Filled by getTATransitProduct.
     */
    private val TATransitProductMutableData = MutableLiveData<TATransitProductWrapeer?>()
    fun getTATransitProductLiveData(): MutableLiveData<TATransitProductWrapeer?> {
        return TATransitProductMutableData
    }


    /**
     * Filled by getDefaultProductDetails.
     */
    private val defaultProductDetailMutableData = MutableLiveData<DefaultProductWrapper?>()
    fun getDefaultProductDetailLiveData(): MutableLiveData<DefaultProductWrapper?> {
        return defaultProductDetailMutableData
    }

    /**
     * Filled by getCards.
     */
    private val cardsMutableData = MutableLiveData<CardsModel?>()
    fun getCardsLiveeData(): MutableLiveData<CardsModel?> {
        return cardsMutableData
    }

    /**
     * Filled by getParkingProviderDetails.
     */
    private val defaultParkingProvideDetailsMutableData = MutableLiveData<ParkingProviderDetailsDto?>()
    fun getDefaultParkingProvideDetailsLiveData(): MutableLiveData<ParkingProviderDetailsDto?> {
        return defaultParkingProvideDetailsMutableData
    }

    /**
     * Filled by getProductLostReasons.
     */
    private val getproductlostreasonsMutableData = MutableLiveData<List<OrderActionLostCardReasonItem>?>()
    fun getGetproductlostreasonsLiveData(): MutableLiveData<List<OrderActionLostCardReasonItem>?> {
        return getproductlostreasonsMutableData
    }

    /**
     * Filled by getParkingReimburementProviderAccountDetails, keyed only by company.
     */
    private val defaultParkingReimbursementCompanyAccountInfoMutableData = MutableLiveData<List<ParkingReimburementAccountDetails>?>()
    fun getDefaultParkingReimbursementCompanyAccountInfoLiveData(): MutableLiveData<List<ParkingReimburementAccountDetails>?> {
        return defaultParkingReimbursementCompanyAccountInfoMutableData
    }

    /**
     * Filled by serachTAAndProduct. Like the other properties here, its getter returns the mutable
     * holder.
     */
    private val searchTAAndProductMutableData = MutableLiveData<SearchTAAndProduct?>()
    val searchTAAndProductMutableLiveData: MutableLiveData<SearchTAAndProduct?>
        get() = searchTAAndProductMutableData

    /**
     * Filled by getProductTips. It is kept apart from parkingTipsMutableData, although both hold
     * the same type, so product and parking tips never overwrite each other.
     */
    private val productTipsMutableData = MutableLiveData<TipsDto?>()
    val productTipsMutableLiveData: MutableLiveData<TipsDto?>
        get() = productTipsMutableData

    /**
     * Filled by getParkingTips.
     */
    private val parkingTipsMutableData = MutableLiveData<TipsDto?>()
    val parkingTipsMutableLiveData: MutableLiveData<TipsDto?>
        get() = parkingTipsMutableData

    /**
     * Filled by getLyftRideHistoryDetails.
     */
    private val getLyftRideHistoryDetailsData = MutableLiveData<List<RideHistoryDetails>?>()
    fun getGetLyftRideHistoryMutableLiveData(): MutableLiveData<List<RideHistoryDetails>?> {
        return getLyftRideHistoryDetailsData
    }

    /**
     * Filled by getMobilityBalance. Its getter is declared further down.
     */
    private val getLyftRideMobilityBalanceData = MutableLiveData<GetMobilityBalance?>()

    /**
     * Filled by getRideTripDetails.
     */
    private val getRideTripDetailsData = MutableLiveData<List<RideTripDetails>?>()

    /**
     * Filled by getPhysicalOrderPassParkingData.
     */
    private val defaultProuctOrderDetailMutableData = MutableLiveData<ParkingOrderWrapper?>()

    /**
     * Filled by getArriveParkingInfo. Null can be posted on a failed reply, so observers must
     * handle null for the whole list as well as for single elements.
     */
    private val getArriveParkingInfoData = MutableLiveData<List<ArriveParkingList?>>()

    /**
     * Shared status-code holder. getArriveParkingInfo, getArriveTimeAndPriceBreakInfo,
     * getArriveParkingPreviewInfo, getparkingBookingByMemberInfo, getparkingQrCodeInfo,
     * getCustomerIdInfo, getEmployerContributionInfo, getArriveSubsidyData,
     * getArriveTransitSubsidyData, getLyftPassData, getidLyftPassData and
     * getlicenseplatedetailsInfo all post here. The value therefore belongs to whichever of them
     * posted last. Because postValue delivers only the latest pending value, an observer may miss
     * codes from calls that overlap. A thrown exception posts no code.
     */
    private val responseCodeLiveData = MutableLiveData<Int?>()

    private val getArriveParkingPreviewInfoData = MutableLiveData<ArriveParkingPreviewInfo?>()

    /**
     * Filled by getparkingQrCodeInfo with the decoded image, or with null when the reply failed or
     * the bytes did not decode.
     */
    private val getparkingQrCodeInfoData = MutableLiveData<Bitmap?>()

    fun getGetLyftRideMobilityBalanceLiveData(): MutableLiveData<GetMobilityBalance?> {
        return getLyftRideMobilityBalanceData
    }

    fun getGetRideTripDetailsDataMutableLiveData(): MutableLiveData<List<RideTripDetails>?> {
        return getRideTripDetailsData
    }

    fun getDefaultProductOrderDetailLiveData(): MutableLiveData<ParkingOrderWrapper?> {
        return defaultProuctOrderDetailMutableData
    }

    /**
     * Returns nothing; the result arrives through orderHistoryLiveData. If the call throws, the
     * catch is empty, so the holder keeps its previous value.
     */
    suspend fun orderHistory(
        search: String,
        idMember: Int,
        idCompany: Int,
        startDate: String,
        endDate: String
    ) {
        try {
            // The service receives the arguments in a different order from this signature: search,
            // then both dates, then the member and company ids. Keep the two in step when either
            // changes.
            val response = apiservice.orderHistory(search, startDate, endDate, idMember, idCompany)
            // Success needs both a 2xx status and a non-null body. A 204 reply, which Retrofit
            // gives a null body, therefore posts null just as a 404 does.
            if (response.isSuccessful && response.body() != null) {
                orderHistoryMutableData.postValue(response.body())
            } else {
                orderHistoryMutableData.postValue(null)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Has no try block, so a network or conversion exception propagates to the calling coroutine
     * and the holder keeps its old value.
     */
    suspend fun getTempCartsList(idMember: Int) {
        val response = apiservice.getTempCartsList(idMember)
        if (response.isSuccessful && response.body() != null)
            tempCartsListMutableData.postValue(response.body())
        else
            tempCartsListMutableData.postValue(null)
    }

    /**
     * Like getTempCartsList, an exception propagates to the caller and nothing is posted.
     */
    suspend fun getOrderSummary(idMember: Int) {
        val response = apiservice.getOrderSummary(idMember)
        if (response.isSuccessful && response.body() != null)
            orderSummaryMutableData.postValue(response.body())
        else
            orderSummaryMutableData.postValue(null)
    }

    /**
     * Posts a value on every outcome: the body on success, and null on a failed reply or any
     * exception. An observer is therefore always notified once per call.
     */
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

    /**
     * Has no try block, so exceptions reach the caller.
     */
    suspend fun getPhysicalPassTransData(
        idCompany: Int,
        idMember: Int
    ) {
        // The service takes the member id first and the company id second, the reverse of this
        // method's parameter order.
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

    /**
     * Passes all eight arguments straight through, including the coordinates and the timestamp,
     * without validating them.
     */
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
            // Besides printing the trace, the null post keeps observers from waiting forever after
            // a failure.
            e.printStackTrace()
            physicalPassParkingMutableData.postValue(null)
        }
    }

    /**
     * Has no try block. A failed reply posts null, and an exception posts nothing and propagates.
     */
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

    /**
     * An exception is printed and nothing is posted, so the previous contact info stays visible to
     * observers.
     */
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

    /**
     * Longitude and latitude may be null and are forwarded as they are. The member id is a Long
     * here, while most other methods take an Int. There is no try block, so exceptions propagate.
     */
    suspend fun getEmployerParkingDetailsInfo(
        idMember: Long,
        zipRadius: Int,
        longitudeFrom: Double?,
        latitudeFrom: Double?,
        isExclusiveForEmployerParking: Boolean
    ) {
        val result: Response<ParkingOrderWrapper> =
            apiservice.employerParkingListInfo(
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

    /**
     * Has no try block. On failure it posts null; on an exception the caller sees the exception.
     */
    suspend fun getEmailByIdEmailInfo(emailId: String) {
        val result: Response<EmailbyIdEmailView> =
            apiservice.getEmailByIdEmail(emailId)
        if (result!!.isSuccessful && result.body() != null) {
            emailByIdEmailMutableData.postValue(result.body())
        } else {
            emailByIdEmailMutableData.postValue(null)
        }
    }

    /**
     * Posts the member's whole email history list or null, with no filtering or sorting.
     */
    suspend fun getEmailHistoryInfo(idMember: Int) {
        val result: Response<List<EmailHistoryResponse>> =
            apiservice.getEmailHistoryInfo(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getEmailHistoryInfoMutableData.postValue(result.body())
        } else {
            getEmailHistoryInfoMutableData.postValue(null)
        }
    }

    /**
     * Has no try block. A failed reply posts null, which differs from a server answer of false.
     */
    suspend fun getIsOnWaitListInfo(idParkingProvider: Int, idMember: Int) {
        val result: Response<Boolean> = apiservice.getIsOnWaitListInfo(idParkingProvider, idMember)

        if (result!!.isSuccessful && result.body() != null) {
            getWaitlistInfoMutableData.postValue(result.body())
        } else {
            getWaitlistInfoMutableData.postValue(null)
        }
    }

    /**
     * An exception is printed and leaves the previously posted delivery methods unchanged.
     */
    suspend fun getProductDeliveryMethod(idProduct: Int, idTPA: Int, idCompany: Int) {
        try {
            val result: Response<List<DeliveryAddressMethods>> =
                apiservice.getProductDeliveryMethod(idProduct, idTPA, idCompany)
            if (result!!.isSuccessful && result.body() != null) {
                deliveryAddressMethodsMutableData.postValue(result.body())
            } else {
                deliveryAddressMethodsMutableData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has no try block, so exceptions propagate and the holder keeps its value.
     */
    suspend fun getClaimData(idMember: Int) {
        var result = apiservice.getClaimData(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getClaimMutableData.postValue(result.body())
        } else {
            getClaimMutableData.postValue(null)
        }
    }

    /**
     * An exception is printed and nothing is posted.
     */
    suspend fun parkingReservationWaitListData(idMember: Int, idOrderType: Int) {
        try {
            val result =
                apiservice.parkingReservationWaitListData(idMember, idOrderType)
            if (result.isSuccessful && result!!.body() != null) {
                getparkingReservationWaitListData.postValue(result!!.body())
            } else {
                getparkingReservationWaitListData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has no try block. Only the member id selects the history.
     */
    suspend fun getClaimHistory(idMember: Int) {
        var result = apiservice.getClaimHistoryData(idMember)
        if (result!!.isSuccessful && result.body() != null) {
            getClaimHistoryMutableData.postValue(result.body())
        } else {
            getClaimHistoryMutableData.postValue(null)
        }
    }

    /**
     * Has no try block. The result goes to getOrderHistoryMutableData, not to
     * orderHistoryMutableData.
     */
    suspend fun getOrderDetails(orderId: Int) {
        var result = apiservice.getOrderDetails(orderId)
        if (result!!.isSuccessful && result.body() != null) {
            getOrderHistoryMutableData.postValue(result.body())
        } else {
            getOrderHistoryMutableData.postValue(null)
        }
    }

    /**
     * Has no try block. The body is a list of statuses for one order product.
     */
    suspend fun getLostPassClaimStatus(idOrderProducts: Int) {
        val response = apiservice.getLostPassClaimStatus(idOrderProducts)
        if (response.isSuccessful && response.body() != null) {
            getLostPassClaimStatusMutableData.postValue((response.body()))
        } else {
            getLostPassClaimStatusMutableData.postValue(null)
        }
    }

    /**
     * Has no try block. The result is a single status for one issue.
     */
    suspend fun getLostPassStatus(idIssue: Int) {
        val response = apiservice.getLostPassStatus(idIssue)
        if (response.isSuccessful && response.body() != null) {
            getLostPassStatusMutableData.postValue((response.body()))
        } else {
            getLostPassStatusMutableData.postValue(null)
        }
    }

    /**
     * Both the issue id and the source type are forwarded. There is no try block.
     */
    suspend fun getcrmissuedetails(idIssue: Int, sourceType: String) {
        val response = apiservice.getcrmissuedetails(idIssue, sourceType)
        if (response.isSuccessful && response.body() != null) {
            getcrmissuedetailsMutableData.postValue((response.body()))
        } else {
            getcrmissuedetailsMutableData.postValue(null)
        }
    }

    /**
     * Unlike the other methods, this one posts nothing and returns the raw response, so the caller
     * must check the status itself. The caller also owns the ResponseBody, which OkHttp requires
     * to be closed after it is read.
     */
    suspend fun getClaimDocumentResponse(sourceType: String, idDocumentHeader: String): Response<ResponseBody> {
        return apiservice.getClaimDocumentResponse(sourceType, idDocumentHeader)
    }


    /**
     * Posts null on a failed reply and on any exception, so observers get one notification per
     * call.
     */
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

    /**
     * Member and claim type together select the ACH details. Every outcome posts a value.
     */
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

    /**
     * Has no try block. The result goes to getcrmissuedetails' neighbour holder
     * getcheckClaimSettingsMutableData.
     */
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
        // The body is read as a raw JsonElement rather than a fixed type, because the branches
        // below look at its shape.
        val response = apiservice.getClaimFirstApiCrmIssue(idOrder, idOrderProducts, claimType)
        if (response.isSuccessful && response.body() != null) {
            val body: JsonElement = response.body()!!
            // For a JSON object, Gson maps the fields onto OrderActionClaimCrmIssue. A new Gson
            // instance is built on each call.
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

    /**
     * Has no try block. It reads the member's card info from the credit card endpoint.
     */
    suspend fun getPaymentSettingsInfo(idMember: Int) {
        val response = apiservice.getCreditCardInfo(idMember)
        if (response.isSuccessful && response.body() != null) {
            paymentSettingsMutableData.postValue((response.body()))
        } else {
            paymentSettingsMutableData.postValue(null)
        }
    }

    /**
     * Takes no member id, so the value is the same whichever member calls it. There is no try
     * block.
     */
    suspend fun getMemberCreditCardType() {
        val creditCardType = apiservice.getMemberCreditCardType()
        if (creditCardType.isSuccessful && creditCardType.body() != null) {
            creditCardTypeMutableData.postValue(creditCardType.body())
        } else {
            creditCardTypeMutableData.postValue(null)
        }
    }
    /**
     * Forwards the name, code, region and flag filters unchanged. There is no try block, so
     * exceptions propagate.
     */
    suspend fun getAuthorityList(idCompany : Int , name :String , code :String , region :String , flag : Boolean) {
        val respone= apiservice.getTransitAuthority(idCompany,name,code,region,flag)
        if (respone.isSuccessful &&respone.body() != null)
            authorityMutableData.postValue(respone.body())
        else
            authorityMutableData.postValue(null)

    }

    /**
     * Has no try block. The name filter is passed through with no trimming.
     */
    suspend fun getTATransitProduct(idCompany : Int, idProductOfferingPlatform : Int, idTransitAuthority: Int, name :String) {
        val respone = apiservice.getTATransitProduct(idCompany, idProductOfferingPlatform, idTransitAuthority,name )
        if (respone.isSuccessful && respone.body() != null)
            TATransitProductMutableData.postValue(respone.body())
        else
            TATransitProductMutableData.postValue(null)

    }

    /**
     * Has no try block. The company and product ids are forwarded in the same order.
     */
    suspend fun getDefaultProductDetails (idCompany: Int , idproduct: Int){
        val res = apiservice.getDefaultProductDetail(idCompany, idproduct)
        if (res.isSuccessful && res.body() != null)
            defaultProductDetailMutableData.postValue(res.body())
        else
            defaultProductDetailMutableData.postValue(null)
    }

    /**
     * The radius here is a Float, while getEmployerParkingDetailsInfo takes an Int. The result
     * goes to defaultProuctOrderDetailMutableData.
     */
    suspend fun getPhysicalOrderPassParkingData(idMember : Long, zipRadius:Float, longitudeFrom:Double?, latitudeFrom:Double?, providerName:String,
                                                exclusiveForEmployerParking :Boolean) {
        try {
            // If this call throws, the catch is empty, so nothing is posted and the previous order
            // detail stays visible.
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

    /**
     * The member id is a Long. An exception is swallowed and the holder keeps its value.
     */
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

    /**
     * An exception prints its trace and posts nothing.
     */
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

    /**
     * Keyed only by company, so every member of a company sees the same account list. An exception
     * is swallowed.
     */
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

    /**
     * Has no try block. Both zip codes, the search key, the authority name and the flag are sent
     * as they are.
     */
    suspend fun serachTAAndProduct(idCompany: Int, zipHome: String, zipWork: String, searchKey: String, taName: String, flag: Boolean) {

        val response = apiservice.getSerachResult(idCompany, zipHome, zipWork, searchKey, taName, flag)
        if (response.isSuccessful() && response.body() != null) {
            searchTAAndProductMutableData.postValue(response.body())

        } else {
            searchTAAndProductMutableData.postValue(null)

        }
    }

    /**
     * Has no try block. The content class string is forwarded with the product and authority ids.
     */
    suspend fun getProductTips(idProduct: Int, idTranistAuthority: Int, contentClass: String) {

        val response = apiservice.getProdcutTips(idProduct, idTranistAuthority, contentClass)
        if (response.isSuccessful() && response.body() != null) {
            productTipsMutableData.postValue(response.body())

        } else {
            productTipsMutableData.postValue(null)

        }
    }

    /**
     * Takes a product type code on top of the arguments of getProductTips, and posts to the
     * separate parking tips holder.
     */
    suspend fun getParkingTips(idProduct: Int, idTranistAuthority: Int, productTypeCode: String, contentClass: String) {

        val response = apiservice.getParkingTips(idProduct, idTranistAuthority, productTypeCode, contentClass)
        if (response.isSuccessful() && response.body() != null) {
            parkingTipsMutableData.postValue(response.body())

        } else {
            parkingTipsMutableData.postValue(null)

        }
    }

    /**
     * Has no try block. The id is forwarded to the ride history endpoint.
     */
    suspend fun getLyftRideHistoryDetails(id: Int) {

        val response = apiservice.getLyftRideHistoryDetails(id)
        if (response.isSuccessful() && response.body() != null) {
            getLyftRideHistoryDetailsData.postValue(response.body())

        } else {
            getLyftRideHistoryDetailsData.postValue(null)

        }
    }

    /**
     * Has no try block. Both ids are needed for the balance lookup.
     */
    suspend fun getMobilityBalance(mobilityId: Int, accountId: Int) {

        val response = apiservice.getMobilityBalance(mobilityId, accountId)
        if (response.isSuccessful() && response.body() != null) {
            getLyftRideMobilityBalanceData.postValue(response.body())

        } else {
            getLyftRideMobilityBalanceData.postValue(null)

        }
    }

    /**
     * The trip id is a String here, unlike the Int ids of the other ride calls. There is no try
     * block.
     */
    suspend fun getRideTripDetails(tripId: String) {

        val response = apiservice.getRideTripDetails(tripId)
        if (response.isSuccessful() && response.body() != null) {
            getRideTripDetailsData.postValue(response.body())

        } else {
            getRideTripDetailsData.postValue(null)

        }
    }


    fun getGetArriveParkingInfoLiveData(): MutableLiveData<List<ArriveParkingList?>> {
        return getArriveParkingInfoData
    }

    /**
     * Exposed as a read-only LiveData, unlike most getters in this class, so callers can observe
     * the shared status code but cannot set it.
     */
    fun getResponseCodeLiveDataCall(): LiveData<Int?> {
        return responseCodeLiveData
    }

    /**
     * The status code is posted before the body is checked, so observers of the shared code see,
     * for example, 401 even when the data holder then receives null.
     */
    suspend fun getArriveParkingInfo(latitude: Double, longitude: Double, startDate: String, endDate: String, radius: Int) {
        try {
            val response = apiservice.getArriveParkingInfo(latitude, longitude, startDate, endDate, radius)
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful() && response.body() != null) {
                getArriveParkingInfoData.postValue(response.body())

            } else {
                getArriveParkingInfoData.postValue(null)
            }
        } catch (e: Exception) {
            // Only the trace is printed. Neither the data holder nor the status code is updated,
            // so both keep values from earlier calls.
            e.printStackTrace()

        }
    }


    /**
     * Follows the same code-then-data pattern as getArriveParkingInfo, but on an exception it also
     * posts null to the data holder.
     */
    suspend fun getArriveTimeAndPriceBreakInfo(startDate: String, endDate: String, locationId: Int, productId: Int) {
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
            getArriveTimeAndPriceBreakInfoData.postValue(null)
        }

    }


    fun getGetArriveParkingPreviewInfoLiveData(): MutableLiveData<ArriveParkingPreviewInfo?> {
        return getArriveParkingPreviewInfoData
    }

    /**
     * Fetches the parking preview info.
     */
    suspend fun getArriveParkingPreviewInfo(parkingCode: String) {
        try {
            val response = apiservice.getArriveParkingPreviewInfo(parkingCode)
            // Like the other Arrive calls, the code is posted on every completed reply, whether it
            // succeeded or failed.
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful && response.body() != null) {
                getArriveParkingPreviewInfoData.postValue(response.body())
            } else {
                getArriveParkingPreviewInfoData.postValue(null)
            }
        } catch (e: Exception) {
            // An exception posts nothing, so the preview holder keeps its last value.
            e.printStackTrace()
        }
    }
    /**
     * Fetches the parking bookings of a member.
     */
    suspend fun getparkingBookingByMemberInfo(memberId: Int) {
        try {
            val response = apiservice.getparkingBookingByMemberInfo(memberId)
            // Posts the status code before checking the body. An exception posts null to the data
            // holder but no code.
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful && response.body() != null) {
                getparkingBookingByMemberInfoData.postValue(response.body())
            } else {
                getparkingBookingByMemberInfoData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getparkingBookingByMemberInfoData.postValue(null)
        }
    }
    /**
     * Fetches the parking QR code image, delivered as a Base64 string.
     */
    suspend fun getparkingQrCodeInfo(
        scanCode: String, scanCodeFormat: String,
    ) {
        try {
            val response = apiservice.getparkingQrCodeInfo(
                scanCode,
                scanCodeFormat
            )
            // The code is posted before decoding. A 200 reply whose text fails to decode therefore
            // reports success here while the bitmap holder receives null.
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful && response.body() != null) {
                val base64String: String = response.body()!!
                // Decoding runs in this coroutine, so the work happens on whichever dispatcher the
                // caller chose, not on the main thread by default.
                val bitmap = decodeBase64ToBitmap(base64String)
                getparkingQrCodeInfoData.postValue(bitmap)
            } else {
                getparkingQrCodeInfoData.postValue(null)
            }
        } catch (e: Exception) {
            // An exception posts nothing, so the previous bitmap stays visible.
            e.printStackTrace()
        }
    }
    /**
     * Exposed as a read-only LiveData, so only getparkingQrCodeInfo changes the image.
     */
    fun getGetparkingQrCodeInfoLiveData(): LiveData<Bitmap?> {
        return getparkingQrCodeInfoData
    }
    /**
     * Decodes a Base64 string into a bitmap for the QR code image.
     */
    fun decodeBase64ToBitmap(base64String: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below turns that into a null result.
            val decodedString: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
            // BitmapFactory.decodeByteArray returns null when the bytes are not an image format it
            // can read, so valid Base64 of non-image data also yields null.
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (e: IllegalArgumentException) {
            // Invalid Base64 input yields a null bitmap
        }
        return bitmap
    }
    /**
     * Fetches the balance cards of a member; failures are ignored.
     */
    suspend fun getCards(memberId: String) {
        // The member id is a String here. Failures caught by the empty catch leave the holder
        // unchanged.
        try {
            val response = apiservice.getBalanceCards(memberId)
            if (response.isSuccessful && response.body() != null) {
                cardsMutableData.postValue(response.body())
            } else {
                cardsMutableData.postValue(null)
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Fetches the customer ID.
     */
    suspend fun getCustomerIdInfo(customerId: Int) {
        try {
            val response = apiservice.getCustomerIdInfo(customerId)
            // The customer lookup also updates the shared status code. An exception posts nothing
            // to either holder.
            responseCodeLiveData.postValue(response.code())
            if (response.isSuccessful && response.body() != null) {
                getCustomerIdMutableData.postValue(response.body())
            } else {
                getCustomerIdMutableData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fetches the claim list details.
     */
    suspend fun getClaimListDetails(id: Int) {
        try {
            // The single id is forwarded as it is. An exception prints and leaves the previous
            // list.
            val response = apiservice.getClaimListDetails(id)
            if (response.isSuccessful && response.body() != null) {
                getClaimListDetailsData.postValue(response.body())
            } else {
                getClaimListDetailsData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fetches the claim reason types.
     */
    suspend fun getClaimReasonType() {
        try {
            // An exception prints and keeps the previous reason list.
            val response = apiservice.getClaimReasonType()
            if (response.isSuccessful && response.body() != null) {
                getClaimReasonData.postValue(response.body())
            } else {
                getClaimReasonData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Takes no arguments. An exception only prints, so the last pre-tax details remain.
     */
    suspend fun getClaimPreTaxCapType() {
        try {
            val response = apiservice.getClaimPreTaxCapType()
            if (response.isSuccessful && response.body() != null) {
                getClaimPreTaxCapData.postValue(response.body())
            } else {
                getClaimPreTaxCapData.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An exception prints the trace and leaves the trip details unchanged.
     */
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

    /**
     * A call for a different claim type overwrites the rules posted for the previous one.
     */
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

    /**
     * The full price is sent to the server together with the member id, and the contribution comes
     * back in the body. The status code is shared, as in the Arrive calls.
     */
    suspend fun getEmployerContributionInfo(idMember: Int, fullPrice: Double){
        try {
            val result = apiservice.getEmployerContributionInfo(idMember, fullPrice)
            // Posting here lets the shared code observer react to a failure even though the data
            // holder then receives null.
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

    /**
     * Posts the code, then the Double body or null. An exception posts neither.
     */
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

    /**
     * Same flow as getArriveSubsidyData, but uses the transit endpoint and its own holder.
     */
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

    /**
     * The includeInactive flag is forwarded to the server, which decides what the list contains.
     * The whole list is posted without filtering.
     */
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

    /**
     * Looks up one pass, posting the shared status code first and then the item or null.
     */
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

    /**
     * Posts the code, then the plate list or null. An exception only prints, so both holders keep
     * their earlier values.
     */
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
