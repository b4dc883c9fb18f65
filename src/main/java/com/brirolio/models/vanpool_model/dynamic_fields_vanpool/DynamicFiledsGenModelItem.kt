/*
 * Describes one dynamic field; only fieldValue and idCustomFields are var, so they are the only
 * properties that can change after construction.
 */
package com.brirolio.models.vanpool_model.dynamic_fields_vanpool

data class DynamicFiledsGenModelItem(
	val customFieldAdmCode: String?,
	val customFieldName: String?,
	val idCustomField: Int?,
	val idCustomFieldType: Int?,
	val idProduct: Int?,
	var fieldValue: String?,
	var idCustomFields: Int?,
	val idSequence: Int?,
	val isActive: Boolean?,
	val isRequired: Boolean?,
	val legend: String?,
	val params: Params?
)
