/*
 * Holds an order detail's title, flag, amount, and integer status and mode.
 */
package com.brirolio.models

data class OrderViewDetailsModel(
    var title: String?,
    var flag: String?,
    var amount: String?,
    var status: Int?,
    var mode: Int?
)
