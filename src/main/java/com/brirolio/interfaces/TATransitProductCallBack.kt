/*
 * Listener contract pairing an ElectBenefitPhysicaAuthorityExpAdapter view holder with a
 * TATransitProductWrapeer item.
 */
package com.brirolio.interfaces

import com.brirolio.adapters.exp.ElectBenefitPhysicaAuthorityExpAdapter
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer

interface TATransitProductCallBack {
    /**
     * The holder comes with the data, so implementers can act on that particular row.
     */
    fun loadSubList(
        v: ElectBenefitPhysicaAuthorityExpAdapter.ViewHolder,
        data: TATransitProductWrapeer
    )
}
