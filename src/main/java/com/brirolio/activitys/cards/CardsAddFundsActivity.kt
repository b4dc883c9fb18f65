/*
 * Add-funds screen: it hides the action bar, binds its layout to an activity-scoped
 * ProfileViewModel and sets the shared header through view model setters. It closes on the view
 * model's finish event or a cancel tap, and submit opens CardsFundsAddedActivity through
 * MySingleton.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.CardAddFundsActivityBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class CardsAddFundsActivity : AppCompatActivity() {

    lateinit var binding: CardAddFundsActivityBinding
    lateinit var viewModel: ProfileViewModel

    lateinit var fm: FragmentManager


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.card_add_funds_activity)
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes but is not shared with other screens.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        // Without a lifecycle owner, LiveData used in layout binding expressions would not update
        // the views.
        binding.setLifecycleOwner(this)

        viewModel.finishActivityEvent.observe(this, Observer {
            finish()
        })

        binding.cancelbtn.setOnClickListener {
            finish()
        }

        binding.submittedbtn.setOnClickListener {

            MySingleton.getInstance().navigateTo(
                this,
                CardsFundsAddedActivity::class.java
            )
        }



        viewModel.setTextValue("Add funds to your card")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)

        viewModel.setBackIconWithText(false)

        binding.cancelbtn.setOnClickListener {
            finish()
        }


    }

}
