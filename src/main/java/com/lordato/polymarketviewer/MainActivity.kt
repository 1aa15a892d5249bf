/*
 * Hosts the app's navigation and connects Hilt's activity component to view model lookup.
 * Injection is hooked in at construction, and the activity component is made once, on first use.
 * Every view model request builds its component under that component's two parents. onCreate makes
 * or restores the navigation controller, and onSaveInstanceState writes its state back under
 * NAV_STATE.
 */
package com.lordato.polymarketviewer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.navigation.NavHostController
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder` as ViewModelCBuilder
import com.lordato.polymarketviewer.di.AppModuleLambda0
import com.lordato.polymarketviewer.di.NetworkModuleLambda2
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The one activity. Injection runs once through [Hilt_MainActivity$1]; its component comes from
 * Hilt's managers, and its view models from the view model component.
 */
class MainActivity : ComponentActivity() {
    /**
     * AppTest expects it true once the activity is set up.
     */
    @JvmField var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    lateinit var navController: NavHostController

    init {
        // Registered in the constructor so the listener is in place before onCreate, where
        // ComponentActivity runs its context-available listeners.
        addOnContextAvailableListener(`Hilt_MainActivity$1`(this))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val component = generatedComponent() as ActivityCImpl
            // A new factory on each read; mode 1 runs the app's view model component through a
            // builder carrying both parents.
            return InitializerViewModelFactory(1, ViewModelCBuilder(component.singletonCImpl, component.activityRetainedCImpl))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = if (savedInstanceState == null) {
            AppModuleLambda0(this, 1).invoke() as NavHostController
        } else {
            // getBundle gives null when the saved bundle lacks NAV_STATE, and that null is passed
            // on as is.
            NetworkModuleLambda2(this, 1).invoke(savedInstanceState.getBundle(NAV_STATE)) as NavHostController
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(NAV_STATE, navController.saveState())
    }

    private companion object {
        const val NAV_STATE = "nav_state"
    }
}
