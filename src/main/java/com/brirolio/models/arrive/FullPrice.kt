/*
 * Full price read as a nullable double from the JSON key "USD".
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class FullPrice(@SerializedName("USD") val usd: Double?)
