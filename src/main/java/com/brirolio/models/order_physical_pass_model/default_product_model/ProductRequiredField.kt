/*
 * Describes one input field's types, display order, length bounds and validation pattern; all
 * eleven properties are nullable, so consumers must handle absent values.
 */
package com.brirolio.models.order_physical_pass_model.default_product_model

data class ProductRequiredField(
    val dataType: String?,
    val displaySequence: Int?,
    val fieldCode: String?,
    val fieldName: String?,
    val format: String?,
    val inputType: String?,
    val instruction: String?,
    val legend: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegExp: String?
)
