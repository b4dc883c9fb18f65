/*
 * Holds display text for each order action; ProductDidnArrive and Issuewithyourproduct carry an
 * apostrophe or a question mark in their text, so their names do not match their text.
 */
package com.brirolio.enums

enum class OrderActionsNavigation(val names : String) {
    LostStolenDamagedCard("Lost/Stolen/Damaged Card"),
    FileClaim("File Claim"),
    ProductDidnArrive("Product Didn't Arrive?"),
    Issuewithyourproduct("Issue with your product?"),
    ClaimStatus("Claim Status"),
    CardDetails("Card Details"),
    Activate("Activate"),
    ReportLost("Report Lost")
}
