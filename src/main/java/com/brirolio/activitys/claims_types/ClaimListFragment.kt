/*
 * Loads the member's claim types through ElectBenefitViewModel and keeps only the two types that
 * have a form. Their labels fill a spinner in the same order as claimTypes, which is what lets
 * Submit turn the spinner position back into a claim type. Cancel and the view model's
 * finishActivityEvent both go through goBack. The loading dialog shown at start is hidden when the
 * list arrives and dismissed when the view is destroyed.
 */
package com.brirolio.activitys.claims_types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.claim.fragments.ClaimFragment
import com.brirolio.activitys.claim.fragments.ClaimParkingTypeFragment
import com.brirolio.databinding.FragmentClaimListBinding
import com.brirolio.enums.ClaimType
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog
import unnamed.GenericSpinnerAdapter

// "Submit a claim": the member's claim types in a spinner; Submit opens the parking or the guaranteed ride home
// claim form for the chosen type. intentValuePrefill names the screen that opened it (null: the claims home).
class ClaimListFragment(var intentValuePrefill: String? = null) : Fragment(), ScrollViewTopScrollCallBack {
    lateinit var binding: FragmentClaimListBinding
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Kept in step with the spinner: the label at spinner position i comes from claimTypes[i].
     */
    private var claimTypes: List<ClaimTypeListResponseDto> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString with no default returns null for a missing key, which matches the null default
        // meaning the claims home.
        savedInstanceState?.let { intentValuePrefill = it.getString("intentValuePrefill") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("intentValuePrefill", intentValuePrefill)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_list, container, false)
        fm = parentFragmentManager
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        viewModel.setTextValue("Submit a claim")
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(false)
        viewModel.setBackIconWithText(true)
        viewModel.setHeadericonsChanges(R.drawable.new_usd_circle_ic)
        // The view model's finish event is handled the same way as Cancel.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) { goBack() }

        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        ebViewModel = ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    .create(ApiService::class.java)
            )
        )
        // Submit stays disabled until the list arrives, and stays disabled if the filter leaves no
        // types.
        binding.submitClaimBtn.isEnabled = false
        ebViewModel.getClaimListDetails(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        ebViewModel.getClaimTypeDetailedListData.observe(viewLifecycleOwner) { list ->
            customLoadingDialog.hide()
            // only parking and guaranteed ride home claims have a form
            claimTypes = list.orEmpty().filter { it.idClaimType == ClaimType.PRKCR.value || it.idClaimType == ClaimType.GRH.value }
            // Each label is expenseType, then claimType, then an empty string: {expenseType =
            // null, claimType = "Parking"} gives "Parking".
            binding.claimTypeList.adapter =
                GenericSpinnerAdapter(requireContext(), claimTypes.map { it.expenseType ?: it.claimType ?: "" })
            binding.submitClaimBtn.isEnabled = claimTypes.isNotEmpty()
        }

        binding.submitClaimBtn.setOnClickListener {
            // The spinner reports -1 when nothing is selected. getOrNull then returns null, and
            // the tap is ignored.
            val claimType = claimTypes.getOrNull(binding.claimTypeList.selectedItemPosition) ?: return@setOnClickListener
            val name = claimType.expenseType ?: claimType.claimType ?: ""
            // The GRH form receives the name, the GRH id and idExpenseType, or 0 when that is
            // missing. Any other kept type opens the parking form with its own idClaimType,
            // falling back to the PRKCR value.
            val form = if (claimType.idClaimType == ClaimType.GRH.value) {
                ClaimGrhTypeFragment(name, ClaimType.GRH.value, claimType.idExpenseType ?: 0)
            } else {
                ClaimParkingTypeFragment(name, claimType.idClaimType ?: ClaimType.PRKCR.value)
            }
            // The form's class name serves as its fragment tag.
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, form, form.javaClass.simpleName)
        }
        binding.cancelClaimBtn.setOnClickListener { goBack() }
        binding.cardbcktotop.backtopbtn.setOnClickListener { onBackToTopCallbackNestedScrollView(binding.scrollView) }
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

    // Back to the screen that opened the chooser; from the claims home or a claim form, to the claims home.
    private fun goBack() {
        if (intentValuePrefill == null) {
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ClaimFragment(), "ClaimFragment")
        } else {
            fm.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the dialog here keeps it from outliving the view when the list never arrived.
        customLoadingDialog.dismiss()
    }
}
