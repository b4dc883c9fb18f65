/*
 * Pairs the detail and payment lists; lstOrderDetails is var, so it can be replaced after
 * construction.
 */
package com.brirolio.models.electbenefit_orderhistory

data class OrderHistoryWrapper(
    var lstOrderDetails: List<LstOrderDetail>,
    val lstOrderPayments: List<LstOrderPayment>
)
