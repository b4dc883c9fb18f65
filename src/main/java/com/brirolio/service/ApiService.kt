/*
 * Declares the HTTP endpoints that the app calls for enrollment, member profile, cards, products,
 * shopping carts, claims, parking, ride requests, map lookups and logout, as a Retrofit interface
 * that holds no state. Retrofit builds the implementation at runtime from the annotations, and
 * each method becomes one request whose relative path resolves against the base URL of the
 * Retrofit instance that created it. Non-suspend methods return a Call that sends nothing until
 * execute or enqueue runs it. Suspend methods send the request when a coroutine calls them. Bodies
 * and results pass through the instance's converters, except RequestBody, ResponseBody and
 * MultipartBody.Part, which go through unchanged. Several methods share one URL and differ only in
 * the parameters they send or the type the reply is parsed into.
 */
package com.brirolio.service

import com.brirolio.models.AppVersionDTO
import com.brirolio.models.BrandingInfo.BrandingInfoDto
import com.brirolio.models.EditProfile.CheckClaimSettingsData
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.EditProfile.CreditCardType
import com.brirolio.models.EditProfile.EmailHistoryResponse
import com.brirolio.models.EditProfile.EmailbyIdEmailView
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.models.EditProfile.PasswordChangeResponse
import com.brirolio.models.EditProfile.PasswordDetailsData
import com.brirolio.models.ElectBenefits.OfferedProductDetailsDto
import com.brirolio.models.ElectBenefits.ProductCustomFields
import com.brirolio.models.ElectBenefits.SameCodeProductsDto
import com.brirolio.models.ElectBenefits.StationCurrentPrice
import com.brirolio.models.ElectBenefits.StationLines
import com.brirolio.models.ElectBenefits.Stations
import com.brirolio.models.ElectBenefits.TAPrefferedProducts
import com.brirolio.models.ElectBenefits.TransitAuthorityData
import com.brirolio.models.MemberCIPDTO
import com.brirolio.models.TipsModel.TipsDto
import com.brirolio.models.UserRegistartion.CreateUserDTO
import com.brirolio.models.UserRegistartion.CreateUserResponse
import com.brirolio.models.UserRegistartion.MemberEnrollmentDTO
import com.brirolio.models.UserRegistartion.ResendVerificationEmailDto
import com.brirolio.models.UserRegistartion.ValidateCompanyDto
import com.brirolio.models.UserRegistartion.ValidateMemberDTO
import com.brirolio.models.address.AddressModel
import com.brirolio.models.address.RequestBodyAddressUpdate
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.arrive.ArriveCancelBookingDto
import com.brirolio.models.arrive.ArriveCancelBookingResponseDto
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.arrive.ArriveParkingBookingRequestDto
import com.brirolio.models.arrive.ArriveParkingBookingResponseDto
import com.brirolio.models.arrive.ArriveParkingList
import com.brirolio.models.arrive.ArriveParkingPreviewInfo
import com.brirolio.models.arrive.EmployerContributionResponseDto
import com.brirolio.models.card_active_response_model.ActiveCardWrapper
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.cards.EsignDto
import com.brirolio.models.company.AccountInformation
import com.brirolio.models.company.CompanyFee
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.edit_order.EditProductFetchDataWrapper
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.models.employer_parking.EmployerParkingDelete
import com.brirolio.models.employer_parking.ParkingReservationWaitListDataItem
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.models.licenseApis.SaveLicensePlatedDetailsDto
import com.brirolio.models.licenseApis.UpdatelicenseplatedetailsDto
import com.brirolio.models.lyftPass.GetLyfPassDataItem
import com.brirolio.models.lyftPass.LyftPassRequestDto
import com.brirolio.models.lyftPass.LyftPassResponseDto
import com.brirolio.models.lyft_changes.CabRideRequestDto
import com.brirolio.models.lyft_changes.CancelRideDto
import com.brirolio.models.lyft_changes.DirectionsResponse
import com.brirolio.models.lyft_changes.GeocodingResponse
import com.brirolio.models.lyft_changes.GetMobilityBalance
import com.brirolio.models.lyft_changes.GetRideEstimateDto
import com.brirolio.models.lyft_changes.LyftPrivacyPolicy
import com.brirolio.models.lyft_changes.RideHistoryDetails
import com.brirolio.models.lyft_changes.RideTripDetails
import com.brirolio.models.lyft_changes.RiderRequest
import com.brirolio.models.lyft_changes.RiderRequestInDb
import com.brirolio.models.lyft_changes.RiderRequestResonse
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.memberdetails.MemberZipCodeDto
import com.brirolio.models.order_actions.CrmDataModel
import com.brirolio.models.order_actions.DeliveryAddressMethods
import com.brirolio.models.order_actions.OrderActionLostCardReasonItem
import com.brirolio.models.order_actions.SmartCardReplacementDTO
import com.brirolio.models.order_physical_pass_model.authority.AuthoritiesWrapper
import com.brirolio.models.order_physical_pass_model.authority.SearchTAAndProduct
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer
import com.brirolio.models.order_physical_pass_model.default_product_model.DefaultProductWrapper
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper
import com.brirolio.models.order_physical_pass_model.transit_product_list_model.TransitProductListWrapper
import com.brirolio.models.parking_order.ParkingOrderWrapper
import com.brirolio.models.parking_order.ParkingProviderDetailsDto
import com.brirolio.models.parking_order.ParkingReimburementAccountDetails
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.ClaimDetails
import com.brirolio.models.recent_activity_claim.ClaimGetFileNameStatus
import com.brirolio.models.recent_activity_claim.ClaimGrhTripDetails
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.recent_activity_claim.ClaimLostPassFinalStatus
import com.brirolio.models.recent_activity_claim.ClaimPreTaxDetails
import com.brirolio.models.recent_activity_claim.ClaimReasonTypeDto
import com.brirolio.models.recent_activity_claim.ClaimStatus
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import com.brirolio.models.recent_activity_claim.ClaimsUpload
import com.brirolio.models.recent_activity_claim.GrhClaimRulesDto
import com.brirolio.models.recent_activity_claim.GrhSubmitRequestDto
import com.brirolio.models.recent_activity_claim.OrderHistoryDetails
import com.brirolio.models.recent_activity_claim.RecentActivityClaim
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.reportlost.ReportLost
import com.brirolio.models.req_dto_cart.OrderData
import com.brirolio.models.shopping_cart_order_summary.OrderSummaryWrapper
import com.brirolio.models.shoppingcart.DeleteShoppingCartProductRequest
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.subsidy.FlexPurseBalance
import com.brirolio.models.subsidy.SubsidyServiceModel
import com.brirolio.models.temp_carts.TempCartsWrapper
import com.brirolio.models.temp_carts.TempCartsWrapperItem
import com.brirolio.models.vanpool_model.dynamic_fields_vanpool.DynamicFiledsGenModel
import com.google.gson.JsonElement

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit parses and checks each method's annotations on that method's first call, so a malformed
 * annotation fails at run time when the method is first used. Query and path names go out with
 * exactly the casing written here, so "IdMember" and "idMember" are different keys on the wire.
 */
