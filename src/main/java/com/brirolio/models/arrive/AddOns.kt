/*
 * Groups add-on options as vehicle_size and general option groups, either possibly null.
 */
package com.brirolio.models.arrive

data class AddOns(
    val vehicle_size: OptionGroup?,
    val general: OptionGroup?
)
