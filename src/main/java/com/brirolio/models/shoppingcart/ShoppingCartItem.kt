/*
 * Carries one shopping cart's order type, tax split, fees, subsidies and totals; every value is
 * nullable, so any of them may be absent.
 */
package com.brirolio.models.shoppingcart

/**
 * Only selectedItem is a var; because it is a constructor property, toggling it changes equals and
 * hashCode.
 */
data class ShoppingCartItem(
    val benefitType: String?,
    val hasCartProducts: Boolean?,
    val idOrderType: Int?,
    val idShoppingCart: Number?,
    val isPostCardRequired: Boolean?,
    val isPostTaxFullyPaidFromCommuterAccount: Boolean?,
    val listCompanySubsidyCombineCapSetting: List<Any>?,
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
    val transitServiceFeeDisplayName: Any?,
    var selectedItem: Boolean?
)
