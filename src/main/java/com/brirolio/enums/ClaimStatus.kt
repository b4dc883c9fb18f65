/*
 * Gives each claim status an integer value: 4001 to 4009, then 10001 to 10002.
 */
package com.brirolio.enums

enum class ClaimStatus(val value : Int) {
    RCV(4001),
    APR(4002),
    PAPR(4003),
    DND(4004),
    PPMT(4005),
    PFLR(4006),
    PCHK(4007),
    CLMP(4008),
    APCLM(4009),
    BRCV(10001),
    BRAS(10002)
}
