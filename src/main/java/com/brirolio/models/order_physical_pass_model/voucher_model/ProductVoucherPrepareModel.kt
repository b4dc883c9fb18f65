/*
 * Mutable holder for one voucher item's amount, quantity and subtotal, with its bounds and flags
 * for validation and deletion.
 */
package com.brirolio.models.order_physical_pass_model.voucher_model

data class ProductVoucherPrepareModel(
    var amount: Double,
    var validateAmount: Boolean,
    var qty: Int,
    var validateQty: Boolean,
    var subtotal: Double,
    var deleteItem: Boolean,
    var minQty: Int,
    var maxQty: Int,
    var minAmount: Double,
    var maxAmout: Double
)
