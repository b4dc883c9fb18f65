/*
 * Holds one cart product's parking details as nullable values: lot, provider and account, payee,
 * payment mailing address, carpool passengers and approval status.
 */
package com.brirolio.models.shoppingcart

/**
 * Every field except idApprovalStatus must be passed, even as null; idApprovalStatus falls back to
 * 0 when omitted, and as a data class two instances are equal when all fields match.
 */
data class CartProductUserDataParking(
    val idCartProducts : Number? ,
    val idParkingType : Int?,
    val parkingAccountNumber : String?,
    val idParkingProvider : Int?,
    val parkingLotName : String?,
    val parkingLotAddress1 : String? ,
    val parkingLotAddress2 : String?,
    val parkingLotCity : String?,
    val parkingLotState : String?,
    val parkingLotZip : String?,
    val payeeName : String?,
    val idParkingPaymentAddress : Number?,
    val last4DigitsPCCC : String?,
    val dob : String?,
    val idParkingClaimDocument : Number?,
    val numberOfCarpoolPassengers : Number?,
    val nameOfCarpoolPassengers : String?,
    val paymentAddress : String?,// 2 Lines
    val paymentAddress2 : String?,
    val paymentCity : String?,
    val paymentState : String?,
    val paymentZip : String?,
    val paymentPhone : String?,
    val isExclusiveForEmployerParking : Boolean?,
    val idApprovalStatus : Number? =0
)
