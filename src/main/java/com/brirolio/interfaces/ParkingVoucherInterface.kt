/*
 * Asks to delete a parking voucher; removeAt is 0 when the caller leaves it out.
 */
package com.brirolio.interfaces

import com.brirolio.models.parking_order1.VoucherListModel

interface ParkingVoucherInterface {
    fun deleteVoucherButtonClick(pos: VoucherListModel, removeAt: Int = 0)
}
