/*
 * Pairs two nullable integers, referenced as ActiveCardWrapper.tax; either or both may be null.
 */
package com.brirolio.models.card_active_response_model

data class Tax(
    val postTax: Int?,
    val preTax: Int?
)
