/*
 * Pairs each dashboard tab constant with display text in names; ParkingReimbursement's text reads
 * Claims Reimbursement.
 */
package com.brirolio.enums

enum class DashboardTopTabNavaigation(val names : String){
    ElectBenefit("Elect Benefit"),
    ParkingReimbursement("Claims Reimbursement"),
    GuaranteedRideHome("Guaranteed Ride Home"),
    OnDemandBalance("On-Demand Balance"),
    ReportLostCard("Report Lost Card"),
    ReserveParking("Reserve Parking")
}
