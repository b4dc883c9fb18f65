package com.brirolio.models.arrive

import java.io.Serializable

data class ArriveCommonDataDto(

    var startTime: String?,
    var endTime: String?,
    var locationAddress: String?,
    var lat: Double?,
    var long: Double?,

    var parkingData: List<ArriveParkingList>?,

    val quoteId: String?,
    val garageName: String?,
    val subAddress: String?,
    val walkDistance : String?,
    val purchaseOptions: List<PurchaseOption>?,
    val selectedPurchaseOptions: PurchaseOption?,
    val parkingImageUrl: String?,
    val vehicleSize: OptionGroup?,
    val selectedVehicleSizeName: String?,
    val addons: AddOns?,
    val location: String?,
    val selectedVehicleName: String?,
    val sourceFragment: String?,
    val sourceFragmentMapORAddress: String?,
    val location_id: String?,
    val nickName: String?,
    val licensePlateName: String?,
    val state: String?,
    var licensePlateNavigation: String?,
    val mobileVehicleLicensePlate: Long?,
    var licensePlateNavigationDropDownAdd: Boolean? =null,
    var addNewLicensePlateEdit: Boolean? =null,
    var amazonGarage: Boolean? =null,
    var default: Boolean? =null
    ) : Serializable
