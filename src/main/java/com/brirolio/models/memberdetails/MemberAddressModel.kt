/*
 * Holds one member address; every field is nullable, so any missing value stays null rather than
 * failing construction.
 */
package com.brirolio.models.memberdetails

data class MemberAddressModel(
    val idMember: Number?,
    val idMemberAddress: Number?,
    val addressType: Int?,
    val primaryAddress: Boolean?,
    val street1: String?,
    val street2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
)
