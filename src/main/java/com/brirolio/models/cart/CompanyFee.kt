/*
 * Holds fee settings as an immutable value; every property is nullable, so callers must handle any
 * field being absent.
 */
package com.brirolio.models.cart

/**
 * Generated equals and hashCode use all fifteen properties.
 */
data class CompanyFee(
    val chargeMultiMonthFee: Boolean?,
    val feeAmount: Int?,
    val feeApplieDesc: String?,
    val feeAppliedCode: String?,
    val feeTypeCode: String?,
    val feeTypeDesc: String?,
    val idCompany: Int?,
    val idCompanyTpaFeeSettings: Int?,
    val idFeeAppliedLevel: Int?,
    val idFeeType: Int?,
    val idTpa: Int?,
    val isActive: Boolean?,
    val isPercentageFee: Boolean?,
    val pptServiceFee: Int?,
    val pptServiceFeeEnabled: Boolean?
)
