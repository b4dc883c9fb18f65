/*
 * Mutable data holder wrapping a single nullable month string.
 */
package com.brirolio.models

data class DeleteOrderDetailsModel(
    var month: String?
)
