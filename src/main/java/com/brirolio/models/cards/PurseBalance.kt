/*
 * Holds eleven nullable Double balance amounts, with the prk and trn amounts each kept as separate
 * pre-tax and post-tax fields.
 */
package com.brirolio.models.cards

data class PurseBalance(
    val bke: Double?,
    val bks: Double?,
    val fbe: Double?,
    val fbn: Double?,
    val fbp: Double?,
    val mbe: Double?,
    val mbs: Double?,
    val prkPostTax: Double?,
    val prkPreTax: Double?,
    val trnPostTax: Double?,
    val trnPreTax: Double?
)
