/*
 * Holds completion flags, a numeric status, an untyped exception and async state, and a result,
 * all nullable.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimsUpload(
    val asyncState: Any?,
    val creationOptions: Int?,
    val exception: Any?,
    val id: Int?,
    val isCanceled: Boolean?,
    val isCompleted: Boolean?,
    val isCompletedSuccessfully: Boolean?,
    val isFaulted: Boolean?,
    val result: Result?,
    val status: Int?
)
