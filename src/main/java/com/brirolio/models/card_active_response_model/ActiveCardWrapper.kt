/*
 * Holds one card's values as nullable properties, nesting a PurseBalance and a Tax; no checks or
 * conversions happen here.
 */
package com.brirolio.models.card_active_response_model

/**
 * No parameter has a default, so every one must be passed, even as null.
 */
data class ActiveCardWrapper(
    val activateDate: String?,
    val cardAction: Int?,
    val cardBalance: Int?,
    val cardUniqueID: String?,
    val closedDate: String?,
    val expiryDate: String?,
    val idCard: Int?,
    val idCommuterCheckCardType: Int?,
    val idCommuterCheckCardVersion: Int?,
    val idProduct: Int?,
    val isTransitCard: Boolean?,
    val last4Digits: String?,
    val mailDate: String?,
    val memberAccount: String?,
    val orderDate: String?,
    val pin: String?,
    val previousBalance: Int?,
    val productName: String?,
    val purseBalance: PurseBalance?,
    val statusDescription: String?,
    val tax: Tax?
)
