/*
 * Describes one card with its dates, balances, identifiers, status and PIN; every property is
 * nullable, and several are typed Any?.
 */
package com.brirolio.models.cards

/**
 * As a data class, equality and hashCode cover all twenty-one properties, which CardsModel lookups
 * and removals depend on.
 */
data class CardsModelItem(
    val activateDate: String?,
    val cardAction: Int?,
    val cardBalance: Double?,
    val expiryDate: String?,
    val idCard: Int?,
    val idCommuterCheckCardType: Any?,
    val idCommuterCheckCardVersion: Int?,
    val idProduct: Any?,
    val isTransitCard: Boolean?,
    val last4Digits: String?,
    val mailDate: Any?,
    val memberAccount: String?,
    val orderDate: Any?,
    val previousBalance: Any?,
    val purseBalance: PurseBalance?,
    val statusDescription: String?,
    val tax: Any?,
    val productName: String?,
    val closedDate: String?,
    val cardUniqueID: String?,
    val pin: String?
)
