/*
 * Holds one parking entry of a cart as a value whose fields are all read-only and nullable, with
 * no defaults, so every argument must be passed and an absent value is stored as null.
 */
package com.brirolio.models.cart

/**
 * Being a data class, it gets equals, hashCode, toString and copy generated from all of these
 * constructor fields.
 */
data class Parking(
    val dob: String?,
    val idApprovalStatus: Int?,
    val idCartProducts: Int?,
    val idParkingClaimDocument: Int?,
    val idParkingPaymentAddress: Int?,
    val idParkingProvider: Int?,
    val idParkingType: Int?,
    val isExclusiveForEmployerParking: Boolean?,
    val last4DigitsPCCC: String?,
    val nameOfCarpoolPassengers: String?,
    val numberOfCarpoolPassengers: Int?,
    val parkingAccountNumber: String?,
    val parkingLotAddress1: String?,
    val parkingLotAddress2: String?,
    val parkingLotCity: String?,
    val parkingLotName: String?,
    val parkingLotState: String?,
    val parkingLotZip: String?,
    val payeeName: String?,
    val paymentAddress: String?,
    val paymentAddress2: String?,
    val paymentCity: String?,
    val paymentPhone: String?,
    val paymentState: String?,
    val paymentZip: String?
)
