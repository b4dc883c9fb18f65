/*
 * Gives the UI access to benefit orders, carts, parking, transit products, claims, payment
 * settings, rides and passes by passing each request on to ElectBenefitRepository and exposing the
 * repository's LiveData holders. Request methods start a coroutine in viewModelScope, run the
 * repository call on Dispatchers.IO and return at once without a value, so results are read only
 * through the LiveData properties. Most of those properties use a getter that asks the repository
 * again on each read, while a few are captured once when the object is built. The one method that
 * takes a callback, getClaimDocumentResponse, hands raw document bytes and a content type straight
 * to its caller instead.
 */
package com.brirolio.viewmodel.electbenefit_vm

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.brirolio.repository.ElectBenefitRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ViewModel holds no state of its own apart from the four fields captured at construction;
 * every LiveData it exposes belongs to the repository. Coroutines started here live in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class ElectBenefitViewModel(internal val repository: ElectBenefitRepository) : ViewModel() {
    /**
     * The five values are passed on in the same order and unchanged. The call returns before the
     * request completes, and the repository's order-history holder is exposed as orderHistory
     * below.
     */
    fun orderBenefit(memberUniqueId: String, idOrderType: Int, recordCount: Int, startDate: String, endDate: String) {
        // Dispatchers.IO keeps the repository call off the main thread. An exception thrown by
        // this call is not caught in this class, which holds for every loader here without a try
        // block.
        viewModelScope.launch(Dispatchers.IO) {
            repository.orderHistory(memberUniqueId,idOrderType, recordCount,startDate,endDate)

        }
    }
    fun tempCartsList(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTempCartsList(idMember)

        }
    }
    fun orderSummary(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOrderSummary(idMember)

        }
    }
    /**
     * The getter reads repository.orderHistoryLiveData on every access, so it returns whatever
     * instance the repository holds at that moment. Because the type is MutableLiveData, code
     * outside the repository can also set values through it.
     */
    val orderHistory: MutableLiveData<OrderHistoryWrapper?>
        get() = repository.orderHistoryLiveData
    val tempCartsList: MutableLiveData<TempCartsWrapper?>
        get() = repository.tempCartsListLiveData

    val cart: MutableLiveData<CartWrapper?>
        get() = repository.cartLiveData

    val orderSummary: MutableLiveData<OrderSummaryWrapper?>
        get() = repository.orderSummaryLiveData

    val offeredProducts: MutableLiveData<OfferedProductDetailsDto?>
        get() = repository.offeredProductDetailsLiveData

    //for flexpurse balance
    fun getFlexPurseBalance(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFlexPurseBalance(idMember)

        }
    }
    /**
     * Typed as a non-null list, unlike most holders in this class, so observers do not need a null
     * check on the value itself.
     */
    val flexPurseBalance: MutableLiveData<List<FlexPurseBalance>>
        get() = repository.flexPurseBalanceLiveData


    /**
     * Takes the company id before the member id and passes both on unchanged.
     */
    fun getTransData(idCompany: Int, idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPhysicalPassTransData(idCompany  ,idMember)

        }
    }
    /**
     * All eight arguments keep their order. idMember is a Long here, while most other loaders in
     * this class take an Int member id.
     */
    fun getParkingData(idCompany: Int, tpaCode: String, tpaCompanyId: String, zipHome: String, zipWork: String, longitude: Double, latitude: Double, idMember: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPhysicalPassParkingData(idCompany,tpaCode,tpaCompanyId,zipHome,zipWork,longitude,latitude,idMember)

        }
    }

    /**
     * cummType is passed as a plain String. The same parameter name appears in getAuthority and
     * getTATransitProduct.
     */
    fun getpopularProducts(idCompany: Int, homeZip: String, workZip: String, cummType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPopularProducts(idCompany,homeZip,workZip,cummType)

        }
    }
    fun getcontactInfo(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getContactInfo(idMember)

        }
    }
    /**
     * longitudeFrom and latitudeFrom may be null and are forwarded as null, so any handling of a
     * missing location is left to the repository.
     */
    fun getEmployerParkingDetailsInfo(idMember: Long, zipRadius: Int, longitudeFrom: Double?, latitudeFrom: Double?, isExclusiveForEmployerParking: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getEmployerParkingDetailsInfo(idMember,zipRadius,longitudeFrom,latitudeFrom,isExclusiveForEmployerParking)

        }
    }
    fun getEmailByIdEmailInfo(emailId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getEmailByIdEmailInfo(emailId)

        }
    }
    fun getEmailHistoryInfo(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getEmailHistoryInfo(idMember)

        }
    }

    /**
     * The answer is exposed through getWaitlistData, a nullable Boolean, so observers must treat
     * null separately from false.
     */
    fun getIsOnWaitListInfo(idParkingProvider: Int, idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIsOnWaitListInfo(idParkingProvider,idMember)

        }
    }

    fun getProductDeliveryMethod(idProduct: Int, idTPA: Int, idCompany:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductDeliveryMethod(idProduct,idTPA,idCompany)

        }
    }

    fun getClaimData(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimData(idMember)
        }

    }
    fun getParkingReservationWaitListData(idMember: Int, idOrderType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.parkingReservationWaitListData(idMember,idOrderType)
        }

    }

    fun getClaimHistory(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimHistory(idMember)
        }
    }

    fun getOrderDetailsHistory(orderId:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOrderDetails(orderId)
        }
    }

    fun getLostPassClaimStatus(idOrderProducts:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLostPassClaimStatus(idOrderProducts)

        }
    }

    fun getLostPassStatus(idIssue: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLostPassStatus(idIssue)
        }
    }

    fun getcrmissuedetails(idIssue: Int, sourceType:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getcrmissuedetails(idIssue, sourceType)
        }
    }

    /**
     * The repository returns the HTTP response itself here instead of filling a LiveData, so this
     * method checks success and reads the body and headers. The callback gets the bytes and
     * content type on success. It gets two nulls on a non-success status or any exception. It can
     * also get null bytes with a content type when a successful response has no body.
     */
    fun getClaimDocumentResponse(sourceType:String,idDocumentHeader:String, callback: (ByteArray?, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getClaimDocumentResponse(sourceType, idDocumentHeader)
                if (response.isSuccessful) {
                    // bytes() reads the whole body into memory at once. A null body gives null
                    // here through the safe call.
                    val byteArray = response.body()?.bytes()
                    // The header lookup gives null when the response has no Content-Type, so the
                    // callback may get bytes with a null type.
                    val contentType = response.headers()["Content-Type"]
                    // The callback runs on the IO thread, not the main thread, so any view update
                    // inside it has to be posted to the main thread.
                    callback(byteArray, contentType)
                } else callback(null, null)
            } catch (e: Exception) {
                // Errors from the request, from reading the body and from the callback on the
                // success path all end up here. If the callback itself threw, it is called a
                // second time, now with two nulls.
                e.printStackTrace()
                callback(null, null)
            }
        }
    }

    fun getClaimDetails(claimId:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimDetails(claimId)
        }
    }

    /**
     * The three ids are forwarded as given. The resulting CRM issue holder is exposed as
     * getClaimFirstApiCrmIssueData.
     */
    fun getClaimFirstApiCrmIssue(idOrder: Int,idOrderProducts: Int,idIssueType:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimFirstApiCrmIssue(idOrder,idOrderProducts,idIssueType)

        }
    }


    /**
     * The settings result is exposed through the captured getcheckClaimSettingsData field, not
     * through a getter.
     */
    fun getradioButtonClaimSettingsInfo(idMember: Int, claimTypeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getradioButtonClaimSettingsInfo(idMember,claimTypeId)

        }
    }

    /**
     * The ACH result is exposed through the captured getAchDetailsData field.
     */
    fun getMemberAchDetails(memberId: Int, idClaimType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMemberAchDetails(memberId,idClaimType)
        }
    }


    @JvmField val contactInfoData: MutableLiveData<ContactInfoDataClass?> =
        repository.getContactInfoDataLiveData()
    /**
     * Returns the same instance held in the field.
     */
    fun getContactInfoData(): MutableLiveData<ContactInfoDataClass?> = contactInfoData

    val emailByIdEmailData: MutableLiveData<EmailbyIdEmailView?>
        get() = repository.getEmailByIdEmailMutableLiveData()

    val employeeParkingInfoData: MutableLiveData<ParkingOrderWrapper?>
        get() = repository.getEmployeeParkingInfoLiveData()

    val getEmailHistoryInfoData: MutableLiveData<List<EmailHistoryResponse>?>
        get() = repository.getGetEmailHistoryInfoLiveData()

    /**
     * Nullable Boolean, so null, false and true are three separate states for observers.
     */
    val getWaitlistData: MutableLiveData<Boolean?>
        get() = repository.getGetWaitlistInfoLiveData()

    fun getPaymentSettingsInfo(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPaymentSettingsInfo(idMember)

        }
    }
    val paymentSettingsData: MutableLiveData<CreditCardDto?>
        get() = repository.getPaymentSettingsInfoDataLiveData()

        /**
         * Takes no arguments. The card-type result is exposed as creditCardTypeData.
         */
        fun getMemberCreditCardType() {
            viewModelScope.launch (Dispatchers.IO){
                repository.getMemberCreditCardType()
            }
        }

    val creditCardTypeData : MutableLiveData<CreditCardType?>
        get() = repository.getCreditCardTypeInfoDataLiveData()


    /**
     * includeWCTA is passed through unchanged, the same flag that serachTAAndProduct takes.
     */
    fun getAuthority(idCompany: Int, homeZip: String, workZip: String, cummType: String, includeWCTA: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAuthorityList(idCompany, homeZip, workZip, cummType, includeWCTA)

        }
    }

    /**
     * idProductOfferingPlatform and idAuth come in the middle of the argument list, between the
     * company id and the commuting type.
     */
    fun getTATransitProduct(
        idCompany: Int,
        idProductOfferingPlatform: Int,
        idAuth: Int,
        cummType: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTATransitProduct(idCompany,idProductOfferingPlatform,idAuth,cummType)

        }
    }

    fun getdefaultProductDetail(idCompany: Int, idProduct: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDefaultProductDetails(idCompany, idProduct)

        }
    }



    /**
     * Unlike the plain loaders, this launches on the scope's own dispatcher and then switches to
     * Dispatchers.IO with withContext. There it runs a block object built from this ViewModel and
     * the arguments. The coroutine suspends until that block finishes.
     */
    fun getParkingOrderData(idMember: Long, zipRadius: Float, longitudeFrom: Double?, latitudeFrom: Double?, providerName: String?, isExclusiveForEmployerParking: Boolean) {
        viewModelScope.launch{
            // providerName ?: "" turns a null provider name into an empty string before the block
            // is built. Every other argument, including null coordinates, is passed through as
            // given.
            withContext(Dispatchers.IO, ElectBenefitViewModelGetParkingOrderDataClosure1x1(this@ElectBenefitViewModel, idMember, zipRadius, longitudeFrom, latitudeFrom, providerName ?: "", isExclusiveForEmployerParking))
        }
    }

    val popularProductsData : MutableLiveData<PopularProductsWrapper?>
    get() = repository.getPopularProductsLsLiveData()

    val authorityData : MutableLiveData<AuthoritiesWrapper?>
    get() = repository.getAuthorityLiveData()


    val tATransitProductData : MutableLiveData<TATransitProductWrapeer?>
    get() = repository.getTATransitProductLiveData()

    val defaultProductData : MutableLiveData<DefaultProductWrapper?>
    get() = repository.getDefaultProductDetailLiveData()

    /**
     * Cards data is filled by requests from getCardDetails, which takes the member id as a String.
     */
    val cardsContent : MutableLiveData<CardsModel?>
    get() = repository.getCardsLiveeData()

    val defaultProductOrderData : MutableLiveData<ParkingOrderWrapper?>
    get() = repository.getDefaultProductOrderDetailLiveData()

    val publicShareTransData : MutableLiveData<PublicShareTransWrapper?>
    get() = repository.getPhysicalPassTransLiveData()

    val publicshareParkingData : MutableLiveData<ParkingWrapper?>
    get() = repository.getPhysicalPassParkingLiveData()



    /**
     * Follows the same withContext pattern as getParkingOrderData, with the member id as a Long.
     */
    fun getparkingProvideDetails(idParkingProvider: Int, idMemeber: Long) {
        viewModelScope.launch{
            withContext(Dispatchers.IO, ElectBenefitViewModelGetparkingProvideDetailsClosure1x1(this@ElectBenefitViewModel, idParkingProvider, idMemeber))
        }
    }

    /**
     * Switches to Dispatchers.IO through a block object that receives only this ViewModel and
     * idProduct.
     */
    fun getProductLostReasons(idProduct: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO, ElectBenefitViewModelGetProductLostReasonsClosure1x1(this@ElectBenefitViewModel, idProduct))
        }
    }

    /**
     * Same pattern as the other block-based loaders, keyed only by company id.
     */
    fun getparkingReimburementAccountDetails(idCompany: Int) {
        viewModelScope.launch{
            withContext(Dispatchers.IO, ElectBenefitViewModelGetparkingReimburementAccountDetailsClosure1x1(this@ElectBenefitViewModel, idCompany))
        }

    }

    @JvmField val defaultParkingProvideDetailsData: MutableLiveData<ParkingProviderDetailsDto?> =
        repository.getDefaultParkingProvideDetailsLiveData()
    fun getDefaultParkingProvideDetailsData(): MutableLiveData<ParkingProviderDetailsDto?> = defaultParkingProvideDetailsData

    /**
     * The list and the holder value are both nullable, so observers should check the value before
     * iterating.
     */
    val getproductlostreasonsData : MutableLiveData<List<OrderActionLostCardReasonItem>?>
    get() = repository.getGetproductlostreasonsLiveData()

    val defaultParkingReimbursementCompanyAccountInfo : MutableLiveData<List<ParkingReimburementAccountDetails>?>
    get() = repository.getDefaultParkingReimbursementCompanyAccountInfoLiveData()


    /**
     * Takes the same company, zip, commuting-type and includeWCTA inputs as getAuthority, plus
     * taName. The result holder is a repository property, not a getter function.
     */
    fun serachTAAndProduct(idCompany: Int, zipHome: String, zipWork: String, commutingTypes: String, taName: String, includeWCTA: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.serachTAAndProduct(idCompany, zipHome, zipWork, commutingTypes, taName, includeWCTA)

        }
    }

    val serachTAAndProductData : MutableLiveData<SearchTAAndProduct?>
    get() = repository.searchTAAndProductMutableLiveData


    /**
     * Product tips and parking tips come from two different repository properties, although both
     * carry TipsDto.
     */
    val produtTipsData : MutableLiveData<TipsDto?>
    get() = repository.productTipsMutableLiveData

    val parkingTipsData : MutableLiveData<TipsDto?>
    get() = repository.parkingTipsMutableLiveData

    fun getProductTips(idProduct: Int, idTranistAuthority: Int, contentClass: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductTips(idProduct, idTranistAuthority, contentClass)

        }
    }

    /**
     * Differs from getProductTips only by the extra productTypeCode, which is passed between the
     * authority id and contentClass.
     */
    fun getParkingTips(idProduct: Int, idTranistAuthority: Int,
                       productTypeCode: String, contentClass:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getParkingTips(idProduct, idTranistAuthority, productTypeCode, contentClass)

        }
    }

    //ride history
    fun getLyftRideHistoryDetails(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLyftRideHistoryDetails(idMember)

        }
    }

    //ride trip details
    fun getRideTripDetails(rideId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRideTripDetails(rideId)

        }
    }

    /**
     * The member id is passed as a String here, unlike the Int ids used by most other loaders.
     */
    fun getCardDetails(memberId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCards(memberId)

        }
    }
    val getLyftRideHistoryData : MutableLiveData<List<RideHistoryDetails>?>
        get() = repository.getGetLyftRideHistoryMutableLiveData()

    /**
     * Both integers are forwarded in the same order. The balance holder is
     * getLyftRideMobilityBalanceData.
     */
    fun getMobilityBalance(idmember:Int,memeberBalanceType:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMobilityBalance(idmember,memeberBalanceType)

        }
    }

    val getLyftRideMobilityBalanceData : MutableLiveData<GetMobilityBalance?>
        get() = repository.getGetLyftRideMobilityBalanceLiveData()

    val getRideTripDetailsData : MutableLiveData<List<RideTripDetails>?>
        get() = repository.getGetRideTripDetailsDataMutableLiveData()

    val claimHistoryData : MutableLiveData<ClaimHistory?>
        get() = repository.getGetClaimHistoryDataLiveData()

    val orderHistoryData : MutableLiveData<OrderHistoryDetails?>
        get() = repository.getGetOrderHistoryDataLiveData()

    val getLostPassClaimStatusData : MutableLiveData<List<ClaimLostPassFinalStatus>?>
    get() = repository.getGetLostPassClaimStatusLiveData()

    val getLostPassStatusData : MutableLiveData<ClaimStatus?>
        get() = repository.getGetLostPassStatusLiveData()

    val getcrmissuedetails : MutableLiveData<ClaimGetFileNameStatus?>
        get() = repository.getGetcrmissuedetailsLiveData()

    val claimDetailsData : MutableLiveData<ClaimDetails?>
        get() = repository.getGetClaimDetailsDataLiveData()


    //getarrive parking info
    fun getArriveParkingInfo(latitude: Double, longitude: Double, startTime: String, endTime: String, companyId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            // Exceptions from the repository call are printed and swallowed, so the coroutine ends
            // quietly, this method posts nothing and the caller gets no signal.
            try {
                repository.getArriveParkingInfo(latitude, longitude, startTime, endTime, companyId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getArriveTimeAndPriceBreakInfo(startTime: String, endTime: String, locationId:Int,companyId:Int) {
        // This log runs on the calling thread before the coroutine starts. It records the two
        // times and the location id but not companyId.
        android.util.Log.d("ArriveTimePrice", "getArriveTimeAndPriceBreakInfo called with StartTime: $startTime, EndTime: $endTime, LocationId: $locationId")
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same print-and-swallow handling as getArriveParkingInfo.
            try {
                repository.getArriveTimeAndPriceBreakInfo(startTime, endTime, locationId,companyId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getArriveParkingPreviewInfo(quoteId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // quoteId is forwarded as given. Failures are only printed.
            try {
                repository.getArriveParkingPreviewInfo(quoteId)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getParkingBookingByMemberInfo(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures are only printed. The booking list is exposed as
            // getParkingBookingByMemberInfoLiveData.
            try {
                repository.getparkingBookingByMemberInfo(idMember)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the arrive and booking loaders above, this has no try block. The result is exposed as
     * the read-only Bitmap holder getparkingQrCodeInfoLiveData.
     */
    fun getParkingQrCodeInfo(scanCode: String, scanCodeFormat: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getparkingQrCodeInfo(scanCode, scanCodeFormat)

        }
    }

    /**
     * The customer id comes back as a nullable Int through getCustomerData.
     */
    fun getCustomerIdData(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCustomerIdInfo(idMember)

        }
    }

    fun getClaimListDetails(idMember:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimListDetails(idMember)

        }
    }

    //Get Claim Reason type
    fun getClaimReasonType() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimReasonType()

        }
    }

    //GetEmployerContributionInfo
    fun getEmployerContributionInfo(idMember: Int, fullPrice: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getEmployerContributionInfo(idMember, fullPrice)

        }
    }

    /**
     * Takes no arguments. The cap details are exposed as getClaimPreTaxCapDataLiveData.
     */
    fun getClaimPreTaxCapType() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimPreTaxCapType()

        }
    }

    //GetClaimGrhTripDetailsIyData
    fun getClaimGrhTripDetails(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimGrhTripDetails(idMember)

        }
    }

    /**
     * Takes the member id and the claim type id in the same order as
     * getradioButtonClaimSettingsInfo.
     */
    fun getClaimGrhClaimRulesDetails(idMember:Int,claimTypeId:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimGrhClaimRulesDetails(idMember,claimTypeId)

        }
    }

    /**
     * The subsidy amount is exposed as the nullable Double getArriveSubsidyDataLiveDataData.
     */
    fun getArriveSubsidyData(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getArriveSubsidyData(idMember)
        }

    }

    /**
     * A nullable AdjustmentBal, read from the repository on each access.
     */
    val claimData : MutableLiveData<AdjustmentBal?>
        get() = repository.getGetClaimDataLiveData()

    //GetArriveTransitSubsidyData
    fun getArriveTransitSubsidyData(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getArriveTransitSubsidyData(idMember)

        }
    }

    //GetParkingReservationWaitListData
    val getParkingReservationWaitListLiveData : MutableLiveData<List<ParkingReservationWaitListDataItem>?>
        get() = repository.getGetparkingReservationWaitListLiveData()

    @JvmField val getAchDetailsData: MutableLiveData<GetMemberAchDetailsData?> =
        repository.getGetAchDetailsDataLiveData()
    fun getGetAchDetailsData(): MutableLiveData<GetMemberAchDetailsData?> = getAchDetailsData

    /**
     * Same pattern as getAchDetailsData: one captured instance plus an explicit getter function.
     */
    @JvmField val getcheckClaimSettingsData: MutableLiveData<CheckClaimSettingsData?> =
        repository.getGetcheckClaimSettingsLiveData()
    fun getGetcheckClaimSettingsData(): MutableLiveData<CheckClaimSettingsData?> = getcheckClaimSettingsData


    val getClaimFirstApiCrmIssueData : MutableLiveData<OrderActionClaimCrmIssue?>
    get() = repository.getGetClaimFirstApiCrmIssueLiveData()

    /**
     * Read-only LiveData, unlike the MutableLiveData holders, so observers cannot set a code
     * through it.
     */
    val responseCodeLiveData: LiveData<Int?>
        get() = repository.getResponseCodeLiveDataCall()



    // get parking api data
    val getArriveParkingInfoLiveData : MutableLiveData<List<ArriveParkingList?>>
    get() = repository.getGetArriveParkingInfoLiveData()

    /**
     * A single nullable preview object, filled by requests keyed by quoteId.
     */
    val getArriveParkingPreviewInfoLiveData : MutableLiveData<ArriveParkingPreviewInfo?>
    get() = repository.getGetArriveParkingPreviewInfoLiveData()

    /**
     * Reads the repository's time-and-price-break holder. The member booking list is exposed by
     * getParkingBookingByMemberInfoLiveData instead.
     */
    val getparkingBookingByMemberInfoLiveDataLiveData : MutableLiveData<List<ArriveParkingList>?>
        get() = repository.getGetArriveTimeAndPriceBreakInfoLiveData()

    /**
     * The license plate list is filled by requests from getlicenseplatedetailsInfo at the end of
     * the class.
     */
    val getlicenseplatedetailsInfoInfoLiveData : MutableLiveData<List<GetlicenseplatedetailsDtoItem>?>
        get() = repository.getGetlicenseplatedetailsInfoLiveData()

    /**
     * The list itself is non-null but its elements are nullable, so each item needs a null check.
     */
    val deliveryAddressMethodsInfoData : MutableLiveData<List<DeliveryAddressMethods?>>
        get() = repository.getDeliveryAddressMethodsInfoDataLiveData()

    val getParkingBookingByMemberInfoLiveData : MutableLiveData<List<ArriveParkingBookAgainDto>?>
        get() = repository.getGetparkingBookingByMemberInfoLiveData()

    /**
     * Exposed as read-only LiveData<Bitmap?>, so the bitmap can only be observed, not set, through
     * this property.
     */
    val getparkingQrCodeInfoLiveData : LiveData<Bitmap?>
        get() = repository.getGetparkingQrCodeInfoLiveData()

    val getCustomerData : MutableLiveData<Int?>
        get() = repository.getGetCustomerIdInfoLiveData()

    val getClaimTypeDetailedListData : MutableLiveData<List<ClaimTypeListResponseDto>?>
    get() = repository.getGetClaimListDetailsLiveData()

    val getClaimReasonTypeListData : MutableLiveData<List<ClaimReasonTypeDto>?>
    get() = repository.getGetClaimReasonLiveData()

    val getClaimPreTaxCapDataLiveData : MutableLiveData<ClaimPreTaxDetails?>
    get() = repository.getGetClaimPreTaxCapDataLiveData()

    val getClaimGrhClaimRulesLiveData : MutableLiveData<GrhClaimRulesDto?>
    get() = repository.getGetClaimGrhClaimRulesLiveData()

    val getClaimGrhTripDataLiveData : MutableLiveData<ClaimGrhTripDetails?>
    get() = repository.getGetClaimGrhTripDataLiveData()

    val getEmployerContributionData: MutableLiveData<EmployerContributionResponseDto?>
    get() = repository.getGetEmployerContributionInfoLiveData()

    val getArriveSubsidyDataLiveDataData : MutableLiveData<Double?>
    get() = repository.getGetArriveSubsidyDataLiveData()

    val getArriveSubsidyTransitDataLiveData : MutableLiveData<Double?>
        get() = repository.getGetArriveSubsidyTransitDataLiveData()


    /**
     * includeinactive is forwarded unchanged. The list appears in getLyftPassDataMutableLiveData.
     */
    fun getLyftPassData(idMember: Int,includeinactive:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
                repository.getLyftPassData(idMember, includeinactive)
        }
    }

    /**
     * The single pass looked up by idLyftPass is exposed as getIdLyftPassDataMutableLiveData.
     */
    fun getidLyftPass(idMember: Int,idLyftPass:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getidLyftPassData(idMember,idLyftPass)
        }
    }

    /**
     * A non-null list of nullable items, the same shape as deliveryAddressMethodsInfoData.
     */
    val getLyftPassDataMutableLiveData: MutableLiveData<List<GetLyfPassDataItem?>>
    get() = repository.getGetLyftPassDataMutableLiveData()

    val getIdLyftPassDataMutableLiveData: MutableLiveData<GetLyfPassDataItem?>
        get() = repository.getGetIdLyftPassDataMutableLiveData()

    /**
     * Has no try block, like most loaders here.
     */
    fun getlicenseplatedetailsInfo(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getlicenseplatedetailsInfo(idMember)
        }
    }

}
