/*
 * Holds an office address record; every field is nullable, so any part may be absent.
 */
package com.brirolio.models.EditProfile

data class OfficeAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val idAddressType: Int?,
    val idMemberAddress: Int?,
    val isPrimaryAddress: Boolean?,
    val state: String?,
    val zip: String?
)
