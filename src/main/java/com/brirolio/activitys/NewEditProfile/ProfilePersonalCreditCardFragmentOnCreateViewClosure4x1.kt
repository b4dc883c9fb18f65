/*
 * Loads a card's saved billing address into the delivery fields. The address, city and zip
 * watchers are detached during the update, so the filled-in text is not treated as typing. A null
 * card or null parts give empty fields.
 */
package com.brirolio.activitys.NewEditProfile

import com.brirolio.models.EditProfile.CreditCardDto

class ProfilePersonalCreditCardFragmentOnCreateViewClosure4x1(private val fragment: ProfilePersonalCreditCardFragment) :
    kotlin.jvm.functions.Function1<CreditCardDto?, kotlin.Unit> {
    override fun invoke(paymentSettings: CreditCardDto?) {
        // Toggle turned off: the card's own billing address comes back into the fields
        fragment.binding.ccDeliveryAddressOne.removeTextChangedListener(fragment.addressOneTextWatcher)
        fragment.binding.ccDeliveryCity.removeTextChangedListener(fragment.cityTextWatcher)
        fragment.binding.ccDeliveryZipCode.removeTextChangedListener(fragment.zipTextWatcher)
        fragment.binding.ccDeliveryAddressOne.setText(paymentSettings?.street1 ?: "")
        fragment.binding.ccDeliveryAddressTwo.setText(paymentSettings?.street2 ?: "")
        fragment.binding.ccDeliveryCity.setText(paymentSettings?.city ?: "")
        fragment.binding.ccDeliveryZipCode.setText(paymentSettings?.zip ?: "")
        // indexOf gives -1 for a null or unknown state, and the spinner then keeps its current
        // choice.
        val stateIndex = fragment.statesList.indexOf(paymentSettings?.state ?: "")
        if (stateIndex >= 0) {
            fragment.binding.ccDeliveryStateList.setSelection(stateIndex)
        }
        // Reattached only after every field is set, so later user edits are validated again.
        fragment.binding.ccDeliveryAddressOne.addTextChangedListener(fragment.addressOneTextWatcher)
        fragment.binding.ccDeliveryCity.addTextChangedListener(fragment.cityTextWatcher)
        fragment.binding.ccDeliveryZipCode.addTextChangedListener(fragment.zipTextWatcher)
    }
}
