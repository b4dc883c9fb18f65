/*
 * Holds a provider's name, address, contact and status values; every field is nullable, and
 * equality compares all thirteen.
 */
package com.brirolio.models.recent_activity_claim

data class Provider(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val email: Any?,
    val fax: Any?,
    val idProvider: Int?,
    val idProviderType: Int?,
    val isActive: Any?,
    val name: String?,
    val phone: Any?,
    val state: String?,
    val web: Any?,
    val zip: String?
)
