/*
 * Receives the product's lost-card reasons, stores them on the owner, attaches the selection
 * listener and fills the reason spinner with their descriptions.
 */
package com.brirolio.activitys.OrderActions

import com.brirolio.models.order_actions.OrderActionLostCardReasonItem
import unnamed.GenericSpinnerAdapter

// Observer body of the product's lost reasons: fills the reason spinner, whose choice 7x3x1 keeps.
internal class OrderActionSmartCardOnCreateViewClosure7x3(
    private val owner: OrderActionSmartCard
) : (List<OrderActionLostCardReasonItem>?) -> Unit {
    override fun invoke(reasons: List<OrderActionLostCardReasonItem>?) {
        try {
            // Null becomes an empty list, which leaves the spinner with no items.
            owner.lostReasons = reasons ?: emptyList()
            owner.binding.cardLostReason.onItemSelectedListener =
                OrderActionSmartCardOnCreateViewClosure7x3x1(
                    owner
                )
            // Same order as lostReasons, so a spinner position indexes both; a missing description
            // becomes an empty label.
            val list = owner.lostReasons.map { it.lostReasonDesc ?: "" }
            owner.binding.cardLostReason.adapter = GenericSpinnerAdapter(owner.requireContext(), list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
