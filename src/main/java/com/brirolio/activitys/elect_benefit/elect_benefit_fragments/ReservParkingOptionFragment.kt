/*
 * Shows the reserve-parking options screen: a list of options taken from MySingleton, a header
 * driven by a ProfileViewModel scoped to this fragment, a button that opens the direct-pay parking
 * flow, and footer legal links. onCreateView wires all of this and seeds the header from the title
 * and icons held on the shared application object. onResume runs after onCreateView and replaces
 * the header text with a fixed title. That fixed title is therefore what the user sees each time
 * the screen resumes.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking.DirectPayParkingWithProviderDetailFragment
import com.brirolio.adapters.GenericAdapter
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.ElectBenefitReserveParkingPage2Binding
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.ElectBenefitReservParkingOptionListModel
import com.brirolio.models.TrainProductModel
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel

class ReservParkingOptionFragment : Fragment() {

    private lateinit var binding: ElectBenefitReserveParkingPage2Binding
    lateinit var fm: FragmentManager
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    lateinit var adapterrecent: GenericAdapter<ElectBenefitReservParkingOptionListModel>
    lateinit var reservparkingData: ArrayList<ElectBenefitReservParkingOptionListModel>
    lateinit var trainProductData: ArrayList<TrainProductModel>

    override fun onResume() {
        super.onResume()
        // Because this runs after onCreateView, it overwrites the title copied from the
        // application object during view creation, and it is applied again on every resume.
        viewModel.setTextValue("Reserve Parking")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.elect_benefit_reserve_parking_page2, container, false
        )
        val view: View = binding.root
        fm = parentFragmentManager
        headerwithicon = binding.orderViewDerailsId
        // ViewModelProvider(this) scopes the model to this fragment, so its header state is
        // separate from other screens' ProfileViewModel instances. The layout reads it through the
        // viewModelProfile binding variable.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        viewModel.setTextValue(MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle)
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcons)


        // Back returns to whatever transaction sits below on the parent manager's back stack,
        // rather than opening a named screen.
        headerwithicon.backwithIcon.setOnClickListener {
            fm.popBackStack() }


        // The adapter is given this list as it stands. The row callbacks below have empty bodies,
        // so tapping a row does nothing on this screen.
        reservparkingData = MySingleton.getInstance().reservparkingOptionsData()
        adapterrecent = GenericAdapter(
            R.layout.elect_benefit_reserve_parking2_list_row,
            reservparkingData,
            object : OnItemClickListener<ElectBenefitReservParkingOptionListModel> {
                override fun onSelectButtonClick(item: ElectBenefitReservParkingOptionListModel) {
                }

                override fun onButtonClick(item: ElectBenefitReservParkingOptionListModel) {

                }

                override fun onClick(item: ElectBenefitReservParkingOptionListModel) {
                }
            })
        binding.adapter = adapterrecent
        // Rows are laid out vertically. The adapter itself is attached through the binding's
        // adapter variable above rather than set on the RecyclerView directly.
        binding.reservparkinglist.layoutManager = LinearLayoutManager(requireContext())


    // The shared title and icon are written before the transaction so they are already on the
    // application object when the next fragment is created. That fragment then replaces the
    // content of viewContainer under the tag directparkingprov.
    binding.addyourparkingbtn.setOnClickListener {
    MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle="Direct Pay"
    MySingleton.getInstance().ApplicationObj(requireActivity()).headerIcon=R.drawable.p_ic
    MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DirectPayParkingWithProviderDetailFragment(), "directparkingprov")
    }


        // The three footer links differ only in the key string passed to the singleton.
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
