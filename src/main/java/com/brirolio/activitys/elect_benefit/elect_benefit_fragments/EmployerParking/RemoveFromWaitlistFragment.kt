/*
 * Shows a confirmation screen that asks the member whether to leave a parking lot waitlist and,
 * when they confirm, sends a delete request for that cart product, then opens the dashboard. The
 * lot name and the two IDs arrive through the constructor, are written to the instance-state
 * bundle and are read back on recreation. The loading dialog is created in onCreateView, shown
 * when the remove button is clicked, and hidden in every result path.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentRemoveFromWaitlistBinding
import com.brirolio.models.employer_parking.EmployerParkingDelete
import com.brirolio.singleton.MySingleton

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CustomLoadingDialog

class RemoveFromWaitlistFragment(
    var parkingLotName: String = "", var idCartProduct: Int = 0, var idShoppingCart: Int = 0
) : Fragment() {
    private lateinit var binding: FragmentRemoveFromWaitlistBinding
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var fm: FragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only when the fragment is recreated; any missing key falls back
        // to the value already held.
        savedInstanceState?.let {
            parkingLotName = it.getString("parkingLotName", parkingLotName)
            idCartProduct = it.getInt("idCartProduct", idCartProduct)
            idShoppingCart = it.getInt("idShoppingCart", idShoppingCart)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("parkingLotName", parkingLotName)
        outState.putInt("idCartProduct", idCartProduct)
        outState.putInt("idShoppingCart", idShoppingCart)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_remove_from_waitlist, container, false
        )
        val view = binding.root
        // Captured once so the network callback can navigate later without asking for the manager
        // again.
        fm = parentFragmentManager

        // Cancel goes straight to the dashboard without sending any request.
        binding.cancel.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                fm, R.id.viewContainer, DashboardFragment(), "DashboardFragment"
            )
        }
        binding.removeFromWaitList.text =
            "Would you like to be removed from the $parkingLotName parking lot waitlist? This action cannot be undone."
        binding.removeFromWaitListButton.setOnClickListener {
            customLoadingDialog.show()
            submitButtonRequest()
        }
        // Assigned after the click listener is attached; the listener reads this field only when
        // clicked.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        return view
    }

    fun submitButtonRequest() {
        // Any exception thrown while building or enqueueing the request lands in the catch below,
        // which hides the dialog.
        try {
            val employerParkingDelete = EmployerParkingDelete(
                idCartProduct,
                MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                idShoppingCart,
                true
            )
            // If getApiService or deleteEmployerParking yields null, the chain stops and no
            // request is sent.
            MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )?.deleteEmployerParking(
                employerParkingDelete
            )?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    customLoadingDialog.hide()
                    // A non-2xx status hides the dialog but keeps this screen open; only a
                    // successful response navigates.
                    if (response.isSuccessful) {
                        response.body()
                        MySingleton.getInstance().fragmentCall(
                            fm,
                            R.id.viewContainer,
                            DashboardFragment(),
                            "DashboardFragment"
                        )
                    }
                }

                // Network or conversion errors just hide the dialog, leaving the member on this
                // screen.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    customLoadingDialog.hide()
                }

            })
        } catch (ex: Exception) {
            customLoadingDialog.hide()
            ex.printStackTrace()
        }
    }
}
