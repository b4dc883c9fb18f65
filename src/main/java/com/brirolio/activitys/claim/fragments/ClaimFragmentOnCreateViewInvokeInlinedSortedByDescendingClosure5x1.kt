package com.brirolio.activitys.claim.fragments

import com.brirolio.models.recent_activity_claim.ClaimNew

// Orders claims by claim date, newest first
class ClaimFragmentOnCreateViewInvokeInlinedSortedByDescendingClosure5x1<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int =
        compareValues((b as ClaimNew).claimDate, (a as ClaimNew).claimDate)
}
