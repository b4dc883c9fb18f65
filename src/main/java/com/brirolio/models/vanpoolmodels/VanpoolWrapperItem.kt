/*
 * Describes one custom field through ids, flags, a legend and Params, with every property
 * nullable.
 */
package com.brirolio.models.vanpoolmodels

/**
 * Only validation, fieldValue, idCustomFields, idCartProducts and errorMessage are var, so they
 * can change after construction.
 */
data class VanpoolWrapperItem(
    val customFieldAdmCode: String?,
    val customFieldName: String?,
    val idCustomField: Int?,
    val idCustomFieldType: Int?,
    val idProduct: Int?,
    val idSequence: Int?,
    val isActive: Boolean?,
    var validation: Boolean?,
    val isRequired: Boolean?,
    val legend: String?,
    var fieldValue: String?,
    var idCustomFields: Int?,
    var idCartProducts: Int?,
    var errorMessage: String?,
    val params: Params?
)
