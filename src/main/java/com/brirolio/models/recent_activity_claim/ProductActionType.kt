/*
 * Holds a product action's code, text and product id, each nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ProductActionType(
    val actionTypeCode: String?,
    val actionTypeText: String?,
    val idProduct: Int?
)
