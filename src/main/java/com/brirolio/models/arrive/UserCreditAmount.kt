/*
 * Carries a credit amount as text in one nullable USD field.
 */
package com.brirolio.models.arrive

data class UserCreditAmount(
    val USD: String?
)
