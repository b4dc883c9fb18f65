// Stand-in for the benefits backend's database: the in-memory state the stand-ins answer from, seeded from
// stubs/standins.json. Each collection holds records in the JSON shape the app's model classes read, plus the keys
// they are looked up by (e.g. `idMember`).
package com.brirolio.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class StandInState(seed: JsonObject) {
    val data: JsonObject = seed.deepCopy()

    /** The records of a collection (`members`, `cards`, `tempCarts`, …), live: changing them changes the state. */
    fun records(collection: String): List<JsonObject> = array(collection).map { it.asJsonObject }

    fun array(collection: String): JsonArray = data.getAsJsonArray(collection) ?: JsonArray().also { data.add(collection, it) }

    /** Records whose [key] equals [value] (compared as text, so `1001` matches `"1001"`). */
    fun filter(collection: String, key: String, value: Any?): List<JsonObject> =
        records(collection).filter { matches(it.get(key), value) }

    fun find(collection: String, key: String, value: Any?): JsonObject? = filter(collection, key, value).firstOrNull()

    fun add(collection: String, record: JsonObject) = array(collection).add(record)

    fun remove(collection: String, record: JsonObject) = array(collection).remove(record)

    fun member(idMember: Any?): JsonObject? = find("members", "idMember", idMember)

    /** The member signed in by the sign-in stand-in: the first one of the data file. */
    fun defaultMember(): JsonObject = records("members").first()

    companion object {
        const val DATA_FILE = "standins.json"

        fun matches(element: JsonElement?, value: Any?): Boolean {
            val text = (if (value is JsonElement) value.takeIf { it.isJsonPrimitive }?.asString else value?.toString()) ?: return false
            return element != null && element.isJsonPrimitive && element.asString.equals(text, ignoreCase = true)
        }

        /** A fresh state from the data file on the test classpath. */
        fun seed(): StandInState {
            val stream = StandInState::class.java.classLoader.getResourceAsStream(DATA_FILE)
                ?: error("$DATA_FILE is not on the classpath")
            return StandInState(stream.reader().use { JsonParser.parseReader(it).asJsonObject })
        }
    }
}
