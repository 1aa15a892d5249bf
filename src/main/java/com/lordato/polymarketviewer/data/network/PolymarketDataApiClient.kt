/*
 * Fetches one wallet's positions; the answer is decoded straight from a JSON array into a list of
 * PositionDto.
 */
package com.lordato.polymarketviewer.data.network

import com.lordato.polymarketviewer.data.model.PositionDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Positions of one user (a wallet address) from the data API. */
class PolymarketDataApiClient(private val client: HttpClient) {

    suspend fun getPositions(address: String): List<PositionDto> =
        client.get("positions") { parameter("user", address) }.body()
}
