/*
 * Runs the same expiry check as the month listener but when the year changes, reading the month
 * from the month spinner, so changing either spinner updates the warning.
 */
package com.brirolio.activitys.NewEditProfile

import android.view.View
import android.widget.AdapterView

class ProfilePersonalCreditCardFragmentOnCreateViewClosure2x3(
    private val fragment: ProfilePersonalCreditCardFragment,
    private val currentYear: Int,
    private val currentMonth: Int
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Year items are cast straight to Int, while the month below is parsed from its text.
        var selectedYear = parent?.getItemAtPosition(position) as Int
        val selectedMonth = fragment.binding.expirationMonthList.selectedItem.toString().toInt()
        // A month equal to currentMonth passes, so a card that expires this month shows no
        // warning.
        if (selectedYear == currentYear && selectedMonth < currentMonth) {
            fragment.binding.requiredValidationExpirationMonth.text =
                "You are entering an expired credit card"
            fragment.binding.requiredValidationExpirationMonth.visibility =
                View.VISIBLE

        } else {
            fragment.binding.requiredValidationExpirationMonth.visibility =
                View.GONE

        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
