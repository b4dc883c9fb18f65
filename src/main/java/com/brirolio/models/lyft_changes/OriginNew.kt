/*
 * Address with string coordinates plus nullable eta seconds, pickup and time.
 */
package com.brirolio.models.lyft_changes

data class OriginNew(
    val address: String?,
    val eta_seconds: Int?,
    val lat: String?,
    val lng: String?,
    val pickup: String?,
    val time: String?
)
