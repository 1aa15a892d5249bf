/*
 * Holds two Ktor configuration blocks behind one class, chosen by classId; first and second carry
 * the values each block needs.
 */
package io.ktor.client

import android.content.Context
import com.lordato.polymarketviewer.di.NetworkModuleLambda2
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The fields are untyped, and each branch casts them to what it expects, so a wrong pairing fails
 * with a ClassCastException.
 */
class HttpClientConfigLambda3(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (classId) {
            // An API client (context, base URL): JSON bodies that may hold keys the app doesn't
            // read, relative paths resolved against the base URL, an error status thrown, and the
            // engine config that installs the disk cache.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val config = arg as HttpClientConfig<OkHttpConfig>
                config.install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
                // Relative request paths such as "positions" are resolved against this base URL.
                config.defaultRequest { url(second as String) }
                // A status of 300 or more throws, which the view models turn into their error
                // state.
                config.expectSuccess = true
                config.engine { NetworkModuleLambda2(first as Context, 0).invoke(this) }
            }
            // An OkHttp builder step (previous, next): runs the previous configuration, then the next.
            15 -> {
                // The previous step runs first, so the next can change what it set.
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke(arg)
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Any?).invoke(arg)
            }
            else -> throw AssertionError(classId)
        }
    }
}
