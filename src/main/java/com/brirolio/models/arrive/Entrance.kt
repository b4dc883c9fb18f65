/*
 * Entrance position given as a nullable list of coordinate numbers.
 */
package com.brirolio.models.arrive

data class Entrance(val coordinates: List<Double>?)
