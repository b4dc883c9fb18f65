/*
 * Holds three nullable name and phone strings, so any of them may be absent.
 */
package com.brirolio.models.lyft_changes

data class PassengerDetails(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
