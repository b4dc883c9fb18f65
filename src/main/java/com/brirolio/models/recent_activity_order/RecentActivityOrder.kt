/*
 * Pairs a list of LstOrderDetail with a list of LstOrderPayment; neither list may be null.
 */
package com.brirolio.models.recent_activity_order

data class RecentActivityOrder(
    val lstOrderDetails: List<LstOrderDetail>,
    val lstOrderPayments: List<LstOrderPayment>
)
