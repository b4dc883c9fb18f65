/*
 * Holds a stored ride request, nesting origin, destination and passenger data in objects rather
 * than flat fields.
 */
package com.brirolio.models.lyft_changes

data class RiderRequestInDb(
    val comments: String?,
    val destination: DestinationNew?,
    val idAddressType: Int?,
    val idMBBType: Int?,
    val idMember: Int?,
    val idRideReason: Int?,
    val isCCOrderIncluded: Boolean?,
    val mbbBalance: Double?,
    val origin: OriginNew?,
    val passengerDetails: PassengerDetailsNew?,
    val rideEstimate: Int?,
    val rideEstimateCC: Int?,
    val rideId: String?,
    val rideType: String?,
    val status: String?
)
