/*
 * Holds a street address tied to an order id; every field is nullable.
 */
package com.brirolio.models.recent_activity_order

data class DeliveryAddress(
    val city: String?,
    val idOrder: Int?,
    val state: String?,
    val street1: String?,
    val street2: Any?,
    val zipCode: String?
)