interface ApiService {

    /**
     * The DTO is serialized by the registered converter into the request body. The reply is parsed
     * as ValidateMemberDTO. A Call can run only once, so a retry needs clone().
     */
    @POST("AuthService/api/1.0/user/member-enrollment-info")
    fun memberEnrollmentInfo(@Body param: MemberEnrollmentDTO): Call<ValidateMemberDTO>

    /**
     * Posts the new-user DTO to the same user resource as the enrollment check above; the reply is
     * parsed as CreateUserResponse.
     */
    @POST("AuthService/api/1.0/user/create-user")
    fun createNewUser(@Body param: CreateUserDTO): Call<CreateUserResponse>

    /**
     * Call<Void> carries no parsed body, so callers can judge the outcome only from the status
     * code, through isSuccessful.
     */
    @POST("AuthService/api/1.0/user/resend-email")
    fun resendVerificationEmail(@Body param: ResendVerificationEmailDto): Call<Void>

    /**
     * The id fills the path segment as a URL-encoded string, and the reply describes whether the
     * company validates.
     */
    @GET("AuthService/api/1.0/user/validate-company/{tpaCompanyId}")
    fun validateCompany(@Path("tpaCompanyId") tpaCompanyId: String): Call<ValidateCompanyDto>

    /**
     * The Int id is written in decimal, so 42 gives "Company/api/1.0/company/42/brandinginfo".
     */
    @GET("Company/api/1.0/company/{idCompany}/brandinginfo")
    fun getBrandingInfo(@Path("idCompany") idCompany: Int): Call<BrandingInfoDto>

    /**
     * Sends the same EsignDto type as getUserAcceptTermsResponse, but to the Member service rather
     * than AuthService; the Boolean is parsed from the reply body.
     */
    @POST("Member/api/1.0/Member/acceptterms")
    fun getEsignAcceptTermsResponse(@Body esignDto: EsignDto): Call<Boolean>

    /**
     * The AuthService counterpart of the Member acceptterms call above, taking the same body type.
     */
    @POST("AuthService/api/1.0/user/acceptterms")
    fun getUserAcceptTermsResponse(@Body esignDto: EsignDto): Call<Boolean>

    /**
     * The first of three methods on GetProductCustomFields with the same idProduct query. This one
     * parses a list, GetProductCustomFields returns the raw body, and
     * GetProductCustomFieldsForEdit parses DynamicFiledsGenModel.
     */
    @GET("product/api/1.0/Product/GetProductCustomFields")
    fun getProductCustomFields(@Query("idProduct") idProduct: Int): Call<List<ProductCustomFields>>



    /**
     * idProduct fills the path and idCompany is appended as a query, so 7 and 3 give
     * ".../transitauthority/7/groupproducts/get?idCompany=3".
     */
    @GET("product/api/1.0/transitauthority/{idProduct}/groupproducts/get")
    fun getGroupProducts(
        @Path("idProduct") idProduct: Int,
        @Query("idCompany") idCompany: Int
    ): Call<PopularProductsWrapper>

    /**
     * A POST with no body: the member id travels only as the IdMember query parameter.
     */
    @POST("Member/api/1.0/member/deletecreditcardinformation")
    fun deleteMemberCreditCardDetails(@Query("IdMember") idMember: Long): Call<String>

    /**
     * The status comes back as a bare Int parsed from the body; this interface does not define
     * what the values mean.
     */
    @GET("Member/api/1.0/Member/{idMember}/getmembercipstatus")
    fun GetMemberCIPStatus(@Path("idMember") idMember: Int): Call<Int>

    /**
     * Both the member id and the phone number go in the URL query, not in a body.
     */
    @POST("Member/api/1.0/membermobile/updatemembermobilephone")
    fun updatemembermobilephone(
        @Query("IdMember") idMember: Int,
        @Query("MobilePhoneNumber") mobilePhoneNumber: String
    ):Call<Boolean>

   @Multipart
    @POST("Claim/api/1.0/Claim/Receipt")
     fun uploadImage(
        @Part partList: MultipartBody.Part
    ): Call<ClaimsUpload>

    /**
     * Posts MemberCIPDTO and reads a Boolean verdict from the body.
     */
    @POST("Member/api/1.0/Member/validatecip")
    fun validateMemberCIP(@Body param: MemberCIPDTO): Call<Boolean>



    /**
     * All four values travel as query parameters. Because lastFourDigits is an Int, 0421 is sent
     * as "421".
     */
    @POST("Member/api/1.0/membermobile/updatemembermobilewalletinfo")
    fun updateMobileWalletDetails(
    @Query("IdMember") idMember:Int,
    @Query("MobilePhoneNumber") mobilePhoneNumber :String,
    @Query("PersonalEmailAddress") personalEmailAddress:String,
    @Query("LastFourDigits") lastFourDigits:Int
    ): Call<String>


    /**
     * A suspend method returning Response does not throw on HTTP error codes; it returns
     * isSuccessful false with the error in errorBody(). A network failure throws an IOException at
     * the call site.
     */
    @GET("Notification/api/1.0/email/getemailbyidemail/{emailId}")
    suspend fun getEmailByIdEmail(@Path("emailId") emailId: String): Response<EmailbyIdEmailView>

    /**
     * Sends the LyftPrivacyPolicy body and reads back a Boolean.
     */
    @POST("Member/api/1.0/Member/PrivacyPolicy")
    fun getLyftPrivacyPolicyResponse(@Body privacyItem: LyftPrivacyPolicy): Call<Boolean>

    /**
     * Takes the member id as a String, while most other member lookups here take an Int; the value
     * is copied into the path as given.
     */
    @GET("Card/api/1.0/Card/{memberId}/cards")
    suspend fun getBalanceCards(@Path("memberId") memberId: String): Response<CardsModel>


    /**
     * The reply is parsed as AddressModel.
     */
    @GET("member/api/1.0/Address/{memberId}")
    suspend fun prefillAddress(@Path("memberId") memberId: Int): Response<AddressModel>

    /**
     * Loads the member record, also keyed by a String id.
     */
    @GET("Member/api/1.0/Member/{memberId}")
    suspend fun getMemberDetailData(@Path("memberId") memberId: String): Response<MemberDetailsModel>


