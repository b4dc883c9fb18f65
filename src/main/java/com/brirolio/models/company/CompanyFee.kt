/*
 * Holds one company's fee settings as a record of read-only, nullable values, with creation and
 * last-modification stamps stored as plain strings rather than parsed dates.
 */
package com.brirolio.models.company

/**
 * No property has a default, so a caller must supply all twenty-two arguments, passing null where
 * a value is absent; the generated equals and copy cover every field.
 */
data class CompanyFee(
    val idCompany: Int?,
    val createdDt: String?,
    val createdBy: Int?,
    val lastModDt: String?,
    val lastModBy: Int?,
    val tpaAdminFee: Double?,
    val wcAdminFee: Double?,
    val vourcherFeePayBy: String?,
    val achpullFee: Double?,
    val creditCardFeePct: Double?,
    val lockBoxFee: Double?,
    val wirePaymentFee: Double?,
    val ecpconvenienceFee: Double?,
    val pptServiceFee: Double?,
    val pptServiceFeeEnabled: Boolean?,
    val pcccPerTransactionFee: Double?,
    val chargeMultiMonthFee: Boolean?,
    val pcccfee: Double?,
    val firstTimePcccorderFee: Double?,
    val prepaidCardAccessFee: Double?,
    val prepaidCardMaintenanceFee: Double?,
    val prepaidCardReplacementFee: Double?
)
