/*
 * Icon variant with the same single nullable path field as Icon.
 */
package com.brirolio.models.arrive

data class IconNew(
    val path: String?
)
