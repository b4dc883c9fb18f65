/*
 * Listens for selections on a spinner of SecondLicensePlateFragment. For any position other than
 * 0, it reads the entry at that position in the fragment's licensePlateList and casts it to
 * ArriveCommonDataDto, so that list's entries must be of that type.
 */
package com.brirolio.activitys.Arrive.LicensePlateDesigns

import android.view.View
import android.widget.AdapterView

import com.brirolio.models.arrive.ArriveCommonDataDto

class SecondLicensePlateFragmentOnCreateViewClosure1x3(private val fragment: SecondLicensePlateFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            val item = fragment.licensePlateList[position]
            val index = item as ArriveCommonDataDto
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
