/*
 * Shows a confirmation screen for deleting one saved license plate, passed in as an optional
 * constructor DTO. The plate id, nickname and plate number are read from that DTO when the
 * fragment is constructed. They are read again in onCreate from the saved state, which
 * onSaveInstanceState fills, so onCreateView always builds the bolded message from current values.
 * Pressing delete sends an asynchronous Retrofit call with the plate id, and a successful response
 * swaps the container to the saved-plates list. Pressing close returns to UpdateSavedLicensePlate
 * with the same DTO.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brirolio.R
import com.brirolio.databinding.FragmentDeleteSavedLicenseBinding
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor argument defaults to null, so a no-argument instance starts with no DTO and
 * relies on onCreate to restore one from the saved state.
 */
class DeleteSavedLicenseFragment(private var dtoNew: GetlicenseplatedetailsDtoItem? = null): Fragment() {
    /**
     * Assigned in onCreateView and then used by both click handlers and by the network callback,
     * so none of them can run before the view is created.
     */
    lateinit var fm: FragmentManager
    private lateinit var binding: FragmentDeleteSavedLicenseBinding
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    /**
     * Without a DTO these fields fall back to 0L and empty strings, so the message shows blank
     * names and the delete call sends id 0.
     */
    var licensePlateid = dtoNew?.mobileVehicleLicensePlate ?: 0L
    var nickName = dtoNew?.nickName ?: ""
    var licensePlateName = dtoNew?.licensePlateNumber ?: ""
    private val TAG = "DeleteSavedLicenseFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only on re-creation. The three derived fields are set again here
        // because their initializers ran against the constructor value.
        savedInstanceState?.let {
            dtoNew = it.getSerializable("dtoNew") as GetlicenseplatedetailsDtoItem?
            licensePlateid = dtoNew?.mobileVehicleLicensePlate ?: 0L
            nickName = dtoNew?.nickName ?: ""
            licensePlateName = dtoNew?.licensePlateNumber ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the "dtoNew" lookup in onCreate, so both keys must stay identical.
        outState.putSerializable("dtoNew", dtoNew)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete_saved_license,
            container,
            false
        )
        val myView = binding.root
        fm = parentFragmentManager
        // This must follow the binding assignment because it writes into binding.deleteText.
        setDeleteConfirmationMessage()

        binding.deletebutton.setOnClickListener{
            deleteLicensePlateDetails()
        }

        binding.closehbtn.setOnClickListener{
            MySingleton.getInstance().fragmentCall(
                fm,
                R.id.viewContainer,
                UpdateSavedLicensePlate(dtoNew),
                "UpdateSavedLicensePlate"
            )
        }
        return myView
    }

    private fun setDeleteConfirmationMessage() {

        // The nickname sits directly after the prefix, and the plate number is wrapped in
        // parentheses after it.
        val deleteStringText = "Would you like to delete the saved license plate "+nickName+" ("+
                licensePlateName+") from your profile?"
        val deleteString = SpannableString(deleteStringText)
        // 49 is the length of the fixed prefix before the nickname
        deleteString.setSpan(
            StyleSpan(Typeface.BOLD),
            49,
            49 + nickName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The +2 skips the " (" after the nickname. With nickname "Car" and plate "ABC123", the
        // first span is 49 to 52 and this one is 54 to 60, leaving the closing parenthesis
        // unbolded.
        deleteString.setSpan(
            StyleSpan(Typeface.BOLD),
            49 + nickName.length + 2,
            49 + nickName.length + 2 + licensePlateName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.deleteText.text = deleteString
    }

    /**
     * Gets the API service using the access token from the application object. When the service or
     * the call is null, nothing is sent and the screen stays as it is. The response arrives later
     * in the callback.
     */
    private fun deleteLicensePlateDetails() {
        try {
            val apiService =
                MySingleton.getInstance().getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            if (apiService != null) {
                val callCreateLicensePlate =
                    apiService.deletesavelicenseplatedetailsInfo(licensePlateid)
                if (callCreateLicensePlate != null) {
                    callCreateLicensePlate.enqueue(object : Callback<Void?> {
                        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                            try {
                                // Any 2xx response counts as success even though the body is Void.
                                if (response.isSuccessful) {

                                            MySingleton.getInstance().fragmentCall(
                                                fm,
                                                R.id.viewContainer,
                                                SavedLicensePlateFragment(),
                                                "SavedLicensePlateFragment"
                                            )
                                        }

                                    else {
                                        val errorResponse = response.errorBody()?.string()

                                        if (errorResponse != null) {
                                            try {
                                                val getErrorResponse = Gson().fromJson(
                                                    errorResponse,
                                                    ErrorMessageDTO::class.java
                                                )
                                                 if (getErrorResponse.isNotEmpty()) {
                                                    getErrorResponse[0].ruleMessage?.isNotBlank()
                                                }
                                            } catch (_: Exception) {
                                            }

                                        }
                                    }
                            } catch (exception: Exception) {
                                // An exception thrown while handling the response is only printed,
                                // and the user stays on this screen.
                                exception.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<Void?>, t: Throwable) {
                            // A network failure is only logged, with no message shown and no
                            // navigation.
                            t.printStackTrace()
                        }

                    })
                }
            }
        } catch (e: Exception) {
            // This catches synchronous errors while building the call, such as a detached activity
            // making requireActivity throw.
            e.printStackTrace()
        }
    }
}
