package com.brirolio.service

/**
 * The one setting that points the app at its servers. By default every URL is the one the code names;
 * when `server` is set (system property `brirolio.server`, e.g. `https://127.0.0.1:8443`), the scheme, host and
 * port of each of those URLs are replaced by it, so one server on this machine (the stand-ins) answers them all.
 */
object ServerConfig {
    @JvmStatic
    var server: String? = System.getProperty("brirolio.server")

    @JvmStatic
    fun url(codeUrl: String): String {
        val target = server?.trimEnd('/') ?: return codeUrl
        val match = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").find(codeUrl) ?: return codeUrl
        return target + codeUrl.substring(match.range.last + 1)
    }
}
