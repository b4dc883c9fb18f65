/*
 * Suspending function object whose only effect is hiding the fragment's loading dialog; it ignores
 * the scope.
 */
package com.brirolio.activitys.claim.fragments

import kotlinx.coroutines.CoroutineScope

internal class ClaimFragmentLoadMoreDataClosure1x1(
    private val fragment: ClaimFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.customLoadingDialog.hide()
    }
}
