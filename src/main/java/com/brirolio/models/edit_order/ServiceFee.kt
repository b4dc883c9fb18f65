/*
 * Groups company and service fee lists with their nullable totals and an applied flag.
 */
package com.brirolio.models.edit_order

data class ServiceFee(
    val companyFees: List<CompanyFee>,
    val isTAServiceFeeApplied: Boolean?,
    val serviceFees: List<ServiceFeeX>,
    val totalCompanyFees: Double?,
    val totalTAServiceFee: Double?
)
