/*
 * Numbers each claim type consecutively from 1 to 6, in declaration order.
 */
package com.brirolio.enums

enum class CRMLostPassClaimType(val value : Int) {
    PassReturnedByUSPS(1),
    OrderDiscrepancy(2),
    PassReturnedByPPT(3),
    RefundPPT(4),
    NoRefund(5),
    PCCC(6)
}
