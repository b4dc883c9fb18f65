/*
 * Mutable data holder; type defaults to true when omitted, though it can still be null.
 */
package com.brirolio.models

data class DashboardRecentActivityItem(
    var date: String?,
    var iconpath: String?,
    var amount: String?,
    var type: Boolean? = true
)
