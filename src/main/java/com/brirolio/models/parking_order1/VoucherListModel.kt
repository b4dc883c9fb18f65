/*
 * Holds voucher amount and quantity limits, the entered amount, quantity and payee name, and a
 * nullable validity flag for each input.
 */
package com.brirolio.models.parking_order1

data class VoucherListModel(
    var voucherMaxAmount:Double?,
    var voucherMinAmount:Double?,
    var voucherMinQuantity:Int?,
    var voucherMaxQuantity: Int?,
    var voucherAmount: Double?,
    var voucherQty: Int?,
    var voucherPayeeName:String?,
    var isAmountValid:Boolean?,
    var isQuantityValid:Boolean?,
    var isPayeeNameValid:Boolean?
)
