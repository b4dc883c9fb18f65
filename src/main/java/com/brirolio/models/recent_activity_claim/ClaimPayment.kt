/*
 * Holds one payment record; all five properties are nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimPayment(
    val idPaymentStatus : Int?,
    val idPaymentType : Int?,
    val notes : String?,
    val paidAmount : Double?,
    val paymentDate : String?

)
