/*
 * Holds one pass's ids, coupon code, type, status, benefit and remaining amounts, and dates kept
 * as plain strings.
 */
package com.brirolio.models.lyftPass

/**
 * Every field has a default, with numbers at zero and text at null, so a zero id or amount cannot
 * be told apart from one left unset.
 */
data class LyftPassResponseDto(
    val idMember: Int = 0,
    val idLyftPass: Int = 0,
    val idLyftPass_RenewedFrom: Int = 0,
    val couponCode: String? = null,
    val benefitType: String? = null,
    val idStatus: Int = 0,
    val status: String? = null,
    val benefitAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val benefitStartDate: String? = null,
    val benefitEndDate: String? = null,
    val activationTime: String? = null,
    val expiryTime: String? = null,
    val createdOn: String? = null,
    val updatedOn: String? = null,
    val cancelledOn: String? = null
)
