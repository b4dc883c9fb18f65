/*
 * Suspending function object that shows a ClaimHistory in the fragment's list, or the empty state
 * when there are no claims. At most 50 claims go into a new ClaimsAdapter, which is attached to
 * the card list with a vertical LinearLayoutManager. The full, uncapped history is then passed to
 * setupPagination. All UI work runs on Dispatchers.Main, and every branch, including a caught
 * exception, hides the loading dialog first.
 */
package com.brirolio.activitys.claim.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.adapters.ClaimsAdapter
import com.brirolio.models.recent_activity_claim.ClaimHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the claim history into the list, or shows the empty state when there are no claims
internal class ClaimFragmentLoadClaimHistoryDataClosure(
    private val data: ClaimHistory,
    private val fragment: ClaimFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data1 = data.claims
            if (data1 != null && data1.isNotEmpty()) {
                // Limit claims to 50 max
                val limitedClaims = if (data1.size > 50) {
                    data1.take(50)
                } else {
                    data1
                }

                // Date of the first item
                val cf = limitedClaims.firstOrNull()
                var startdate: String? = cf?.claimDate

                // UI updates on main thread
                withContext(Dispatchers.Main) {
                    fragment.customLoadingDialog.hide()

                    // Initialize adapter with limited data initially
                    fragment.adapterrecent = ClaimsAdapter(
                        fragment.requireContext(),
                        fragment,
                        ClaimHistory(
                            limitedClaims.toMutableList(),
                            limitedClaims.size
                        )
                    )

                    // The adapter and layout manager are set inside the main-thread block because
                    // they touch views; pagination afterwards receives the original data.
                    fragment.binding.cardlist.layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.binding.cardlist.adapter = fragment.adapterrecent

                    // Set up pagination
                    fragment.setupPagination(data)
                }
            } else {
                // A null or empty claims list takes this branch and makes nodatalayout visible.
                withContext(Dispatchers.Main) {
                    fragment.customLoadingDialog.hide()
                    fragment.binding.apply {
                        nodatalayout.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception only hides the dialog, so neither the list nor the empty layout is
            // shown.
            withContext(Dispatchers.Main) {
                fragment.customLoadingDialog.hide()
            }
        }
    }
}
