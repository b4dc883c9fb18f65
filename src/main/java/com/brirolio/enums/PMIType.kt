/*
 * Gives each constant an integer value between 1 and 23, skipping 5 through 7 and 11.
 */
package com.brirolio.enums

enum class PMIType(val value : Int) {
    ERP(1),
    ERT(2),
    ERE(3),
    EBP(4),
    EBT(8),
    EBE(9),
    EBS(10),
    EBR(12),
    EBN(13),
    ECP(14),
    ECE(15),
    BCP(16),
    BCT(17),
    BCE(18),
    BCS(19),
    BCN(20),
    EBA(21),
    BCO(22),
    ABN(23)
}
