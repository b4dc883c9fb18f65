package com.brirolio.activitys.claims_types

import androidx.lifecycle.Observer
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import unnamed.GenericSpinnerAdapter

// Biking claim view: fills the claim type spinner with the member's expense types and selects the claim's one
class ClaimTypeListHandler internal constructor(val fragment: ViewBikingClaimFragment) :
    Observer<List<ClaimTypeListResponseDto>?> {

    override fun onChanged(value: List<ClaimTypeListResponseDto>?) {
        val claimTypes = value ?: return
        fragment.binding.claimtype.adapter =
            GenericSpinnerAdapter(fragment.requireContext(), claimTypes.map { it.expenseType ?: it.claimType ?: "" })
        val position = claimTypes.indexOfFirst { it.idExpenseType == fragment.idExpenseType }
        if (position >= 0) {
            fragment.binding.claimtype.setSelection(position)
        }
        fragment.binding.claimtype.isEnabled = false
    }
}
