/*
 * Shows a list of alert rows in a RecyclerView and binds the screen to AlertViewModel through data
 * binding. onCreate hides the action bar, inflates the layout and finishes the activity when the
 * view model's finishActivityEvent fires. The rows come from MySingleton's newAlertsItemCreate and
 * go to a GenericAdapter with the new_alert_item_row layout. Two label strings are then passed to
 * the view model.
 */
package com.brirolio.activitys.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.NewAlertActivityBinding
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.NewAlertMdelItem
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.AlertViewModel

class AlertActivity : AppCompatActivity() {

    lateinit var binding: NewAlertActivityBinding
    lateinit var viewModel: AlertViewModel
    lateinit var newAlertItems: ArrayList<NewAlertMdelItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) };
        binding = DataBindingUtil.setContentView(this, R.layout.new_alert_activity)
        viewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
        binding.viewModelAlert = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this

        viewModel.finishActivityEvent.observe(this, Observer {
            // Finish the activity
            finish()
        })

        newAlertItems = MySingleton.getInstance()!!.newAlertsItemCreate()

        var adapter = GenericAdapter<NewAlertMdelItem>(
            com.brirolio.R.layout.new_alert_item_row,
            newAlertItems,
            object : OnItemClickListener<NewAlertMdelItem> {

                // Row clicks and row button clicks do nothing here.
                override fun onClick(item: NewAlertMdelItem) {
                }

                override fun onButtonClick(item: NewAlertMdelItem) {
                }

                override fun onSelectButtonClick(item: NewAlertMdelItem) {
                    TODO("Not yet implemented")
                }

            }
        )
        binding.adapter = adapter
        // The RecyclerView lays out no rows until it has a layout manager.
        binding.alertlist.layoutManager = LinearLayoutManager(this)

        viewModel.setActiveValue("Active")
        viewModel.setAlertArchiveValue("Archived")

    }


}
