/*
 * Account type spinner listener. Both callbacks are empty, so a selection starts no validation and
 * changes no state.
 */
package com.brirolio.activitys.ProfileScreens

import android.view.View
import android.widget.AdapterView

class AccountTypeValidationListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
