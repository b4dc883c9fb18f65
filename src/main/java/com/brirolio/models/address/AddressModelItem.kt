/*
 * One member address with all-nullable fields; data-class equality compares all ten values.
 */
package com.brirolio.models.address

data class AddressModelItem(
    val addressType: Int?,
    val city: String?,
    val country: String?,
    val idMember: Int?,
    val idMemberAddress: Int?,
    val primaryAddress: Boolean?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?
)
