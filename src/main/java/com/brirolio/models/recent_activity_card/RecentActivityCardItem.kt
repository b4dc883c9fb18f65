/*
 * Holds one recent activity entry with card and transaction ids, merchant details, amount, dates,
 * descriptions and type; every field may be null.
 */
package com.brirolio.models.recent_activity_card

data class RecentActivityCardItem(
    val compDate: String?,
    val idDebitCard: Int?,
    val idTransaction: Int?,
    val mccCode: String?,
    val merchantId: String?,
    val merchantName: String?,
    val rejectedReason: Any?,
    val transAmount: Double?,
    val transDate: String?,
    val transDesc: String?,
    val transactionCodeDesc: String?,
    val transactionType: Int?
)
