/*
 * Holds a subtotal as a nullable string under the USD field.
 */
package com.brirolio.models.arrive

data class Subtotal(
    val USD: String?
)
