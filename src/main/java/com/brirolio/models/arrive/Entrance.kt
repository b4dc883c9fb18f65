/*
 * Holds an entrance's coordinates as a nullable list of doubles.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Entrance(val coordinates: List<Double>?) : Serializable
