/*
 * Shows the member's delivery and office addresses and opens an edit screen for each, limited by
 * the company settings. All the work happens in onCreateView. It inflates the data-bound layout
 * and hides the host header through the activity's HeaderShowHideCallBack. It routes navigation
 * through MySingleton.fragmentCall into R.id.viewContainer and reads the company flags to disable
 * edit buttons and choose an information message. It then shows a loading dialog, requests contact
 * info through ElectBenefitViewModel and fills the address views when contactInfoData emits.
 * onAttach must run first so that headerInterfaceRef is set before onCreateView uses it.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileAddressesBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import unnamed.CustomLoadingDialog

/**
 * The header calls made in onCreateView go to the attached activity held in headerInterfaceRef,
 * not to this fragment's own overrides of the same interface.
 */
class ProfileAddressesFragment : Fragment() , HeaderShowHideCallBack ,
    ScrollViewTopScrollCallBack{
    val TAG= "ProfileAddressesFragment"
    private lateinit var binding: FragmentProfileAddressesBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private var companySettings: CompanySettings? = null
    /**
     * Assigned only in onAttach. Reading it before attach throws, because it is lateinit.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    lateinit var ebViewModel:ElectBenefitViewModel
    lateinit var fm: FragmentManager
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only activities that implement HeaderShowHideCallBack can host this fragment. Any other
        // host fails at attach time with a RuntimeException.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef=context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }

    }
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_addresses, container, false)
        val root: View = binding.root
        // Every navigation call replaces this fragment inside the same container, so the parent's
        // manager is used rather than childFragmentManager.
        fm= parentFragmentManager

        binding.backButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,
                ProfileScreenFragment(), "ProfileScreenFragment")
        }

        // ViewModelProvider(this) scopes ProfileViewModel to this fragment, so the instance lives
        // only as long as this fragment does.
        viewModel= ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile= viewModel
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update the
        // views.
        binding.lifecycleOwner= this
        // Observe the finish activity event
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer {
            // Show the header again and navigate back to the dashboard
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, DashboardFragment(), "DashboardFragment")

        })
        // These setters configure the shared header layout through the data-bound
        // viewModelProfile.
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)
        headerInterfaceRef.onHeaderHide()
        binding.editDeliveryAddress.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,
                ProfileDeliveryAddressFragment(), "ProfileDeliveryAddressFragment")
        }

        binding.editOfficeAddress.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,
                ProfileOfficeAddressFragment(), "ProfileDeliveryAddressFragment")
        }
        // companySettings can be null. Then every "== false" test below is false, no branch
        // disables a button and the message is null.
        companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        Log.d(TAG,"companySettings  pptIsAllowEditOfficeAddressIS ${companySettings?.pptIsAllowEditOfficeAddress}")
        Log.d(TAG,"companySettings  pptIsAllowEditAddress IS ${companySettings?.pptIsAllowEditAddress}")

// Check conditions for address editing permissions

        val message: String? = when {
            companySettings?.pptIsAllowEditAddress == false && companySettings?.pptIsAllowEditOfficeAddress == false -> {
                Log.d(TAG, "Both Delivery and Office Address editing are NOT allowed. Showing single information layout.")

                // Disable both options
                binding.editDeliveryAddress.setOnClickListener(null)
                binding.editDeliveryAddress.setBackgroundResource(R.drawable.view_button_radius_view_mode)

                binding.editOfficeAddress.setOnClickListener(null)
                binding.editOfficeAddress.setBackgroundResource(R.drawable.view_button_radius_view_mode)

                "Contact your Company HR Department to update your address."
            }

            companySettings?.pptIsAllowEditAddress == false -> {
                Log.d(TAG, "Editing Delivery Address is NOT allowed. Showing information layout.")
                binding.editDeliveryAddress.setOnClickListener(null)
                binding.editDeliveryAddress.setBackgroundResource(R.drawable.view_button_radius_view_mode)
                ("Contact your Company HR Department to update your delivery address.")
            }

            companySettings?.pptIsAllowEditOfficeAddress == false -> {
                Log.d(TAG, "Editing Office Address is NOT allowed. Showing information layout.")
                binding.editOfficeAddress.setOnClickListener(null)
                binding.editOfficeAddress.setBackgroundResource(R.drawable.view_button_radius_view_mode)
                ("Contact your Company HR Department to update your office address.")

            }

            else -> {
                Log.d(TAG, "Editing is allowed for both Delivery and Office Address. No information layout needed.")

                null
            }
        }
// Show or hide information layout based on messages
        if (message != null) {
            binding.informationLayout.visibility = View.VISIBLE
            binding.infoText.text = message
        } else {
            binding.informationLayout.visibility = View.GONE
        }


        // The dialog is shown before the request. The observer hides it on both the null and
        // non-null branches, so any emission dismisses it.
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()

        // This view model is constructed directly instead of through ViewModelProvider. Each
        // onCreateView builds a new one, whose Retrofit client uses the access token current at
        // that moment.
        ebViewModel =  ElectBenefitViewModel(
            ElectBenefitRepository(
                RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(
                    ApiService::class.java
                )
            )
        )
        // The request is started before the observer is attached. LiveData delivers its latest
        // value once the observer becomes active, so a value set in between still arrives.
        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        ebViewModel.contactInfoData.observe(getViewLifecycleOwner(), Observer {data ->
            if (data != null){
                customLoadingDialog.hide()
                // Trimming removes the joining space when a name part is empty. For example, "Ana"
                // and "" give "Ana " and then "Ana".
                var fullName = data.firstName + " " + data.lastName
                fullName = fullName.trim()
                binding.headerProfile.headerText.text = fullName
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // LayoutParams margins are in pixels, so this offset is 40 px whatever the screen
                // density.
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams

                // When both flags are false, both buttons are also removed from layout once data
                // arrives, in addition to being disabled earlier.
                if (companySettings?.pptIsAllowEditAddress == false) {

                    if (companySettings?.pptIsAllowEditOfficeAddress == false) {
                        binding.editDeliveryAddress.visibility=View.GONE
                        binding.editOfficeAddress.visibility=View.GONE
                    }
                 }

                // The address counts as present only when it is non-null and its toString() is
                // non-empty.
                if (data.deliveryAddress != null && data.deliveryAddress.toString().isNotEmpty()){

                    // Null parts become "" and are then dropped with the other empty parts. For
                    // example, address1 "12 Main St" and address2 null give "12 Main St". City
                    // "Austin", state "" and zip "73301" give "Austin, 73301".
                    val state = listOf(
                        data.deliveryAddress?.address1 ?: "",
                        data.deliveryAddress?.address2 ?: ""
                    )
                        .filter { it.isNotEmpty() }
                        .joinToString(separator = ", ")
                    binding.deliveryAddressStreet.text = state
                    val deliveredAt = listOf(
                        data.deliveryAddress?.city ?: "",
                        data.deliveryAddress?.state ?: "",
                        data.deliveryAddress?.zip ?: ""
                    )
                        .filter { it.isNotEmpty() }
                        .joinToString(separator = ", ")
                    binding.deliveryAddressState.text = deliveredAt
                    binding.deliveryAddressState.visibility=View.VISIBLE
                    binding.deliveryAddressStreet.visibility=View.VISIBLE
                }else{
                    binding.deliveryAddressStreet.text = null
                    binding.deliveryAddressState.text = null
                    binding.deliveryAddressState.visibility=View.GONE
                    binding.deliveryAddressStreet.visibility=View.GONE

                    binding.editDeliveryAddress.text="Add Delivery Address"
                }
                if (data.officeAddress != null  && data.officeAddress.toString().isNotEmpty()){

                    // Only nulls are dropped here, not empty strings. So address1 "5 Oak Rd" and
                    // address2 "" give "5 Oak Rd, ", and empty city or state values likewise leave
                    // separators behind.
                    val state2 =listOf(
                        data.officeAddress?.address1,
                        data.officeAddress?.address2,
                    )
                        .filterNotNull() // Filter out null values
                        .joinToString(separator = ", ") // Join non-null values with a comma and a space
                    binding.officeAddressStreet.text = state2
                    binding.officeAddressStreet.visibility=View.VISIBLE

                    binding.officeAddressState.visibility=View.VISIBLE
                    val deliveredAt2 =  listOf(
                        data.officeAddress?.city,
                        data.officeAddress?.state,
                        data.officeAddress?.zip
                    )
                        .filterNotNull() // Filter out null values
                        .joinToString(separator = ", ") // Join non-null values with a comma and a space
                    binding.officeAddressState.text = deliveredAt2
                }else{
                    binding.officeAddressStreet.text = null
                    binding.officeAddressState.text = null
                    binding.officeAddressState.visibility=View.GONE
                    binding.officeAddressStreet.visibility=View.GONE

                    binding.editOfficeAddress.text="Add Office Address"
                }


            }else{
                customLoadingDialog.hide()
            }
        })

        // The error fragment goes into the child manager, so its lifetime follows this fragment.
        // replace() swaps out any earlier instance each time the view is created.
        errorMessageFragment = ErrorMessageFragment()
        val fragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.errorMessageContainerNew, errorMessageFragment).commit()
        return root
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }



}
