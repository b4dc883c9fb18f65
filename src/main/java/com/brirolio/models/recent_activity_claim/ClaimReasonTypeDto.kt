/*
 * Carries a claim reason's id, code, description and active flag, each of them nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimReasonTypeDto(
    val idGrhclaimReason: Int?,
    val isActive: Boolean?,
    val reasonCode: String?,
    val reasonDesc: String?
)
