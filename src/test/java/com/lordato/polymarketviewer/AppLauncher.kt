/*
 * Runs the app once under Robolectric and prints the first event-list state past Loading, whether
 * success or error.
 */
package com.lordato.polymarketviewer

import androidx.lifecycle.ViewModelProvider
import com.lordato.polymarketviewer.ui.UiState
import com.lordato.polymarketviewer.ui.event_list.EventListViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host: the stand-in for the APIs, then Robolectric launching MainActivity,
 * and prints the event list it loads. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        // The server starts first, so the requests the app makes find it running.
        startStubServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This provider uses MainActivity's own factory, so the view model comes from the app's
        // component.
        val state = ViewModelProvider(activity)[EventListViewModel::class.java].uiState.await { it !is UiState.Loading }
        println("MainActivity started; event list: $state")
    }
}
