/*
 * Holds three nullable values that are compared field by field under data class equality.
 */
package com.brirolio.models.subsidy

data class Subsidy(
    val orderType: String?,
    val subsidyAmount: Int?,
    val subsidyPercent: Float?
)
