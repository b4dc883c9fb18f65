// Entry point of the stand-ins for the tests and the start: one TLS server on 127.0.0.1 answers every host the code
// names (the benefits backend, the sign-in service, Google's web APIs) by path, and ServerConfig points the app at it.
package com.brirolio.stubs

import com.brirolio.service.ServerConfig
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class StandIns private constructor(private val server: MockWebServer, val url: String) {
    /** The backend's data, live: assert on it, or change it before the app reads it. */
    val state: StandInState = StandInState.seed()
    val signIn = SignInService(state, url)

    init {
        val routes = Routes(lock = state)
        BenefitsBackend(state, signIn).register(routes)
        signIn.register(routes)
        GoogleMapsApis(state).register(routes)
        server.dispatcher = routes
    }

    /** An access token of the seeded member, as a signed-in app holds it. */
    fun accessToken(): String = synchronized(state) { signIn.accessToken() }

    /** Where the server redirects a GET of [url] (what a WebView's client sees when it loads the page). */
    fun redirectOf(url: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return try {
            connection.responseCode
            connection.getHeaderField("Location")
        } finally {
            connection.disconnect()
        }
    }

    fun stop() {
        server.shutdown()
        if (ServerConfig.server == url) ServerConfig.server = null
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
    }

    companion object {
        const val PROPERTY = "brirolio.server"

        /** Starts the server with a fresh state from the data file and points ServerConfig (and `brirolio.server`) at it. */
        @JvmStatic
        fun start(): StandIns {
            Tls.trustInThisJvm()
            val server = MockWebServer()
            server.useHttps(Tls.server.sslSocketFactory(), false)
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val standIns = StandIns(server, "https://127.0.0.1:${server.port}")
            ServerConfig.server = standIns.url
            System.setProperty(PROPERTY, standIns.url)
            return standIns
        }
    }

    /**
     * The server's certificate and the JVM's trust in it. One certificate serves the whole JVM (shared through a file
     * named in a system property, since Robolectric loads these classes once per sandbox), so clients built before a
     * later start still trust the server. AppAuth's HttpURLConnection takes the default SSLSocketFactory; OkHttp's
     * default client builds its trust manager from the JVM's trust store, so that store is replaced by one holding
     * the platform's certificates plus this one.
     */
    private object Tls {
        private const val CERTIFICATE = "brirolio.standins.certificate"
        private const val PASSWORD = "stand-ins"

        private val certificate: HeldCertificate = synchronized(System.getProperties()) {
            System.getProperty(CERTIFICATE)?.let { HeldCertificate.decode(File(it).readText()) }
                ?: HeldCertificate.Builder().commonName("stand-ins").addSubjectAlternativeName("127.0.0.1")
                    .addSubjectAlternativeName("localhost").build().also { held ->
                        val file = File.createTempFile("standins", ".pem").apply { deleteOnExit() }
                        file.writeText(held.certificatePem() + held.privateKeyPkcs8Pem())
                        System.setProperty(CERTIFICATE, file.path)
                    }
        }

        val server: HandshakeCertificates = HandshakeCertificates.Builder().heldCertificate(certificate).build()

        fun trustInThisJvm() {
            val client = HandshakeCertificates.Builder().addPlatformTrustedCertificates()
                .addTrustedCertificate(certificate.certificate).build()
            SSLContext.setDefault(client.sslContext())
            HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory())
            synchronized(System.getProperties()) {
                if (System.getProperty("javax.net.ssl.trustStorePassword") == PASSWORD) return
                val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
                client.trustManager.acceptedIssuers.forEachIndexed { i, issuer -> store.setCertificateEntry("ca$i", issuer) }
                val file = File.createTempFile("standins-trust", ".p12").apply { deleteOnExit() }
                file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
                System.setProperty("javax.net.ssl.trustStore", file.path)
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
                System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            }
        }
    }
}
