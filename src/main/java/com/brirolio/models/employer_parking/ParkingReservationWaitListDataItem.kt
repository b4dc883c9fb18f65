/*
 * One immutable record of four nullable integer ids, a nullable flag and a lot name.
 */
package com.brirolio.models.employer_parking

data class ParkingReservationWaitListDataItem(
    val idApprovalStatus: Int?,
    val idCartProducts: Int?,
    val idParkingType: Int?,
    val idShoppingCart: Int?,
    val isExclusiveForEmployerParking: Boolean?,
    val parkingLotName: String?
)
