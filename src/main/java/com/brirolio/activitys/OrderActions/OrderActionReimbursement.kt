/*
 * Shows a reimbursement form screen. It inflates a data-bound layout and gives it a
 * ProfileViewModel owned by this fragment, then sets that model's header state. It also wires the
 * header back icon and three footer links, all of which are nested views reached through the same
 * binding.
 */
package com.brirolio.activitys.OrderActions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentOrderActionReimburesementBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class OrderActionReimbursement(private var idProduct:Int = 0) : Fragment() {
    lateinit var fm: FragmentManager
    private lateinit var binding: FragmentOrderActionReimburesementBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot leaves adding the returned root to the container to the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_action_reimburesement, container, false);

        val view = binding.root;

        headerwithicon = binding.orderActionReimbursement;

        fm = parentFragmentManager;

        // Scoping the provider to this fragment keeps the model across configuration changes
        // without sharing it with other screens.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        binding. viewModelProfile = viewModel

        viewModel.imageFlag = false
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)
        viewModel. textValue = "Reimbursement Form"

        headerwithicon.backwithIcon.setOnClickListener {
            // Pops the top entry of the parent manager's back stack; the pop runs asynchronously.
            fm.popBackStack();
        }
        binding.footerLayout.forTermsofUse.setOnClickListener{
            // The three footer listeners differ only in the key string passed along with the
            // activity.
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"termsOfUse");
        }

        binding.footerLayout.forPrivacyPolicy.setOnClickListener{
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"pp");
        }
        binding.footerLayout.forCAResidents.setOnClickListener{
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(),"ca");
        }

        return view;
    }
}
