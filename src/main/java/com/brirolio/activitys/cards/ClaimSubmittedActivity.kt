/*
 * Claim-submitted confirmation screen: it hides the action bar when one exists, inflates its
 * layout through data binding and finishes when close is tapped.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.CardsClaimSubmittedActivityBinding
import com.brirolio.singleton.MySingleton

class ClaimSubmittedActivity : AppCompatActivity() {

    lateinit var binding : CardsClaimSubmittedActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }
        binding= DataBindingUtil.setContentView(this,R.layout.cards_claim_submitted_activity)
        // No result is set before finish(), so a caller that started this screen for a result gets
        // RESULT_CANCELED.
        binding.closebtn.setOnClickListener{
            finish()
        }
    }
}
