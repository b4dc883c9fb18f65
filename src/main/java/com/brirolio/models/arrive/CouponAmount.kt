/*
 * Holds a coupon amount as nullable text in a USD field, with no numeric parsing.
 */
package com.brirolio.models.arrive

data class CouponAmount(
    val USD: String?
)
