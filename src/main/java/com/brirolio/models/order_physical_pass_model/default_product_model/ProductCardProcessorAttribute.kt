/*
 * Holds four nullable URL strings and a nullable e-signature flag, so callers must handle null.
 */
package com.brirolio.models.order_physical_pass_model.default_product_model

data class ProductCardProcessorAttribute(
    val cardHolderAggURL: String?,
    val esignURL: String?,
    val feeScheduleURL: String?,
    val isEsignRequired: Boolean?,
    val privacyPolicyURL: String?
)
