/*
 * Mutable value-equality holder for one custom field; every property may be null.
 */
package com.brirolio.models.vanpool_model

data class CustomeDataVanpoolDTO(
	var idCustomFields: Int?,
	var idCartProductsTemp: Int?,
	var idCustomField: Int?,
	var fieldValue: String?,
	var customFieldName: String?
)
