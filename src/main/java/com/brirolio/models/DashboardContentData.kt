/*
 * Immutable holder of a nullable id, title and body; equality compares all three.
 */
package com.brirolio.models

data class DashboardContentData(
    val id: Int?,
    val title: String?,
    val body: String?
)
