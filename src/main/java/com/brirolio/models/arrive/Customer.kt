/*
 * Holds nullable customer details; Gson fills the links field from the JSON key _links.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class Customer(
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val marketing_allowed: Boolean?,
    @SerializedName("_links")
    val links: CustomerLinks?
)
