/*
 * Pairs a nullable booking_id with a nullable flag for sending an email confirmation.
 */
package com.brirolio.models.arrive

data class ArriveCancelBookingDto(
    val booking_id : Long?,
    val send_email_confirmation : Boolean?,
)
