/*
 * Gives each issue type a value that is a multiple of 1000.
 */
package com.brirolio.enums

enum class CRMIssueTypeEnum(val value: Int) {
    CRM(1000),
    LostPass(2000),
    PostCycleOrder(3000),
    CommuterCard(4000),
    TicketRestaurant(9000)
}
