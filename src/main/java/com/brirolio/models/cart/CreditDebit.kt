/*
 * Immutable value of four nullable properties, compared by value through generated equals.
 */
package com.brirolio.models.cart

data class CreditDebit(
    val creditDebitDetail: String?,
    val creditDebitLeftOverBalance: Int?,
    val totalElectionCreditApplied: Int?,
    val totalTaxCreditApplied: Int?
)
