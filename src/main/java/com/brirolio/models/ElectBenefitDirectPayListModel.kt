/*
 * Mutable data holder of four nullable strings; idParkingProvider is kept as text, not a number.
 */
package com.brirolio.models

data class ElectBenefitDirectPayListModel(
    var textTitle: String?,
    var address: String?,
    var distanceDetail: String?,
    var idParkingProvider: String?
)
