/*
 * Pairs one custom field name with its value; both may be null.
 */
package com.brirolio.models.order_actions

data class CustomFields(
    val customFieldName: String?,
    val customFieldValue: String?
)
