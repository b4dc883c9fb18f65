/*
 * Pairs a total amount with its confidence level; either may be null.
 */
package com.brirolio.models.recent_activity_claim

data class TotalAmount(
    val confidenceLevel: Double?,
    val data: Double?
)
