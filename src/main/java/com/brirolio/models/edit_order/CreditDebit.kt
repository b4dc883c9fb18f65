/*
 * Holds credit/debit detail text, leftover balance, and applied election and tax credit totals;
 * every field may be null.
 */
package com.brirolio.models.edit_order

data class CreditDebit(
    val creditDebitDetail: String?,
    val creditDebitLeftOverBalance: Double?,
    val totalElectionCreditApplied: Double?,
    val totalTaxCreditApplied: Double?
)
