/*
 * Spending-group screen: it inflates its layout through data binding and keeps the binding, but
 * sets no listeners or view model from code.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.CardsSpendingGroupActivityBinding

class CardsSpendingGroupActivity : AppCompatActivity() {
    lateinit var binding:CardsSpendingGroupActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.cards_spending_group_activity)

    }
}
