/*
 * Pairs each bank code constant with an identical string held in bankCode.
 */
package com.brirolio.enums

enum class CIPBankCode(val bankCode : String) {
    BANCORP("BANCORP"),
    CBKC("CBKC")
}
