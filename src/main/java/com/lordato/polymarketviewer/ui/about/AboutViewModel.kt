/*
 * Mirrors the stored opt-in as a state flow and writes changes back through the repository.
 */
package com.lordato.polymarketviewer.ui.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The analytics opt-in that the About screen shows and sets. */
class AboutViewModel(private val userPreferencesRepository: UserPreferencesRepository) : ViewModel() {
    val uiState: StateFlow<Boolean> =
        userPreferencesRepository.analyticsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setAnalyticsEnabled(enabled: Boolean) {
        // The write runs in the view model's scope, so it stops if that scope is cleared first.
        viewModelScope.launch { userPreferencesRepository.setAnalyticsEnabled(enabled) }
    }
}
