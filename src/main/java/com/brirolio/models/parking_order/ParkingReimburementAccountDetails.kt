/*
 * Immutable value holder for company account information entries; every field is nullable, so
 * absent values stay null, never defaulted.
 */
package com.brirolio.models.parking_order

data class ParkingReimburementAccountDetails(
    val idCompany: Int?,
    val idCompanyAccountInformation: Int?,
    val idInformationType: Int?,
    val informationTypeCode: String?,
    val informationTypeDesc: String?,
    val accountInfoDescription: String?,

    val isDefault: Boolean?,
    val sequence: Int?,
)
