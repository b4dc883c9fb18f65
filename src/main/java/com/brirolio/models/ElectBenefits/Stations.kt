/*
 * Holds one station's data as nullable, mutable fields that default to zero, empty or false.
 */
package com.brirolio.models.ElectBenefits

data class Stations(
    var idStations: Int? = 0,
    var stationName: String? = "",
    var idTransitAuthority: Int? = 0,
    var idStationLine: Int? = 0,
    var zone: String? = "",
    var isActive: Boolean? = false
)
