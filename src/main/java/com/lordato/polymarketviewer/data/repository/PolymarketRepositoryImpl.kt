/*
 * Gathers the three API clients behind the one class the view models call. Event, market and
 * search calls go to the gamma client, price history to the CLOB client, and positions to the data
 * client. Exceptions from the clients pass through unchanged to the caller's load.
 */
package com.lordato.polymarketviewer.data.repository

import com.lordato.polymarketviewer.data.model.EventDto
import com.lordato.polymarketviewer.data.model.MarketDto
import com.lordato.polymarketviewer.data.model.PositionDto
import com.lordato.polymarketviewer.data.model.PricePointDto
import com.lordato.polymarketviewer.data.network.PolymarketClobApiClient
import com.lordato.polymarketviewer.data.network.PolymarketDataApiClient
import com.lordato.polymarketviewer.data.network.PolymarketGammaApiClient

/** The data the view models show, each call through the API client that serves it. */
class PolymarketRepositoryImpl(
    private val gammaApiClient: PolymarketGammaApiClient,
    private val clobApiClient: PolymarketClobApiClient,
    private val dataApiClient: PolymarketDataApiClient,
) {
    suspend fun getActiveEvents(): List<EventDto> = gammaApiClient.getActiveEvents()

    suspend fun getEvent(id: String): EventDto = gammaApiClient.getEvent(id)

    suspend fun getMarket(id: String): MarketDto = gammaApiClient.getMarket(id)

    /**
     * Unwraps the search answer to its events, so an answer with no events key gives an empty
     * list.
     */
    suspend fun search(query: String): List<EventDto> = gammaApiClient.search(query).events

    /**
     * Only the points are kept, in the order the API sent them.
     */
    suspend fun getPriceHistory(tokenId: String): List<PricePointDto> =
        clobApiClient.getPriceHistory(tokenId).history

    suspend fun getPositions(address: String): List<PositionDto> = dataApiClient.getPositions(address)
}
