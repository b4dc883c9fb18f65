/*
 * Gives each order type an integer value, 1 through 8, then 10 through 14; no constant uses 9.
 */
package com.brirolio.enums

enum class OrderTypeEnum(val value: Int) {
    Transit(1),
    Parking(2),
    Bicycle(3),
    Transit_Reimbursements(4),
    Parking_Reimbursements(5),
    Transit_Saved_Value(6),
    Parking_Saved_Value(7),
    Employer_Parking(8),
    MBB(10),
    BIKEMBB(11),
    TicketRestaurant(12),
    RIDEMBB(13),
    BIKESHAREMBB(14)
}
