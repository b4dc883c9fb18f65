/*
 * Holds one USD amount typed as a nullable String rather than a number.
 */
package com.brirolio.models.arrive

data class Price(
    val USD: String?
)
