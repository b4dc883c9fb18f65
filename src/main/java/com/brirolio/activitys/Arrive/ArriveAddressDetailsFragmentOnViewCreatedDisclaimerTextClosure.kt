/*
 * Joins an option's disclaimers with blank lines between them; null disclaimers give an empty
 * string.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.models.arrive.PurchaseOption

internal object ArriveAddressDetailsFragmentOnViewCreatedDisclaimerTextClosure : (PurchaseOption) -> CharSequence {
    override fun invoke(option: PurchaseOption): CharSequence = option.disclaimers?.joinToString("\n\n") ?: ""
}
