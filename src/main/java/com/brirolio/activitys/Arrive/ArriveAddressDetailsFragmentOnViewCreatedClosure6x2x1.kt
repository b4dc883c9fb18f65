/*
 * Stores the purchase option picked in the price-break list on the fragment, replacing any earlier
 * pick.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.adapters.ArriveMultiPriceBreakAdapter
import com.brirolio.models.arrive.PurchaseOption

class ArriveAddressDetailsFragmentOnViewCreatedClosure6x2x1 internal constructor(private val fragment: ArriveAddressDetailsFragment) : ArriveMultiPriceBreakAdapter.OnItemSelectedListener {
    override fun onItemSelected(purchaseOption: PurchaseOption) {
        fragment.selectedPurchaseOption = purchaseOption
    }
}
