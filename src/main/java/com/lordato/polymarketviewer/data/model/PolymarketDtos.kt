/*
 * Describes the JSON shapes the three API clients decode with kotlinx.serialization. Defaults fill
 * the fields an answer leaves out: an event without markets gets an empty list, and a market
 * without outcome arrays gets "[]", which decodes to an empty list.
 */
package com.lordato.polymarketviewer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EventDto(
    val id: String,
    val title: String,
    val markets: List<MarketDto> = emptyList(),
)

/** [outcomes], [outcomePrices] and [clobTokenIds] are JSON arrays inside strings, as the API sends them. */
@Serializable
data class MarketDto(
    val id: String,
    val question: String,
    val outcomes: String = "[]",
    val outcomePrices: String = "[]",
    val clobTokenIds: String = "[]",
)

@Serializable
data class SearchResultDto(val events: List<EventDto> = emptyList())

/** One point of a price history: [t] in Unix seconds, [p] the price. */
@Serializable
data class PricePointDto(val t: Long, val p: Double)

@Serializable
data class PriceHistoryDto(val history: List<PricePointDto> = emptyList())

@Serializable
data class PositionDto(
    val title: String,
    val outcome: String,
    val size: Double,
    val currentValue: Double,
)
