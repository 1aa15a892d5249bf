/*
 * Keeps at most one search running. Each query cancels the previous job, then either clears the
 * results or starts a new load into the same state flow.
 */
package com.lordato.polymarketviewer.ui.search_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordato.polymarketviewer.data.model.EventDto
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.ui.UiState
import com.lordato.polymarketviewer.ui.load
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Events found by the gamma API's public search; no results until a query is given. */
class SearchViewModel(private val repository: PolymarketRepositoryImpl) : ViewModel() {
    /**
     * Starts as an empty success, so the screen shows no results rather than a loading state.
     */
    private val results = MutableStateFlow<UiState<List<EventDto>>>(UiState.Success(emptyList()))
    val uiState: StateFlow<UiState<List<EventDto>>> = results.asStateFlow()

    private var searchJob: Job? = null

    /** A newer query replaces one still running; a blank one gives no results and makes no call. */
    fun search(query: String) {
        // Cancelling first means a blank query also stops a search still running, so its late
        // result can't overwrite the empty list.
        searchJob?.cancel()
        if (query.isBlank()) {
            results.value = UiState.Success(emptyList())
        } else {
            searchJob = viewModelScope.launch { results.load { repository.search(query) } }
        }
    }
}