    /**
     * The body is a JSON array; body() is null when the response is not successful.
     */
    @GET("Card/api/1.0/purse/{memberId}/flexpursebalance")
    suspend fun getFlexPurseBalanceElect(@Path("memberId") memberId: Int): Response<List<FlexPurseBalance>>


    /**
     * idMember fills the path and idCompany goes in the query.
     */
    @GET("Member/api/1.0/MemberTransportation/{idMember}/transportationtypes")
    suspend fun getPhysicalPassTrans(
        @Path("idMember") idMember: Int,
        @Query("idCompany") idCompany: Int
    ): Response<PublicShareTransWrapper>

    /**
     * Doubles are written with their toString form, so a latitude of 41.88 is sent as "41.88".
     * IdMember is a Long while most member ids in this interface are Int.
     */
    @GET("Parking/api/1.0/Parking/getparkingproductlist")
    suspend fun getPhysicalPassParking(
        @Query("idCompany") idCompany: Int,
        @Query("tpaCode") tpaCode: String,
        @Query("tpaCompanyId") tpaCompanyId: String,
        @Query("ZipHome") ZipHome: String,
        @Query("ZipWork") ZipWork: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double, @Query("IdMember") IdMember: Long
    ): Response<ParkingWrapper>



    /**
     * Shares its URL and both query values with getTransitProductList; only the wrapper the
     * converter fills differs.
     */
    @GET("product/api/1.0/Product/OfferedProductDetail")
    suspend fun getDefaultProductDetail(
        @Query("idCompany") idCompany: Int,
        @Query("idProduct") idProduct: Int
    ): Response<DefaultProductWrapper>

    /**
     * The same OfferedProductDetail request as getDefaultProductDetail, parsed into
     * TransitProductListWrapper.
     */
    @GET("product/api/1.0/Product/OfferedProductDetail")
    suspend fun getTransitProductList(
        @Query("idCompany") idCompany: Int,
        @Query("idProduct") idProduct: Int
    ): Response<TransitProductListWrapper>




    /**
     * Returns CreditCardDto, the same type that updateMemberCreditCardDetails posts, so a fetched
     * card object matches the update body's type.
     */
    @GET("Member/api/1.0/Member/GetMemberCreditCard/{idMember}")
    suspend fun getCreditCardInfo(
        @Path("idMember") idMember: Int
    ): Response<CreditCardDto>


    /**
     * Reads the summary of the member's temporary cart.
     */
    @GET("ShoppingCart/api/1.0/ShoppingCart/tempcartsummary/{IdMember}")
    suspend fun getOrderSummary(@Path("IdMember") idMember: Int): Response<OrderSummaryWrapper>



