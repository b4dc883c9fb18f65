/*
 * Scroll listener that asks the fragment for more claims once the list reaches its end. On each
 * scroll it compares the visible window with the total item count from the stored layout manager.
 * When the last item is visible, it shows the loading dialog and calls loadMoreData with the
 * stored history.
 */
package com.brirolio.activitys.claim.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.models.recent_activity_claim.ClaimHistory

class ClaimFragmentSetupPaginationClosure internal constructor(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ClaimFragment,
    private val data: ClaimHistory
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // For example, 5 visible children starting at position 15 of 20 items gives 5 + 15 = 20 ≥
        // 20, so a load starts; a first position of -1 (nothing laid out) is excluded.
        if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
            && firstVisibleItemPosition >= 0) {

            fragment.customLoadingDialog.show()
            fragment.loadMoreData(data)
        }
    }
}
