/*
 * Carries balance values, all nullable Strings, so amounts need parsing before arithmetic.
 */
package com.brirolio.models.lyft_changes

data class GetMobilityBalance(
    val currentBalance: String?,
    val idMBBBalanceType: String?,
    val idMember: String?,
    val thresholdAmount: String?
)
