/*
 * Gson-mapped wrapper holding an optional location under the "pw:location" key.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("pw:location") val pwLocation: PwLocation?
)
