/*
 * Describes one transport option with every field nullable, so a value absent from the source
 * arrives as null; toolTip is typed Any?, so its content has no fixed type.
 */
package com.brirolio.models.order_physical_pass_model.public_share_trans

data class PublicShareTransWrapperItem(
    val altDisplayText: String?,
    val categoryName: String?,
    val displayText: String?,
    val enabled: Boolean?,
    val icon: String?,
    val idCategory: Int?,
    val idTransportationType: Int?,
    val isDefault: Boolean?,
    val longDescription: String?,
    val toolTip: Any?,
    val transportationTypeCode: String?,
    val transportationTypeDesc: String?,
    val uiCategoryCode: String?
)
