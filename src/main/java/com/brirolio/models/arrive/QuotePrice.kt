/*
 * Holds a quote price as a nullable string under the USD field.
 */
package com.brirolio.models.arrive

data class QuotePrice(
    val USD: String?
)
