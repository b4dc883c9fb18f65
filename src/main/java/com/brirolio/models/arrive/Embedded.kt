/*
 * Holds the optional location object that Gson reads from the JSON key "pw:location".
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Embedded(
    @SerializedName("pw:location") val pwLocation: PwLocation?
) : Serializable
