/*
 * Holds three nullable values, and data class equality compares all three.
 */
package com.brirolio.models.subsidy

data class FlexPurseBalance(
    val currentMonthElection: Double?,
    val idBenefitType: Int?,
    val qualifiedBalance: Double?
)
