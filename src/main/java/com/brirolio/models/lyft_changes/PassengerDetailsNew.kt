/*
 * Holds six nullable string fields, with rating also stored as text; any field may be null.
 */
package com.brirolio.models.lyft_changes

data class PassengerDetailsNew(
    val firstName: String?,
    val image_url: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val rating: String?,
    val user_id: String?
)
