/*
 * Shows a warning when the chosen expiration month, taken with the year now selected in the year
 * spinner, falls before the current month, and hides it otherwise.
 */
package com.brirolio.activitys.NewEditProfile

import android.view.View
import android.widget.AdapterView

class ProfilePersonalCreditCardFragmentOnCreateViewClosure2x2(private val fragment: ProfilePersonalCreditCardFragment, private val currentYear:Int,private val currentMonth:Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Month items are parsed from their text, so they must be numeric strings.
        var selectedMonth = parent?.getItemAtPosition(position).toString().toInt()
        val selectedYear = fragment.binding.expirationYearList.selectedItem as Int
        // Only the current year can be expired here. With current month 6, month 5 in the current
        // year warns, while month 6 or later, or any other year, hides the warning.
        if (
            selectedYear == currentYear && selectedMonth < currentMonth
        ) {
            fragment.binding.requiredValidationExpirationMonth.text =
                "* You are entering an expired credit card"
            fragment.binding.requiredValidationExpirationMonth.visibility =
                View.VISIBLE
        } else {
            fragment.binding.requiredValidationExpirationMonth.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
