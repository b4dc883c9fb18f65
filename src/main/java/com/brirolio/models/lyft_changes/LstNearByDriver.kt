/*
 * Wraps a non-null list of Location pairs whose coordinates may be missing.
 */
package com.brirolio.models.lyft_changes

data class LstNearByDriver(
    val locations: List<Location>
)
