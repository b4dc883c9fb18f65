// Stand-in plumbing (no real counterpart): the route table of the one loopback server that stands in for the
// benefits backend, the sign-in service and Google's web APIs. A route is method + path pattern → handler.
package com.brirolio.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One request as a handler sees it: the `{names}` its route pattern captured, the query, the body. */
class StubCall(val request: RecordedRequest, private val params: Map<String, String>) {
    val url: HttpUrl = request.requestUrl!!
    val body: String = request.body.readUtf8()

    fun path(name: String): String = params.getValue(name)

    /** Query parameters are matched without regard to case, as the backend binds them. */
    fun query(name: String): String? =
        url.queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }?.let { url.queryParameter(it) }

    fun json(): JsonObject = JsonParser.parseString(body).asJsonObject

    /** An `application/x-www-form-urlencoded` body. */
    fun form(): Map<String, String> {
        val parsed = "http://form/?$body".toHttpUrl()
        return parsed.queryParameterNames.associateWith { parsed.queryParameter(it) ?: "" }
    }

    /** `Authorization: Bearer …` token, if any. */
    fun bearer(): String? = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)
}

/**
 * Route table and dispatcher. Patterns are paths without the host (`Member/api/1.0/Member/{memberId}`), matched
 * without regard to case (the backend's paths are written in mixed case across the app); `{name}` captures one
 * segment or part of one. Where several routes match, the one with the fewest captures wins, so
 * `member/api/1.0/member/mobiledevicetypes` beats `Member/api/1.0/Member/{memberId}`. Handlers run one at a time
 * (under [lock]), so they read and change the state freely.
 */
class Routes(private val lock: Any) : Dispatcher() {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (StubCall) -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (StubCall) -> MockResponse) = add("GET", pattern, handler)

    fun post(pattern: String, handler: (StubCall) -> MockResponse) = add("POST", pattern, handler)

    fun add(method: String, pattern: String, handler: (StubCall) -> MockResponse) {
        val capture = Regex("\\{(\\w+)}")
        val names = capture.findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = pattern.trim('/').split(capture).joinToString("([^/]+)") { Regex.escape(it) }
        routes += Route(method, Regex(regex, RegexOption.IGNORE_CASE), names, handler)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.pathSegments.joinToString("/").trim('/')
        val (route, match) = routes.filter { it.method == request.method }
            .mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
            .minByOrNull { it.first.names.size }
            ?: return MockResponse().setResponseCode(404).setBody("no stand-in route for ${request.method} /$path")
        val call = StubCall(request, route.names.zip(match.groupValues.drop(1)).toMap())
        return synchronized(lock) {
            try {
                route.handler(call)
            } catch (e: Exception) {
                e.printStackTrace()
                MockResponse().setResponseCode(500).setBody(e.toString())
            }
        }
    }
}

private val gson = Gson()

/** A JSON reply: a JsonElement, a map/list or a plain value. */
fun json(value: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(value))

/** The backend's error body, as the app reads it with `ErrorMessageDTO`: `[{"ruleMessage": "..."}]`. */
fun ruleError(message: String, code: Int = 400): MockResponse = json(listOf(mapOf("ruleMessage" to message)), code)

fun redirect(location: String): MockResponse = MockResponse().setResponseCode(302).setHeader("Location", location)
