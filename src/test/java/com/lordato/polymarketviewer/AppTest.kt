/*
 * Each test builds its own activity through Robolectric, so no component, view model or controller
 * is shared between tests. The navigation test gives the controller its own three-destination
 * graph.
 */
package com.lordato.polymarketviewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.lordato.polymarketviewer.ui.about.AboutViewModel
import com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel
import com.lordato.polymarketviewer.ui.event_list.EventListViewModel
import com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel
import com.lordato.polymarketviewer.ui.search_screen.SearchViewModel
import com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Start, view models, navigation state and the lifecycle library's factory. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Has no entry in the app's view model component, so the app's factory rejects it, and the
     * library's factory has no initializer for it.
     */
    class NotHiltViewModel : ViewModel()

    /**
     * Made only by the library's factory in the last test.
     */
    class PlainViewModel : ViewModel()

    /** Keeps each destination on the back stack, as any navigator does by default. */
    @Navigator.Name("test")
    class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun startInjectsTheActivityWithTheApplicationsComponents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.injected)
        val component = activity.generatedComponent() as ActivityCImpl
        // Two calls give the same instance, since the manager makes the component once.
        assertSame(component, activity.generatedComponent())
        // The activity component's singleton parent is the application's component itself.
        assertSame((activity.application as PolymarketApplication).generatedComponent(), component.singletonCImpl)
    }

    @Test
    fun viewModelProviderGivesTheSixViewModelsAndClearsTheRetainedLifecycle() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val provider = ViewModelProvider(controller.get())
        listOf(
            AboutViewModel::class.java, EventDetailViewModel::class.java, EventListViewModel::class.java,
            MarketDetailViewModel::class.java, SearchViewModel::class.java, UserProfileViewModel::class.java,
        ).forEach { assertTrue(it.isInstance(provider[it])) }

        // A class missing from the component fails with IllegalStateException, whose message names
        // the missing annotation.
        val error = assertThrows(IllegalStateException::class.java) { provider[NotHiltViewModel::class.java] }
        assertTrue(error.message!!.startsWith("Expected the @HiltViewModel-annotated class"))

        var cleared = false
        (controller.get().generatedComponent() as ActivityCImpl).activityRetainedCImpl
            .activityRetainedLifecycle.addOnClearedListener { cleared = true }
        // finish() before destroy marks the activity as finishing, which is what clears the
        // retained component; a destroy alone, as on a configuration change, leaves it in place.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(cleared)
    }

    @Test
    fun recreatedActivityRestoresTheNavigationState() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navController = controller.get().navController
        navController.graph = testGraph(navController)
        navController.navigate(3)
        navController.navigate(4)
        // The stack was 2, 3, 4; popping 4 with saveState leaves 3 on top and keeps 4's state
        // aside as a saved back stack.
        navController.popBackStack(4, inclusive = true, saveState = true)
        val saved = navController.saveState()!!

        // Recreation saves the bundle through onSaveInstanceState and hands it to the new
        // activity's onCreate, which takes the restore path.
        controller.recreate()
        val restored = controller.get().navController
        assertTrue(restored !== navController)
        val restoredState = restored.saveState()!!
        assertArrayEquals(
            saved.getIntArray("android-support-nav:controller:backStackDestIds"),
            restoredState.getIntArray("android-support-nav:controller:backStackDestIds"),
        )
        assertEquals(
            saved.getStringArrayList("android-support-nav:controller:backStackStates"),
            restoredState.getStringArrayList("android-support-nav:controller:backStackStates"),
        )
        // The restored state is applied only once the new controller has a graph, so the same
        // graph is set again; testGraph also registers the navigator on this new controller.
        restored.graph = testGraph(restored)
        // Destination 3 was on top before recreation, so it is on top again.
        assertEquals(3, restored.currentDestination?.id)
    }

    @Test
    fun lifecycleLibrarysViewModelFactoryRunsTheMatchingInitializer() {
        val factory = viewModelFactory { initializer { PlainViewModel() } }

        // The library's builder gives mode 0, while MainActivity asks for mode 1.
        assertEquals(0, (factory as InitializerViewModelFactory).classId)
        assertTrue(factory.create(PlainViewModel::class.java, CreationExtras.Empty) is PlainViewModel)
        // Asking for a class with no initializer fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            factory.create(NotHiltViewModel::class.java, CreationExtras.Empty)
        }
    }

    private fun testGraph(navController: NavHostController): NavGraph {
        navController.navigatorProvider.addNavigator(TestNavigator())
        return NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            // Graph 1 holds destinations 2 to 4, all of the "test" navigator, and starts at 2.
            id = 1
            (2..4).forEach { destinationId -> addDestination(NavDestination("test").apply { id = destinationId }) }
            setStartDestination(2)
        }
    }
}
