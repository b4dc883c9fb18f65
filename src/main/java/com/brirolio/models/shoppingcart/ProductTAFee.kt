/*
 * Holds one record of fee, rebate and transit-product values with no behaviour of its own; every
 * property is nullable, so any reader must handle null for each value.
 */
package com.brirolio.models.shoppingcart

data class ProductTAFee(val idServiceFee:Number?, val idTransitAuthority:Number?, val amount:Number?, val gender:String?, val activeBeginDate:String?,
                        val deactiveBeginDate:String?, val isApplyAllProduct:Boolean?, val serviceFeeTypeCode:String?, val serviceFeeTypeDesc:String?,
                        val displayName:String?, val idProduct:Number?, val serviceFeeName:String?,
                        val serviceFeeDesc:String?, val transitName:String?, val rebate:Number?,
                        val isRebatePercentage:Boolean?, val rebateDescription:String?,
                        val maxRebateAmount:Double?, val isPercentage:Boolean?,
                        val idBillingFee: Double?,
                        val serviceFeeAmount: Double?
    ,
                        val transitProductSubTotal: Double?,
                        val serviceFeeRebate: Double?,
                        val isServiceFeeRebatePercentage: Boolean?
) {

}
