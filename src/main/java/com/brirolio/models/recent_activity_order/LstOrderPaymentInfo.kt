/*
 * Carries payment amounts for one benefit type; every field is nullable, so readers must handle
 * null.
 */
package com.brirolio.models.recent_activity_order

data class LstOrderPaymentInfo(
    val benefitType: String?,
    val orderTotal: Double?,
    val postTax: Double?,
    val preTax: Double?,
    val productAmount: Double?,
    val totalAdjustment: Double?,
    val totalSubsidies: Double?
)
