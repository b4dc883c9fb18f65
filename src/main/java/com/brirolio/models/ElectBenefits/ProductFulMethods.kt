/*
 * Serializable record of one product fulfillment method; every field is nullable, but defaults to
 * zero or empty text when omitted.
 */
package com.brirolio.models.ElectBenefits

import java.io.Serializable

data class ProductFulMethods(
    val dFulMethod: Int? = 0,
    val methodCode: String? = "",
    val methodName: String? = "",
    val idProduct: Int? = 0,
    val displayName: String? = "",
    val productFulfillmentMethodName: String? = "",
    val idCompany: Int? = 0,
    val idTpa: Int? = 0
) : Serializable
