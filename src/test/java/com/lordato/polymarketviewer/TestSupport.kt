/*
 * Shared Robolectric test helpers: one starts the HTTPS stub server once per JVM, the other waits
 * on a StateFlow by repeatedly draining the main looper.
 */
package com.lordato.polymarketviewer

import android.os.Looper
import java.io.File
import java.net.BindException
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf
import stubs.PolymarketStubServer

/** Starts the stand-in for the three APIs once for the JVM, from the settings the build passes. */
fun startStubServer() {
    try {
        PolymarketStubServer(
            File(System.getProperty("stub.data")),
            File(System.getProperty("javax.net.ssl.trustStore")),
            System.getProperty("javax.net.ssl.trustStorePassword"),
        ).start()
    } catch (e: BindException) {
        // Already serving: an earlier Robolectric sandbox of this JVM started it.
    }
}

/** Runs the main looper until the flow's value passes [predicate], for at most ten seconds. */
fun <T> StateFlow<T>.await(predicate: (T) -> Boolean): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs pending main-looper tasks, so coroutines dispatched to Main can update the flow
        // while the test thread waits.
        shadowOf(Looper.getMainLooper()).idle()
        val current = value
        if (predicate(current)) return current
        // Fails with IllegalStateException showing the last value once ten seconds pass.
        check(System.currentTimeMillis() < deadline) { "timed out; last value $current" }
        Thread.sleep(10)
    }
}
