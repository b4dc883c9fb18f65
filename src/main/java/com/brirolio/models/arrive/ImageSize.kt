/*
 * Image entry with a URL string and nullable integer width and height.
 */
package com.brirolio.models.arrive

data class ImageSize(
    val URL: String?
    , val width: Int?
    , val height: Int?
)
