/*
 * A fragment form for adding a saved license plate. It checks the plate text as the user types and
 * again on save, and it requires a state from a spinner before sending the plate to the API. The
 * spinner listener writes `selectedItem`, which the save button and `saveLicensePlateDetailsNew`
 * then read. `onAttach` must run before the views are built, because the finish-event observer
 * calls `headerInterfaceRef`. A contact-info request fills the header with the member's name, and
 * a successful save swaps the container back to `SavedLicensePlateFragment`.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentAddNewLicensePlateFromSaveBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.licenseApis.SaveLicensePlatedDetailsDto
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

/**
 * Every screen change goes through `MySingleton.fragmentCall` on the parent fragment manager into
 * `R.id.viewContainer`, so this fragment is replaced rather than popped.
 */
class AddNewLicensePlateFromSave : Fragment() {
    private lateinit var binding: FragmentAddNewLicensePlateFromSaveBinding
    lateinit var fm: FragmentManager
    lateinit var viewModel: ProfileViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * The state chosen in the spinner. It is null while the placeholder at position 0 is selected,
     * and it is sent as the state field of the save request.
     */
    var selectedItem: String? = null
    private val TAG = "AddNewLicensePlateFromSave"

    private lateinit var headerInterfaceRef : HeaderShowHideCallBack

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement `HeaderShowHideCallBack`; any other host makes attach
        // fail with a `RuntimeException`.
        headerInterfaceRef = if (context is HeaderShowHideCallBack) { context
        } else { throw RuntimeException("$context must implement MyInterface") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_license_plate_from_save, container, false)
        val view = binding.root
        fm = parentFragmentManager
        // This `ViewModel` is scoped to the fragment, so it does not outlive this screen.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this

