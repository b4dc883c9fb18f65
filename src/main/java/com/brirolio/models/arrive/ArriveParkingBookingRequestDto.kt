/*
 * Holds the values for one parking booking request; every field is nullable, and add_on_ids is one
 * String, not a list.
 */
package com.brirolio.models.arrive

data class ArriveParkingBookingRequestDto(
    val customer_email: String?,
    val customer_firstname: String?,
    val customer_lastname: String?,
    val final_price: Double?,
    val invoice: Boolean?,
    val quote_id: String?,
    val send_email_confirmation: Boolean?,
    val customer_id: String?,
    val add_on_ids: String?,
    val plate_number: String?
)
