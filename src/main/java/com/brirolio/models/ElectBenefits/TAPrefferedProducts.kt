/*
 * Holds one product record for a transit authority; its immutable, nullable fields have no
 * defaults, so callers must pass all six.
 */
package com.brirolio.models.ElectBenefits

data class TAPrefferedProducts(
    val idProduct: Int?,
    val idTransitAuthority: Int?,
    val productName: String?,
    val productDescription: String?,
    val idProductType: Int?,
    val productCode: String?
)
