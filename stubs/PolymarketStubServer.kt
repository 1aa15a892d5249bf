/*
 * Stand-in for the three Polymarket HTTP APIs (gamma, CLOB and data), which can't be reached here.
 * A small HTTPS server on the JDK's com.sun.net.httpserver that answers the paths the app's API
 * clients call, computing each answer from the JSON data file stubs/data.json. The app keeps its
 * https URLs: stubs/hosts maps the three hosts to this machine, and the key comes from the
 * keystore that the build makes with keytool.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PolymarketStubServer(dataFile: File, keyStoreFile: File, password: String, port: Int = 443) {
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val events = data.getValue("events").jsonArray.map { it.jsonObject }

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile.inputStream().use { keyStore.load(it, password.toCharArray()) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password.toCharArray()) }.keyManagers
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        createContext("/") { exchange -> exchange.use { respond(it) } }
    }

    fun start() = server.start()

    private fun respond(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val body = answer(host, exchange.requestURI.path, query)
        val bytes = (body?.toString() ?: """{"error":"not found"}""").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("Cache-Control", "max-age=60")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The answer to one GET, or null for an unknown path or id. */
    private fun answer(host: String, path: String, query: Map<String, String>): JsonElement? = when {
        // Only the active, closed and limit query parameters are applied here. Any other parameter
        // the gamma events endpoint accepts, such as offset, is ignored, so requesting a later
        // page returns the same events again.
        host == "gamma-api.polymarket.com" && path == "/events" -> JsonArray(
            events.filter { event ->
                listOf("active", "closed").all { key -> query[key]?.let { it.toBoolean() == event.flag(key) } ?: true }
            }.take(query["limit"]?.toInt() ?: Int.MAX_VALUE)
        )
        host == "gamma-api.polymarket.com" && path.startsWith("/events/") ->
            events.firstOrNull { it.text("id") == path.removePrefix("/events/") }
        host == "gamma-api.polymarket.com" && path.startsWith("/markets/") ->
            markets().firstOrNull { it.text("id") == path.removePrefix("/markets/") }
        host == "gamma-api.polymarket.com" && path == "/public-search" -> query["q"]?.let { q ->
            JsonObject(mapOf("events" to JsonArray(events.filter { event ->
                event.text("title").contains(q, ignoreCase = true) ||
                    event.markets().any { it.text("question").contains(q, ignoreCase = true) }
            })))
        }
        // Only the market token is read. The interval, startTs, endTs and fidelity parameters that
        // the CLOB price-history endpoint takes are ignored, so every request returns the whole
        // stored history for that token.
        host == "clob.polymarket.com" && path == "/prices-history" -> query["market"]?.let { token ->
            data.getValue("priceHistories").jsonObject[token]?.let { JsonObject(mapOf("history" to it)) }
        }
        host == "data-api.polymarket.com" && path == "/positions" -> query["user"]?.let { user ->
            JsonArray(data.getValue("positions").jsonArray.filter { it.jsonObject.text("user").equals(user, ignoreCase = true) })
        }
        else -> null
    }

    private fun markets() = events.flatMap { it.markets() }

    private fun JsonObject.markets() = getValue("markets").jsonArray.map { it.jsonObject }

    private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

    private fun JsonObject.flag(key: String) = getValue(key).jsonPrimitive.boolean
}
