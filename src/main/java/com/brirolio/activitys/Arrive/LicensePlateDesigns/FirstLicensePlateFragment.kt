/*
 * Collects a licence plate and stores it on the member before checkout, and serves as the base the
 * edit screen extends. onCreateView builds the form, with the saved-plate chooser hidden and a
 * placeholder at the head of the state list. Save runs validate, then saveLicensePlateDetailsNew.
 * That method sends the request from the overridable saveCall; on success it refreshes the
 * member's plates through ebViewModel and, once the new list arrives, opens checkout with
 * licensePlateToSend if it is set. dto carries the booking through; it is kept in the
 * instance-state bundle, and the time and location fields are copied from it.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.activitys.Arrive.ArriveCheckoutFragment
import com.brirolio.databinding.FragmentEditLicensePlateBinding
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.licenseApis.SaveLicensePlatedDetailsDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CustomLoadingDialog

/**
 * The member's first licence plate, entered for a booking that needs one: nickname, plate and state; Save keeps it
 * on the member (savelicenseplatedetails) and goes on to checkout with it.
 */
open class FirstLicensePlateFragment(var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment() {
    lateinit var binding: FragmentEditLicensePlateBinding
    lateinit var fm: FragmentManager
    lateinit var sharedViewModel: SharedViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * Read after the plate list refreshes; checkout opens only when it is non-null by then.
     */
    var licensePlateToSend: ArriveCommonDataDto? = null
    /**
     * Copied from the constructor dto, and copied again in onCreate after a restore.
     */
    var startTime: String? = dto.startTime
    var endTime: String? = dto.endTime
    var location: String? = dto.locationAddress
    var licensePlateNumber: String = ""
    /**
     * Position 0 is the placeholder, so real states start at position 1, and a selected position
     * of 0 or below counts as no state.
     */
    protected val states: MutableList<String> = MySingleton.getInstance().getUSAStateList().toMutableList().apply { add(0, "Select a state") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A recreated fragment gets the default dto from its constructor, so the booking is
            // read back from the bundle and the copied fields are refreshed.
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            startTime = dto.startTime
            endTime = dto.endTime
            location = dto.locationAddress
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("dto", dto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_license_plate, container, false)
        fm = parentFragmentManager
        // Scoped to the activity, so it is shared with the activity's other screens that ask for
        // it the same way.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        binding.statelist.adapter = FirstLicensePlateFragmentOnCreateViewAdapterClosure(states, requireContext())
        // The chooser and the other sections stay hidden here; the edit screen reveals the chooser
        // once saved plates arrive.
        binding.chooseFromSavedLicensePlate.visibility = View.GONE
        binding.orTextchooseFromSavedLicensePlate.visibility = View.GONE
        binding.stateLicensePlateListLayout.visibility = View.GONE
        binding.orText.visibility = View.GONE
        // Back and Cancel both pop the back stack without saving.
        binding.gobackbutton.setOnClickListener { fm.popBackStack() }
        binding.canelBtn.setOnClickListener { fm.popBackStack() }
        binding.saveBtn.setOnClickListener { if (validate()) saveLicensePlateDetailsNew() }
        return binding.root
    }

    /** A plate of 2 to 8 letters, digits, spaces or dashes, and a state. */
    private fun validate(): Boolean {
        // Both fields are checked on every call, so both errors can show at once. The plate is
        // trimmed and upper-cased before matching, so "ab-12 c" passes as "AB-12 C"; "A" is too
        // short, nine characters is too long, and "AB_12" fails on the underscore.
        val plate = binding.licenseNumberText.text.toString().trim()
        val plateError = when {
            plate.isEmpty() -> "* License Number required"
            !"^[A-Z0-9\\s\\-]{2,8}$".toRegex().matches(plate.uppercase()) -> "* Invalid license plate format"
            else -> null
        }
        binding.requiredValidationlicenseNumber.text = plateError ?: ""
        binding.requiredValidationlicenseNumber.visibility = if (plateError == null) View.GONE else View.VISIBLE
        val stateMissing = binding.statelist.selectedItemPosition <= 0
        binding.requiredValidationState.text = if (stateMissing) "* State selection required" else ""
        binding.requiredValidationState.visibility = if (stateMissing) View.VISIBLE else View.GONE
        return plateError == null && !stateMissing
    }

    /** The request that keeps the plate; the edit screen updates the plate it was given instead. */
    protected open fun saveCall(apiService: ApiService, nickName: String, state: String): Call<Void> =
        apiService.savelicenseplatedetailsInfo(SaveLicensePlatedDetailsDto(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(), licensePlateNumber, nickName, state))

    fun saveLicensePlateDetailsNew() {
        // Stored in the field rather than passed along, because saveCall reads licensePlateNumber.
        licensePlateNumber = binding.licenseNumberText.text.toString().trim().uppercase()
        val apiService = MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
        customLoadingDialog.show()
        // The state sent is the selected spinner text, which validate has already checked is not
        // the placeholder.
        saveCall(apiService, binding.licenseVehicleName.text.toString().trim(), binding.statelist.selectedItem.toString())
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Retrofit delivers this on the main thread, possibly after the user has left.
                    // Returning when the fragment is no longer added avoids reaching
                    // viewLifecycleOwner and the views after they are gone.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // LiveData hands a new observer its current value at once. The list held
                        // before the refresh is therefore remembered and skipped by identity, so
                        // only a newly fetched list runs the closure and may open checkout.
                        val before = ebViewModel.getlicenseplatedetailsInfoInfoLiveData.value
                        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) { plates ->
                            if (plates === before) return@observe
                            FirstLicensePlateFragmentSaveLicensePlateDetailsNewOnResponseClosure1x1(this@FirstLicensePlateFragment)(plates)
                            licensePlateToSend?.let { openCheckout(it) }
                        }
                        // Refetches the member's plates; the new list reaches the observer
                        // attached just above.
                        ebViewModel.getlicenseplatedetailsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
                    } else {
                        customLoadingDialog.hide()
                        // ErrorMessageDTO is read as a list, and the first entry's ruleMessage is
                        // shown. An empty, missing or unparseable body falls back to the generic
                        // text under the plate field.
                        val message = try {
                            Gson().fromJson(response.errorBody()?.string(), ErrorMessageDTO::class.java)?.firstOrNull()?.ruleMessage
                        } catch (e: Exception) {
                            null
                        }
                        binding.requiredValidationlicenseNumber.text = message ?: "* License plate could not be saved"
                        binding.requiredValidationlicenseNumber.visibility = View.VISIBLE
                    }
                }

                // A network failure only hides the dialog; no message is shown.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    t.printStackTrace()
                    if (isAdded) customLoadingDialog.hide()
                }
            })
    }

    /** Checkout with the plate kept; its "edit plate" then opens the saving edit screen. */
    private fun openCheckout(plate: ArriveCommonDataDto) {
        // sourceFragment takes the runtime class name, so checkout sees "EditLicensePlateFragment"
        // when opened from the edit screen and "FirstLicensePlateFragment" from this one. The
        // plate fields come from plate, and the rest of the booking from dto.
        MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, ArriveCheckoutFragment(dto.copy(
            sourceFragment = javaClass.simpleName, nickName = plate.nickName, licensePlateName = plate.licensePlateName,
            state = plate.state, mobileVehicleLicensePlate = plate.mobileVehicleLicensePlate,
            licensePlateNavigation = "AddNewLicensePlate")), "ArriveCheckoutFragment")
    }
}
