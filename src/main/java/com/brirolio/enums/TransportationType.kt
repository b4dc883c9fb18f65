/*
 * Maps each transportation option to a string; most strings equal the constant name, but the
 * parking entries carry display text that contains spaces.
 */
package com.brirolio.enums

enum class TransportationType(val type : String){
    Train("Train"),
    Bus("Bus"),
    Vanpool("Vanpool"),
    Ferry("Ferry"),
    SharedRides("SharedRides"),
    BikeMBB("BikeMBB"),
    LyftRides("LyftRides"),
    ScooterRental("ScooterRental"),
    Vouchers("Vouchers"),
    DirectPay("Direct Pay"),
    ReimburseMe("Reimburse Me"),
    EmployerParking("Employer Parking"),
    /**
     * CallTrain's type text differs from its name and equals the productName of
     * ParkingScreen.CAL_TRAIN_PARKING.
     */
    CallTrain("CalTrain Monthly Parking Permit"),
    Biking("Biking"),
    WmataParking("WMATA Parking"),
    MasterCard("Commuter Benefits Prepaid Mastercard")

}
