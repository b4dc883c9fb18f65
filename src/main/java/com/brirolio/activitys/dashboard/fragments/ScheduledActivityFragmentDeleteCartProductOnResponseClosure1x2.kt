/*
 * Callback that passes a non-null TempCartsWrapperItem on to the fragment's onOrderDetailSuccess;
 * a null result is dropped without any call.
 */
package com.brirolio.activitys.dashboard.fragments

import com.brirolio.models.temp_carts.TempCartsWrapperItem

internal class ScheduledActivityFragmentDeleteCartProductOnResponseClosure1x2(
    private val fragment: ScheduledActivityFragment
) : (TempCartsWrapperItem?) -> Unit {
    override fun invoke(it: TempCartsWrapperItem?) {
        if (it != null) {
            fragment.onOrderDetailSuccess(it)
        }
    }
}
