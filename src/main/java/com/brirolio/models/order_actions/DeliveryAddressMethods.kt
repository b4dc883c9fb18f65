/*
 * Describes a delivery method; its location list is required but may hold null entries.
 */
package com.brirolio.models.order_actions

data class DeliveryAddressMethods(
    val DeliveryMethodCode: String?,
    val Description: String?,
    val IdDeliveryMethod: Int?,
    val ProductFulfillmentLocationList: List<ProductFulfillmentLocation?>,
    val UIText: String?
)
