/*
 * Holds one claim status record as nullable fields with no defaults, so every value must be passed
 * on construction, even when it is null.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimStatus(
    val createdDt: String?,
    val displayOrder: Any?,
    val idIssueType: Int?,
    val idStatus: Int?,
    val idStatusOwner: Any?,
    val isPending: Boolean?,
    val statusCode: Any?,
    val statusDesc: String?,
    val statusEvent: String?,
    val uiColor: String?,
    val uistatusEvent: String?
)
