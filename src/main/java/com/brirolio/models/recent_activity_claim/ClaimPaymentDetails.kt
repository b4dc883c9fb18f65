/*
 * Mirrors ClaimPayment without notes, keeping paidAmount as a nullable String.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimPaymentDetails(
    val idPaymentStatus : Int?,
    val idPaymentType : Int?,
    val paidAmount : String?,
    val paymentDate : String?
)
