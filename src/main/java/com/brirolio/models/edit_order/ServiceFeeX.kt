/*
 * Holds one service fee entry as nullable values: amounts, ids, strings, and percentage or rebate
 * flags, with no logic of its own.
 */
package com.brirolio.models.edit_order

/**
 * Every property is nullable, so each read must handle null; equality and copy come from the data
 * class.
 */
data class ServiceFeeX(
    val activeBeginDate: String?,
    val amount: Double?,
    val deactiveBeginDate: String?,
    val displayName: String?,
    val gender: String?,
    val idBillingFee: Int?,
    val idProduct: Int?,
    val idServiceFee: Int?,
    val idTransitAuthority: Int?,
    val isApplyAllProduct: Boolean?,
    val isPercentage: Boolean?,
    val isRebatePercentage: Boolean?,
    val isServiceFeeRebatePercentage: Boolean?,
    val maxRebateAmount: Double?,
    val rebate: Int?,
    val rebateDescription: String?,
    val serviceFeeAmount: Double?,
    val serviceFeeDesc: String?,
    val serviceFeeName: String?,
    val serviceFeeRebate: Int?,
    val serviceFeeTypeCode: String?,
    val serviceFeeTypeDesc: String?,
    val transitName: String?,
    val transitProductSubTotal: Double?
)
