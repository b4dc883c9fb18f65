/*
 * Gson reads the JSON key "pw:bookings" into a nullable string.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

/**
 * pwBookings stays null when the key is absent.
 */
data class CustomerLinks(
    @SerializedName("pw:bookings")
    val pwBookings: String?
)
