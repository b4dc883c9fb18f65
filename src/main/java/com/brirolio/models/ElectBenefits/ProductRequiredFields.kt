/*
 * Holds one input field's label, length limits, type, pattern, order and format, all nullable, and
 * implements Serializable so instances can go through Java serialization.
 */
package com.brirolio.models.ElectBenefits

import java.io.Serializable

data class ProductRequiredFields(
    val fieldName: String?,
    val legend: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val dataType: String?,
    val inputType: String?,
    val validationRegExp: String?,
    val displaySequence: Int?,
    val format: String?,
    val fieldCode: String?,
    val instruction: String?
) : Serializable
