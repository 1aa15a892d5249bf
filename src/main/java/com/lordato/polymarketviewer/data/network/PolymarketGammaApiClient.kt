/*
 * Wraps four GET calls of the gamma API, each decoded straight to its DTO.
 */
package com.lordato.polymarketviewer.data.network

import com.lordato.polymarketviewer.data.model.EventDto
import com.lordato.polymarketviewer.data.model.MarketDto
import com.lordato.polymarketviewer.data.model.SearchResultDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Events, markets and search of the gamma API; paths are relative to the client's base URL. */
class PolymarketGammaApiClient(private val client: HttpClient) {

    /**
     * Only the first 20 events that are active and not closed; nothing pages past them.
     */
    suspend fun getActiveEvents(): List<EventDto> = client.get("events") {
        parameter("active", true)
        parameter("closed", false)
        parameter("limit", 20)
    }.body()

    /**
     * The id becomes a path segment, so "102" asks for events/102; an unknown id gives an error
     * status, which the client throws.
     */
    suspend fun getEvent(id: String): EventDto = client.get("events/$id").body()

    suspend fun getMarket(id: String): MarketDto = client.get("markets/$id").body()

    suspend fun search(query: String): SearchResultDto =
        client.get("public-search") { parameter("q", query) }.body()
}
