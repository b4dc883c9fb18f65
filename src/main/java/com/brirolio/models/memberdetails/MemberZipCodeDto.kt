/*
 * Links a member id to home and work zip codes, all required.
 */
package com.brirolio.models.memberdetails

data class MemberZipCodeDto(
    val idMember: Int,
    val homeZipCode: String,
    val workZipCode: String,
)
