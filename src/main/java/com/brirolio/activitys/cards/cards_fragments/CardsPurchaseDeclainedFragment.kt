/*
 * Shows the declined-purchase details screen by inflating a data-binding layout and binding a
 * fragment-scoped ProfileViewModel to it. It then sets the model's header text, image flag and
 * second-text-view flag. A finish event from the model pops the activity's back stack. Each footer
 * link passes the activity and a key string to MySingleton's privacyPolicyAndTermsOfUseLink.
 */
package com.brirolio.activitys.cards.cards_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.BackToTopFooterBinding
import com.brirolio.databinding.DeclinedPurchaseDetailsActivityBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class CardsPurchaseDeclainedFragment : Fragment(),ScrollViewTopScrollCallBack {
    private lateinit var binding: DeclinedPurchaseDetailsActivityBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var included_layout_backtotop: BackToTopFooterBinding
    lateinit var fm: FragmentManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root to the container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.declined_purchase_details_activity, container, false)//Initialized the binding
        fm =parentFragmentManager
        // Passing this as the owner scopes the model to this fragment, so it is not shared with
        // the activity or sibling fragments.
        viewModel = run {
            ViewModelProvider(
                this
            ).get(ProfileViewModel::class.java)
        }
        binding.setViewModelProfile(viewModel)
        viewModel.setTextValue("Purchase Details")
        viewModel.setImageFlag(false)
        viewModel.setHideShowTextView2(true)
        // The event's value is ignored: any emission pops the activity's fragment back stack, and
        // observing with viewLifecycleOwner drops the observer once this view is destroyed.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer { event ->
            requireActivity().supportFragmentManager.popBackStack()
        })
        // The key string alone selects the link: "termsOfUse", "pp" or "ca".
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "termsOfUse"
            )
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "pp"
            )
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        // setOnClickListener replaces any earlier listener on the view, so these three handlers
        // are the ones that run on click.
        binding.footerLayout.forTermsofUse.setOnClickListener {

            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(
                requireActivity(),
                "termsOfUse"
            )
        }
        binding.footerLayout.forPrivacyPolicy.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "pp")
        }
        binding.footerLayout.forCAResidents.setOnClickListener {
            MySingleton.getInstance()
                .privacyPolicyAndTermsOfUseLink(requireActivity(), "ca")
        }
        return binding.root
    }
}
