/*
 * Holds a cart's company and service fee lists with nullable integer totals.
 */
package com.brirolio.models.cart

data class ServiceFee(
    val companyFees: List<CompanyFee>,
    val isTAServiceFeeApplied: Boolean?,
    val serviceFees: List<ServiceFeeX>,
    val totalCompanyFees: Int?,
    val totalTAServiceFee: Int?
)
