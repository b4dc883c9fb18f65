/*
 * Pairs a tax value with its confidence level; either may be null.
 */
package com.brirolio.models.recent_activity_claim

data class TaxAmount(
    val confidenceLevel: Double?,
    val data: Double?
)
