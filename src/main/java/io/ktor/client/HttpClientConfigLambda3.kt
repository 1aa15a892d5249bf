package io.ktor.client

import android.content.Context
import com.lordato.polymarketviewer.di.NetworkModuleLambda2
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientConfigLambda3(
    @JvmField val classId: Int,
    @JvmField val context: Context,
    @JvmField val baseUrl: String,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {

    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        when (classId) {
            // An API client: JSON bodies that may hold keys the app doesn't read, relative paths
            // resolved against the base URL, an error status thrown, and the engine config that
            // installs the disk cache.
            12 -> {
                config.install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
                config.defaultRequest { url(baseUrl) }
                config.expectSuccess = true
                config.engine { NetworkModuleLambda2(context, 0).invoke(this) }
            }
            else -> throw AssertionError(classId)
        }
    }
}
