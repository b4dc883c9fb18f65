/*
 * Describes a vehicle; every field, including the id, may be null.
 */
package com.brirolio.models.arrive

data class Vehicle(
    val id: Long?,
    val label:String?,
    val default: Boolean?,
    val plate_number: String?
)
