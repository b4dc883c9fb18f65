/*
 * Holds a postal address whose five parts may each be null.
 */
package com.brirolio.models.recent_activity_claim

data class Address(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?
)
