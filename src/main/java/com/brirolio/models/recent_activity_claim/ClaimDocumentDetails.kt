/*
 * Pairs a document id with a reference id, both nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimDocumentDetails(
    val idDocument: Int?,
    val documentRefId: String?
)
