/*
 * Suspend callable that fetches US-only place autocomplete suggestions for a query over an
 * HttpURLConnection and passes the JSON to the fragment's parser.
 */
package com.brirolio.activitys.Arrive

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class ArriveFindParkingFragmentGetAutocompleteSuggestionsClosure2(
    private val query: String,
    private val fragment: ArriveFindParkingFragment
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        var responseData = ""
        // The base URL goes through ServerConfig.url before the parameters are appended, and the
        // query is URL-encoded as UTF-8 so spaces and symbols survive.
        val url = URL(com.brirolio.service.ServerConfig.url("https://maps.googleapis.com/maps/api/place/autocomplete/json?") +
                "input=${URLEncoder.encode(query, "UTF-8")}" +
                "&key=${fragment.googleMapsKey}" +
                "&components=country:us")

        (url.openConnection() as HttpURLConnection).apply {
            try {
                connect()
                // Only HTTP 200 is parsed; any other status falls through to the empty list.
                if (responseCode == 200) {
                    responseData = inputStream.bufferedReader().readText()
                    val jsonObject = JSONObject(responseData)
                    return fragment.parseAutocompleteResult(jsonObject)
                }
            } finally {
                // Runs on the early return and on exceptions alike, so the connection is always
                // released while exceptions still reach the caller.
                disconnect()
            }
        }

        // An empty list here means a non-200 response, not necessarily zero matches.
        return emptyList()
    }
}
