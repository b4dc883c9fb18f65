/*
 * Holds cardholder name, card number and expiry in mutable nullable fields, with card type and
 * expiry month and year kept as integers.
 */
package com.brirolio.models.edit_order

data class InitialCreditCardInfo(var firstName: String?,
                                 var lastName: String?,
                                 var cardNumber: String?,
                                 var cardType: Int?,
                                 var expirationMonth: Int?,
                                 var expirationYear: Int?)
