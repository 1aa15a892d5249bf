/*
 * Configures a Ktor client by classId; the only id it knows installs JSON content negotiation with
 * default settings, and any other throws AssertionError.
 */
package io.ktor.client

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

class HttpClientLambda1(
    @JvmField val classId: Int,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        when (classId) {
            // The analytics client: JSON content negotiation only
            9 -> config.install(ContentNegotiation) { json() }
            else -> throw AssertionError(classId)
        }
    }
}
