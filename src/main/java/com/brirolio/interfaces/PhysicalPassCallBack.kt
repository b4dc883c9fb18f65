/*
 * Delivers transit and parking data together in one call, as public share transit and parking
 * wrappers.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapper
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapper

interface PhysicalPassCallBack {
    fun TransParkingData(trans: PublicShareTransWrapper, parking: ParkingWrapper)
}
