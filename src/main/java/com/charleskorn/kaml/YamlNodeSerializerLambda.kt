/*
 * Runs one of many unrelated function bodies, chosen by a byte id. Each body casts its argument to
 * the type it expects and then either configures that argument or returns a value derived from it.
 * The bodies cover kotlinx.serialization descriptor builders, restoring a chart interaction from a
 * list, JSON and Ktor client settings, Koin dependency modules, item keys, and Compose grid spans
 * and slide animations. The id is fixed when the object is built, so one instance always runs the
 * same branch, and no state is kept between calls. Branches that only configure their receiver
 * return Unit.
 */
package com.charleskorn.kaml

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Placeable
import com.patrykandpatrick.vico.compose.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.compose.cartesian.marker.Interaction
import com.patrykandpatrick.vico.compose.common.data.MutableExtraStore
import com.lordato.polymarketviewer.core.events.DefaultUiEventBus
import com.lordato.polymarketviewer.data.analytics.AnalyticsService
import com.lordato.polymarketviewer.data.model.gamma_api.MarketDto
import com.lordato.polymarketviewer.data.model.gamma_api.OptimizedEventDto
import com.lordato.polymarketviewer.data.model.gamma_api.TagDto
import com.lordato.polymarketviewer.data.network.PolymarketClobApiClient
import com.lordato.polymarketviewer.data.network.PolymarketDataApiClient
import com.lordato.polymarketviewer.data.network.PolymarketGammaApiClient
import com.lordato.polymarketviewer.data.network.polymarketJson
import com.lordato.polymarketviewer.data.preferences.DefaultWatchlistInteractor
import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository
import com.lordato.polymarketviewer.data.preferences.WatchlistInteractor
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.di.dataModule
import com.lordato.polymarketviewer.di.networkModule
import com.lordato.polymarketviewer.di.viewModelModule
import com.lordato.polymarketviewer.domain.repository.PolymarketRepository
import com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel
import com.lordato.polymarketviewer.ui.event_detail.HierarchicalComment
import com.lordato.polymarketviewer.ui.event_list.EventListViewModel
import com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel
import com.lordato.polymarketviewer.ui.search_screen.SearchViewModel
import com.lordato.polymarketviewer.ui.settings.SettingsViewModel
import com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Dns
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The classId is private and immutable, so each instance acts as one fixed function from its
 * receiver to a result.
 */
class YamlNodeSerializerLambda(private val classId: Byte) : Function1<Any, Any?> {

