package com.brirolio.activitys.claims_types

import androidx.lifecycle.Observer
import com.brirolio.models.EditProfile.CheckClaimSettingsData

// Biking claim view (affiliated members): the claim year is the year the claim settings' claim window starts
class AffiliationSettingsHandler internal constructor(val fragment: ViewBikingClaimFragment) :
    Observer<CheckClaimSettingsData?> {

    override fun onChanged(value: CheckClaimSettingsData?) {
        val settings = value ?: return
        fragment.claimYear = fragment.getYearFromStartDate(settings.harvardBikeClaimCreateStartDate)
        fragment.binding.claimYearText.text = fragment.claimYear
    }
}
