/*
 * Holds one member's credit card record: the number, the type code, the expiry, the names, a
 * validity flag and the billing address.
 */
package com.brirolio.models.EditProfile

/**
 * Every property is nullable, so callers must null-check any field before use.
 */
data class CreditCardDto(
    val cardNumber: String?,
    val cardType: Int?,
    val city: String?,
    val country: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val firstName: String?,
    val idMember: Int?,
    val idMemberCreditCard: Int?,
    val isValid: Boolean?,
    val lastName: String?,
    val nameOnCard: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
    val idTaxType: Int?
)
