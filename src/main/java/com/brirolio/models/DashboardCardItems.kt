/*
 * Mutable data holder with all fields nullable: date, timestri, icon path, amount and an integer
 * type.
 */
package com.brirolio.models

data class DashboardCardItems(
    var date: String?,
    var timestri: String?,
    var iconpath: String?,
    var amount: String?,
    var type: Int?
)
