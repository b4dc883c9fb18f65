/*
 * Gives each submission status an integer value between 1 and 13, with gaps in the numbering.
 */
package com.brirolio.enums

enum class ClaimSubmissionStatus(val value : Int) {
    CRT(1),
    WTDOC(2),
    SCMP(3),
    GCRT(7),
    GWTDOC(8),
    GVCRT(9),
    GSCMP(10),
    BCRT(12),
    BSCMP(13)
}
