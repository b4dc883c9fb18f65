/*
 * Shows the order view screen by inflating activity_order_view through data binding and binding it
 * to a ProfileViewModel scoped to this activity. The view model drives the screen: its
 * finishActivityEvent closes the activity, and its header fields are set at the end of onCreate.
 */
package com.brirolio.activitys.OrderActions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.ActivityOrderViewBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class OrderViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityOrderViewBinding
    lateinit var fm: FragmentManager
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_view)
        supportActionBar?.let { MySingleton.getInstance().hideToolbar(it) }
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        // Without a lifecycle owner, the binding would not observe LiveData values used in the
        // layout.
        binding.lifecycleOwner = this
        // The observer is tied to this activity's lifecycle, so no finish call arrives after it is
        // destroyed.
        viewModel.finishActivityEvent.observe(this){
            this.finish()
        }
        // These header settings are applied after the view model is bound to the layout.
        viewModel.imageFlag = false
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)
        viewModel.textValue = "Products list not covered within this Refund policy."
    }
}
