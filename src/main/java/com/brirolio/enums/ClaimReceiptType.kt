/*
 * Numbers each receipt type from 1 to 4, in declaration order.
 */
package com.brirolio.enums

enum class ClaimReceiptType(val value : Int) {
    Mail(1),
    Fax(2),
    eFax(3),
    Web(4)
}
