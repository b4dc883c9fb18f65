/*
 * Reports a tapped license plate item together with a Long id.
 */
package com.brirolio.interfaces

import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

interface LicensePlateClickListener {
    fun onLicensePlateClicked(licensePlateItem: GetlicenseplatedetailsDtoItem, id: Long)
}
