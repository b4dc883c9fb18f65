/*
 * Immutable fee-settings record: ids, codes, descriptions, an amount and flags.
 */
package com.brirolio.models.shoppingcart

/**
 * Data-class equality spans all fifteen fields; Number fields compare by boxed type, so 1 and 1L
 * differ.
 */
data class FeeDTO(
    val idCompanyTpaFeeSettings: Number?,
    val idTpa: Number?,
    val idCompany: Number?,
    val idFeeType: Number?,
    val feeTypeCode: String?,
    val feeTypeDesc: String?,
    val idFeeAppliedLevel: Number?,
    val feeAppliedCode: String?,
    val feeApplieDesc: String?,
    val feeAmount: Number?,
    val isActive: Boolean?,
    val isPercentageFee: Boolean?,
    val pptServiceFeeEnabled: Boolean?,
    val chargeMultiMonthFee: Boolean?,
    val pptServiceFee: Number?,
)
