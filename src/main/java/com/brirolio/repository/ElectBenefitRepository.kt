package com.brirolio.repository

import android.graphics.Bitmap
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

class ElectBenefitRepository(private val apiservice:ApiService) {

    private val TAG = "ElectBenefitRepository"

    private val getEmployerContributionMutableData = MutableLiveData<EmployerContributionResponseDto>()
    val getEmployerContributionInfoLiveData: MutableLiveData<EmployerContributionResponseDto>
        get() = getEmployerContributionMutableData

    private val getArriveSubsidyDataMutableData = MutableLiveData<Double>()
    val getArriveSubsidyDataLiveData: MutableLiveData<Double>
        get() = getArriveSubsidyDataMutableData

    private val getArriveTransitSubsidyMutableData = MutableLiveData<Double>()
    val getArriveSubsidyTransitDataLiveData: MutableLiveData<Double>
        get() = getArriveTransitSubsidyMutableData

    private val getLyftPassDataMutableData = MutableLiveData<List<GetLyfPassDataItem>>()
    val getLyftPassDataMutableLiveData: MutableLiveData<List<GetLyfPassDataItem>>
        get() = getLyftPassDataMutableData

    private val getIdLyftPassDataMutableData = MutableLiveData<GetLyfPassDataItem>()
    val getIdLyftPassDataMutableLiveData: MutableLiveData<GetLyfPassDataItem>
        get() = getIdLyftPassDataMutableData

    private val getCustomerIdMutableData = MutableLiveData<Int>()
    val getCustomerIdInfoLiveData: MutableLiveData<Int>
        get() = getCustomerIdMutableData

    private val getClaimListDetailsData = MutableLiveData<List<ClaimTypeListResponseDto>>()
    val getClaimListDetailsLiveData: MutableLiveData<List<ClaimTypeListResponseDto>>
        get() = getClaimListDetailsData


    private val getClaimReasonData = MutableLiveData<List<ClaimReasonTypeDto>>()
    val getClaimReasonLiveData: MutableLiveData<List<ClaimReasonTypeDto>>
        get() = getClaimReasonData

    private val getClaimPreTaxCapData = MutableLiveData<ClaimPreTaxDetails>()
    val getClaimPreTaxCapDataLiveData: MutableLiveData<ClaimPreTaxDetails>
        get() = getClaimPreTaxCapData


    private val getClaimGrhClaimRulesData = MutableLiveData<GrhClaimRulesDto>()
    val getClaimGrhClaimRulesLiveData: MutableLiveData<GrhClaimRulesDto>
        get() = getClaimGrhClaimRulesData


    private val getClaimGrhTripData = MutableLiveData<ClaimGrhTripDetails>()
    val getClaimGrhTripDataLiveData: MutableLiveData<ClaimGrhTripDetails>
        get() = getClaimGrhTripData
    private val orderHistoryMutableData = MutableLiveData<OrderHistoryWrapper>()
    val orderHistoryLiveData: MutableLiveData<OrderHistoryWrapper>
        get() = orderHistoryMutableData

    private val tempCartsListMutableData = MutableLiveData<TempCartsWrapper>()
    val tempCartsListLiveData: MutableLiveData<TempCartsWrapper>
        get() = tempCartsListMutableData


    private val cartMutableData = MutableLiveData<CartWrapper>()
    val cartLiveData: MutableLiveData<CartWrapper>
        get() = cartMutableData


    private val orderSummaryMutableData = MutableLiveData<OrderSummaryWrapper>()
    val orderSummaryLiveData: MutableLiveData<OrderSummaryWrapper>
        get() = orderSummaryMutableData

    private val flexPurseBalanceMutableData = MutableLiveData<List<FlexPurseBalance>>()
    val flexPurseBalanceLiveData: MutableLiveData<List<FlexPurseBalance>>
        get() = flexPurseBalanceMutableData

    private val offeredProductsDetailsMutableData = MutableLiveData<OfferedProductDetailsDto>()
    val offeredProductDetailsLiveData: MutableLiveData<OfferedProductDetailsDto>
        get() = offeredProductsDetailsMutableData


    private val physicalPassTransMutableData = MutableLiveData<PublicShareTransWrapper>()
    val physicalPassTransLiveData: MutableLiveData<PublicShareTransWrapper>
        get() = physicalPassTransMutableData


    private val physicalPassParkingMutableData = MutableLiveData<ParkingWrapper>()
    val physicalPassParkingLiveData: MutableLiveData<ParkingWrapper>
        get() = physicalPassParkingMutableData



