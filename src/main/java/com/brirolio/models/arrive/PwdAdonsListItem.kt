/*
 * Holds one add-on record attached to a booking as immutable data.
 */
package com.brirolio.models.arrive

/**
 * Fields typed Any accept a value of any type, and no field is nullable.
 */
data class PwdAdonsListItem(
    val add_on_id: Int,
    val booking_id: Long,
    val cancelled_at: Any,
    val created_at: String,
    val description: Any,
    val drive_up_price: Any,
    val id: Int,
    val items_included: List<String>,
    val name: String,
    val price_paid: String,
    val time_range: String,
    val transaction_id: Any,
    val updated_at: String
)
