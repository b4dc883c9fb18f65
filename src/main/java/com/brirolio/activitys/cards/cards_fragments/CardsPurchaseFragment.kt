/*
 * Shows purchase details in a fragment whose layout is bound to a ProfileViewModel. onCreateView
 * inflates the layout, gives the view model to the binding, sets the header text and visibility
 * flags, then watches the finish event to leave the screen.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.PurchaseDetailsActivityBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class CardsPurchaseFragment : Fragment(),ScrollViewTopScrollCallBack {
    private lateinit var binding:PurchaseDetailsActivityBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var included_layout_backtotop: BackToTopFooterBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=DataBindingUtil.inflate(inflater,R.layout.purchase_details_activity,container,false)
        // Passing the fragment as owner scopes the view model to this fragment, not the host
        // activity.
        viewModel= run {
            ViewModelProvider(
                this
            ).get(ProfileViewModel::class.java)
        }
        binding.setViewModelProfile(viewModel)
        viewModel.setTextValue("Purchase Details")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(true)
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; each
        // emission pops the activity's back stack and ignores the event's content.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer { event ->
            requireActivity().supportFragmentManager.popBackStack()
        })
        return binding.root
    }
}
