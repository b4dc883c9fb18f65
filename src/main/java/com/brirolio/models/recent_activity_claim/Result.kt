/*
 * Holds one claim result: the file's name, content type and bytes, an issue id, merchant details,
 * and tax and total amounts.
 */
package com.brirolio.models.recent_activity_claim

data class Result(
    val contentType: String?,
    val date: Date?,
    val fileBytes: Any?,
    val fileName: String?,
    val idIssue: Int?,
    val merchantAddress: MerchantAddress?,
    val merchantName: MerchantName?,
    val mongoDbRefId: String?,
    val taxAmount: TaxAmount?,
    val totalAmount: TotalAmount?
)
