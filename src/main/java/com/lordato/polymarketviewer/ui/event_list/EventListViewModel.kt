/*
 * Starts loading the active events as soon as the view model is made, and keeps that one result.
 */
package com.lordato.polymarketviewer.ui.event_list

import androidx.lifecycle.ViewModel
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.ui.loadState

/** The active events. */
class EventListViewModel(repository: PolymarketRepositoryImpl) : ViewModel() {
    val uiState = loadState { repository.getActiveEvents() }
}
