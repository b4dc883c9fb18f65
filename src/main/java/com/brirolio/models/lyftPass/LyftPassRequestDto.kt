/*
 * Holds nullable request fields: benefit amount, start and end dates, member id, phone number.
 */
package com.brirolio.models.lyftPass

data class LyftPassRequestDto(
    val benefitAmount: Double?,
    val benefitEndDate: String?,
    val benefitStartDate: String?,
    val idMember: Int?,
    val phoneNumber: String?
)
