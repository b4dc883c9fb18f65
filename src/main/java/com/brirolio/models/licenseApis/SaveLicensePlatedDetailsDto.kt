/*
 * Carries a new plate's member id, number, nickname and state, each one nullable.
 */
package com.brirolio.models.licenseApis

data class SaveLicensePlatedDetailsDto(
    val idMember: Int?,
    val licensePlateNumber: String?,
    val nickName: String?,
    val state: String?
)
