/*
 * Reports the outcome of user creation as a nullable success flag and error list.
 */
package com.brirolio.models.UserRegistartion

data class CreateUserResponse(
        val succeeded: Boolean?,
        val errors: List<Error>?
)
