/*
 * Builds the profile hub screen by inflating a data-bound layout and wiring a ProfileViewModel
 * whose finish event returns the user to the dashboard. Menu rows are shown or hidden from the
 * access token's roles, the company settings and the stored SSO flag. Each row opens its own
 * profile sub-screen through the singleton's fragmentCall. A loading dialog stays up while an
 * ElectBenefitViewModel fetches the member's contact info, and is hidden when a name arrives, two
 * seconds after resume, or on pause. The host activity must implement HeaderShowHideCallBack,
 * because onAttach stores it before onCreateView uses it to hide the header.
 */
package com.brirolio.activitys.NewEditProfile

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateEditProfile.SavedLicensePlateFragment
import com.brirolio.activitys.LogoutActivity
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentProfileScreenBinding
import com.brirolio.enums.PMIType
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.company.CompanySettings
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.service.ServerConfig
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import org.json.JSONArray

import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

import unnamed.CustomLoadingDialog

/**
 * The HeaderShowHideCallBack methods here have empty bodies; every header change this screen makes
 * goes through the host activity reference instead.
 */
class ProfileScreenFragment : Fragment(), HeaderShowHideCallBack {
    private lateinit var binding: FragmentProfileScreenBinding
    /**
     * Set from parentFragmentManager in onCreateView; every navigation call passes it to
     * fragmentCall together with R.id.viewContainer.
     */
    lateinit var fm:FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    var userRoles: JSONArray = JSONArray()
    private var companySettings: CompanySettings? = null
    lateinit var ebViewModel:ElectBenefitViewModel
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private val TAG="ProfileScreenFragment"