    /**
     * Every branch casts the receiver to the type it expects, and passing any other type throws
     * ClassCastException. The result is Unit for configuring branches, or otherwise the value
     * built or extracted.
     */
    override fun invoke(receiver: Any): Any? {
        // Ids 0 to 28 each have a branch of their own. Any other byte, including negative ones,
        // falls through to the final branch.
        when (classId.toInt()) {
            0 -> {
                val receiver = receiver as ClassSerialDescriptorBuilder
                // Appends the marker to the annotations the builder already holds instead of
                // replacing them. This is the same step as the builder block in
                // YamlNodeSerializer.descriptor.
                receiver.annotations = receiver.annotations + YamlContentPolymorphicSerializer.Marker()
                return Unit
            }
            1 -> {
                val receiver = receiver as Placeable.PlacementScope
                return Unit
            }
            2 -> {
                val receiver = receiver as ClassSerialDescriptorBuilder
                // Declares a two-element class layout: a String tag, then a node described by
                // YamlNodeSerializer.descriptor. The order of the element calls fixes their
                // indices at 0 and 1.
                receiver.element("tag", serialDescriptor<String>())
                receiver.element("node", YamlNodeSerializer.descriptor)
                return Unit
            }
            3 -> {
                // Branches 3 to 8 take a MutableExtraStore but do not read it. They only return
                // fixed defaults: a new CartesianLayerPadding, null, 1 or 0.
                val receiver = receiver as MutableExtraStore
                // A new padding object is created on every call, so callers never share one
                // instance.
                return CartesianLayerPadding()
            }
            4 -> {
                val receiver = receiver as MutableExtraStore
                return null
            }
            5 -> {
                val receiver = receiver as MutableExtraStore
                return 1
            }
            6 -> {
                val receiver = receiver as MutableExtraStore
                return 0
            }
            7 -> {
                val receiver = receiver as MutableExtraStore
                return null
            }
            8 -> {
                val receiver = receiver as MutableExtraStore
                return null
            }
            9 -> {
                val receiver = receiver as List<*>
                // The list holds a type name, x and y, plus a Boolean for Exit. An empty list
                // means there is no interaction, so the result is a state holding null.
                if (receiver.isEmpty()) return mutableStateOf(null)

                // Elements are read by position, so a non-empty list with fewer than three
                // elements throws IndexOutOfBoundsException. A wrongly typed element throws
                // ClassCastException.
                val type = receiver[0] as String
                val x = receiver[1] as Float
                val y = receiver[2] as Float
                // Packs both floats into one Long, with x's raw bits in the upper 32 bits and y's
                // in the lower 32. The mask stops y's sign extension from overwriting x. For x =
                // 1.0f (bits 0x3F800000) and y = -1.0f (bits 0xBF800000) the result is
                // 0x3F800000BF800000; without the mask the upper half would become all ones.
                val rawXY = x.toBits().toLong().shl(Int.SIZE_BITS) or (y.toBits().toLong() and 0xffffffffL)

                // Each name maps to the matching Interaction subtype built from the packed
                // position. Names must match exactly, including case, and any other name throws
                // IllegalStateException through error.
                return mutableStateOf(
                    when (type) {
                        "Press" -> Interaction.Press(rawXY)
                        "Move" -> Interaction.Move(rawXY)
                        "Zoom" -> Interaction.Zoom(rawXY)
                        "Release" -> Interaction.Release(rawXY)
                        "Tap" -> Interaction.Tap(rawXY)
                        "LongPress" -> Interaction.LongPress(rawXY)
                        "Enter" -> Interaction.Enter(rawXY)
                        "Exit" -> {
                            // Only Exit reads a fourth element, a Boolean passed on as the exit's
                            // second argument.
                            val moveEvent = receiver[3] as Boolean
                            Interaction.Exit(rawXY, moveEvent)
                        }
                        else -> error("Unknown Interaction type: $type")
                    }
                )
            }
            10 -> {
                val receiver = receiver as JsonBuilder
                // This is the fuller JSON setup: it indents output, parses leniently, skips
                // unknown keys and writes properties even when they hold default values.
                receiver.prettyPrint = true
                receiver.isLenient = true
                receiver.ignoreUnknownKeys = true
                receiver.encodeDefaults = true
                return Unit
            }
            11 -> {
                val receiver = receiver as JsonBuilder
                // This lighter setup tolerates unknown keys and lenient input, but keeps compact
                // output and leaves out properties that equal their defaults.
                receiver.ignoreUnknownKeys = true
                receiver.isLenient = true
                return Unit
            }
            12 -> {
                val receiver = receiver as Module
                // Registered under a named qualifier, so it resolves only when that same name is
                // requested.
                receiver.single(named("app_scope")) { provideAppScope() }
                receiver.single {
                    DefaultUiEventBus()
                }

                // Include other modules
                receiver.includes(networkModule, dataModule, viewModelModule)
                // includes adds the definitions from the three listed modules, so loading this
                // module brings them in too.
                return Unit
            }
            13 -> {
                val receiver = receiver as Module
                receiver.single {
                    // androidContext() resolves only if Koin was started with an Android context;
                    // otherwise creating this single fails.
                    provideDataStore(androidContext())
                }

                // singleOf builds the instance by resolving each constructor parameter from the
                // container, so every parameter type must be registered somewhere.
                receiver.singleOf(::UserPreferencesRepository)
                // bind exposes the same single instance under WatchlistInteractor as well, so a
                // request for either type gets the one object.
                receiver.singleOf(::DefaultWatchlistInteractor) bind WatchlistInteractor::class
                receiver.single {
                    AnalyticsService()
                }

                // API Clients - provided as singles
                receiver.single {
                    // The qualifier must match the name of an HttpClient registered in branch 14;
                    // otherwise resolution fails when this single is first created.
                    PolymarketGammaApiClient(get(named("GammaClient")))
                }
                receiver.single {
                    PolymarketClobApiClient(get(named("ClobClient")))
                }
                receiver.single {
                    PolymarketDataApiClient(get(named("DataClient")))
                }
                // Exposes the same repository instance under the PolymarketRepository interface as
                // well.
                receiver.singleOf(::PolymarketRepositoryImpl) bind PolymarketRepository::class
                return Unit
            }
            14 -> {
                val receiver = receiver as Module
                // The DNS resolver is one named single, so all four HTTP clients below share the
                // same instance.
                receiver.single<Dns>(named("PolymarketDns")) { resolvePolymarketDns() }

                // Each client is a single under its own qualifier. The four blocks have the same
                // content, which gives four separate clients with identical JSON, user agent,
                // cache and 60-second request timeout.
                receiver.single<HttpClient>(named("GammaClient")) {
                    HttpClient(OkHttp) {
                        install(ContentNegotiation) {
                            json(polymarketJson)
                        }
                        install(UserAgent) {
                            agent = "PolymarketViewer/1.44"
                        }
                        install(HttpCache)
                        install(HttpTimeout) {
                            requestTimeoutMillis = 60_000
                        }
                        engine {
                            config {
                                // Resolves the shared DNS single when the client is built, so the
                                // OkHttp engine uses it for host lookups.
                                dns(get<Dns>(named("PolymarketDns")))
                            }
                        }
                    }
                }

                // CLOB Client
                receiver.single<HttpClient>(named("ClobClient")) {
                    HttpClient(OkHttp) {
                        install(ContentNegotiation) {
                            json(polymarketJson)
                        }
                        install(UserAgent) {
                            agent = "PolymarketViewer/1.44"
                        }
                        install(HttpCache)
                        install(HttpTimeout) {
                            requestTimeoutMillis = 60_000
                        }
                        engine {
                            config {
                                dns(get<Dns>(named("PolymarketDns")))
                            }
                        }
                    }
                }

                // Data API Client
                receiver.single<HttpClient>(named("DataClient")) {
                    HttpClient(OkHttp) {
                        install(ContentNegotiation) {
                            json(polymarketJson)
                        }
                        install(UserAgent) {
                            agent = "PolymarketViewer/1.44"
                        }
                        install(HttpCache)
                        install(HttpTimeout) {
                            requestTimeoutMillis = 60_000
                        }
                        engine {
                            config {
                                dns(get<Dns>(named("PolymarketDns")))
                            }
                        }
                    }
                }

                // Analytics Client
                receiver.single<HttpClient>(named("AnalyticsClient")) {
                    HttpClient(OkHttp) {
                        install(ContentNegotiation) {
                            json(polymarketJson)
                        }
                        install(UserAgent) {
                            agent = "PolymarketViewer/1.44"
                        }
                        install(HttpCache)
                        install(HttpTimeout) {
                            requestTimeoutMillis = 60_000
                        }
                        engine {
                            config {
                                dns(get<Dns>(named("PolymarketDns")))
                            }
                        }
                    }
                }
                return Unit
            }
            15 -> {
                val receiver = receiver as UserAgentConfig
                // These standalone blocks match the settings inside the client builders above;
                // this one sets only the user agent.
                receiver.agent = "PolymarketViewer/1.44"
                return Unit
            }
            16 -> {
                val receiver = receiver as ContentNegotiationConfig
                // Registers the shared JSON instance for content negotiation, as the client
                // builders do.
                receiver.json(polymarketJson)
                return Unit
            }
            17 -> {
                val receiver = receiver as HttpCache.Config
                return Unit
            }
            18 -> {
                val receiver = receiver as HttpTimeoutConfig
                // 60_000 ms is 60 seconds, the same limit the client builders use.
                receiver.requestTimeoutMillis = 60_000
                return Unit
            }
            19 -> {
                val receiver = receiver as HttpTimeoutConfig
                // Sets a 5-second limit, one twelfth of the 60 seconds used by the client builders
                // in this class.
                receiver.requestTimeoutMillis = 5_000
                return Unit
            }
            20 -> {
                val receiver = receiver as Module
                // Each view model is built by resolving its constructor parameters from the
                // container whenever it is requested.
                receiver.viewModelOf(::EventListViewModel)
                receiver.viewModelOf(::EventDetailViewModel)
                receiver.viewModelOf(::MarketDetailViewModel)
                receiver.viewModelOf(::UserProfileViewModel)
                receiver.viewModelOf(::SearchViewModel)
                receiver.viewModelOf(::SettingsViewModel)
                return Unit
            }
            21 -> {
                val it = receiver as HierarchicalComment
                // Identifies the wrapper by the id of the comment it holds.
                return it.comment.id
            }
            22 -> {
                val it = receiver as MarketDto
                // Returns the market's own id.
                return it.id
            }
            23 -> {
                val receiver = receiver as TagDto
                return Unit
            }
            24 -> {
                val it = receiver as TagDto
                // Returns the tag's slug instead of an id.
                return it.slug
            }
            25 -> {
                val receiver = receiver as LazyGridItemSpanScope
                // maxLineSpan is the number of columns in the current line, so the item fills the
                // whole row.
                return GridItemSpan(receiver.maxLineSpan)
            }
            26 -> {
                val it = receiver as String
                // Returns whatever Route.fromString produces for the string, with no further
                // checks here.
                val route = Route.fromString(it)
                return route
            }
            27 -> {
                val receiver = receiver as AnimatedContentTransitionScope<*>
                // The lambda receives the full width, so content starts one full width to the
                // right and slides into place.
                return slideInHorizontally { it }
            }
            28 -> {
                val receiver = receiver as AnimatedContentTransitionScope<*>
                // Negating the full width makes outgoing content slide off to the left, the
                // opposite side from branch 27's entry.
                return slideOutHorizontally { -it }
            }
            else -> {
                // Any id not handled above is treated as an event DTO and returns its id; any
                // other receiver type throws ClassCastException here.
                val it = receiver as OptimizedEventDto
                return it.id
            }
        }
    }
}
