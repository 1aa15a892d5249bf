/*
 * Asks the CLOB API for one token's price history, with the interval fixed at "1d", and decodes
 * the answer's history list into PriceHistoryDto.
 */
package com.lordato.polymarketviewer.data.network

import com.lordato.polymarketviewer.data.model.PriceHistoryDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Price histories of the CLOB API, by outcome token. */
class PolymarketClobApiClient(private val client: HttpClient) {

    suspend fun getPriceHistory(tokenId: String): PriceHistoryDto = client.get("prices-history") {
        parameter("market", tokenId)
        parameter("interval", "1d")
    }.body()
}
