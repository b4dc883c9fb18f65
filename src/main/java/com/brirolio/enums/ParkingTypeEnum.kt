/*
 * Gives each parking type an integer value; the values are declared out of numeric order.
 */
package com.brirolio.enums

enum class ParkingTypeEnum(val value : Int) {

    PCCC(7),
    SelfElect(2),
    CashReimbursement(3),
    DirectPay(4),
    EmployerParking(8),
    StackedCard(9),
}
