/*
 * Carries one fee entry for a product, with amount, rebate, payer and active dates; every property
 * is nullable and the class is Serializable.
 */
package com.brirolio.models.ElectBenefits

import java.io.Serializable

/**
 * transitProductSubTotal is typed Number, so callers must convert it before arithmetic. The begin
 * dates stay plain strings with no parsing here. Generated equals compares every property.
 */
data class ProductTPAFees(
    val idServiceFee: Int?,
    val idProduct: Int?,
    val idTranistAuthority: Int?,
    val serviceFeeAmount: Double?,
    val isApplyAllProduct: Boolean?,
    val serviceFeeCount: Int?,
    val gender: String?,
    val serviceFeeTypeCode: String?,
    val serviceFeeTypeDesc: String?,
    val idBillingFee: Int?,
    val displayName: String?,
    val transitName: String?,
    val serviceFee_Desc: String?,
    val serviceFeeRebate: Int?,
    val isServiceFeeRebatePercentage: Boolean?,
    val transitProductSubTotal: Number?,
    val rebateDescription: String?,
    val maxRebateAmount: Double?,
    val paidBy: String?,
    val applyFeeRebate: Boolean?,
    val isPercentage: Boolean?,
    val activeBeginDate: String?,
    val deactiveBeginDate: String?
) : Serializable
