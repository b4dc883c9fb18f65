/*
 * Groups one optional ImageSize per named image variant, each nullable, in a Serializable value.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Sizes(
    val original:ImageSize?,
    val logo:ImageSize?,
    val gallery:ImageSize?,
    val gallery_thumb:ImageSize?,
    val search_thumb:ImageSize?,
    val res_ticket:ImageSize?,
    val hub_frontpage:ImageSize?
) : Serializable
