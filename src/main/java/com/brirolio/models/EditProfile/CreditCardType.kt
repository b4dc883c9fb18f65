/*
 * An ArrayList of card type entries; it adds no members of its own.
 */
package com.brirolio.models.EditProfile

class CreditCardType : ArrayList<CreditCardTypeItem>()