    private val contactInfoMutableData = MutableLiveData<ContactInfoDataClass>()
    val contactInfoDataLiveData: MutableLiveData<ContactInfoDataClass>
        get() = contactInfoMutableData

    private val employeeParkingInfoMutableData = MutableLiveData<ParkingOrderWrapper>()
    val employeeParkingInfoLiveData: MutableLiveData<ParkingOrderWrapper>
        get() = employeeParkingInfoMutableData

    private val emailByIdEmailMutableData = MutableLiveData<EmailbyIdEmailView>()
    val emailByIdEmailMutableLiveData: MutableLiveData<EmailbyIdEmailView>
        get() = emailByIdEmailMutableData

    private val getparkingBookingByMemberInfoData = MutableLiveData<List<ArriveParkingBookAgainDto>>()
    val getparkingBookingByMemberInfoLiveData: MutableLiveData<List<ArriveParkingBookAgainDto>>
        get() = getparkingBookingByMemberInfoData

    private val getlicenseplatedetailsInfoData = MutableLiveData<List<GetlicenseplatedetailsDtoItem>>()
    val getlicenseplatedetailsInfoLiveData: MutableLiveData<List<GetlicenseplatedetailsDtoItem>>
        get() = getlicenseplatedetailsInfoData

    private val getArriveTimeAndPriceBreakInfoData = MutableLiveData<List<ArriveParkingList>>()
    val getArriveTimeAndPriceBreakInfoLiveData: MutableLiveData<List<ArriveParkingList>>
        get() = getArriveTimeAndPriceBreakInfoData

    private val getEmailHistoryInfoMutableData = MutableLiveData<List<EmailHistoryResponse>>()
    val getEmailHistoryInfoLiveData: MutableLiveData<List<EmailHistoryResponse>>
        get() = getEmailHistoryInfoMutableData

    private val getWaitlistInfoMutableData = MutableLiveData<Boolean>()
    val getWaitlistInfoLiveData: MutableLiveData<Boolean>
        get() = getWaitlistInfoMutableData

    private val deliveryAddressMethodsMutableData = MutableLiveData<List<DeliveryAddressMethods>>()
    val deliveryAddressMethodsInfoDataLiveData: MutableLiveData<List<DeliveryAddressMethods>>
        get() = deliveryAddressMethodsMutableData

    private val getClaimMutableData = MutableLiveData<AdjustmentBal>()
    val getClaimDataLiveData: MutableLiveData<AdjustmentBal>
        get() = getClaimMutableData

    private val getparkingReservationWaitListData = MutableLiveData<List<ParkingReservationWaitListDataItem>>()
    val getparkingReservationWaitListLiveData: MutableLiveData<List<ParkingReservationWaitListDataItem>>
        get() = getparkingReservationWaitListData

    private val getClaimHistoryMutableData = MutableLiveData<ClaimHistory>()
    val getClaimHistoryDataLiveData: MutableLiveData<ClaimHistory>
        get() = getClaimHistoryMutableData

    private val getOrderHistoryMutableData = MutableLiveData<OrderHistoryDetails>()
    val getOrderHistoryDataLiveData: MutableLiveData<OrderHistoryDetails>
        get() = getOrderHistoryMutableData

    private val getLostPassClaimStatusMutableData = MutableLiveData<List<ClaimLostPassFinalStatus>>()
    val getLostPassClaimStatusLiveData: MutableLiveData<List<ClaimLostPassFinalStatus>>
        get() = getLostPassClaimStatusMutableData

    private val getLostPassStatusMutableData = MutableLiveData<ClaimStatus>()
    val getLostPassStatusLiveData: MutableLiveData<ClaimStatus>
        get() = getLostPassStatusMutableData

    private val getcrmissuedetailsMutableData = MutableLiveData<ClaimGetFileNameStatus>()
    val getcrmissuedetailsLiveData: MutableLiveData<ClaimGetFileNameStatus>
        get() = getcrmissuedetailsMutableData

    private val getClaimDetailsMutableData = MutableLiveData<ClaimDetails>()
    val getClaimDetailsDataLiveData: MutableLiveData<ClaimDetails>
        get() = getClaimDetailsMutableData

    private val getAchDetailsMutableData = MutableLiveData<GetMemberAchDetailsData>()
    val getAchDetailsDataLiveData: MutableLiveData<GetMemberAchDetailsData>
        get() = getAchDetailsMutableData

