/*
 * Carries per-product TA fees and company fees beside their nullable totals and a nullable flag
 * for whether the TA fee applies.
 */
package com.brirolio.models.shoppingcart

data class ServiceFee(val totalTAServiceFee:Number?, val isTAServiceFeeApplied:Boolean?,
                      val serviceFees: List<ProductTAFee>,
                      val companyFees: List<FeeDTO>,
                      val totalCompanyFees: Number?) {

}
