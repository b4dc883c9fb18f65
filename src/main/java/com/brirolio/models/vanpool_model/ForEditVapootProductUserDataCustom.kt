/*
 * Mutable data holder whose properties are all nullable strings, including the id ones.
 */
package com.brirolio.models.vanpool_model

data class ForEditVapootProductUserDataCustom(
	var forType: String?,
	var forValue: String?,
	var customFieldName: String?,
	var idCustomField: String?,
	var fieldValue: String?,
	var idCustomFields: String?
)
