/*
 * Bundles times, coordinates, parking lists, purchase options and vehicle details into one
 * Java-serializable object; every field is nullable and defaults to null, so callers pass only the
 * named values they have.
 */
package com.brirolio.models.arrive

import java.io.Serializable

/**
 * Var fields can be reassigned on a shared instance, while val fields change only through copy(),
 * which returns a new object. Serializing succeeds only if every non-null nested value is itself
 * serializable.
 */
data class ArriveCommonDataDto(

    var startTime: String? = null,
    var endTime: String? = null,
    var locationAddress: String? = null,
    var lat: Double? = null,
    var long: Double? = null,

    var parkingData: List<ArriveParkingList>? = null,

    val quoteId: String? = null,
    val garageName: String? = null,
    val subAddress: String? = null,
    val walkDistance : String? = null,
    val purchaseOptions: List<PurchaseOption>? = null,
    val selectedPurchaseOptions: PurchaseOption? = null,
    val parkingImageUrl: String? = null,
    val vehicleSize: OptionGroup? = null,
    val selectedVehicleSizeName: String? = null,
    val addons: AddOns? = null,
    val location: String? = null,
    val selectedVehicleName: String? = null,
    val sourceFragment: String? = null,
    val sourceFragmentMapORAddress: String? = null,
    val location_id: String? = null,
    val nickName: String? = null,
    val licensePlateName: String? = null,
    val state: String? = null,
    var licensePlateNavigation: String? = null,
    val mobileVehicleLicensePlate: Long? = null,
    var licensePlateNavigationDropDownAdd: Boolean? =null,
    var addNewLicensePlateEdit: Boolean? =null,
    var amazonGarage: Boolean? =null,
    var default: Boolean? =null
    ) : Serializable
