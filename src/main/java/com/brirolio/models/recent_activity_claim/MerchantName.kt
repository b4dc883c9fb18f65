/*
 * Pairs a nullable merchant name string with a nullable confidence value.
 */
package com.brirolio.models.recent_activity_claim

data class MerchantName(
    val confidenceLevel: Double?,
    val data: String?
)
