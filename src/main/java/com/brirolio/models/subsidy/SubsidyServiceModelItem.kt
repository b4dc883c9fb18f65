/*
 * Holds one element of SubsidyServiceModel. Every property except subsidyAmount may be null.
 */
package com.brirolio.models.subsidy

/**
 * Generated equals and hashCode cover all thirteen properties, and SubsidyServiceModel's lookups
 * depend on them.
 */
data class SubsidyServiceModelItem(
    val entityType: String?,
    val id: Int?,
    val preTaxCap: Int?,
    val priority: Int?,
    val subsidyAmount: Double,
    val subsidyDescription: String?,
    val subsidyPercent: Float?,
    val subsidyType: String?,
    val isSubsidyMessageOverride: Boolean?,
    val subsidyOverrideMessage: String?,
    val uiDesc: String?,
    val additionalInfo: String?,
    val isLifestyleSubsidy: Boolean?
)
