/*
 * Handles the reply to a zip code update request for SelectABenefitTBVFFragment. The outcome is
 * written into the AtomicReference passed in, so its holder can read it. When the server answers
 * true, the fragment's homeZip and workZip are copied into the member details held by MySingleton,
 * and the selected tab's zip code list is reloaded. The loading dialog is hidden on every path.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments


import com.brirolio.singleton.MySingleton

import java.util.concurrent.atomic.AtomicReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectABenefitTBVFFragmentUpdateZipCodeClosure internal constructor(
    private val isZipCodeUpdate: AtomicReference<Boolean?>,
    private val fragment: SelectABenefitTBVFFragment
) : Callback<Boolean> {
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {

        if (response.isSuccessful) {


            // A missing body counts as false, so no details are updated and no list is reloaded.
            isZipCodeUpdate.set(response.body() == true)

            if (isZipCodeUpdate.get() == true) {


                // Set the home and work zip codes in the application object
                MySingleton.getInstance().ApplicationObj(fragment.requireActivity()).memberDetailObject?.homeZipCode = fragment.homeZip

                MySingleton.getInstance().ApplicationObj(fragment.requireActivity()).memberDetailObject?.workZipcode = fragment.workZip


                // Reload the zip code list of the selected tab
                if (fragment.selectedTab == 0) {
                    // Tab 0 reloads myZipCodes; any other tab index reloads allZipCodes.
                    fragment.myZipCodes()

                } else {
                    fragment.allZipCodes()

                }
            }

            // Dismiss the loading dialog
            fragment.customLoadingDialog.hide()
        } else {
            fragment.customLoadingDialog.hide()
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        fragment.customLoadingDialog.hide()
    }
}
