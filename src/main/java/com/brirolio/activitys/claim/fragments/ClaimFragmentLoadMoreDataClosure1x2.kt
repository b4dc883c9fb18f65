/*
 * Suspending function object that appends a given list of claims to the fragment's existing
 * adapter, so adapterrecent must already be assigned before it runs.
 */
package com.brirolio.activitys.claim.fragments

import com.brirolio.models.recent_activity_claim.ClaimNew
import kotlinx.coroutines.CoroutineScope

// Add new claims to adapter
internal class ClaimFragmentLoadMoreDataClosure1x2(
    private val fragment: ClaimFragment,
    private val additionalData: List<ClaimNew>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapterrecent.addClaims(additionalData)
    }
}
