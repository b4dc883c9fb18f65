/*
 * Mutable record of one product custom field: its settings, validation pattern and entered value.
 */
package com.brirolio.models.ElectBenefits

data class ProductCustomFields(
    var idCustomFields: Int?,
    var idCartProductsTemp: Int?,
    var idCustomField: Int?,
    var idProduct: Int?,
    var idCustomFieldType: Int?,
    var customFieldName: String?,
    var isRequired: Boolean?,
    var isActive: Boolean?,
    var legend: String?,
    var params: Params?,
    var idSequence: Int?,
    var customFieldAdmCode: String?,
    var text: String?,
    var regxMessage: String?,
    var regExpression: String?,
    var customFieldValue: String?,
    var isValidated: Boolean = false,
    var idCartProducts:Int?
)
