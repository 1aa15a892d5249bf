/*
 * Loads one event once, when the view model is made.
 */
package com.lordato.polymarketviewer.ui.event_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.ui.loadState

/** The event whose id is the handle's "eventId". */
class EventDetailViewModel(
    repository: PolymarketRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing id makes checkNotNull throw inside the load, which ends in the error state.
     */
    val uiState = loadState { repository.getEvent(checkNotNull(savedStateHandle.get<String>("eventId"))) }
}
