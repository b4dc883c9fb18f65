/*
 * Carries one lost-reason entry for a product: its ids, code and description.
 */
package com.brirolio.models.order_actions

data class OrderActionLostCardReasonItem(
    val idProduct: Int?,
    val idProductLostReason: Int?,
    val idProductTransitionStatus: Int?,
    val lostReasonCode: String?,
    val lostReasonDesc: String?
)
