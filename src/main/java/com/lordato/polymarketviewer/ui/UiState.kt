/*
 * Models one load as a state flow for a screen. load() runs a block into a given flow. loadState()
 * makes the flow, starts load() in the view model's scope, and returns the flow read-only.
 */
package com.lordato.polymarketviewer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What a screen shows of one load: loading, then the data, or the error's message. */
sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>
    data class Success<T>(val data: T) : UiState<T>
    data class Error(val message: String) : UiState<Nothing>
}

/** Sets loading, then the result of [block] or the message of what it threw. */
suspend fun <T> MutableStateFlow<UiState<T>>.load(block: suspend () -> T) {
    value = UiState.Loading
    value = try {
        UiState.Success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so a cancelled load, such as a replaced search, ends without
        // an error state.
        throw e
    } catch (e: Exception) {
        // A null message falls back to toString, which for a bare IOException is its class name.
        UiState.Error(e.message ?: e.toString())
    }
}

/** Starts [block] in the view model's scope and gives its state. */
fun <T> ViewModel.loadState(block: suspend () -> T): StateFlow<UiState<T>> {
    val state = MutableStateFlow<UiState<T>>(UiState.Loading)
    viewModelScope.launch { state.load(block) }
    return state.asStateFlow()
}
