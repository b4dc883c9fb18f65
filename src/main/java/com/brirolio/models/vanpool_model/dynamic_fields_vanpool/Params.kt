/*
 * Read-only nullable string settings, held by DynamicFiledsGenModelItem through its params
 * property.
 */
package com.brirolio.models.vanpool_model.dynamic_fields_vanpool

data class Params(
	val agree: String?,
	val maxValue: String?,
	val minValue: String?,
	val regex: String?,
	val text: String?
)
