/*
 * Shows the member's saved license plates in a list and lets them open one for editing, add a new
 * one, or mark one as default. onCreateView sets up a ProfileViewModel for header state and an
 * ElectBenefitViewModel built on a Retrofit service that carries the access token. It then
 * requests the contact info, used for the header name, and the plate list, and observes both
 * LiveData results on the view lifecycle. Plate results flow into loadLicensePlates, which builds
 * the adapter with this fragment as its listener. The adapter's callbacks therefore come back to
 * onEditLicensePlate, onMarkDefault and onLicensePlateClicked, and a successful default update
 * asks the view model for the plate list again.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolio.R
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.activitys.NewEditProfile.ProfileScreenFragment
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.adapters.SavedLicensePlateAdapter
import com.brirolio.databinding.FragmentSavedLicensePlateBinding
import com.brirolio.interfaces.ArriveCallback
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.LicensePlateClickListener
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.models.licenseApis.UpdatelicenseplatedetailsDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * Implements LicensePlateClickListener so the fragment itself can be handed to
 * SavedLicensePlateAdapter and receive its item callbacks.
 */
class SavedLicensePlateFragment : Fragment(), ArriveCallback, LicensePlateClickListener {
    private lateinit var binding: FragmentSavedLicensePlateBinding
    private lateinit var errorMessageFragment: ErrorMessageFragment
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    private val TAG = "SavedLicensePlateFragment"
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Set only in onAttach; used to restore the header before navigating away when
     * finishActivityEvent fires.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * One dialog shared by the contact, plate list and default-update requests; each response path
     * hides it rather than dismissing it.
     */
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var savedLicensePlateAdapter: SavedLicensePlateAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HeaderShowHideCallBack, otherwise attaching throws, so
        // this fragment can only be placed in such hosts.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized check prevents an UninitializedPropertyAccessException if the view is
        // torn down before onCreateView assigned the dialog.
        if (::customLoadingDialog.isInitialized && customLoadingDialog.isShowing) {
            customLoadingDialog.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_license_plate,
            container,
            false
        )
        val root: View = binding.getRoot()
        fm = parentFragmentManager
        // Scoped to this fragment, so the profile view model is shared with the data-bound layout
        // through viewModelProfile.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this
        // Observed with viewLifecycleOwner so the navigation to DashboardFragment only runs while
        // this view exists.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                DashboardFragment(),
                "ProfileScreenFragment"
            )
        }
        // This instance is kept because showErrorMessage updates it directly; it lives in the
        // child container error_message_container.
        errorMessageFragment = ErrorMessageFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.error_message_container, errorMessageFragment)
            .commit()
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)

        // Shown before the contact and plate requests; the contact observer hides it whether or
        // not data arrived.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // The service is built with the access token read at this moment, so a token refreshed
        // later is not picked up by this instance.
        val retro = RetrofitHelper.getInstance(MySingleton.getInstance()
            .ApplicationObj(requireActivity()).getAccessToken())
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(retro)
        // Built directly rather than through ViewModelProvider, so each onCreateView creates a new
        // ElectBenefitViewModel and new LiveData to observe.
        ebViewModel = repository.let { ElectBenefitViewModel( it) }
        ebViewModel.getcontactInfo(
            MySingleton.getInstance().
            ApplicationObj(requireActivity()).getMemberId().toInt())
        val contactinfo=ebViewModel.getContactInfoData()
        contactinfo.observe(viewLifecycleOwner,{it1 ->
            if (it1 != null) {
                customLoadingDialog.hide()
                // Trim removes the gap when a name part is empty, e.g. firstName "Ana" and
                // lastName "" give "Ana".
                val fullName = "${it1.firstName} ${it1.lastName}".trim()
                binding.headerProfile.headerText.text = fullName
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // MarginLayoutParams values are in pixels, so this is 40 px regardless of screen
                // density.
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams
            } else {
                customLoadingDialog.hide()
            }
        })

        binding.backButton.setOnClickListener(View.OnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                ProfileScreenFragment(),
                "ProfileScreenFragment"
            )
        })
        // Issued right after the contact request; the two results arrive independently and in no
        // fixed order.
        ebViewModel.getlicenseplatedetailsInfo(
            MySingleton.getInstance().
            ApplicationObj(requireActivity()).getMemberId().toInt())

        // Null results are ignored here, so the "No Data Found" state appears only for a non-null
        // empty list.
        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner, Observer { licenseplatedetailsInfo ->
           if(licenseplatedetailsInfo!=null){
               loadLicensePlates(licenseplatedetailsInfo)
           }

        })
        binding.addNewLicensePlate.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                AddNewLicensePlateFromSave(),
                "ProfileScreenFragment"
            )
        }

        return root
    }
   /**
    * Null and empty lists both show the no-data layout; otherwise the layout manager and adapter
    * are rebuilt on each call, replacing any earlier list.
    */
   fun loadLicensePlates(data: List<GetlicenseplatedetailsDtoItem>?){

       try{
           customLoadingDialog.hide()
           if (!data.isNullOrEmpty()) {
               // Sorted in descending order before display
               val sortedData = data.sortedWith(SavedLicensePlateFragmentLoadLicensePlatesInlinedSortedByDescendingClosure())
               customLoadingDialog.hide()
               binding.emailDetailslist.visibility = View.VISIBLE
               binding.emailDetailslist.layoutManager =
                   LinearLayoutManager(
                       requireContext(),
                       LinearLayoutManager.VERTICAL,
                       false
                   )
               // Passing this fragment as the listener routes edit, default and click events from
               // the rows back to the overrides below.
               savedLicensePlateAdapter = SavedLicensePlateAdapter(requireContext(), sortedData, this!!)
               binding.emailDetailslist.adapter = savedLicensePlateAdapter
               binding.nodatalayout.visibility = View.GONE

           }else {
               customLoadingDialog.hide()
               binding.emailDetailslist.visibility = View.GONE
               binding.nodatalayout.visibility = View.VISIBLE
               binding.notfound.text = "No Data Found"
           }
       }
       catch (e: Exception){
           customLoadingDialog.hide()
       }
   }

    /**
     * The item is passed to the edit screen as the same object the adapter holds.
     */
    override fun onEditLicensePlate(licenseplateDetails: GetlicenseplatedetailsDtoItem) {
        try{
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                UpdateSavedLicensePlate(licenseplateDetails),
                "AddNewLicensePlateFromSave"
            )
        }
        catch (e: Exception){
        }
    }
    override fun onMarkDefault(licenseplateDetails: GetlicenseplatedetailsDtoItem){
        try{
            customLoadingDialog.show()
            // The list item is flagged locally before the request is sent; the list shown is
            // replaced when the refreshed data arrives.
            licenseplateDetails.default=true
            // The item's mobileVehicleLicensePlate becomes licencePlateId, and the member id is
            // read as a Long here but as an Int for the list requests.
            val updatelicenseplatedetailsDto = UpdatelicenseplatedetailsDto(
                idMember = MySingleton.getInstance().
                ApplicationObj(requireActivity()).getMemberId().toLong(),
                licencePlateId = licenseplateDetails.mobileVehicleLicensePlate,
                licensePlateNumber = licenseplateDetails.licensePlateNumber,
                nickName = licenseplateDetails.nickName,
                state = licenseplateDetails.state,
                default = true
            )
            makeLicensePlateDefault(updatelicenseplatedetailsDto)

        }
        catch (e: Exception){

        }
    }
    fun makeLicensePlateDefault(licensePlateDetails: UpdatelicenseplatedetailsDto){
        try{
            // A second service is obtained from MySingleton for this call; if it or the call is
            // null, nothing is sent and the dialog stays up.
            val response = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).getAccessToken())
            if (response != null) {
                val call=response.updatelicenseplatedetailsInfo(licensePlateDetails)
                if (call != null) {
                    call.enqueue(object : Callback<Void?> {
                        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                            if (response.isSuccessful) {
                                customLoadingDialog.hide()
                                // Returns when the fragment is detached or has no view, because
                                // requireActivity and viewLifecycleOwner below would throw.
                                if (!isAdded || view == null) return
                                ebViewModel.getlicenseplatedetailsInfo(
                                    MySingleton.getInstance().
                                    ApplicationObj(requireActivity()).getMemberId().toInt())

                                // The refreshed list comes through the same LiveData observed in
                                // onCreateView, and this adds another observer that passes each
                                // value to the closure built around this fragment.
                                val function = SavedLicensePlateFragmentMakeLicensePlateDefaultOnResponseClosure1x1(this@SavedLicensePlateFragment)
                                ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner, Observer { function(it) })
                            }else{
                                customLoadingDialog.hide()
                                // The same fixed text is shown for any unsuccessful status. The
                                // body is then parsed as a list, and only the first entry's
                                // ruleMessage is checked, e.g. a body with one entry whose
                                // ruleMessage is "x" gives "x". An empty list gives null, and a
                                // parse failure is swallowed.
                                showErrorMessage("Provided License Plate Id is not found", false)
                                val errorBody = response.errorBody()
                                val errorString = errorBody?.string()
                                errorString?.let {
                                    try {
                                        val errorModel = Gson().fromJson(it, ErrorMessageDTO::class.java)
                                        val errorMessage = if (errorModel.isNotEmpty()) errorModel[0].ruleMessage else null
                                        if (!errorMessage.isNullOrBlank()) {
                                            showErrorMessage("Provided License Plate Id is not found", false)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                customLoadingDialog.hide()
                            }
                        }
                        // Network failures only hide the dialog; no message is shown to the user.
                        override fun onFailure(call: Call<Void?>, t: Throwable) {
                            customLoadingDialog.hide()
                        }
                    })
                }

            }
        }
        catch (e: Exception){
            customLoadingDialog.hide()
        }


    }
    override fun onBack() {
        TODO("Not yet implemented")
    }
    /**
     * Shows the container and posts a hide after 10000 ms (10 s). Every call posts its own hide,
     * so an earlier call's timer can hide a message shown later.
     */
    private fun showErrorMessage(message: String, isSuccess: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, isSuccess)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
        }
        catch (e: Exception){}
    }

    override fun onLicensePlateClicked(licensePlateItem: GetlicenseplatedetailsDtoItem, id: Long) {
        try{
            // Navigates only when the item's id is non-null and equals the id passed by the
            // adapter. The fields are copied into a new item so the edit screen gets a separate
            // object from the one in the list.
            if(licensePlateItem.mobileVehicleLicensePlate!=null && licensePlateItem.mobileVehicleLicensePlate==id){
                val licenseplatedetailsDtoItem=GetlicenseplatedetailsDtoItem(
                    idMember =licensePlateItem.idMember,
                    mobileVehicleLicensePlate =licensePlateItem.mobileVehicleLicensePlate,
                    licensePlateNumber =licensePlateItem.licensePlateNumber,
                    nickName =licensePlateItem.nickName,
                    state = licensePlateItem.state,
                    default = licensePlateItem.default
                )
                MySingleton.getInstance()
                    .fragmentCall(fm,R.id.viewContainer,UpdateSavedLicensePlate(licenseplatedetailsDtoItem),"UpdateSavedLicensePlate")
            }
        }
        catch (e: Exception){}
    }
}
