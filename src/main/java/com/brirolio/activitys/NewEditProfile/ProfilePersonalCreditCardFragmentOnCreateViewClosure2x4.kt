/*
 * Loads the arriving card types into the card type spinner, preselects the type saved on the
 * fragment, and only then attaches the selection listener.
 */
package com.brirolio.activitys.NewEditProfile

import com.brirolio.models.EditProfile.CreditCardType
import unnamed.GenericSpinnerAdapter

class ProfilePersonalCreditCardFragmentOnCreateViewClosure2x4(private val fragment: ProfilePersonalCreditCardFragment) :
    kotlin.jvm.functions.Function1<CreditCardType?, kotlin.Unit> {
    override fun invoke(type: CreditCardType?) {
        try {
            val adapter = GenericSpinnerAdapter(
                fragment.requireContext(),
                type?.map { it.tenderType } ?: emptyList()
            )
            fragment.binding.cardTypeList.adapter = adapter
            // Select saved card type
            val savedIndex = type?.indexOfFirst { it.idTenderType == fragment.selectedCardTypeId } ?: -1
            if (savedIndex >= 0) {
                fragment.binding.cardTypeList.setSelection(savedIndex)
            } else {
                // With no match, the first entry is shown and its id is stored, so
                // selectedCardTypeId agrees with the visible selection.
                fragment.binding.cardTypeList.setSelection(0)
                fragment.selectedCardTypeId = type?.get(0)?.idTenderType
            }
            // Set after setSelection and given the same list as the adapter, so spinner positions
            // map to the same entries.
            fragment.binding.cardTypeList.onItemSelectedListener =
                CardTypeSelectedListener(fragment, type)
        } catch (ex: Exception) {

        }
    }
}
