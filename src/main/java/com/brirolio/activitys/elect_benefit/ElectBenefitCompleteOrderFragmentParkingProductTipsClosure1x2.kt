/*
 * Suspend coroutine block whose invoke ignores its scope and does nothing when called.
 */
package com.brirolio.activitys.elect_benefit

import kotlinx.coroutines.CoroutineScope

internal class ElectBenefitCompleteOrderFragmentParkingProductTipsClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No implementation needed
    }
}
