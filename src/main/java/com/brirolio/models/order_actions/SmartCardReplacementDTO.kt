/*
 * Groups member, order product, account, transition status, comments, delivery method, fulfillment
 * location and pickup date values for a smart card replacement, each nullable.
 */
package com.brirolio.models.order_actions

data class SmartCardReplacementDTO(
    val idMember: Int?,
    val idOrderProducts: Int?,
    val idProduct: Int?,
    val accountNumber: String?,
    val idProductTransitionStatus: Int?,
    val comments: String?,
    val idDeliveryMethod: Int?,
    val idFulfillmentLocation: Int?,
    val pickupDate: Int?
)
