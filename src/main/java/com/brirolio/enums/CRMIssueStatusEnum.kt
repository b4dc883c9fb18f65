/*
 * Gives each issue status an integer value grouped by thousands: 1001-1009, 2001-2007 and
 * 9001-9004, each group counting up from 1.
 */
package com.brirolio.enums

enum class CRMIssueStatusEnum(val value: Int) {
    GeneralNew(1001),
    GeneralAssigned(1002),
    GeneralClosed(1003),
    GeneralCancelled(1004),
    WaitingForTpaResponse(1005),
    WaitingForMerchantResponse(1006),
    WaitingForWiredCommuteResponse(1007),
    ReOpen(1008),
    NeedsPPTAction(1009),
    LostPassNew(2001),
    LostPassAssigned(2002),
    LostPassClosed(2003),
    LostPassCancelled(2004),
    LostPassIssueCheck(2005),
    LostPassApproved(2006),
    LostPassDenied(2007),
    /**
     * These values, 9001 to 9004, are the same numbers that CRMIssueSubTypeEnum uses for its TR
     * constants.
     */
    TRNew(9001),
    TRAssigned(9002),
    TRClosed(9003),
    TRCancelled(9004)
}
