/*
 * Spending-categories screen on the add-funds pattern: it hides the action bar, binds an
 * activity-scoped ProfileViewModel and sets the header title and flags after binding. It loads the
 * spending-category list from MySingleton into data, and it closes on the view model's finish
 * event or a cancel tap.
 */
package com.brirolio.activitys.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.CardsSpedingCategoryActivityBinding
import com.brirolio.models.SpendingCategoriesModel
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class CardsSpendingCategoryActivity : AppCompatActivity() {

    lateinit var binding: CardsSpedingCategoryActivityBinding
    lateinit var viewModel: ProfileViewModel
    /**
     * Assigned in onCreate from MySingleton; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data : ArrayList<SpendingCategoriesModel>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            MySingleton.getInstance().hideToolbar(it)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.cards_speding_category_activity)

        viewModel= ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile=viewModel
        // With this activity as owner, events arrive only while it is active, and the observer is
        // dropped on destroy.
        viewModel.finishActivityEvent.observe(this, Observer {
            finish()
        })

        binding.setLifecycleOwner(this)



       data=MySingleton.getInstance().getspendingCategoriesData()

        viewModel.finishActivityEvent.observe(this, Observer {
            finish()
        })

       binding.cancelbtn.setOnClickListener {
           finish()

       }



        viewModel.setTextValue("Spending Categories")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(false)

    }
}
