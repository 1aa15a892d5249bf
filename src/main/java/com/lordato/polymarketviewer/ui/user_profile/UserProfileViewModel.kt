/*
 * Loads the positions of one wallet address once, when the view model is made; a missing address
 * ends in the error state.
 */
package com.lordato.polymarketviewer.ui.user_profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl
import com.lordato.polymarketviewer.ui.loadState

/** The positions of the user whose wallet address is the handle's "address". */
class UserProfileViewModel(
    repository: PolymarketRepositoryImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val uiState = loadState { repository.getPositions(checkNotNull(savedStateHandle.get<String>("address"))) }
}
