/*
 * Holds one error as an optional code and an optional description.
 */
package com.brirolio.models.EditProfile

/**
 * Equality, hashing and copy use both fields, nulls included.
 */
data class ErrorItem(
    val code: String?,
    val description: String?
)
