/*
 * Reuses the first-plate form to edit the booking's plate. onCreateView fills the form from dto,
 * then asks for the member's saved plates. When a non-empty list arrives, the chooser spinner
 * appears, preselects the plate whose id matches licencePlateId, and fills the form from any plate
 * picked. saveCall is overridden so Save updates the plate with that id, keeping its default flag,
 * and falls back to the parent's create request when there is no id.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.models.licenseApis.UpdatelicenseplatedetailsDto
import com.brirolio.service.ApiService
import com.brirolio.singleton.MySingleton
import retrofit2.Call

/**
 * The booking's plate from checkout, edited and kept: the form starts with the plate of the booking, a saved plate
 * can be picked instead; Save updates that plate on the member (or keeps a new one) and returns to checkout.
 */
class EditLicensePlateFragment(dto: ArriveCommonDataDto = ArriveCommonDataDto()) : FirstLicensePlateFragment(dto) {
    private var savedPlates: List<GetlicenseplatedetailsDtoItem> = emptyList()
    /**
     * Starts as the booking's plate id and follows the spinner selection; null sends Save down the
     * parent's new-plate request.
     */
    private var licencePlateId: Long? = dto.mobileVehicleLicensePlate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt from the restored dto, because a recreated fragment gets a default constructor
        // argument and super.onCreate has just read dto back from the bundle.
        savedInstanceState?.let { licencePlateId = dto.mobileVehicleLicensePlate }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        fill(dto.nickName, dto.licensePlateName, dto.state)
        ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner) { plates ->
            if (savedPlates.isNotEmpty() || plates.isNullOrEmpty()) return@observe
            savedPlates = plates
            binding.chooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.orTextchooseFromSavedLicensePlate.visibility = View.VISIBLE
            binding.licensePlateList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                plates.map { listOfNotNull(it.nickName?.takeIf(String::isNotEmpty), it.licensePlateNumber).joinToString(" - ") })
            // A plate id that is not in the list gives -1, which is skipped, leaving the spinner
            // at its default position.
            plates.indexOfFirst { it.mobileVehicleLicensePlate == licencePlateId }.takeIf { it >= 0 }?.let { binding.licensePlateList.setSelection(it) }
            binding.licensePlateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    val plate = savedPlates[position]
                    licencePlateId = plate.mobileVehicleLicensePlate
                    fill(plate.nickName, plate.licensePlateNumber, plate.state)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        ebViewModel.getlicenseplatedetailsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        return view
    }

    private fun fill(nickName: String?, plate: String?, state: String?) {
        binding.licenseVehicleName.setText(nickName ?: "")
        binding.licenseNumberText.setText(plate ?: "")
        // The state matches ignoring case. No match, or a null state, gives -1, which is raised to
        // 0, the "Select a state" placeholder that validate rejects.
        binding.statelist.setSelection(states.indexOfFirst { it.equals(state, ignoreCase = true) }.coerceAtLeast(0))
    }

    override fun saveCall(apiService: ApiService, nickName: String, state: String): Call<Void> {
        // Without a plate id, the parent's request to create a new plate is used unchanged.
        val id = licencePlateId ?: return super.saveCall(apiService, nickName, state)
        // The default flag is carried over from the saved plate, or is null if the id is not among
        // savedPlates.
        val default = savedPlates.firstOrNull { it.mobileVehicleLicensePlate == id }?.default
        // licensePlateNumber is set in saveLicensePlateDetailsNew before this is called, so it
        // holds the trimmed, upper-cased text.
        return apiService.updatelicenseplatedetailsInfo(UpdatelicenseplatedetailsDto(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toLong(), id, licensePlateNumber, nickName, state, default))
    }
}
