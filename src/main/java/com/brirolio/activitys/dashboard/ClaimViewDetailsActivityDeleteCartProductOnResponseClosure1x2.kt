/*
 * Runs with the result of deleting a cart product. A null item is ignored. Otherwise it shows the
 * returned order detail on the activity, then refreshes the cart for the stored member id.
 */
package com.brirolio.activitys.dashboard

import com.brirolio.models.temp_carts.TempCartsWrapperItem
import com.brirolio.singleton.MySingleton

internal class ClaimViewDetailsActivityDeleteCartProductOnResponseClosure1x2(private val activity: ClaimViewDetailsActivity) :
    Function1<TempCartsWrapperItem?, Unit> {
    override fun invoke(item: TempCartsWrapperItem?) {
        item?.let {
            activity.onOrderDetailSuccess(it)
            activity.shoppingCartUpdateData(MySingleton.getInstance()!!.ApplicationObj(activity)!!.memberId.toInt())
        }
    }

}