    private val getcheckClaimSettingsMutableData = MutableLiveData<CheckClaimSettingsData>()
    val getcheckClaimSettingsLiveData: MutableLiveData<CheckClaimSettingsData>
        get() = getcheckClaimSettingsMutableData

    private val getClaimFirstApiCrmIssueMutableData = MutableLiveData<OrderActionClaimCrmIssue>()
    val getClaimFirstApiCrmIssueLiveData: MutableLiveData<OrderActionClaimCrmIssue>
        get() = getClaimFirstApiCrmIssueMutableData

    private val paymentSettingsMutableData = MutableLiveData<CreditCardDto>()
    val paymentSettingsInfoDataLiveData: MutableLiveData<CreditCardDto>
        get() = paymentSettingsMutableData

    private val creditCardTypeMutableData = MutableLiveData<CreditCardType>()
    val creditCardTypeInfoDataLiveData: MutableLiveData<CreditCardType>
        get() = creditCardTypeMutableData

    private val popularProductsLsMutableData = MutableLiveData<PopularProductsWrapper>()
    val popularProductsLsLiveData: MutableLiveData<PopularProductsWrapper>
        get() = popularProductsLsMutableData

    private val authorityMutableData = MutableLiveData<AuthoritiesWrapper>()
    val authorityLiveData: MutableLiveData<AuthoritiesWrapper>
        get() = authorityMutableData

    private val TATransitProductMutableData = MutableLiveData<TATransitProductWrapeer>()
    val TATransitProductLiveData: MutableLiveData<TATransitProductWrapeer>
        get() = TATransitProductMutableData


    private val defaultProductDetailMutableData= MutableLiveData<DefaultProductWrapper>()
    val defaultProductDetailLiveData: MutableLiveData<DefaultProductWrapper>
        get() = defaultProductDetailMutableData

    private val cardsMutableData= MutableLiveData<CardsModel>()
    val cardsLiveeData: MutableLiveData<CardsModel>
        get() = cardsMutableData

    private val defaultParkingProvideDetailsMutableData = MutableLiveData<ParkingProviderDetailsDto>()
    val defaultParkingProvideDetailsLiveData: MutableLiveData<ParkingProviderDetailsDto>
        get() = defaultParkingProvideDetailsMutableData

    private val getproductlostreasonsMutableData = MutableLiveData<List<OrderActionLostCardReasonItem>>()
    val getproductlostreasonsLiveData: MutableLiveData<List<OrderActionLostCardReasonItem>>
        get() = getproductlostreasonsMutableData

    private val defaultParkingReimbursementCompanyAccountInfoMutableData = MutableLiveData<List<ParkingReimburementAccountDetails>>()
    val defaultParkingReimbursementCompanyAccountInfoLiveData: MutableLiveData<List<ParkingReimburementAccountDetails>>
        get() = defaultParkingReimbursementCompanyAccountInfoMutableData

    private val searchTAAndProductMutableData = MutableLiveData<SearchTAAndProduct>()
    val searchTAAndProductMutableLiveData: MutableLiveData<SearchTAAndProduct>
        get() = searchTAAndProductMutableData

    private val productTipsMutableData = MutableLiveData<TipsDto>()
    val productTipsMutableLiveData: MutableLiveData<TipsDto>
        get() = productTipsMutableData

    private val parkingTipsMutableData = MutableLiveData<TipsDto>()
    val parkingTipsMutableLiveData: MutableLiveData<TipsDto>
        get() = parkingTipsMutableData

    private val getLyftRideHistoryDetailsData = MutableLiveData<List<RideHistoryDetails>>()
    val getLyftRideHistoryMutableLiveData: MutableLiveData<List<RideHistoryDetails>>
        get() = getLyftRideHistoryDetailsData

    private val getLyftRideMobilityBalanceData = MutableLiveData<GetMobilityBalance>()

    private val getRideTripDetailsData = MutableLiveData<List<RideTripDetails>>()

    private val defaultProuctOrderDetailMutableData = MutableLiveData<ParkingOrderWrapper>()

    private val getArriveParkingInfoData = MutableLiveData<List<ArriveParkingList>>()

    private val responseCodeLiveData = MutableLiveData<Int>()

    private val getArriveParkingPreviewInfoData = MutableLiveData<ArriveParkingPreviewInfo>()

    private val getparkingQrCodeInfoData = MutableLiveData<Bitmap>()


}