    /**
     * Returns the body type directly instead of Response, so a non-2xx status throws HttpException
     * instead of returning. The API key is sent in the URL query.
     */
    @GET("maps/api/directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") apiKey: String
    ): DirectionsResponse

    /**
     * Both values go as queries, so the ACH details are filtered by claim type as well as member.
     */
    @GET("Member/api/1.0/Member/GetMemberACHDetails")
    suspend fun getMemberAchDetails( @Query("memberId")memberId: Int,@Query("idClaimType")idClaimType: Int): Response<GetMemberAchDetailsData>

    /**
     * Forward lookup: the free-text address goes as the "address" query.
     */
    @GET("maps/api/geocode/json")
    suspend fun getCoordinates(
        @Query("address") address: String,
        @Query("key") apiKey: String
    ): Response<GeocodingResponse>

    /**
     * Reverse lookup on the same geocode path: a coordinate string such as "41.88,-87.63" goes as
     * "latlng".
     */
    @GET("maps/api/geocode/json")
    suspend fun getAddressFromCoordinates(
        @Query("latlng") latlng: String,
        @Query("key") apiKey: String
    ): Response<GeocodingResponse>

    @GET("product/api/1.0/Product/GetProductCustomFields")
    fun GetProductCustomFields(@Query("idProduct") idProduct: Int): Call<ResponseBody>

    /**
     * The same GetProductCustomFields request, parsed into DynamicFiledsGenModel.
     */
    @GET("product/api/1.0/Product/GetProductCustomFields")
    fun GetProductCustomFieldsForEdit(@Query("idProduct") idProduct: Int): Call<DynamicFiledsGenModel>

    /**
     * Shares its endpoint and body type with updateContactInfo. updateAddress posts to a lowercase
     * "member" variant of the path with a raw body.
     */
    @POST("Member/api/1.0/Member/UpdateMemberContact")
    fun updateAddressNew(@Body param: RequestBodyAddressUpdate): Call<String>

    /**
     * The reply is a plain String returned by the server.
     */
    @POST("Member/api/1.0/Member/UpdateMemberCreditCardDetails")
    fun updateMemberCreditCardDetails(@Body param: CreditCardDto): Call<String>

    @POST("/AuthService/api/1.0/user/change-password")
    fun updatePassword(@Body param: PasswordDetailsData): Call<PasswordChangeResponse>

    /**
     * No parameters; returns the list of device and version entries.
     */
    @GET("member/api/1.0/member/mobiledevicetypes")
    fun getAppVersion(): Call<List<AppVersionDTO>>

    /**
     * The reply is parsed as a single ParkingWrapperItem.
     */
    @GET("product/api/1.0/Product/GetProductSimpleInfo")
    fun GetProductSimpleInfo(@Query("idProduct") idProduct: Int): Call<ParkingWrapperItem>


    /**
     * Loads the member's contact record.
     */
    @GET("Member/api/1.0/Member/GetMemberContact/{idMember}")
    suspend fun getContactInfo(
        @Path("idMember") idMember: Int,
    ): Response<ContactInfoDataClass>


    /**
     * Lists past emails for a member; getEmailByIdEmail fetches one of them by its String id.
     */
    @GET("Notification/api/1.0/email/getmemberemailhistory/{idMember}")
    suspend fun getEmailHistoryInfo(
        @Path("idMember") idMember: Int,
    ): Response<List<EmailHistoryResponse>>

    /**
     * Takes no parameters, so the result does not depend on the member.
     */
    @GET("Member/api/1.0/Member/GetMemberCreditCardType")
    suspend fun getMemberCreditCardType(
    ): Response<CreditCardType>

    /**
     * Posts GetMemberAchDetailsData, the type getMemberAchDetails returns, to the ACH update
     * endpoint.
     */
    @POST("Member/api/1.0/Member/UpdateMemberACHInformation")
    fun updateReimbursementDetails(@Body param: GetMemberAchDetailsData): Call<String>

    /**
     * Same endpoint and body type as updateAddressNew.
     */
    @POST("Member/api/1.0/Member/UpdateMemberContact")
    fun updateContactInfo(@Body param: RequestBodyAddressUpdate): Call<String>

    /**
     * The leading slash resolves from the host root, dropping any base URL path. contentPagesCode
     * is added as a query after the "?" in the path.
     */
    @GET("/ContentManagement/api/1.0/ContentManagement/MOB?")
    suspend fun getContentManagementData(@Query("contentPagesCode") contentPagesCode: String): Response<ContentManagementWrapper>

    /**
     * Transit tips are selected by product, transit authority and content class.
     */
    @GET("ContentManagement/api/1.0/ContentManagement/transitproduct/tips")
    suspend fun getProdcutTips(
        @Query("idProduct") idProduct: Int,
        @Query("IdTransitAuthority") idTransitAuthority: Int,
        @Query("ContentClass") ContentClass: String
    ): Response<TipsDto>


    /**
     * Parking tips take the same inputs as getProdcutTips plus productTypeCode.
     */
    @GET("ContentManagement/api/1.0/ContentManagement/parkingproduct/tips")
    suspend fun getParkingTips(
        @Query("idProduct") idProduct: Int,
        @Query("IdTransitAuthority") idTransitAuthority: Int,
        @Query("productTypeCode") productTypeCode: String,
        @Query("ContentClass") ContentClass: String
    ): Response<TipsDto>


    /**
     * CommutingTypes is one string, so the caller decides how several types are combined into it.
     */
    @GET("product/api/1.0/Product/PopularProducts")
    suspend fun getPopularProducts(
        @Query("IdCompany") IdCompany: Int,
        @Query("ZipHome") ZipHome: String,
        @Query("ZipWork") ZipWork: String,
        @Query("CommutingTypes") CommutingTypes: String
    ): Response<PopularProductsWrapper>

    /**
     * Lists rides for a member; the ride id of each entry can feed getRideTripDetails.
     */
    @GET("member/api/1.0/mbb/RideList/{IdMember}")
    suspend fun getLyftRideHistoryDetails(@Path("IdMember") idMember: Int): Response<List<RideHistoryDetails>>

    /**
     * The ride id is a String path segment, and the reply is a list even for one ride.
     */
    @GET("member/api/1.0/mbb/RidehistoryByRideId/{RideId}")
    suspend fun getRideTripDetails(@Path("RideId") rideId: String): Response<List<RideTripDetails>>

    /**
     * IdMBBBalanceType selects which balance is returned for the member.
     */
    @GET("member/api/1.0/mbb/balance")
    suspend fun getMobilityBalance(
        @Query("IdMember") idMember: Int,
        @Query("IdMBBBalanceType") IdMBBBalanceType: Int
    ): Response<GetMobilityBalance>

    /**
     * idOrderType narrows the waitlist entries returned for the member.
     */
    @GET("ShoppingCart/api/1.0/ShoppingCart/tempcartsimple/waitlist")
   suspend fun parkingReservationWaitListData(
        @Query("idMember") idMember: Int,
        @Query("idOrderType") idOrderType: Int,
    ): Response<List<ParkingReservationWaitListDataItem>>

    /**
     * Member id is taken as a String path segment here.
     */
    @GET("Subsidy/api/1.0/Subsidy/{memberId}")
    suspend fun getSubsidyServiceData(@Path("memberId") memberId: String): Response<SubsidyServiceModel>

    /**
     * Fetches one temporary cart's details for editing, keyed by its temp cart id.
     */
    @GET("ShoppingCart/api/1.0/ShoppingCart/temp-cart-details/{idShoppingCartTemp}")
    fun shoppingCartEditDetail(@Path("idShoppingCartTemp") idShoppingCartTemp: Int): Call<EditProductFetchDataWrapper>

    /**
     * Both filter ids are sent whenever the call is made, because they are non-null Ints.
     */
    @GET("product/api/1.0/transitauthority/stations")
    fun getStationData(
        @Query("idProduct") idProduct: Int,
        @Query("filteredByIdStation") filteredByIdStation: Int,
        @Query("filteredByIdStationLine") filteredByIdStationLine: Int
    ): Call<List<Stations>>

    /**
     * The path placeholder is idTransitAuthority, filled from the idTA argument.
     */
    @GET("product/api/1.0/transitauthority/{idTransitAuthority}/stationlines")
    fun getStationLines(@Path("idTransitAuthority") idTA: Int): Call<List<StationLines>>

    /**
     * Prices the trip between two stations for one benefit month, with the month sent as a Long.
     */
    @GET("product/api/1.0/product/currentprice")
    fun getStationPrice(
        @Query("ProductId") ProductId: Int,
        @Query("StationIdA") StationIdA: Int,
        @Query("StationIdB") StationIdB: Int,
        @Query("BenefitMonth") BenefitMonth: Long,

        ): Call<StationCurrentPrice>

    /**
     * The company id goes as a query here, while getCompanyAccountInformation puts it in the path.
     */
    @GET("Company/api/1.0/company/companyfee")
    fun getCompanyFee(@Query("companyId") companyId: Int): Call<List<CompanyFee>>

    /**
     * The same accountinfo path as getparkingRemburementAccountProvideDetails, as a Call instead
     * of a suspend method and parsed into a different element type.
     */
    @GET("Company/api/1.0/company/{companyId}/accountinfo")
    fun getCompanyAccountInformation(@Path("companyId") companyId: Int): Call<List<AccountInformation>>

    /**
     * The suspend form reads company settings by query id.
     */
    @GET("Company/api/1.0/Company/Settings")
    suspend fun getCompanySettings(@Query("companyId") companyId: Int): Response<CompanySettings>

    /**
     * Loads one transit authority record.
     */
    @GET("product/api/1.0/transitauthority/{idTransitAuthority}/get")
    fun getTAData(@Path("idTransitAuthority") idTA: Int): Call<TransitAuthorityData>

    /**
     * Returns the preferred products for an authority within a company.
     */
    @GET("product/api/1.0/Product/GetTAPreferredProduct")
    fun getTAPreffredProducts(
        @Query("idTransitAuthority") idTransitAuthority: Int,
        @Query("idCompany") idCompany: Int
    ): Call<List<TAPrefferedProducts>>

    @GET("Parking/api/1.0/Parking/providers")
    suspend fun getDefaultProductOrderDetail(
        @Query("idMember") idMember: Long,
        @Query("zipRadius") zipRadius: Float,
        @Query("longitudeFrom") longitudeFrom: Double?,
        @Query("latitudeFrom") latitudeFrom: Double?,
        @Query("providerName") providerName: String,
        @Query("isExclusiveForEmployerParking") isExclusiveForEmployerParking: Boolean,
    ): Response<ParkingOrderWrapper>

    /**
     * Sends an Int zipRadius and no providerName. A Boolean query is written as "true" or "false".
     */
    @GET("Parking/api/1.0/Parking/providers")
    suspend fun employerParkingListInfo(
        @Query("idMember") idMember: Long,
        @Query("zipRadius") zipRadius: Int,
        @Query("longitudeFrom") longitude: Double?,
        @Query("latitudeFrom") latitude: Double?,
        @Query("isExclusiveForEmployerParking") isExclusiveForEmployerParking: Boolean,
    ): Response<ParkingOrderWrapper>

    /**
     * Reads a Boolean telling whether the member is on a provider's waitlist.
     */
    @GET("Parking/api/1.0/Parking/IsOnWaitList")
    suspend fun getIsOnWaitListInfo(
        @Query("idParkingProvider") idParkingProvider: Int,
        @Query("idMember") idMember: Int
    ): Response<Boolean>

    /**
     * The reply is a bare Int parsed from the body.
     */
    @GET("Parking/api/1.0/Parking/member/{IdMember}")
    suspend fun getCustomerIdInfo(@Path("IdMember") idMember: Int): Response<Int>


    /**
     * Loads one order's details by order id.
     */
    @GET("Order/api/1.0/Order/GetOrderDetails/{orderId}")
    suspend fun getOrderDetails(@Path("orderId") orderId: Int): Response<OrderHistoryDetails>


    /**
     * The issue id fills the path and sourceType goes in the query.
     */
    @GET("Claim/api/1.0/crmissue/{idIssue}/getcrmissuedetails")
    suspend fun getcrmissuedetails(
        @Path("idIssue") idIssue: Int, @Query("sourceType") sourceType: String
    ): Response<ClaimGetFileNameStatus>

    /**
     * Reads the status of one issue.
     */
    @GET("Claim/api/1.0/crmissue/{idIssue}/getstatus")
    suspend fun getLostPassStatus(@Path("idIssue") idIssue: Int): Response<ClaimStatus>

    /**
     * Keyed by order-product id, and returns a list.
     */
    @GET("Claim/api/1.0/crmissue/getlostpass")
    suspend fun getLostPassClaimStatus(@Query("idOrderProducts") idOrderProducts: Int): Response<List<ClaimLostPassFinalStatus>>

    /**
     * Shares the claim-settings URL and both queries with getClaimGrhClaimRulesDetails; only the
     * parsed model differs.
     */
    @GET("Claim/api/1.0/Claim/claim-settings")
    suspend fun getradioButtonClaimSettingsInfo(
        @Query("idMember") idMember: Int,
        @Query("claimTypeId") claimTypeId: Int,
    ): Response<CheckClaimSettingsData>

    /**
     * The same claim-settings request, parsed as GrhClaimRulesDto.
     */
    @GET("Claim/api/1.0/Claim/claim-settings")
    suspend fun getClaimGrhClaimRulesDetails(@Query(
        "idMember") idMember: Int, @Query("claimTypeId") claimTypeId: Int): Response<GrhClaimRulesDto>

    /**
     * Takes no parameters.
     */
    @GET("Claim/api/1.0/claim/config/pretaxcap")
    suspend fun getClaimPreTaxCapType(): Response<ClaimPreTaxDetails>

    /**
     * Lists the expense types available to a member.
     */
    @GET("Claim/api/1.0/claim/member/{IdMember}/expensetype")
    suspend fun getClaimListDetails(@Path("IdMember") idMember: Int): Response<List<ClaimTypeListResponseDto>>

    // Reason Type api

    @GET("Claim/api/1.0/claim/grh/claimreason")
    suspend fun getClaimReasonType(): Response<List<ClaimReasonTypeDto>>

    /**
     * The file part is unnamed, so it must carry its own form name. The two named RequestBody
     * parts send their own media type with them, so the caller chooses how the server reads
     * idIssue and IdDocumentType.
     */
    @Multipart
    @POST("Claim/api/1.0/crmissue/documents/upload")
    fun uploadCrmDocument(
        @Part file: MultipartBody.Part,
        @Part("idIssue") idIssue: RequestBody,
        @Part("IdDocumentType") documentType: RequestBody
    ):Call<String>


    /**
     * Same URL as getClaimData; only the placeholder spelling differs, and both parse
     * AdjustmentBal.
     */
    @GET("Claim/api/1.0/Claim/bb-adjustment-balance/{IdMember}")
    suspend fun adjustmentBalance(@Path("IdMember") idMember: Int): Response<AdjustmentBal>



    /**
     * Posts an AdjustmentBal, the same type the two balance reads return.
     */
    @POST("Claim/api/1.0/Claim/TransferBBBalance")
    fun updateBBBalance(@Body param: AdjustmentBal):Call<String>

    /**
     * The same order list as the orderHistory overload with dates, but with capital "Order" in the
     * path. The dates are plain strings, so their format is up to the caller.
     */
    @GET("Order/api/1.0/Order")
    suspend fun getRecentActivityOrder(@Query("memberUniqueId") memberUniqueId: String,
                                       @Query("StartDate") startDate: String,
                                       @Query("EndDate") endDate: String,
                                       @Query("idOrderType") idOrderType: Int,
                                       @Query("recordCount") recordCount: Int
    ): Response<RecentActivityOrder>

    /**
     * Lists transactions for one card.
     */
    @GET("Card/api/1.0/Transaction/transactions-by-card")
    suspend fun getRecentActivityCArdTab(
        @Query("IdCard") idCard: Int
    ): Response<RecentActivityCard>


    /**
     * Takes the member id as a String and adds RecordCount to limit the history.
     */
    @GET("Claim/api/1.0/claim/claim-history/{IdMember}")
    suspend fun getRecentActivityClaimTab(
        @Path("IdMember") memberId: String,
        @Query("RecordCount") recordCount: Int
    ): Response<RecentActivityClaim>

    /**
     * Reads claim history with no RecordCount, using an Int id and "Claim" in the path.
     */
    @GET("Claim/api/1.0/Claim/claim-history/{idMember}")
    suspend fun getClaimHistoryData(
        @Path("idMember") idMember: Int
    ): Response<ClaimHistory>


    /**
     * Same URL and result type as adjustmentBalance.
     */
    @GET("Claim/api/1.0/Claim/bb-adjustment-balance/{idMember}")
    suspend fun getClaimData(@Path("idMember") idMember: Int): Response<AdjustmentBal>


    /**
     * Loads one claim by claim id.
     */
    @GET("Claim/api/1.0/Claim/claim-details/{claimId}")
    suspend fun getClaimDetailsData(@Path("claimId") claimId: Int): Response<ClaimDetails>


    /**
     * The reply is parsed as ClaimGrhTripDetails.
     */
    @GET("Claim/api/1.0/claim/grh/settings/{IdMember}")
    suspend fun getClaimGrhTripDetails(@Path("IdMember") idMember: Int): Response<ClaimGrhTripDetails>

    /**
     * Returns an untyped JsonElement, so the caller has to check whether the reply is an object,
     * array or primitive before reading it.
     */
    @GET("Claim/api/1.0/crmissue/isissueexist")
    suspend fun getClaimFirstApiCrmIssue(
        @Query("idOrder") idOrder: Int,
        @Query("idOrderProducts") idOrderProducts: Int,
        @Query("IdIssueType") IdIssueType: Int,
      ): Response<JsonElement>

    /**
     * Shares its endpoint and body type with updateClaimFragment, and both return the raw body
     * unparsed.
     */
    @POST("Claim/api/1.0/claim/claim")
    fun updateGrhDetails(@Body param: GrhSubmitRequestDto): Call<ResponseBody>

    /**
     * The same request as updateGrhDetails.
     */
    @POST("Claim/api/1.0/claim/claim")
    fun updateClaimFragment(@Body param: GrhSubmitRequestDto): Call<ResponseBody>

    /**
     * The server answers with a plain String.
     */
    @POST("Claim/api/1.0/crmissue/addlostpass")
    fun updateLossPassDetails(@Body param: CrmDataModel): Call<String>

    @GET("Claim/api/1.0/Claim/documents/{sourceType}/{idDocumentHeader}")
    suspend fun getClaimDocumentResponse(@Path("sourceType") sourceType: String,
                                         @Path("idDocumentHeader") idDocumentHeader: String
    ): Response<ResponseBody>


    /**
     * Quotes by coordinates. getArriveTimeAndPriceBreakInfo uses the same path but replaces the
     * coordinates with LocationId.
     */
    @GET("external/api/1.0/arrive/quote?")
    suspend fun getArriveParkingInfo(
        @Query("Latitude") Latitude: Double,
        @Query("Longitude") Longitude: Double,
        @Query("StartTime") startTime: String,
        @Query("EndTime") endTime: String,
        @Query("CompanyId") companyId: Int
    ): Response<List<ArriveParkingList>>

    /**
     * The quote is requested for a known location rather than a point.
     */
    @GET("external/api/1.0/arrive/quote?")
    suspend fun getArriveTimeAndPriceBreakInfo(
        @Query("StartTime") startTime: String,
        @Query("EndTime") endTime: String,
        @Query("LocationId") LocationId: Int,
        @Query("CompanyId") companyId: Int
    ): Response<List<ArriveParkingList>>

    /**
     * A POST with no body: the quote id travels only as a query parameter.
     */
    @POST("external/api/1.0/arrive/preview")
    suspend fun getArriveParkingPreviewInfo(
        @Query("QuoteId") QuoteId: String
    ): Response<ArriveParkingPreviewInfo>


    /**
     * Combines a JSON body with startDate and endDate queries in one request.
     */
    @POST("external/api/1.0/arrive/booking")
    fun getArriveParkingBookingInfo(
        @Body param: ArriveParkingBookingRequestDto,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<List<ArriveParkingBookingResponseDto>>

    /**
     * The balance is read as a bare Double from the body.
     */
    @GET("Subsidy/api/1.0/Subsidy/getparkingbalancebyidmember")
    suspend fun getArriveSubsidyData(@Query("IdMember") idMember: Int): Response<Double>

    /**
     * The transit counterpart of getArriveSubsidyData, also parsed as a Double.
     */
    @GET("Subsidy/api/1.0/Subsidy/gettransitbalancebyidmember")
    suspend fun getArriveTransitSubsidyData(@Query("IdMember") idMember: Int): Response<Double>

    /**
     * The Boolean becomes a path segment, so 12 and true give "lyftpass/12/true".
     * getidLyftPassData shares this URL shape with an Int in that segment.
     */
    @GET("Order/api/1.0/lyftpass/{idMember}/{includeInactive}")
    suspend fun getLyftPassData(
        @Path("idMember") idMember: Int,
        @Path("includeInactive") includeInactive: Boolean,
    ): Response<List<GetLyfPassDataItem>>

    /**
     * Posts the pass request and parses LyftPassResponseDto.
     */
    @POST("Order/api/1.0/lyftPass")
    fun getlyftPassInfo(@Body param: LyftPassRequestDto): Call<LyftPassResponseDto>


    /**
     * Posts the ride request DTO and gets an estimate back.
     */
    @POST("external/api/1.0/lyft/getrideestimate")
    fun getRideEstimate(@Body param: CabRideRequestDto): Call<GetRideEstimateDto>


    /**
     * Posts a RiderRequest and parses the reply.
     */
    @POST("external/api/1.0/lyft/riderequest")
    fun getRiderRequest(@Body param: RiderRequest): Call<RiderRequestResonse>

    /**
     * The ride id goes in the "rideid" query.
     */
    @POST("external/api/1.0/lyft/cancelridebyrideid")
    fun getCancelRide(@Query("rideid")rideid:String): Call<CancelRideDto>

    /**
     * Uses "RideId" as the query name. A null cancelfee is omitted from the URL entirely.
     */
    @POST("external/api/1.0/mbb/cancelridebyrideid")
    fun getCancelRideSecondApi(
        @Query("RideId")Rideid:String,
        @Query("cancelfee")cancelfee:Double?
        ): Call<CancelRideDto>

/**
 * Returns a single pass instead of a list.
 */
@GET("Order/api/1.0/lyftpass/{idMember}/{idLyftPass}")
   suspend fun getidLyftPassData(
       @Path("idMember") idMember: Int,
       @Path("idLyftPass") idLyftPass: Int,
    ): Response<GetLyfPassDataItem>

    /**
     * Returns the raw reply body.
     */
    @POST("product/api/1.0/product/reportsmartcardreplacement")
    fun reportsmartcardreplacement(@Body param: SmartCardReplacementDTO):Call<ResponseBody>

    /**
     * A null idMember is dropped from the query, so only idCard is sent.
     */
    @POST("card/api/1.0/card/activatecard")
    fun activeCard(@Query("idMember") idMember: Int?,
               @Query("idCard") idCard: Int):Call<ActiveCardWrapper>

    /**
     * Both the member id and the flag travel as queries.
     */
    @POST("Member/api/1.0/member/updatememberfirstlogin")
    fun getFirstTimeLoginResponse(@Query("IdMember") idMembere: Int,
                                  @Query("IsFirstTimeLogin") isFirstTimeLogin:Boolean): Call<Boolean>

    /**
     * Saves a new plate record; success is known only from the status code.
     */
    @POST("parking/api/1.0/parking/savelicenseplatedetails")
    fun savelicenseplatedetailsInfo(@Body param: SaveLicensePlatedDetailsDto):Call<Void>
    // getlicenseplatedetailsInfo.

    @GET("parking/api/1.0/parking/getlicenseplatedetails/{IdMember}")
    suspend fun getlicenseplatedetailsInfo(@Path("IdMember")idMember:Int):Response<List<GetlicenseplatedetailsDtoItem>>
    /**
     * Updates an existing plate record; the reply has no body.
     */
    @POST("parking/api/1.0/parking/updatelicenseplatedetails")
    fun updatelicenseplatedetailsInfo(@Body param: UpdatelicenseplatedetailsDto):Call<Void>

    /**
     * The plate record id is a Long path segment.
     */
    @POST("parking/api/1.0/parking/deletelicenseplatedetails/{mobileVehicleLicensePlate}")
    fun deletesavelicenseplatedetailsInfo( @Path("mobileVehicleLicensePlate")mobileVehicleLicensePlate:Long):Call<Void>

    /**
     * The reply body is parsed as a String.
     */
    @GET("external/api/1.0/arrive/parkingpassqrcode")
    suspend fun getparkingQrCodeInfo(
        @Query("scanCode")scanCode:String,
        @Query("scanCodeFormat")scanCodeFormat:String):Response<String>

    @POST("parking/api/1.0/parking/saveparkingdetails")
    fun saveparkingdetails(@Body param: ArriveParkingBookingResponseDto,
                           @Query("IdMember")mIdCustomer:Int,
                           @Query("PayrollAmount")mPayrollTotalSubsidy: Double,
                           @Query("SubsidyUsageAmount") mMaxSubsidyUsagePrice:Double):Call<Void>

    /**
     * Lists a member's past bookings.
     */
    @GET("parking/api/1.0/parking/getparkingbookingbymember/{IdMember}")
    suspend fun getparkingBookingByMemberInfo(@Path("IdMember") IdMember:Int):Response<List<ArriveParkingBookAgainDto>>

    /**
     * Posts the cancel DTO and parses the cancel result.
     */
    @POST("external/api/1.0/arrive/cancelbooking")
    fun getcancelBookingInfo(@Body param: ArriveCancelBookingDto):Call<ArriveCancelBookingResponseDto>

    /**
     * Sends the code to the given number; verification goes through updateMobileVerificationCode.
     */
    @POST("Member/api/1.0/membermobile/sendmobileverificationcode")

    fun updatesendmobileverificationcode(
        @Query("IdMember") idMember:Int,
        @Query("MobilePhoneNumber") mobilePhoneNumber:String): Call<Boolean>

    /**
     * The code is an Int, so any leading zeros are dropped, with 0123 sent as "123".
     */
    @POST("Member/api/1.0/membermobile/verifymobilenumber")
    fun updateMobileVerificationCode(
        @Query("IdMember") idMember:Int,
        @Query("MobileVerificationCode") verificationCode:Int,
        @Query("ProductName") productName:String,
    ): Call<Boolean>

    //reportLost
    @POST("Card/api/1.0/Card/ReportLost")
    suspend fun reportLost(@Body reportlost: RequestBody): Response<ReportLost>

    /**
     * Takes a raw RequestBody, so no converter runs and the caller sets the content type.
     */
    @POST("member/api/1.0/Member/UpdateMemberContact")
    suspend fun updateAddress(@Body reportlost: RequestBody): Response<ResponseBody>

    /**
     * Both ids fill path segments; the provider id is an Int and the member id a Long.
     */
    @GET("Parking/api/1.0/Parking/provider/{IdParkingProvider}/member/{IdMemeber}")
    suspend fun getparkingProvideDetails(@Path("IdParkingProvider")IdParkingProvider:Int,@Path("IdMemeber")IdMemeber:Long ):Response<ParkingProviderDetailsDto>

    /**
     * Same path as getCompanyAccountInformation, in suspend form.
     */
    @GET("Company/api/1.0/company/{idCompany}/accountinfo")
    suspend fun getparkingRemburementAccountProvideDetails(@Path("idCompany") idCompany: Int): Response<List<ParkingReimburementAccountDetails>>

    /**
     * Creates a temporary cart and returns its new id as an Int.
     */
    @POST("shoppingcart/api/1.0/shoppingcart/temp-cart")
    fun shoppingTempCart(@Body param:OrderData): Call<Int>

    /**
     * Posts the same OrderData type to the cart update endpoint.
     */
    @POST("ShoppingCart/api/1.0/ShoppingCart/cart/update")
    fun updateShoppingCart(@Body param:OrderData): Call<Int>

    /**
     * Saves a temporary cart by id. A null id means no idShoppingCartTemp query is sent.
     */
    @POST("shoppingcart/api/1.0/ShoppingCart/carts")
    fun saveTempShoppingCart(@Query("idShoppingCartTemp")idShoppingCartTemp:Int?): Call<Void>

    /**
     * The reply uses the same wrapper type as the popular-product lists.
     */
    @GET("product/api/1.0/product/companypcccproduct")
    fun getPCCCards(@Query("idCompany")idCompany:Int): Call<PopularProductsWrapper>

    /**
     * Posts a ride request record and reads back a Boolean.
     */
    @POST("member/api/1.0/mbb/addriderequestdetails")
    fun addriderequestdetails(@Body param: RiderRequestInDb): Call<Boolean>

    /**
     * Posts the member's zip codes and reads back a Boolean.
     */
    @POST("Member/api/1.0/Member/updatememberorderzipcodes")
    fun updateZipCode(@Body param: MemberZipCodeDto): Call<Boolean>

    /**
     * Lowercase form of the OfferedProductDetail path, parsed into OfferedProductDetailsDto.
     */
    @GET("product/api/1.0/product/offeredproductdetail")
    fun getOfferedProductDetails(@Query("idCompany")idCompany:Int,@Query("idProduct")idProduct:Int): Call<OfferedProductDetailsDto>

    /**
     * IncludeWCTA is sent as "true" or "false" next to the zip and commuting filters.
     */
    @GET("product/api/1.0/Product/LocalTransitAuthorities")
    suspend fun getTransitAuthority(@Query("IdCompany")IdCompany:Int,
                            @Query("ZipHome")ZipHome:String,
                            @Query("ZipWork")ZipWork:String,
                            @Query("CommutingTypes")CommutingTypes: String,
                            @Query("IncludeWCTA")IncludeWCTA:Boolean): Response<AuthoritiesWrapper>


    /**
     * Lists the transit products of one authority for a company and platform.
     */
    @GET("product/api/1.0/Product/TATransitProduct")
    suspend fun getTATransitProduct(@Query("IdCompany")IdCompany: Int,
                                @Query("IdProductOfferingPlatform")IdProductOfferingPlatform: Int,
                                @Query("idTransitAuthority")idTransitAuthority: Int,
                                @Query("CommutingTypes")CommutingTypes: String,

        ): Response<TATransitProductWrapeer>

    /**
     * Lists delivery methods for a product, TPA and company.
     */
    @GET("product/api/1.0/product/getproductdeliverymethod")
    suspend fun getProductDeliveryMethod(@Query("idProduct") idProduct:Int,
                                 @Query("idTPA") idTPA:Int,
                                 @Query("idCompany") idCompany:Int,)
    :Response<List<DeliveryAddressMethods>>

    /**
     * The reply is a list of lost-card reasons.
     */
    @GET("product/api/1.0/product/getproductlostreasons{idProduct}")
    suspend fun getproductlostreasons(@Path("idProduct")idProduct:Int)
    : Response<List<OrderActionLostCardReasonItem>>

    /**
     * Takes the same filters as getTransitAuthority plus taName for the search.
     */
    @GET("product/api/1.0/product/taproductsearch")
    suspend fun getSerachResult(@Query("idCompany")idCompany: Int,
                        @Query("zipHome")zipHome: String,
                        @Query("zipWork")zipWork: String,
                        @Query("CommutingTypes")CommutingTypes: String,
                        @Query("taName")taName: String,
                        @Query("IncludeWCTA")includeWCTA: Boolean,
    ): Response<SearchTAAndProduct>

    /**
     * The fullPrice Double goes in the query, and the reply is parsed as
     * EmployerContributionResponseDto.
     */
    @GET("subsidy/api/1.0/subsidy/getparkingbalance")
    suspend fun getEmployerContributionInfo( @Query("idMember")idMember:Int,@Query("fullPrice")fullPrice:Double): Response<EmployerContributionResponseDto>

    /**
     * Lists the products that share a product's code.
     */
    @GET("product/api/1.0/product/samecodeproducts")
    fun sameCodeProducts(@Query("idCompany")idCompany: Int,@Query("idProduct")idProduct: Int): Call<SameCodeProductsDto>

    /**
     * Returns the raw body, so the caller interprets the validation result itself.
     */
    @GET("ShoppingCart/api/1.0/ShoppingCart/validateproduct")
    fun validateProduct(
        @Query("idMember") idMember: Int,
        @Query("idProduct") idProduct: Int,
        @Query("idCompany") idCompany: Int
    ): Call<ResponseBody>


    /**
     * This overload sends no StartDate or EndDate keys at all. Kotlin tells it apart from the next
     * method by its parameter list.
     */
    @GET("order/api/1.0/Order")
   suspend fun orderHistory(
       @Query("memberUniqueId") memberUniqueId: String,
       @Query("idOrderType") idOrderType: Int,
       @Query("recordCount") recordCount: Int,
       ): Response<OrderHistoryWrapper>

    /**
     * The dated overload sends the same keys as getRecentActivityOrder.
     */
    @GET("order/api/1.0/Order")
    suspend  fun orderHistory(
        @Query("memberUniqueId") memberUniqueId: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("idOrderType") idOrderType: Int,
        @Query("recordCount") recordCount: Int,
       ): Response<OrderHistoryWrapper>

    /**
     * Lists the member's temporary carts.
     */
    @GET("shoppingcart/api/1.0/shoppingcart/temp-carts/{idMember}")
   suspend fun getTempCartsList(@Path("idMember")idMember:Int): Response<TempCartsWrapper>


    /**
     * A Number is written with its toString form, so 5 gives "5" but 5.0 gives "5.0".
     */
    @GET("ShoppingCart/api/1.0/ShoppingCart/cart/{idShoppingCart}")
    suspend fun getScheduledActivityServiceData(@Path("idShoppingCart")idShoppingCart:Number): Response<TempCartsWrapperItem>

    /**
     * The reply is parsed as ShoppingCart.
     */
    @GET("Shoppingcart/api/1.0/ShoppingCart/{idMember}")
    suspend fun getShoppingCart(@Path("idMember")idMember:Int):Response<ShoppingCart>

    /**
     * Deletes a product from a saved cart.
     */
    @POST("ShoppingCart/api/1.0/ShoppingCart/product/delete")
    fun deleteProductFromShoppingCart(@Body param:DeleteShoppingCartProductRequest):Call<Void>

    @HTTP(method = "POST", path = "ShoppingCart/api/1.0/ShoppingCart/product", hasBody = true)
    suspend fun deleteProductFromShoppingCartRequest(@Body requestBody: RequestBody): Response<Void>


    /**
     * Shares its endpoint with deleteEmployerParking but uses a different body type and ignores
     * the reply body.
     */
    @POST("ShoppingCart/api/1.0/ShoppingCart/temp-cart/product/delete")
    fun deleteProductFromTempShoppingCart(@Body param:DeleteShoppingCartProductRequest):Call<Void>

    /**
     * Sends EmployerParkingDelete to the temp-cart delete endpoint and keeps the raw reply.
     */
    @POST("ShoppingCart/api/1.0/ShoppingCart/temp-cart/product/delete")
    fun deleteEmployerParking(@Body param:EmployerParkingDelete):Call<ResponseBody>

    /**
     * Posts the delete request to the temp-cart ventra product endpoint.
     */
    @POST("ShoppingCart/api/1.0/ShoppingCart/temp-cart/ventra/product")
    fun deleteVentraProduct(@Body param:DeleteShoppingCartProductRequest):Call<Void>

    /**
     * The clientId argument is sent as id_token_hint, the OpenID Connect logout parameter that
     * carries a previously issued ID token, and post_logout_redirect_uri names where the browser
     * returns afterwards.
     */
    @GET("endsession")
    fun logout(
        @Query("id_token_hint") clientId: String,
        @Query("post_logout_redirect_uri") postLogoutRedirectUri: String
    ): Call<Void>

    /**
     * The reply is the raw body; the caller reads it and closes it.
     */
    @GET("Card/api/1.0/Card/requestPin/{idCard}")
    suspend fun myPin(@Path("idCard") idCard: Int): Response<ResponseBody>
}
