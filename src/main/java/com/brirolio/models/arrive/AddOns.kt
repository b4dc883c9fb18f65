/*
 * Holds two option groups, vehicle size and general, either of which may be null.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class AddOns(
    val vehicle_size: OptionGroup?,
    val general: OptionGroup?
) : Serializable
