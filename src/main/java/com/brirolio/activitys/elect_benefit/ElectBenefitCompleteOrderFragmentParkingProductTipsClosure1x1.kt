/*
 * Runs as a suspend coroutine block that passes a Retrofit tips response body to the fragment's
 * updateUITipsData, but only on success with a body.
 */
package com.brirolio.activitys.elect_benefit

import com.brirolio.models.TipsModel.TipsDto

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal class ElectBenefitCompleteOrderFragmentParkingProductTipsClosure1x1(
    private val response: Response<TipsDto>,
    private val fragment: ElectBenefitCompleteOrderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both checks are needed because a successful status can still carry a null body; on
        // failure nothing happens.
        if (response.isSuccessful && response.body() != null) {
            fragment.updateUITipsData(response.body())
        }
    }
}
