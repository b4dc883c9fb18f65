/*
 * Wraps a single nullable Boolean, response, which has no default value.
 */
package com.brirolio.models.order_actions

data class OrderActionClaimCrmIssue(
    val response: Boolean?
)
