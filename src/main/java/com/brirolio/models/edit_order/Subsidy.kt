/*
 * Immutable holder pairing a list of subsidy entries with nullable aggregate amounts.
 */
package com.brirolio.models.edit_order

/**
 * Data class, so equality compares all five fields.
 */
data class Subsidy(
    val highestSubsidyForProduct: HighestSubsidyForProduct?,
    val subsidies: List<SubsidyX>,
    val totalPotentialSubsidies: Double?,
    val totalSubsidyAmount: Double?,
    val totalSubsidyElectionUsed: Double?
)
