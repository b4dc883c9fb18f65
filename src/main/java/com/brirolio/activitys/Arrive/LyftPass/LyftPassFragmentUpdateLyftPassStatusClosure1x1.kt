/*
 * Callback that receives a fetched list of pass items or null, hides the fragment's loading dialog
 * and hands the list (an empty ArrayList when null) with the subsidy flag to loadLyftPassData.
 */
package com.brirolio.activitys.Arrive.LyftPass

import com.brirolio.models.lyftPass.GetLyfPassDataItem

internal class LyftPassFragmentUpdateLyftPassStatusClosure1x1(
    private val fragment: LyftPassFragment
) : (List<GetLyfPassDataItem>?) -> Unit {
    override operator fun invoke(data: List<GetLyfPassDataItem>?) {
        if (data != null) {
            fragment.customLoadingDialog.hide()
            fragment.loadLyftPassData(data, fragment.isSubsidyAvaliable)
        } else {
            fragment.loadLyftPassData(ArrayList(), fragment.isSubsidyAvaliable)
            fragment.customLoadingDialog.hide()
        }
    }
}
