package com.brirolio.activitys.NewEditProfile

import android.view.View
import android.widget.AdapterView

// The chosen state is read from the spinner when the card is saved
class ProfilePersonalCreditCardFragmentOnCreateViewClosure5 : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
