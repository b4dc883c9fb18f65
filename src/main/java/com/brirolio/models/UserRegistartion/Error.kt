/*
 * One error entry pairing a code with a description; either may be null.
 */
package com.brirolio.models.UserRegistartion

data class Error(
        val code: String?,
        val description: String?
)
