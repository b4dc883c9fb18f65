/*
 * Holds one option's data in nullable fields, including start and end times kept as unparsed
 * strings, and is Java-serializable.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Option (
    val id: String?,
    val name: String?,
    val start_time: String?,
    val end_time: String?,
    val price: Price?,
    val availability: Availability?,
    val items: List<String>?,
    val icon: Icon?
) : Serializable
