// Stand-in for Google's web APIs the app calls (https://maps.googleapis.com/maps/api/...): geocoding by address and
// by latlng, and place autocomplete, answered from the `places` table of stubs/standins.json in Google's JSON shapes
// (geocode: results[].formatted_address + geometry.location, as models/lyft_changes/GeocodingResponse reads it;
// autocomplete: predictions[].description).
package com.brirolio.stubs

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GoogleMapsApis(private val state: StandInState) {

    fun register(routes: Routes) {
        // No `key` parameter is checked here, whereas Google answers REQUEST_DENIED when a valid
        // key is missing.
        routes.get("maps/api/geocode/json") { call ->
            val address = call.query("address")
            val latlng = call.query("latlng")
            val found = when {
                address != null -> state.records("places").filter { matches(it, address) }
                latlng != null -> near(latlng)
                else -> return@get json(mapOf("results" to emptyList<Any>(), "status" to "INVALID_REQUEST"))
            }
            json(mapOf("results" to found.map(::geocodeResult), "status" to status(found)))
        }
        routes.get("maps/api/place/autocomplete/json") { call ->
            val found = state.records("places").filter { matches(it, call.query("input") ?: "") }
            json(mapOf("predictions" to found.map(::prediction), "status" to status(found)))
        }
    }

    private fun status(found: List<*>) = if (found.isEmpty()) "ZERO_RESULTS" else "OK"

    private fun words(text: String) = text.lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    /** Every word typed starts a word of the address. */
    private fun matches(place: JsonObject, text: String): Boolean {
        val typed = words(text)
        val address = words(place["formatted_address"].asString)
        return typed.isNotEmpty() && typed.all { word -> address.any { it.startsWith(word) } }
    }

    /** Places within a kilometre of `lat,lng`, nearest first. */
    private fun near(latlng: String): List<JsonObject> {
        val (lat, lng) = latlng.split(',').map { it.trim().toDouble() }
        return state.records("places").map { it to metres(lat, lng, it["lat"].asDouble, it["lng"].asDouble) }
            .filter { it.second <= 1000.0 }.sortedBy { it.second }.map { it.first }
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    private fun geocodeResult(place: JsonObject) = mapOf(
        "formatted_address" to place["formatted_address"].asString,
        "place_id" to place["place_id"].asString,
        "geometry" to mapOf("location" to mapOf("lat" to place["lat"].asDouble, "lng" to place["lng"].asDouble), "location_type" to "ROOFTOP"),
        "types" to listOf("street_address"),
    )

    private fun prediction(place: JsonObject): Map<String, Any> {
        val address = place["formatted_address"].asString
        return mapOf(
            "description" to address,
            "place_id" to place["place_id"].asString,
            "structured_formatting" to mapOf("main_text" to address.substringBefore(", "), "secondary_text" to address.substringAfter(", ")),
            "types" to listOf("street_address", "geocode"),
        )
    }
}
