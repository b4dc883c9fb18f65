/*
 * Holds a nullable address text with its nullable confidence level.
 */
package com.brirolio.models.recent_activity_claim

data class MerchantAddress(
    val confidenceLevel: Double?,
    val data: String?
)
