/*
 * Gives each claim type an integer value; no constant uses the value 3.
 */
package com.brirolio.enums

enum class ClaimType(val value : Int) {
    PRKCR(1),
    GRH(2),
    BIK(4),
    CR(5)
}
