/*
 * A delivery address with nullable fields, nested in RequestBodyAddressUpdate as its
 * deliveryAddress value.
 */
package com.brirolio.models.address

data class DeliveryAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val idAddressType: Int?,
    val idMemberAddress: Int?,
    val isPrimaryAddress: Boolean?,
    val state: String?,
    val zip: String?
)
