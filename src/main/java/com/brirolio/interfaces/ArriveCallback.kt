package com.brirolio.interfaces

import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

interface ArriveCallback {
    // callbacks to edit a license plate, mark it as default and go back
    fun onEditLicensePlate(licenseplateDetails :GetlicenseplatedetailsDtoItem)
    fun onMarkDefault(licenseplateDetails :GetlicenseplatedetailsDtoItem)
    fun onBack()
}