        // When the profile `ViewModel` signals finish, the header is shown again and the dashboard
        // replaces this fragment, registered under the tag "SavedLicensePlateFragment".
        viewModel.getFinishActivityEvent().observe(viewLifecycleOwner) {
            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                DashboardFragment(),
                "SavedLicensePlateFragment"
            )
        }
        viewModel.setImageFlag(true)
        viewModel.setHideShowTextView2(true)
        viewModel.setHeadericonsChanges(R.drawable.user_ic)
        // This builds the `ElectBenefitViewModel` by hand, not through a provider, on a Retrofit
        // `ApiService` that carries the current access token.
        ebViewModel = ElectBenefitViewModel(RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java).run { ElectBenefitRepository(this) })
        binding.licenseNumberText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Typing gives live feedback. Empty text shows the "required" message. Otherwise the
            // trimmed text is checked with `isValidUSLicensePlate`; for example, "ab-12" becomes
            // "AB-12", which passes and hides the message.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val licenseNumber = s.length
                if (licenseNumber > 0) {
                    val licenseNumberText = s.toString().trim()
                    if (isValidUSLicensePlate(licenseNumberText)){
                        binding.requiredValidationlicenseNumber.visibility=View.GONE
                    }else{
                        binding.requiredValidationlicenseNumber.visibility=View.VISIBLE
                        binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"
                    }

                }else{
                    binding.requiredValidationlicenseNumber.visibility=View.VISIBLE
                    binding.requiredValidationlicenseNumber.text="* License plate number required"
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        ebViewModel.getcontactInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        // Only a non-null contact result updates the header, so a failed lookup leaves the default
        // header text.
        ebViewModel.getContactInfoData().observe(viewLifecycleOwner) { contactinfo ->
            if(contactinfo!=null) {
                val headerText =
                    (contactinfo.firstName + " " + contactinfo.lastName).trim()
                binding.headerProfile.headerText.text = headerText
                val params = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is set in raw pixels, not dp, so the visual offset changes with
                // screen density.
                params.topMargin = 40
                binding.headerProfile.headerText.layoutParams = params
            }
        }

        // Cancel and back do the same thing: they return to the saved-plate list without saving.
        binding.canelBtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, SavedLicensePlateFragment(),"SavedLicensePlateFragment")
        }
        binding.backButton.setOnClickListener {
            MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, SavedLicensePlateFragment(),"SavedLicensePlateFragment")

        }
        // Checks run in a fixed order: empty plate, then plate format, then state. The first
        // failure shows its message and stops. Only when all three pass are both messages hidden
        // and the request sent.
        binding.saveBtn.setOnClickListener(View.OnClickListener {
            val selectedDisplay = selectedItem
            val licenseNumber = binding.licenseNumberText.text.toString()
            if (licenseNumber.trim().isEmpty()) {
                binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                binding.requiredValidationlicenseNumber.text =
                    "* License Number required"
                return@OnClickListener
            }else{
                val licenseNumberText = licenseNumber.trim()
                if (!isValidUSLicensePlate(licenseNumberText)){
                    binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                    binding.requiredValidationlicenseNumber.text = "* Invalid license plate format"
                    return@OnClickListener
                }
            }
            // A null value means the placeholder row is selected; the text comparison also catches
            // the placeholder string itself.
            if (selectedDisplay.isNullOrEmpty() || selectedDisplay.equals("Select a state", ignoreCase = true))
            {
                binding.requiredValidationState.visibility = View.VISIBLE
                binding.requiredValidationState.text = "* State selection required"
                return@OnClickListener
            }

            binding.requiredValidationlicenseNumber.visibility = View.GONE
            binding.requiredValidationState.visibility = View.GONE

            saveLicensePlateDetailsNew()
        })

        try {
            // `toMutableList` makes a copy, so inserting the placeholder at index 0 does not
            // change the singleton's state list.
            val usaList:MutableList<String> = MySingleton.getInstance().USAStateList.
            toMutableList()
            usaList.add(0,"Select a state")
            val adapter = AddNewLicensePlateFromSaveOnCreateViewAdapterClosure(usaList,requireContext())
            // This is posted so it runs after layout, when the spinner's measured width is known.
            // The 370 offset is in pixels.
            binding.statelist.post {
                binding.statelist.dropDownVerticalOffset =
                    370
                binding.statelist.dropDownWidth = binding.statelist.width
            }
            binding.statelist.adapter = adapter
            // Selecting position 0 shows the placeholder; if the listener fires for it,
            // `selectedItem` stays null.
            binding.statelist.setSelection(0)
            binding.statelist.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        selectedItem = if (position == 0) {
                            null
                        } else {
                            parent?.getItemAtPosition(position).toString()

                        }
                        // Only a real state hides the state error; choosing the placeholder again
                        // leaves any shown message as it is.
                        if(!selectedItem.isNullOrEmpty() && !selectedItem.equals("Select a state", ignoreCase = true)) {
                            binding.requiredValidationState.visibility = View.GONE
                        }


                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

        }catch (e:Exception){
            // Any exception while building the spinner is only printed, which can leave the state
            // list empty and the form unable to pass validation.
            e.printStackTrace()
        }
        return view
    }

    /**
     * The check accepts 2 to 8 characters from letters, digits, whitespace and hyphens, after
     * uppercasing. For example, "abc 123" becomes "ABC 123" with 7 characters and passes; "A" is
     * too short; "AB_12" fails on the underscore.
     */
    private fun isValidUSLicensePlate(licensePlate: String): Boolean {
        val regex = "^[A-Z0-9\\s\\-]{2,8}$".toRegex()
        return regex.matches(licensePlate.uppercase())
    }

    private fun saveLicensePlateDetailsNew() {
        try {
            // Plate and vehicle name are trimmed before sending. The vehicle name is not validated
            // and may be empty.
            val licensePlateNumber: String = binding.licenseNumberText.text.toString().trim()
            val licenseVehicleName: String = binding.licenseVehicleName.text.toString().trim()
            val licensePlate2 = selectedItem
            val refreshRequest =                 SaveLicensePlatedDetailsDto(
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),  // member id
                licensePlateNumber,  // license number
                licenseVehicleName,
                licensePlate2
            )
            Gson().toJson(refreshRequest)

            val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            // If the service or the call is null, nothing is sent and no message is shown.
            if (apiService != null) {
                val call: Call<Void>? = apiService.savelicenseplatedetailsInfo(refreshRequest)


                if (call != null) {
                    // The request runs asynchronously, and its callback runs after this method has
                    // returned.
                    call.enqueue(object : Callback<Void> {
                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            try {


                                if (response.isSuccessful) {


                                    // On success, the saved-plate list replaces this form.
                                    MySingleton.getInstance().fragmentCall(fm,R.id.viewContainer, SavedLicensePlateFragment(),"SavedLicensePlateFragment")
                                } else {
                                    // A non-success response does not navigate away. When there is
                                    // an error body, it is parsed as `ErrorMessageDTO`, and any
                                    // parse exception is swallowed.
                                    val jsonResponse = response.errorBody()?.string()
                                    if (jsonResponse == null) {
                                        return
                                    } else {
                                        try {


                                            val gson = Gson()
                                            val messages = gson.fromJson(
                                                jsonResponse,
                                                ErrorMessageDTO::class.java
                                            )
                                            val errorResponse = messages
                                           if (errorResponse.isEmpty() || null == errorResponse || errorResponse[0].ruleMessage.isNullOrBlank()) {
                                                return
                                            }

                                        } catch (e:Exception){
                                        }

                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Network failures are only printed, and the user stays on the filled
                        // form.
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            t.printStackTrace()
                        }
                    })
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
