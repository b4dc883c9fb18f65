/*
 * Holds one member's balance-adjustment figures; every field is nullable, so any may be absent.
 */
package com.brirolio.models.adjustment_balance

data class AdjustmentBal(
    val bbFromAccountType: String?,
    val claimBalance: Double?,
    val createdBy: Int?,
    val idMember: Int?,
    val lastModBy: Int?,
    val parkingBalance: Double?,
    val transferAmount: Double?
)
