/*
 * Holds one fulfillment location's id, code, description, street address, phone number and
 * operating hours; every field is nullable, so any may be absent.
 */
package com.brirolio.models.order_actions

data class ProductFulfillmentLocation(
    val City: String?,
    val IdFulfillmentLocation: Int?,
    val LocationCode: String?,
    val LocationDescription: String?,
    val OperationHours: String?,
    val PhoneNumber: String?,
    val State: String?,
    val Street1: String?,
    val Street2: String?,
    val Zip: String?
)
