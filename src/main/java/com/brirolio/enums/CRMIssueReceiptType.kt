/*
 * Assigns each receipt type an integer value from 1 to 5, in declaration order.
 */
package com.brirolio.enums

enum class CRMIssueReceiptType(val value : Int){
    Mail(1),
    Fax(2),
    EFax(3),
    WebUI(4),
    Admin(5)
}
