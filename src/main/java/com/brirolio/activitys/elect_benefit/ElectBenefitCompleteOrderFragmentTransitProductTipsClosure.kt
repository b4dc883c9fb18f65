/*
 * Runs as a suspend coroutine block that awaits the tips request through the fragment's
 * apiService, using the product and transit authority ids. It then switches to the main dispatcher
 * to log the outcome and pass a present body to updateUITipsData. Exceptions from the request or
 * the update are caught and logged rather than propagated.
 */
package com.brirolio.activitys.elect_benefit

import android.util.Log

import com.brirolio.models.TipsModel.TipsDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

// Fetches the transit product tips and hands the result to the fragment on the main thread
internal class ElectBenefitCompleteOrderFragmentTransitProductTipsClosure(
    private val productId: Int,
    private val transitAuthorityId: Int,
    private val fragment: ElectBenefitCompleteOrderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Log.d("ElectBenefit", "Fetching transit product tips for productId: $productId, transitAuthorityId: $transitAuthorityId")

            // The request suspends here on whatever dispatcher the caller launched this block on,
            // because no context switch comes before it.
            val response: Response<TipsDto> = fragment.apiService.getProdcutTips(productId, transitAuthorityId, "FCN.Tips")

            // A non-success status or a null body only logs; updateUITipsData is reached only when
            // both checks pass.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && response.body() != null) {
                    Log.d("ElectBenefit", "Transit product tips received successfully for productId: $productId")
                    // Update UI with the tips data
                    fragment.updateUITipsData(response.body())
                } else {
                    Log.d("ElectBenefit", "Transit product tips response failed or empty for productId: $productId")
                }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Log.e("ElectBenefit", "transitProductTips: Exception occurred", e)
            }
        }
    }
}
