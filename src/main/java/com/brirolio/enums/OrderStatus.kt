/*
 * Maps each order category to display text; Biking's text reads Bike Mobility rather than its
 * constant name.
 */
package com.brirolio.enums

enum class OrderStatus(val value : String){
    Parking("Parking"),
    Transit("Transit"),
    Biking("Bike Mobility"),
    MobilityBenefit("Mobility Benefit"),
    ParkingReimbursements("Parking Reimbursements"),
    RideMobility("Ride Mobility")
}
