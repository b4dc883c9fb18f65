/*
 * Describes one station line by id, name and transit authority id.
 */
package com.brirolio.models.ElectBenefits

data class StationLines(
    var idStationLine: Int? = 0,
    var stationLineName: String? = "",
    var idTransitAuthority: Int? = 0
)
