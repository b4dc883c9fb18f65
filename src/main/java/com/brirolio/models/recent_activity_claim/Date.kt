/*
 * Pairs an optional string value with an optional confidence score.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Either field may be null independently.
 */
data class Date(
    val confidenceLevel: Double?,
    val data: String?
)
