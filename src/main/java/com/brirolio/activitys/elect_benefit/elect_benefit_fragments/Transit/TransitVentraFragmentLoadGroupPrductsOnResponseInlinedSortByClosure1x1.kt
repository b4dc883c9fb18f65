/*
 * Orders popular product items by ascending unit price through compareValues, which places a null
 * price before any non-null one.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit

import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class TransitVentraFragmentLoadGroupPrductsOnResponseInlinedSortByClosure1x1 : Comparator<PopularProductsWrapperItem> {
    override fun compare(o1: PopularProductsWrapperItem, o2: PopularProductsWrapperItem): Int {
        return compareValues(o1.unitPrice, o2.unitPrice)
    }
}