    /**
     * Throws a RuntimeException when the host does not implement HeaderShowHideCallBack, so
     * headerInterfaceRef is initialised by the time onCreateView calls it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context // Assign the context to the reference
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding=
            DataBindingUtil.inflate(inflater, R.layout.fragment_profile_screen,container,false)
        val view = binding.root
        fm=parentFragmentManager
        // Scoped to this fragment and bound into the layout with this fragment as lifecycle owner,
        // so LiveData used by the layout is observed while the fragment is active.
        viewModel= ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile=viewModel
        binding.lifecycleOwner=this
        // The event value is ignored; any emission loads the dashboard under the tag "claimsubmit"
        // and shows the header again, undoing the onHeaderHide call made further down.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) { event ->
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DashboardFragment(),"claimsubmit")
            headerInterfaceRef.onHeaderShow()
        }
        viewModel.imageFlag=true
        viewModel.hideShowTextView2=true
        viewModel.headericonsChanges=R.drawable.user_ic
        companySettings = MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject
        customLoadingDialog= CustomLoadingDialog(requireActivity())
        // Reads the "role" array from the decoded access token; org.json's getJSONArray throws
        // when the key is absent, so the token must carry that claim. The saved license plate row
        // is visible only when an entry equals "MobileParking" exactly, compared case-sensitively.
        // For example, ["Employee","MobileParking"] gives VISIBLE, while ["mobileparking"] gives
        // GONE.
        val tok = MySingleton.getInstance().decodeToken(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        val jsonArrrole = tok.getJSONArray("role")
        if (jsonArrrole != null) {
            var isComact = false
            for (i in 0 until jsonArrrole.length()) {
                if (jsonArrrole.getString(i).equals("MobileParking")) {
                    isComact = true
                    break
                }
            }
            if(isComact){
                binding.savedLicensePlate.visibility=View.VISIBLE
            }
            else{
                binding.savedLicensePlate.visibility=View.GONE
            }
        }
        // Shown before the contact info request is made; the contact observer, the delayed hide in
        // onResume and onPause are what hide it.
        customLoadingDialog.show()
        binding.aboutYouScreen.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileAboutYouFragment(),"ProfileAboutYouFragment")
        }
        headerInterfaceRef.onHeaderHide()
        binding.addressesScreen.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileAddressesFragment(),"ProfileAddressesFragment")
        }
        val ssoUser = SharedPrefUtils.getSSOUser(requireContext())

        // Both branches give the same result. The change password row is VISIBLE only for a
        // non-SSO user whose pptIsAllowEditCredential is true or null. An SSO user, or a setting
        // of false, hides it. For example, non-SSO with null gives VISIBLE, while SSO with true
        // gives GONE.
        if (ssoUser) {
            if (companySettings?.pptIsAllowEditCredential != null) {
                if (companySettings?.pptIsAllowEditCredential == true) {
                    if (ssoUser) {
                        binding.changePasswordLayout.visibility = View.GONE
                    } else {
                        binding.changePasswordLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.changePasswordLayout.visibility = View.GONE
                }
            } else {
                if (ssoUser) {
                    binding.changePasswordLayout.visibility = View.GONE
                } else {
                    binding.changePasswordLayout.visibility = View.VISIBLE
                }
            }
        } else {
            if (companySettings?.pptIsAllowEditCredential != null) {
                if (companySettings?.pptIsAllowEditCredential == true) {
                    if (ssoUser) {
                        binding.changePasswordLayout.visibility = View.GONE
                    } else {
                        binding.changePasswordLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.changePasswordLayout.visibility = View.GONE
                }
            } else {
                if (ssoUser) {
                    binding.changePasswordLayout.visibility = View.GONE
                } else {
                    binding.changePasswordLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.changePasswordLayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileChangePasswordFragment(),"ProfileChangePasswordFragment")
        }

        binding.reimbursementScreenLayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileReimbursementScreenFragment(),"ProfileReimbursementScreenFragment")
        }
        binding.personalCreditCardScreenLayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfilePersonalCreditCardFragment(),"ProfilePersonalCreditCardFragment")
        }
        binding.emailNavigaiton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, ProfileEmailHistoryFragment(),"ProfileEmailHistoryFragment")
        }

        binding.savedLicensePlate.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, SavedLicensePlateFragment(),"SavedLicensePlateFragment")
        }
        // The SSO flag is cleared before anything else, so it stays false even if the code below
        // throws. Every exception is swallowed, and the end-session intent is only checked for
        // null. The screen that opens next is LogoutActivity.
        binding.profileLogOut.setOnClickListener {
            SharedPrefUtils.setSSOUser(requireContext(),false)
            try {
                val config = AuthorizationServiceConfiguration(
                    Uri.parse(ServerConfig.url("https://auth.provider.example/connect/authorize")),
                    // authorization endpoint
                    Uri.parse(ServerConfig.url("https://auth.provider.example/connect/token")),
                    // token endpoint
                    Uri.parse("benefitsapp://redirect.example"), // registered redirect URI
                    Uri.parse(ServerConfig.url("https://account.provider.example/logout"))
                )
                // AppAuth builds the end-session request from the configuration's end-session Uri,
                // the fourth one, and sends the stored access token as the id-token hint.
                val endSessionRequest: EndSessionRequest.Builder =
                    EndSessionRequest.Builder(config)
                val endSessionRequestAS: EndSessionRequest = endSessionRequest
                    .setIdTokenHint(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                    .build()
                val authService = AuthorizationService(requireActivity())
                val intent = authService.getEndSessionRequestIntent(endSessionRequestAS)
                if (intent != null) {
                    MySingleton.getInstance().navigateTo(requireActivity(),LogoutActivity::class.java)
                }
            }
            catch (e:Exception){

            }
        }
        // Only an explicit true shows the reimbursement row; a null companySettings or a null flag
        // hides it.
        var isConstant= companySettings?.prkcrIsAllow==true
        binding.reimbursementScreenLayout.visibility=if(isConstant)View.VISIBLE else View.GONE

        //personal credit card option shows for ECP companies or when ride share is allowed
        val isEcp = companySettings?.idCompanyPmi==PMIType.ECP.value
        // The ride-share flag is read again from the application object rather than from the
        // cached companySettings field. The personal card row shows when either condition holds.
        if(isEcp || (MySingleton.getInstance().ApplicationObj(requireActivity()).companySettingObject?.mbbRideShareAllow==true)){
            binding.personalCreditCardScreenLayout.visibility= View.VISIBLE
        }else{
            binding.personalCreditCardScreenLayout.visibility= View.GONE
        }
        // The payment settings section is hidden only when both of its rows are GONE. It is not
        // set to VISIBLE here, so otherwise it keeps its layout visibility.
        if(binding.personalCreditCardScreenLayout.visibility==View.GONE){
            if(binding.reimbursementScreenLayout.visibility == View.GONE){
                binding.paymentSettings.visibility=View.GONE
            }
        }
        // Built directly instead of through ViewModelProvider, so each onCreateView makes a fresh
        // instance. Its Retrofit service is created with the current access token.
        ebViewModel=ElectBenefitViewModel(
            ElectBenefitRepository(RetrofitHelper.getInstance(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java))
        )
        // No request is made when memberId is null. In that case the dialog stays until the
        // delayed hide in onResume or until onPause.
        MySingleton.getInstance().ApplicationObj(requireActivity())?.memberId?.let {
            ebViewModel.getcontactInfo(it.toInt())
        }

        // Observed with the fragment rather than viewLifecycleOwner as owner. A non-null result
        // hides the dialog and shows the trimmed full name. "Ana" and "Lee" give "Ana Lee".
        // Because this is a string template, a null part appears as the text "null".
        ebViewModel.getContactInfoData().observe(this) { cidc ->
           if(cidc!=null){
               val capName = "${cidc?.firstName} ${cidc?.lastName}".trim()
               customLoadingDialog.hide()
               binding.headerProfile.headerText.setText(capName)
               // Sets the header text's top margin to 40 raw pixels, not dp, by copying and
               // reassigning its layout params.
               val params = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
               params.topMargin = 40
               binding.headerProfile.headerText.layoutParams = params
           }
        }
        // setOnClickListener replaces the listeners registered earlier for these rows with ones
        // that open the same fragments, so the behaviour is unchanged.
        binding.personalCreditCardScreenLayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfilePersonalCreditCardFragment(),"ProfilePersonalCreditCardFragment")
        }
        binding.reimbursementScreenLayout.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer,ProfileReimbursementScreenFragment(),"ProfileReimbursementScreenFragment")
        }


        return view
    }

    override fun onResume() {
        super.onResume()

        // Posts to the main looper so the dialog is hidden 2000 ms after every resume, whether or
        // not the contact info has arrived.
        Handler(Looper.getMainLooper()).postDelayed({
            customLoadingDialog.hide()
        }, 2000)

    }

    override fun onHeaderShow() {

    }

    override fun onHeaderHide() {

    }

    /**
     * Hides the dialog when the fragment leaves the foreground, for example when a sub-screen is
     * opened.
     */
    override fun onPause() {
        super.onPause()
        customLoadingDialog.hide()
    }


}
