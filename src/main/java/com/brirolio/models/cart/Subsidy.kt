/*
 * Immutable value holder grouping a nullable highest-subsidy record, a non-null list of entries,
 * and three nullable integer totals.
 */
package com.brirolio.models.cart

data class Subsidy(
    val highestSubsidyForProduct: HighestSubsidyForProduct?,
    val subsidies: List<SubsidyX>,
    val totalPotentialSubsidies: Int?,
    val totalSubsidyAmount: Int?,
    val totalSubsidyElectionUsed: Int?
)
