/*
 * Submits one prepared voucher, or reports a list of vouchers to delete.
 */
package com.brirolio.interfaces

import com.brirolio.models.order_physical_pass_model.voucher_model.ProductVoucherPrepareModel

interface ProductVoucherSubmitCallback {
    fun submitVoucher(data: ProductVoucherPrepareModel)
    fun voucherDelete(data: List<ProductVoucherPrepareModel>)
}
