/*
 * Immutable, Java-serializable value holding one optional USD amount stored as text, not a number.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Price(
    val USD: String?
) : Serializable
