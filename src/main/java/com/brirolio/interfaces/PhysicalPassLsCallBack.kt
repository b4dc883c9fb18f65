/*
 * Delivers one selected transit item or one parking item, each through its own callback.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.parking_model.ParkingWrapperItem
import com.brirolio.models.order_physical_pass_model.public_share_trans.PublicShareTransWrapperItem

interface PhysicalPassLsCallBack {
    fun getTransData(data: PublicShareTransWrapperItem)
    fun getParkingData(data: ParkingWrapperItem)

}
