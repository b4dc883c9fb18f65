/*
 * Groups LstOrderPaymentInfo entries under one benefitMonth; that list cannot be null.
 */
package com.brirolio.models.electbenefit_orderhistory

data class LstOrderPayment(
    val benefitMonth: Int?,
    val benefitMonth_Date: String?,
    val lstOrderPaymentInfo: List<LstOrderPaymentInfo>
)
