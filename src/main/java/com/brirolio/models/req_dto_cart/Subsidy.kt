/*
 * Bundles subsidy totals with per-entry subsidy data.
 */
package com.brirolio.models.req_dto_cart

/**
 * highestSubsidyForProduct alone has no default and must be passed, possibly as null.
 */
data class Subsidy(
    val highestSubsidyForProduct: HighestSubsidyForProduct?,
    val subsidydata: List<Subsidydata>? = null,
    val totalPotentialSubsidies: Int? = null,
    val totalSubsidyAmount: Int? = null,
    val totalSubsidyElectionUsed: Int? = null,
)
