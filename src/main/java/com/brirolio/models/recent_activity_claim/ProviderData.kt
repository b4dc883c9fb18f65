/*
 * Holds Provider's name, type and address fields only, all seven nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ProviderData(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val idProviderType: Int?,
    val name: String?,
    val state: String?,
    val zip: String?
)
