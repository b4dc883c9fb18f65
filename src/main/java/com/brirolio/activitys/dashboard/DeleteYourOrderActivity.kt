/*
 * Shows order rows from MySingleton's orderDetailsDeleteData in the deleteorderdetailsLs
 * RecyclerView through a GenericAdapter. Two view models come from the same activity-scoped
 * provider. ProfileViewModel is bound into the layout as the header and gets a title and an image
 * flag. ClaimsViewModel is used here only for its finish event. An event from either view model
 * closes the screen.
 */
package com.brirolio.activitys.dashboard

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.DeleteYourOrderBinding
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.DeleteOrderDetailsModel
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import android.os.Bundle

class DeleteYourOrderActivity : AppCompatActivity() {

    lateinit var binding: DeleteYourOrderBinding
    lateinit var viewModel: ClaimsViewModel
    lateinit var viewModelProfile: ProfileViewModel
    lateinit var orderDataDelete : ArrayList<DeleteOrderDetailsModel>
   /**
    * The adapter is kept as a property, so it stays reachable from the activity after onCreate
    * returns.
    */
   lateinit var adapterrecent : GenericAdapter<DeleteOrderDetailsModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) };
        binding = DataBindingUtil.setContentView(this, R.layout.delete_your_order)
        viewModel = ViewModelProvider(this).get(ClaimsViewModel::class.java)
        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)

        binding.viewModelProfile = viewModelProfile
        // This observer and the one on ClaimsViewModel below both call finish. Whichever view
        // model fires first ends the activity.
        viewModelProfile.finishActivityEvent.observe(this,
            Observer {
                finish()
            })
        // The header title and the false image flag are set after the observers are attached. The
        // header reads them through the viewModelProfile binding variable.
        viewModelProfile.setTextValue("Delete or opt-out of your order")
        viewModelProfile.setImageFlag(false)
        viewModel.finishActivityEvent.observe(this, Observer {
            // Finish the activity
            finish()
        })

        orderDataDelete = MySingleton.getInstance()!!.orderDetailsDeleteData()
        // Each DeleteOrderDetailsModel becomes one delete_order_details_row.
        adapterrecent = GenericAdapter<DeleteOrderDetailsModel>(
            com.brirolio.R.layout.delete_order_details_row,
            orderDataDelete,
            object : OnItemClickListener<DeleteOrderDetailsModel> {
                // Tapping a row does nothing.
                override fun onClick(item: DeleteOrderDetailsModel) {

                }

                override fun onSelectButtonClick(item: DeleteOrderDetailsModel) {
                    TODO("Not yet implemented")
                }

                // Tapping a row's button does nothing.
                override fun onButtonClick(item: DeleteOrderDetailsModel) {
                }

            }
        )
        binding.adapter = adapterrecent
        binding.deleteorderdetailsLs.layoutManager = LinearLayoutManager(this)

    }

}
