/*
 * Gives each status an integer value equal to its declaration position, from 0 to 6.
 */
package com.brirolio.enums

enum class CIPStatus(val value : Int) {
    NONE(0),
    NEW(1),
    PENDING(2),
    PASS(3),
    FAIL(4),
    REVOKE(5),
    REVERIFY(6)
}
