/*
 * Stores the analytics opt-in as one boolean key in the preferences DataStore. The flow maps every
 * stored snapshot to that key's value, and the setter writes the key inside a DataStore edit.
 */
package com.lordato.polymarketviewer.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's settings, kept in the preferences DataStore. */
class UserPreferencesRepository(private val dataStore: DataStore<Preferences>) {

    /** Whether the user opted in to analytics; off until set. */
    val analyticsEnabled: Flow<Boolean> = dataStore.data.map { it[ANALYTICS_ENABLED] ?: false }

    suspend fun setAnalyticsEnabled(enabled: Boolean) {
        // edit suspends until the change is written, and analyticsEnabled then emits the new
        // value.
        dataStore.edit { it[ANALYTICS_ENABLED] = enabled }
    }

    private companion object {
        val ANALYTICS_ENABLED = booleanPreferencesKey("analytics_enabled")
    }
}
