/*
 * Holds one pass record as an immutable value, with amounts and ids as Int and every date or time
 * kept as an unparsed String.
 */
package com.brirolio.models.lyft_changes

data class GetLyftPassIdData(
    val activationTime: String,
    val benefitAmount: Int,
    val benefitEndDate: String,
    val benefitStartDate: String,
    val benefitType: String,
    val cancelledOn: String,
    val couponCode: String,
    val createdOn: String,
    val expiryTime: String,
    val idLyftPass: Int,
    val idLyftPass_RenewedFrom: Int,
    val idMember: Int,
    val idStatus: Int,
    val remainingAmount: Int,
    val status: String,
    val updatedOn: String
)
