/*
 * Immutable holder of four nullable numeric credit and debit values.
 */
package com.brirolio.models.shoppingcart

data class CreditDebit(
    val creditDebitLeftOverBalance: Number?,
    val totalTaxCreditApplied: Number?,
    val totalElectionCreditApplied: Number?,
    val creditDebitDetail: Number?,
)
