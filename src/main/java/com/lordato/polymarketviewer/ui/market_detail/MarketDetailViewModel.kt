/*
 * Loads a market, then the price history of its first token, as one pair.
 */
package com.lordato.polymarketviewer.ui.market_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.ui.loadState
import kotlinx.serialization.json.Json

/** The market whose id is the handle's "marketId", with the price history of its first outcome token. */
class MarketDetailViewModel(
    repository: PolymarketRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val uiState = loadState {
        val market = repository.getMarket(checkNotNull(savedStateHandle.get<String>("marketId")))
        // The token list is a JSON string: ["a","b"] gives "a", while "[]" makes first() throw,
        // and the load then ends in the error state without asking for a history.
        val tokenId = Json.decodeFromString<List<String>>(market.clobTokenIds).first()
        market to repository.getPriceHistory(tokenId)
    }
}
