/*
 * Final price held as a nullable string under the field name USD.
 */
package com.brirolio.models.arrive

data class FinalPrice(
    val USD:String?
)
