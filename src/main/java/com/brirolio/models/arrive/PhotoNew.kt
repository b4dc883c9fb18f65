/*
 * Differs from Photo by adding nullable alt text and using SizesNew for sizes.
 */
package com.brirolio.models.arrive

data class PhotoNew(
    val position: Int?,
    val alt: String?,
    val sizes: SizesNew?
)
