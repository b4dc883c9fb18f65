/*
 * Shows an order details screen. It binds the layout, sets ProfileViewModel's header title and
 * image flag, and fills a vertical RecyclerView through GenericAdapter with the list from
 * MySingleton.claimViewDetails. There are two ways out. ProfileViewModel's finishActivityEvent
 * only finishes the activity. ClaimsViewModel's finishActivityEvent and the close button both
 * store "ElectBenefit" through setFromBack, navigate to MainActivity and then finish.
 */
package com.brirolio.activitys.elect_benefit

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirolio.MainActivity
import com.brirolio.R
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.OrderDetailActivityBinding
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.OrderViewDetailsModel
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class OrderDetailsActivity : AppCompatActivity() {
    lateinit var binding: OrderDetailActivityBinding
    lateinit var viewModel: ClaimsViewModel
    lateinit var adapterrecent: GenericAdapter<OrderViewDetailsModel>
    lateinit var viewModelProfile: ProfileViewModel
    lateinit var orderData: ArrayList<OrderViewDetailsModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is hidden only when a support action bar exists; when it is null the call is
        // skipped.
        supportActionBar?.let { MySingleton.instance.hideToolbar(it) }
        binding = DataBindingUtil.setContentView(
            this, R.layout.order_detail_activity
        )
        viewModel = ViewModelProvider(this).get(ClaimsViewModel::class.java)

        viewModelProfile = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModelProfile

        // This path finishes without navigating anywhere, unlike the ClaimsViewModel event below.
        viewModelProfile.finishActivityEvent.observe(this) {
            finish()
        }

        viewModelProfile.setTextValue("Order Details")
        viewModelProfile.setImageFlag(false)


        viewModel.finishActivityEvent.observe(this, Observer {
            // The marker is stored on the application object before navigateTo starts
            // MainActivity, and this activity finishes afterwards.
            MySingleton.instance.ApplicationObj(this).setFromBack("ElectBenefit")
            MySingleton.instance.navigateTo(this, MainActivity::class.java)
            finish()
        })

        // The adapter receives this same list reference as its row data.
        orderData = MySingleton.instance.claimViewDetails()

        adapterrecent =
            GenericAdapter<OrderViewDetailsModel>(R.layout.viewdetails_row, orderData, object :
                OnItemClickListener<OrderViewDetailsModel> {
                override fun onSelectButtonClick(item: OrderViewDetailsModel) {
                    TODO("Not yet implemented")
                }

                override fun onButtonClick(item: OrderViewDetailsModel) {

                }
                override fun onClick(item: OrderViewDetailsModel) {

                }


            })
        binding.setAdapter(adapterrecent)

        // Without a layout manager the RecyclerView lays out no rows; this one gives a vertical
        // list.
        binding.orderdetailLs.layoutManager = LinearLayoutManager(this)

        binding.closebtn.setOnClickListener {
            // This is the same exit sequence as the ClaimsViewModel finish event above.
            MySingleton.instance.ApplicationObj(this).setFromBack("ElectBenefit")
            MySingleton.instance.navigateTo(this,MainActivity::class.java)
            finish()
        }
    }

}
