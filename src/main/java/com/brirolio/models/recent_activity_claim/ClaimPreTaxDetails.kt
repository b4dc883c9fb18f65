/*
 * Holds three nullable Double pre-tax caps, with no logic or defaults.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimPreTaxDetails(
    val bikPreTaxCap: Double?,
    val prkPreTaxCap: Double?,
    val trnPreTaxCap: Double?
)
