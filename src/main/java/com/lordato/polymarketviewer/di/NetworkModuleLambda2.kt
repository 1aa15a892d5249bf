/*
 * Runs one of three callbacks chosen by the integer mode, each taking one untyped argument. Mode 0
 * receives the OkHttp engine config and chains a new mode-2 instance on the same context after the
 * configuration callback already set; mode 2 installs a 10 MiB HTTP cache on the OkHttp builder it
 * is given. Mode 1 creates a NavHostController and, given a saved Bundle, writes the navigator
 * state, back stack, destination-to-id map, saved back-stack states and deep-link flag into the
 * controller's internal implementation object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lordato.polymarketviewer.di

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.keyOrValueNotFoundError
import androidx.savedstate.read
import io.ktor.client.HttpClientConfigLambda3
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.io.File
import kotlin.collections.ArrayDeque
import okhttp3.Cache
import okhttp3.OkHttpClient
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * The required argument type depends on classId; a wrong type throws ClassCastException in invoke.
 */
class NetworkModuleLambda2(
    @JvmField val context: Context,
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val config = arg as OkHttpConfig
                // Uses the same context, so the cache lands in this context's cache directory.
                val cacheSetup = NetworkModuleLambda2(context, 2)
                // Run the cache setup after the existing engine configuration
                val previousConfig = config.config
                config.config = HttpClientConfigLambda3(15, previousConfig, cacheSetup)
                return Unit
            }
            1 -> {
                val bundle = arg as Bundle?
                val controller: NavHostController =
                    NavHostController(context)
                if (bundle != null) {
                    // Set before any read so Parcelable saved states in the bundle are
                    // unmarshalled with the app's class loader.
                    bundle.classLoader = controller.context.classLoader
                }
                // The controller keeps its state in a private field that the library reads itself
                val impl = NavController::class.java.getDeclaredField("impl")
                    .apply { isAccessible = true }.get(controller) as NavControllerImpl
                // A live reference, so the clear and puts below change the controller's own map.
                val backStackStates = impl.backStackStates
                if (bundle != null) {
                    // A missing key stores null.
                    impl.navigatorStateToRestore =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                            bundle.read { getSavedState("android-support-nav:controller:navigatorState") }
                        else null
                    impl.backStackToRestore =
                        if (bundle.containsKey("android-support-nav:controller:backStack"))
                            bundle.read { getSavedStateList("android-support-nav:controller:backStack") }
                                .toTypedArray()
                        else null
                    // Cleared before refilling so entries from an earlier state never survive a
                    // restore.
                    backStackStates.clear()
                    // Both keys are required because the arrays are parallel: destIds[i] pairs
                    // with ids[i].
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            // Reached when the key exists but getIntArray returns null, for
                            // example when a value of another type is stored.
                            keyOrValueNotFoundError("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (ids == null) {
                            keyOrValueNotFoundError("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        // An empty string means no id and maps to null; destIds [3, 7] with ids
                        // ["a", ""] gives 3 to "a" and 7 to null. A shorter ids list throws
                        // IndexOutOfBoundsException.
                        for ((index, destId) in destIds.withIndex()) {
                            impl.backStackMap[destId] = if (ids[index] != "") ids[index] else null
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            keyOrValueNotFoundError("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        // Each listed id has its own key; an id without that key is skipped and
                        // gets no deque.
                        for (id in stateIds) {
                            val stateKey = "android-support-nav:controller:backStackStates:$id"
                            if (bundle.containsKey(stateKey)) {
                                val savedStates = bundle.read { getSavedStateList(stateKey) }
                                val deque = ArrayDeque<NavBackStackEntryState>(savedStates.size)
                                for (savedState in savedStates) {
                                    // Entries keep list order, and each must be a Bundle or
                                    // ClassCastException is thrown.
                                    deque.addLast(NavBackStackEntryState(savedState as Bundle))
                                }
                                backStackStates[id] = deque
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with the default false and true with the default true
                    val handled: Boolean? =
                        if (!deepLinkHandled &&
                            bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                        ) null else deepLinkHandled
                    // A missing key gives null and then false, and a stored false gives false, so
                    // only a stored true sets the flag.
                    controller.deepLinkHandled = handled ?: false
                }
                return controller
            }
            else -> {
                // The cache lives in the http_cache folder under the context's cache directory.
                val file = File(context.cacheDir, "http_cache")
                val fileSystem = FileSystem.SYSTEM
                val path = file.toOkioPath()
                // Installed on the OkHttp builder that the engine configuration hands in
                (arg as OkHttpClient.Builder).cache(Cache(fileSystem, path, 10L * 1024 * 1024))
                return Unit
            }
        }
    }
}
