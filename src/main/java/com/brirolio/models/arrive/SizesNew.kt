/*
 * Groups nine nullable ImageSizeNew entries: the seven variants named in Sizes plus tm_thumb and
 * venue_gallery, each using ImageSizeNew rather than ImageSize.
 */
package com.brirolio.models.arrive

data class SizesNew(
    val original:ImageSizeNew?,
    val logo:ImageSizeNew?,
    val gallery_thumb:ImageSizeNew?,
    val search_thumb:ImageSizeNew?,
    val res_ticket:ImageSizeNew?,
    val gallery:ImageSizeNew?,
    val hub_frontpage:ImageSizeNew?,
    val tm_thumb:ImageSizeNew?,
    val venue_gallery:ImageSizeNew?
)
