/*
 * Immutable data holder of a nullable Int image value and nullable text.
 */
package com.brirolio.models

data class DashboardHorizontalScrollItemsViewModel(
    val image: Int?,
    val text: String?,
)
