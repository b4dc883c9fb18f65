/*
 * Groups eleven nullable integer values, referenced as ActiveCardWrapper.purseBalance, with no
 * checks.
 */
package com.brirolio.models.card_active_response_model

/**
 * Generated equality compares all eleven properties.
 */
data class PurseBalance(
    val bke: Int?,
    val bks: Int?,
    val fbe: Int?,
    val fbn: Int?,
    val fbp: Int?,
    val mbe: Int?,
    val mbs: Int?,
    val prkPostTax: Int?,
    val prkPreTax: Int?,
    val trnPostTax: Int?,
    val trnPreTax: Int?
)
