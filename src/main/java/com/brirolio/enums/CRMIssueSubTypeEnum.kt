/*
 * Gives each issue subtype an integer value, 1 through 21 in declaration order, then a separate
 * block starting at 9001.
 */
package com.brirolio.enums

enum class CRMIssueSubTypeEnum(val value : Int) {
    NeverReceivedPass_IncorrectPass(1),
    ParkingPaymentNotReceived(2),
    ParkingVendorNotAvailable(3),
    Parking_Other(4),
    PPTCreditCard(5),
    TransitAuthorityTransitPassNotAvailable(6),
    TransitAuthority_SmartTripDC(7),
    TransitAuthority_ChicagoCardPlus(8),
    TransitAuthority_LongIslandRailRoad(9),
    TransitAuthority_MetroNorthRailroad(10),
    TransitAuthority_Other(11),
    TechnicalProblem_SingleSignon(12),
    TechnicalProblem_AllOther(13),
    Other(14),
    LostPass(15),
    TransitAuthority_CharlieCard(16),
    TransitAuthority_TransLink(17),
    PassReturnedByUSPS(18),
    IncorrectPass(19),
    CCD_PRKCR(20),
    TransitAuthority_VPSI(21),
    /**
     * Values jump here from 21 to 9001, so code that expects a contiguous range of subtype values
     * will not reach these three constants.
     */
    TRSupport(9001),
    TREnrollment(9002),
    TROthers(9003)

}
