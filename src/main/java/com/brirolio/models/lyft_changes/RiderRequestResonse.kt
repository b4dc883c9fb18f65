/*
 * Holds a ride request reply: id, status, locations, passenger details and a redirect URL.
 */
package com.brirolio.models.lyft_changes

data class RiderRequestResonse(
    val destination: Destination?,
    val lyftRedirectURL: String?,
    val origin: Origin?,
    val passengerDetails: PassengerDetails?,
    val rideId: String?,
    val status: String?
)
