/*
 * Maps each approval status to lowercase text; several values contain spaces or hyphens, so a
 * lookup must match the exact string.
 */
package com.brirolio.enums

enum class ClaimApprovalStatus(val value : String) {
    Approved("approved"),
    ApprovedCompany("approved-company"),
    InternalApproved("internal approved"),
    PartiallyPendingApproval("partially pending approval"),
    Pending("pending"),
    /**
     * PartialApproval and PartiallyApproved are separate constants with different strings.
     */
    PartialApproval("partial approval"),
    PartiallyApproved("partially approved"),
    Received("received"),
    Denied("denied"),
    DeniedCompany(" denied-company"),
    SentInForFullfillment("sent in for fullfillment")
}
