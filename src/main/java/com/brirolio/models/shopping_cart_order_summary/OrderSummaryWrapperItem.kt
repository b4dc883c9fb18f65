/*
 * Holds one shopping-cart order summary as an immutable value with every field nullable, so
 * readers must handle missing amounts, flags and ids themselves.
 */
package com.brirolio.models.shopping_cart_order_summary

/**
 * Being a data class, equality, hashing and copy cover all twenty properties, and the Double
 * amounts compare exactly.
 */
data class OrderSummaryWrapperItem(
    val benefitType: String?,
    val hasCartProducts: Boolean?,
    val idOrderType: Int?,
    val idShoppingCart: Int?,
    val isPostCardRequired: Boolean?,
    val isPostTaxFullyPaidFromCommuterAccount: Boolean?,
    val listCompanySubsidyCombineCapSetting: List<Double>?,
    val postTax: Double?,
    val preTax: Double?,
    val totalAdjustment: Double?,
    val totalCompanyECPFee: Double?,
    val totalCompanyPPTFee: Double?,
    val totalCreditCardCharge: Double?,
    val totalEstimate: Double?,
    val totalParticipantServiceFee: Double?,
    val totalProcessingFee: Double?,
    val totalProductTotal: Double?,
    val totalSubsidies: Double?,
    val totalTransitServiceFee: Double?,
    val transitServiceFeeDisplayName: String?
)
