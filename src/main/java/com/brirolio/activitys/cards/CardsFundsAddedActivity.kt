/*
 * Funds-added confirmation screen opened by the add-funds submit button: it hides the action bar,
 * inflates its layout and finishes when close is tapped.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.CardsFundAddedActivityBinding
import com.brirolio.singleton.MySingleton

class CardsFundsAddedActivity : AppCompatActivity() {

    lateinit var binding : CardsFundAddedActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportActionBar is null when the theme has no action bar, so the hide call is skipped.
        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }
        binding= DataBindingUtil.setContentView(this,R.layout.cards_fund_added_activity)
        binding.closebtn.setOnClickListener {

            finish()
        }

    }
}
