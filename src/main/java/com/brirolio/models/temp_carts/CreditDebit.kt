/*
 * Immutable value with nullable credit detail, leftover balance and applied credit totals.
 */
package com.brirolio.models.temp_carts

data class CreditDebit(
    val creditDebitDetail: Any?,
    val creditDebitLeftOverBalance: Double?,
    val totalElectionCreditApplied: Double?,
    val totalTaxCreditApplied: Double?
)
