/*
 * Wraps one nullable integer document id as a data class value.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimIdDocument(
    val idDocument: Int?
)
