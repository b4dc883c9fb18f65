/*
 * Groups six nullable Int amounts with two nullable strings, currency and a description, so any
 * field may be absent.
 */
package com.brirolio.models.lyft_changes

data class PricingDetails(
    val baseCharge: Int?,
    val cancelPenaltyAmount: Int?,
    val costMinimum: Int?,
    val costPerMile: Int?,
    val costPerMinute: Int?,
    val currency: String?,
    val servicefeeDescription: String?,
    val trustandService: Int?
)
