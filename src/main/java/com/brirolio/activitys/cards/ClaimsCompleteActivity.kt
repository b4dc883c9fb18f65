/*
 * Displays the claims-complete screen: on creation it inflates the claims_complete_activity layout
 * through data binding and keeps the generated binding in a public lateinit field.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.ClaimsCompleteActivityBinding

class ClaimsCompleteActivity : AppCompatActivity() {
    lateinit var binding: ClaimsCompleteActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.claims_complete_activity)
    }
}
