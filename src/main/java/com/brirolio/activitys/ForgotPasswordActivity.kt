/*
 * Shows the forgot-password screen through data binding, has MySingleton hide the action bar, and
 * closes itself when the back button is tapped, returning to whichever activity launched it.
 */
package com.brirolio.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.databinding.ForgotPasswordActivityBinding
import com.brirolio.singleton.MySingleton

class ForgotPasswordActivity : AppCompatActivity() {

    lateinit var binding: ForgotPasswordActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips hiding when the current theme provides no action bar.
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_activity)

        binding.submitbtn.setOnClickListener {

        }
        binding.backbtn.setOnClickListener {
            finish()
        }
    }

}
