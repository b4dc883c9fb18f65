/*
 * Orders license plate items by their default value in descending order by passing the second item
 * before the first to compareValues, which sorts null below any non-null value, so nulls end up
 * last.
 */
package com.brirolio.activitys.Arrive.LicensePlateEditProfile

import com.brirolio.models.licenseApis.GetlicenseplatedetailsDtoItem

class SavedLicensePlateFragmentLoadLicensePlatesInlinedSortedByDescendingClosure : Comparator<GetlicenseplatedetailsDtoItem> {
    override fun compare(
        firstComparatorValue: GetlicenseplatedetailsDtoItem,
        secondComparatorValue: GetlicenseplatedetailsDtoItem
    ): Int =
        compareValues(
            secondComparatorValue.default,
            firstComparatorValue.default
        )
}
