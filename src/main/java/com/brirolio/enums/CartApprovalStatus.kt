/*
 * Numbers each approval status consecutively from 1 to 5, in declaration order.
 */
package com.brirolio.enums

enum class CartApprovalStatus(val value : Int) {
    NEW(1),
    PENDING(2),
    APPROVED(3),
    REJECT(4),
    WAITINGLIST(5)
}
