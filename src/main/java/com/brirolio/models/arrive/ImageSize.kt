/*
 * Holds an image URL with its width and height, each nullable.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class ImageSize(
    val URL: String?
    , val width: Int?
    , val height: Int?
) : Serializable
