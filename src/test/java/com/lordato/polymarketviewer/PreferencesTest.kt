/*
 * Checks that the analytics opt-in set through one AboutViewModel is seen by a second instance and
 * written to disk.
 */
package com.lordato.polymarketviewer

import androidx.lifecycle.ViewModelProvider
import com.lordato.polymarketviewer.ui.about.AboutViewModel
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The analytics opt-in kept in the preferences DataStore. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    @Test
    fun aboutViewModelSetsTheOptInAndASecondOneReadsItBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val provider = ViewModelProvider(activity)
        val first = provider[AboutViewModel::class.java]
        val file = File(activity.filesDir, "datastore/user_preferences.preferences_pb")

        // An always-true predicate returns the value after one looper pass, so this asserts the
        // initial state is false.
        assertFalse(first.uiState.await { true })
        first.setAnalyticsEnabled(true)
        assertTrue(first.uiState.await { it })
        // The "second" key makes the provider create a separate AboutViewModel rather than return
        // first.
        assertTrue(provider["second", AboutViewModel::class.java].uiState.await { it })
        assertTrue(file.length() > 0)
    }
}
