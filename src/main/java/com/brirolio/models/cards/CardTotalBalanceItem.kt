/*
 * Immutable holder for one named total balance with flex transit and parking amounts, each of
 * which may be null.
 */
package com.brirolio.models.cards

data class CardTotalBalanceItem(
    val totalBal: Double?,
    val name: String?,
    val flexTransit: Double?,
    val flexParking: Double?
)
