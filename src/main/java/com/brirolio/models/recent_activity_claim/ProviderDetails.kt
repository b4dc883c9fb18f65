/*
 * Same fields as ProviderData in another order, so positional constructor arguments differ.
 */
package com.brirolio.models.recent_activity_claim

data class ProviderDetails(
    val idProviderType: Int?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val zip: String?,
    val state: String?
)
