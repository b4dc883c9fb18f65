/*
 * Holds a single price as nullable text, so no numeric parsing happens here.
 */
package com.brirolio.models.arrive

data class Display(
    val price: String?
)
