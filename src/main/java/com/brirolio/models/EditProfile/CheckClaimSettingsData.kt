/*
 * Holds claim settings values, each nullable and without a default, so a caller passes null for
 * any missing value.
 */
package com.brirolio.models.EditProfile

/**
 * As a data class, it compares, hashes and copies by all eleven fields, and it keeps the two date
 * fields as unparsed strings.
 */
data class CheckClaimSettingsData(
    val administrator: Boolean?,
    val appealPeriod: Int?,
    val claimDelay: Int?,
    val gracePeriod: Int?,
    val idClaimType: Int?,
    val idReimbursementOptions: Int?,
    val isAchOnly: Boolean?,
    val isReceiptRequired: Boolean?,
    val turnaroundTime: Int?,
    val harvardBikeClaimCreateStartDate: String?,
    val harvardBikeClaimCreateEndDate: String?
)
