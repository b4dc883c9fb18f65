/*
 * Carries a nullable cancellable-now flag with optional code and message.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class CancellableStatus(
    val cancellable_now: Boolean?,
    val code: String?,
    val message: String?
) : Serializable
