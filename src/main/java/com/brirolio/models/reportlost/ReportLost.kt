/*
 * Holds the result of a lost report; every field is nullable, so any may be absent.
 */
package com.brirolio.models.reportlost

data class ReportLost(
    val code: Int?,
    val idMember: Int?,
    val isReplacementRequested: Boolean?,
    val message: String?,
    val status: Int?
)
