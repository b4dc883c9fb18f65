/*
 * Records the card type picked in the spinner on the fragment: its label, plus the id from the
 * type list at the same position, so the list order must match the spinner entries.
 */
package com.brirolio.activitys.NewEditProfile

import android.view.View
import android.widget.AdapterView
import com.brirolio.models.EditProfile.CreditCardType

class CardTypeSelectedListener(
    private val fragment: ProfilePersonalCreditCardFragment,
    private val creditCardTypes: CreditCardType?
    ) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedItem = parent?.getItemAtPosition(position).toString()
        fragment.selectedCardTypeId = creditCardTypes?.get(position)?.idTenderType
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
