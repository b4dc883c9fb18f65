/*
 * Receives a list of license plate items that may be null. Only a non-null list is passed on to
 * the fragment's loadLicensePlates; a null result is ignored.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

class SavedLicensePlateFragmentMakeLicensePlateDefaultOnResponseClosure1x1(private val fragment: SavedLicensePlateFragment) : (List<GetlicenseplatedetailsDtoItem>?) -> Unit {
    override fun invoke(result: List<GetlicenseplatedetailsDtoItem>?) {
        if (result != null) {
            fragment.loadLicensePlates(result)
        }
    }

}
