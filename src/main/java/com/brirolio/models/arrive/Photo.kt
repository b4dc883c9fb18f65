/*
 * Pairs a nullable list position with a nullable Sizes value for one photo.
 */
package com.brirolio.models.arrive

data class Photo(
    val position: Int?,
    val sizes: Sizes?
)
