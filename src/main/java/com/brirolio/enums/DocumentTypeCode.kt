/*
 * Numbers each document type code consecutively from 1 to 10.
 */
package com.brirolio.enums

enum class DocumentTypeCode(val value: Int) {
    OTHER(1),
    W9(2),
    BL(3),
    AI(4),
    TE(5),
    CRM(6),
    PRKCR(7),
    BIKCR(8),
    ANM(9),
    PRKAFFLCLM(10)
}
