/*
 * Holds one record of fee, rebate and product values as an immutable data class, with no logic of
 * its own, so equality, hashing and copy come from the generated members over every property
 * listed.
 */
package com.brirolio.models.order_physical_pass_model.transit_product_list_model

/**
 * Every property is nullable and has no default, so each must be passed, possibly as null, and
 * readers must handle null for any field.
 */
data class ProductTAFee(
    val activeBeginDate: String?,
    val applyFeeRebate: Boolean?,
    val deactiveBeginDate: String?,
    val displayName: String?,
    val gender: String?,
    val idBillingFee: Int?,
    val idProduct: Int?,
    val idServiceFee: Int?,
    val idTranistAuthority: Int?,
    val isApplyAllProduct: Boolean?,
    val isPercentage: Boolean?,
    val isServiceFeeRebatePercentage: Boolean?,
    val maxRebateAmount: Double?,
    val paidBy: String?,
    val rebateDescription: String?,
    val serviceFeeAmount: Double?,
    val serviceFeeCount: Int?,
    val serviceFeeRebate: Int?,
    val serviceFeeTypeCode: String?,
    val serviceFeeTypeDesc: String?,
    val serviceFee_Desc: String?,
    val transitName: String?,
    val transitProductSubTotal: Double?
)
