/*
 * Groups subsidy entries with their counts and amounts; every field is nullable, so callers must
 * handle absent values.
 */
package com.brirolio.models.temp_carts

data class Subsidy(
    val highestSubsidyForProduct: HighestSubsidyForProduct?,
    val subsidies: List<SubsidyX>?,
    val totalPotentialSubsidies: Int?,
    val totalSubsidyAmount: Double?,
    val totalSubsidyElectionUsed: Double?
)
