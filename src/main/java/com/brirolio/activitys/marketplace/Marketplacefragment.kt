/*
 * Inflates the marketplace screen through data binding and wires its three footer links. Each link
 * passes its own key (termsOfUse, pp or ca), together with the host activity, to the singleton's
 * privacyPolicyAndTermsOfUseLink.
 */
package com.brirolio.activitys.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brirolio.R
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.MarketplaceFragmentBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class Marketplacefragment : Fragment() {
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var fm: FragmentManager
    private lateinit var binding: MarketplaceFragmentBinding
    lateinit var viewModel: ProfileViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because onCreateView must return the root and let the
        // fragment manager attach it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.marketplace_fragment, container, false)
        val view: View = binding.root
        // Set again on each view creation, so fm tracks the manager that currently hosts this
        // fragment.
        fm = parentFragmentManager

        binding.footerLayout.forTermsofUse.setOnClickListener {
            // requireActivity is called inside the click handler, while the fragment is attached,
            // and throws if it has been detached.
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")

        }
        return view
    }


}
