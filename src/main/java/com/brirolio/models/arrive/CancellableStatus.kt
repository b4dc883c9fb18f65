/*
 * Holds whether cancelling is possible now, with a nullable code and message.
 */
package com.brirolio.models.arrive

data class CancellableStatus(
    val cancellable_now: Boolean?,
    val code: String?,
    val message: String?
)
