/*
 * Offline screen whose retry button checks the current network and reports the result to the
 * hosting activity; the footer opens the policy pages.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.activitys.elect_benefit.NetworkStateChangeListener
import com.brirolio.databinding.FragmentNoInternetBinding
import com.brirolio.singleton.MySingleton

/** The offline screen MainActivity shows when the network is lost; retry hands the current state back to it. */
class NoInternetFragment : Fragment() {

    private lateinit var binding: FragmentNoInternetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, container, false)
        // isConnected is true only when there is an active network that reports the internet
        // capability. With no active network the capabilities are null, so the result is false.
        // The capability says the network claims internet access, not that the access has been
        // validated. If the activity does not implement NetworkStateChangeListener, nothing is
        // reported.
        binding.retryButton.setOnClickListener {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            (activity as? NetworkStateChangeListener)?.onNetworkStateChanged(isConnected)
        }
        // Each footer link passes its own key ("termsOfUse", "pp" or "ca") to the same link
        // helper.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return binding.root
    }
}
