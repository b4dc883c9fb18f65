/*
 * Holds a cancellation reply's code, message, status and uuid; unlike the request, none is
 * nullable.
 */
package com.brirolio.models.arrive

data class ArriveCancelBookingResponseDto(
    val code: String,
    val message: String,
    val status: Int,
    val uuid: String
)
