/*
 * Drives the data view models and the HTTP clients end to end, with startStubServer run before
 * every test. Each view model comes from a freshly set-up MainActivity, with the handle's values
 * passed as intent extras. Each result is read once the state moves past Loading.
 */
package com.lordato.polymarketviewer

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.lordato.polymarketviewer.ui.UiState
import com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel
import com.lordato.polymarketviewer.ui.event_list.EventListViewModel
import com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel
import com.lordato.polymarketviewer.ui.search_screen.SearchViewModel
import com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.pluginOrNull
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data view models and the HTTP clients against the stand-in for the APIs. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun startStubs() = startStubServer()

    private inline fun <reified T : ViewModel> viewModel(vararg extras: Pair<String, String>): T {
        // Intent extras become the defaults of the view model's SavedStateHandle, which is how ids
        // such as eventId reach it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // A new activity per call, so every view model starts its own load.
        return ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())[T::class.java]
    }

    private fun <T> StateFlow<UiState<T>>.loaded(): T {
        val state = await { it !is UiState.Loading }
        // Anything but success, such as an error state, fails the test with that state printed.
        return (state as? UiState.Success ?: throw AssertionError(state.toString())).data
    }

    @Test
    fun eventListLoadsTheActiveOpenEvents() {
        val events = viewModel<EventListViewModel>().uiState.loaded()

        assertEquals(listOf("101", "102"), events.map { it.id })
    }

    @Test
    fun eventDetailLoadsTheEventOfTheHandlesId() {
        val event = viewModel<EventDetailViewModel>("eventId" to "102").uiState.loaded()

        assertEquals("Champions of the 2027 football final", event.title)
        assertEquals(listOf("502", "503"), event.markets.map { it.id })
    }

    @Test
    fun unknownEventGivesTheErrorState() {
        // The server answers this id with a 404; with expectSuccess on, the client throws, and the
        // message names the status.
        val state = viewModel<EventDetailViewModel>("eventId" to "999").uiState.await { it !is UiState.Loading }

        assertTrue((state as UiState.Error).message.contains("404"))
    }

    @Test
    fun marketDetailLoadsTheMarketAndThePriceHistoryOfItsFirstToken() {
        // The state holds a Pair, split here into the market and its price points.
        val (market, history) = viewModel<MarketDetailViewModel>("marketId" to "501").uiState.loaded()

        assertEquals("Rain in London on January 1?", market.question)
        assertEquals(listOf(0.55, 0.6, 0.62), history.map { it.p })
    }

    @Test
    fun searchFindsEventsAndABlankQueryMakesNoCall() {
        val searchViewModel = viewModel<SearchViewModel>()

        searchViewModel.search("penalties")
        assertEquals(listOf("102"), searchViewModel.uiState.loaded().map { it.id })
        // A blank query sets the empty result at once, without a coroutine, so the value can be
        // read right away.
        searchViewModel.search("  ")
        assertEquals(UiState.Success(emptyList<Any>()), searchViewModel.uiState.value)
    }

    @Test
    fun userProfileLoadsThePositionsOfTheHandlesAddress() {
        val positions = viewModel<UserProfileViewModel>("address" to "0x1111111111111111111111111111111111111111")
            .uiState.loaded()

        assertEquals(listOf("Yes", "No"), positions.map { it.outcome })
    }

    @Test
    fun apiClientsUseTheirBaseUrlAndTheDiskCacheAndTheAnalyticsClientNeither() {
        val application = RuntimeEnvironment.getApplication() as PolymarketApplication
        val component = application.generatedComponent() as SingletonCImpl
        val cache = File(application.cacheDir, "http_cache")
        val analyticsClient = component.provideAnalyticsHttpClientProvider.get() as HttpClient
        val dataClient = component.provideDataHttpClientProvider.get() as HttpClient

        // Called before the data client has written anything, so a cache folder at this point
        // could only have come from the analytics client.
        runBlocking { analyticsClient.get("https://data-api.polymarket.com/positions?user=0x2").bodyAsText() }
        // The analytics client has no base URL, so only absolute URLs work with it.
        assertNull(analyticsClient.pluginOrNull(DefaultRequest))
        assertFalse(cache.exists())
        // A relative path works only through the base URL set on the data client.
        val body = runBlocking { dataClient.get("positions?user=0x2222222222222222222222222222222222222222").bodyAsText() }
        assertTrue(body.contains("Will the home team win the final?"))
        // OkHttp's disk cache keeps each stored response body in a file ending in ".1", so one
        // such file shows the response was cached.
        assertNotNull(cache.listFiles()?.firstOrNull { it.name.endsWith(".1") })
    }
}
