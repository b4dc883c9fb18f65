/*
 * Holds one benefit month's payment breakdowns; only the breakdown list is non-null.
 */
package com.brirolio.models.recent_activity_order

data class LstOrderPayment(
    val benefitMonth: Long?,
    val benefitMonth_Date: String?,
    val lstOrderPaymentInfo: List<LstOrderPaymentInfo>
)
