package com.lordato.polymarketviewer.data.analytics

import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository
import io.ktor.client.HttpClient

/** Analytics over its own HTTP client, subject to the user's opt-in. Nothing in this version calls it. */
class AnalyticsService(
    private val httpClient: HttpClient,
    private val userPreferencesRepository: UserPreferencesRepository,
)
