/*
 * Pairs a tender type id with its name; neither field may be null.
 */
package com.brirolio.models.EditProfile

data class CreditCardTypeItem(
    val idTenderType: Int,
    val tenderType: String
)
