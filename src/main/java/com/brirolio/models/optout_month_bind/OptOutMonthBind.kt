/*
 * Mutable holder for one dated opt-out entry, its selection flag and creation date.
 */
package com.brirolio.models.optout_month_bind

data class OptOutMonthBind(
    var date: String?,
    var isSelected: Boolean?,
    var createdDate: String?
)
