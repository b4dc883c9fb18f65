/*
 * Builds the benefit-selection screen, which sends the user into one of two flows or back to the
 * benefit list. The header gets a fixed title and receipt icon on a ProfileViewModel scoped to
 * this fragment and bound into the layout. Every button, including back, replaces the content of
 * viewContainer through MySingleton.fragmentCall with a new tagged fragment. The prepaid-card
 * section is shown or hidden according to the company settings stored on the application object.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.BenefitSelectABenefitFragmentBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class SelectABenefitFragment : Fragment() {

    private lateinit var binding: BenefitSelectABenefitFragmentBinding
    lateinit var fm: FragmentManager
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.benefit_select_a_benefit_fragment, container, false
        )

        val view: View = binding.root
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        headerwithicon = binding.orderViewDerailsId

        // Back does not pop the stack. It replaces the container with a fresh
        // ElectBenefitFragment, so the target is the same whichever screen came before.
        headerwithicon.backwithIcon.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ElectBenefitFragment(), "electbenefits")
        }



        viewModel.setTextValue("Select a benefit")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.receiptlong)

        binding.fundmyedenredbtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, PublicShareTrasFragment(), "publicsharetra")
        }
        binding.physicalpassbtn.setOnClickListener {
            MySingleton.getInstance()
                .fragmentCall(fm, R.id.viewContainer, SelectABenefit_PhysicalPassTicketFragment(), "physicalticket")
        }

        // This object may be null. The safe calls below then yield null, which is not equal to
        // false, so a missing settings object leaves the prepaid layout visible. For example,
        // isTRNpccAllow false with isPrkpccAllow null also keeps it shown.
        val companySettingObject = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject

        // The prepaid card layout is hidden only when both settings are explicitly disabled
        if (companySettingObject?.isTRNpccAllow == false &&
            MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.isPrkpccAllow == false
        ) {
            // GONE rather than INVISIBLE, so the hidden section takes up no space in the layout.
            binding.fundMyprepaidCardLayout.visibility = View.GONE
        } else {
            binding.fundMyprepaidCardLayout.visibility = View.VISIBLE
        }


        // These are the same three footer links as on the reserve-parking screen, differing only
        // in the key passed to privacyPolicyAndTermsOfUseLink.
        binding.footerLayout.forTermsofUse.setOnClickListener {
            MySingleton.getInstance().privacyPolicyAndTermsOfUseLink(requireActivity(), "termsOfUse")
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
