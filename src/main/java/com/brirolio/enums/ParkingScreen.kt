/*
 * Pairs each parking screen with a product name; each of these strings also appears as a
 * TransportationType value.
 */
package com.brirolio.enums

enum class ParkingScreen(val productName : String) {
    DIRECT_PAY("Direct Pay"),
    PARKING_VOUCHERS("Vouchers"),
    REIMBURSEMENT_ELECTION("Reimburse Me"),
    WMATA_PARKING("WMATA Parking"),
    CAL_TRAIN_PARKING("CalTrain Monthly Parking Permit"),
    EMPLOYER_PARKING("Employer Parking")
}
