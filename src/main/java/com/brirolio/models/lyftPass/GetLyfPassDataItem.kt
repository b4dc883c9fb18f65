/*
 * Holds one pass record in nullable, read-only fields, with dates and times kept as strings and
 * amounts as Double.
 */
package com.brirolio.models.lyftPass

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization as a whole.
 */
data class GetLyfPassDataItem(
    val activationTime: String?,
    val benefitAmount: Double?,
    val benefitEndDate: String?,
    val benefitStartDate: String?,
    val benefitType: String?,
    val cancelledOn: String?,
    val couponCode: String?,
    val createdOn: String?,
    val expiryTime: String?,
    val idLyftPass: Int?,
    val idLyftPass_RenewedFrom: Int?,
    val idMember: Int?,
    val idStatus: Int?,
    val remainingAmount: Double?,
    val status: String?,
    val updatedOn: String?
) : Serializable
