/*
 * Assigns each terms type an integer value, 1 or 2.
 */
package com.brirolio.enums

enum class TermsType(val value : Int) {
    PPandTOFU(1),
    PrepaidCardEsign(2)


}
