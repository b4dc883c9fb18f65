/*
 * Carries one ride request as flat nullable fields; none has a default, so each must be passed,
 * even as null.
 */
package com.brirolio.models.lyft_changes

data class RiderRequest(
    val comments: String?,
    val cost_Token: String?,
    val dest_Address: String?,
    val dest_Lat: String?,
    val dest_Lng: String?,
    val idMBBType: Int?,
    val idRideReason: Int?,
    val orgin_Address: String?,
    val orgin_Lat: String?,
    val orgin_Lng: String?,
    val passenger_FirstName: String?,
    val passenger_LastName: String?,
    val passenger_PhoneNumber: String?,
    val rideType: String?
)
