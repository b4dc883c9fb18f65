/*
 * Groups the price breakdown of a parking preview; every part except the fees list may be null.
 */
package com.brirolio.models.arrive

data class ArriveParkingPreviewInfo(
    val coupon_amount: CouponAmount?,
    val fees: List<Fees>,
    val final_price: FinalPrice?,
    val quote_price: QuotePrice?,
    val subtotal: Subtotal?,
    val user_credit_amount: UserCreditAmount?
)
