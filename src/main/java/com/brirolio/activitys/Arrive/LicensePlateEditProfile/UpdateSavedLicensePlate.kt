/*
 * Edits one saved license plate record. The fragment fills a plate number field, a nickname field
 * and a state spinner from the record it holds, then sends the edited values to the server and
 * returns to the saved-plates list on success. The record survives recreation through the
 * saved-instance bundle, which onCreate reads back. The spinner listener writes selectedItem, and
 * updateLicensePlateDetails reads it as the state to send. The host activity must implement
 * HeaderShowHideCallBack, and the header shows the member's name once the contact info request
 * returns.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentUpdateSavedLicensePlateBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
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

class UpdateSavedLicensePlate(private var dtoNew: GetlicenseplatedetailsDtoItem? = null) : Fragment() {
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private val TAG = "UpdateSavedLicensePlate"
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var viewModel: ProfileViewModel
    private lateinit var binding: FragmentUpdateSavedLicensePlateBinding
    /**
     * Taken from the constructor record when the fragment is built, and taken again in onCreate
     * after a restore so it matches the restored record.
     */
    var licensePlateid = dtoNew?.mobileVehicleLicensePlate
    var selectedItem: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // When the system recreates the fragment, it uses the default null argument, so after
            // a restore the record comes only from this bundle entry.
            dtoNew = it.getSerializable("dtoNew") as GetlicenseplatedetailsDtoItem?
            licensePlateid = dtoNew?.mobileVehicleLicensePlate
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putSerializable("dtoNew", dtoNew)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // Check if activity implements MyInterface
        if (context is HeaderShowHideCallBack) {
            // onAttach runs before onCreateView, so this reference is set before the finish-event
            // observer can call onHeaderShow.
            headerInterfaceRef = context
        } else {
            // Attaching to a host without the callback stops here instead of failing later in the
            // observer.
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_update_saved_license_plate,
                container,
                false
            )
        val root = binding.root
        fm = parentFragmentManager
        underlineText(binding.deleteText, "Delete License Plate")
        binding.canelBtn.setOnClickListener {
            // Cancel and back both replace the container with a new list fragment, and neither of
            // them saves anything.
            MySingleton.getInstance()!!.fragmentCall(fm!!,R.id.viewContainer,SavedLicensePlateFragment(),"SavedLicensePlateFragment")
        }
        binding.backButton.setOnClickListener {
            MySingleton.getInstance()!!.fragmentCall(fm!!,R.id.viewContainer,SavedLicensePlateFragment(),"SavedLicensePlateFragment")
        }
        binding.delete.setOnClickListener {
            // The delete screen gets the same record so it knows which plate to remove.
            MySingleton.getInstance()!!.fragmentCall(fm!!,R.id.viewContainer,DeleteSavedLicenseFragment(dtoNew),"DeleteSavedLicenseFragment")

        }
        binding.licenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Input is trimmed and upper-cased before matching, so " ab-12 " becomes "AB-12"
                // (5 characters) and passes, while a 9-character value fails. This watcher only
                // hides the message and never shows it.
                if (s.isNotEmpty() && isValidUSLicensePlate(s.toString().trim())) {
                    binding.requiredValidationlicenseNumber.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Sends the current field values together with the state last reported by the spinner
        // listener.
        binding.saveBtn.setOnClickListener {
          updateLicensePlateDetails()
        }



        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = this
        // When the profile view model raises its finish event, the header is shown again and the
        // dashboard replaces this screen.
        viewModel.getFinishActivityEvent().observe(viewLifecycleOwner) { event ->

            headerInterfaceRef.onHeaderShow()
            MySingleton.getInstance()!!.fragmentCall(fm,R.id.viewContainer,DashboardFragment(),"SavedLicensePlateFragment")
        }
        viewModel.imageFlag = true
        viewModel.setHideShowTextView2(true)
        viewModel.headericonsChanges = R.drawable.user_ic
        val apiService =
            RetrofitHelper!!.getInstance(MySingleton.getInstance()!!.ApplicationObj(requireActivity())!!.accessToken)
            .create(
                ApiService::class.java
            )
        val electBenefitRepository =
            ElectBenefitRepository(apiService)
        ebViewModel =
            ElectBenefitViewModel(electBenefitRepository)
        // The request result arrives later through contactInfoData, which the observer below
        // handles.
        ebViewModel!!.getcontactInfo(MySingleton.getInstance()!!.ApplicationObj(requireActivity())!!.memberId.toInt())
           ebViewModel!!.contactInfoData.observe(viewLifecycleOwner) { cidc ->
            if (cidc != null) {
                // trim drops the joining space when one part is empty, so "Ann" and "" give "Ann".
                val userName = (cidc.firstName + " " + cidc.lastName).trim()
                binding.headerProfile.headerText.setText(userName)
                val layoutParams = binding.headerProfile.headerText.layoutParams as ViewGroup.MarginLayoutParams
                // Layout params take pixels, so the header text moves down 40 px.
                layoutParams.topMargin = 40
                binding.headerProfile.headerText.layoutParams = layoutParams
            }
        }

        // The record must be non-null by now; otherwise these !! calls throw while the view is
        // being built.
        binding.licenseNumberText.setText(dtoNew!!.licensePlateNumber)
        binding.licenseVehicleName.setText(dtoNew!!.nickName)
        bindStateSpinner(dtoNew!!.state)
        // The title shows the nickname when it has non-blank text, otherwise the plate number, and
        // an empty string if both are missing.
        binding.save.text = if (!dtoNew!!.nickName.isNullOrBlank()) {
            dtoNew!!.nickName
        } else {
          dtoNew!!.licensePlateNumber?: ""
        }

        return root
    }
    private fun isValidUSLicensePlate(licensePlate: String): Boolean {
        val regex = "^[A-Z0-9\\s\\-]{2,8}$".toRegex() // 2–8 chars: letters, digits, spaces or hyphens
        return licensePlate.uppercase().matches(regex)
    }

    /**
     * Builds the update from the member id, the record's plate id, the trimmed fields, the
     * selected state and the record's existing default flag. If no state is selected, state!!
     * throws, the catch below prints the error, and no request is sent.
     */
    private fun updateLicensePlateDetails() {
        try {

            val licensenumber = binding.licenseNumberText.text.toString().trim()
            val state = selectedItem
            val nickname = binding.licenseVehicleName.text.toString().trim()

            val userArrivedDeptinfo =
                UpdatelicenseplatedetailsDto(
                    MySingleton.getInstance()!!.ApplicationObj(requireActivity())!!.memberId.toLong(),
                    dtoNew!!.mobileVehicleLicensePlate!!,
                    licensenumber,
                    nickname,
                    state!!,
              dtoNew!!.default
                )

            val json = Gson().toJson(userArrivedDeptinfo)
            val apiService =
                MySingleton.getInstance()!!
                    .getApiService(MySingleton.getInstance()!!.ApplicationObj(requireActivity())!!.accessToken)


            if (apiService != null) {
                val call = apiService.updatelicenseplatedetailsInfo(userArrivedDeptinfo)
                if (call != null) {
                    // The call runs asynchronously. Only a successful response navigates back to
                    // the list, while an error response or a network failure leaves the user on
                    // this screen.
                    call.enqueue(object : Callback<Void> {

                        override fun onResponse(
                            call: Call<Void>,
                            response: Response<Void>
                        ) {
                            if (response.isSuccessful) {
                                MySingleton.getInstance()!!.fragmentCall(fm,R.id.viewContainer,SavedLicensePlateFragment()," SavedLicensePlateFragment")

                            } else {

                                val errorBody = response.errorBody()
                                errorBody?.string()
                            }
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            t.printStackTrace()
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun underlineText(textView: TextView, text: String) {
        val spannableString = SpannableString(text)
        val underlineSpan = UnderlineSpan()
        // The span covers the whole string, so the full label is underlined.
        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
        textView.text = spannableString
    }
    private fun bindStateSpinner(state: String?) {
        try {
            val list = MySingleton.getInstance()!!.getUSAStateList().toMutableList()
            // The placeholder at index 0 shifts every state down one position, so spinner position
            // 1 is the first state in the list.
            list.add(0, "Select a state")
            val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_item, list)
            binding.statelist.adapter = adapter
            val selectedIndex = if (!state.isNullOrEmpty()) {
                // The stored state is matched without regard to case. A state missing from the
                // list gives -1, so no selection is made and the spinner keeps its first item.
                list.indexOfFirst { it.equals(state, ignoreCase = true) }
            } else {
                0
            }
            if (selectedIndex >= 0) {
                binding.statelist.setSelection(selectedIndex)
            }
            binding.statelist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner also reports its initial selection, so selectedItem is filled
                    // from the stored state without any touch. Position 0 (the placeholder) maps
                    // to null, which blocks saving.
                    selectedItem = if (position == 0) null else list[position]
                    if (!selectedItem.isNullOrEmpty() && !selectedItem.equals(
                            "Select a state",
                            ignoreCase = true
                        )
                    ) {
                        // Only clears the state-required message. Nothing here shows it again when
                        // the placeholder is chosen.
                        binding.requiredValidationState.visibility = View.GONE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
