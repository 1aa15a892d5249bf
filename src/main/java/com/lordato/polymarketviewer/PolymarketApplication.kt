/*
 * Makes the singleton component on first request and gives that same instance on every later call;
 * onCreate forces it into being first.
 */
package com.lordato.polymarketviewer

import android.app.Application
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The application; it owns the app-wide component that Hilt's managers reach through it. */
class PolymarketApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { SingletonCImpl(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        // Builds the singleton component at start; its injector has no members to inject.
        generatedComponent() as PolymarketApplication_GeneratedInjector
        // The cast runs before super.onCreate, so the component exists before anything the base
        // start-up does asks for it.
        super.onCreate()
    }
}
