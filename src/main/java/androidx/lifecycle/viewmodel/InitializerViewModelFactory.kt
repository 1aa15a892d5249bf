/*
 * Builds view models by one of three strategies chosen by the integer mode, with a payload whose
 * required type depends on that mode. Mode 0 searches an initializer array. Mode 1 builds a fresh
 * Hilt view model component from the singleton and activity-retained components held by the
 * payload, picks a provider by the requested class name, and ties a new retained lifecycle to the
 * model's clearing. Other modes unwrap an Application from an activity, read its singleton
 * component and build the activity-retained holder by reflection. Nothing is cached between calls
 * beyond the two constructor fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder` as ViewModelCBuilder
import com.lordato.polymarketviewer.`DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl` as ViewModelCImpl
import com.lordato.polymarketviewer.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.EntryPoints
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Provider
import java.io.Closeable
import java.util.Collections

/**
 * Factory that creates a [ViewModel] in one of three ways, chosen by [classId]:
 * 0 runs a matching [ViewModelInitializer], 1 builds a Hilt view model from the
 * view model component, any other value builds the activity-retained component holder.
 */
class InitializerViewModelFactory(
    @JvmField val classId: Int,
    @JvmField val initializers: Any,
) : ViewModelProvider.Factory {

    /**
     * Fixes the mode to 0, so create takes the initializer path with this array as the payload.
     */
    constructor(initializers: Array<out ViewModelInitializer<*>>) : this(0, initializers)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val initializers = initializers as Array<out ViewModelInitializer<*>>
                // Takes the first initializer whose KClass equals the requested one, so with
                // duplicates the earliest entry wins, and a subclass or superclass never matches.
                // If nothing matches, or the matched lambda returns null, the elvis throws
                // IllegalArgumentException.
                return initializers.firstOrNull { it.clazz == modelClass.kotlin }
                    ?.initializer
                    ?.invoke(extras) as T? ?: throw IllegalArgumentException(
                    "No initializer set for given class ${modelClass.kotlin.qualifiedName}"
                )
            }
            1 -> {
                // A new retained lifecycle for each created model; it is notified only through the
                // closeable added at the end of this branch.
                val lifecycle = RetainedLifecycleImpl()
                // In mode 1 the initializers must be a ViewModelCBuilder that holds the singleton
                // component and the activity-retained component. Any other shape fails with
                // ClassCastException.
                val retainedComponents = initializers as ViewModelCBuilder
                // Needs the saved-state registry owner and view-model-store owner entries in the
                // extras; the resulting handle is handed to the new view model component.
                val savedStateHandle = extras.createSavedStateHandle()
                // Each call creates a new component instance; only the singleton and
                // activity-retained components come from the builder and are shared.
                val viewModelComponent = ViewModelCImpl(
                    retainedComponents.singletonCImpl,
                    retainedComponents.activityRetainedCImpl,
                    savedStateHandle,
                )
                // The lookup result is cast back to ViewModelCImpl so the provider fields below
                // can be read from it directly.
                val entryPoint = EntryPoints.get(
                    viewModelComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
                ) as ViewModelCImpl

                // Providers of all @HiltViewModel classes, keyed by class name
                val contributions = LinkedHashMap<String, Any>()
                // Keys must equal Class.getName() of the requested class; a view model not listed
                // here gets no provider and fails with IllegalStateException below.
                contributions["com.lordato.polymarketviewer.ui.about.AboutViewModel"] =
                    entryPoint.aboutViewModelProvider
                contributions["com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel"] =
                    entryPoint.eventDetailViewModelProvider
                contributions["com.lordato.polymarketviewer.ui.event_list.EventListViewModel"] =
                    entryPoint.eventListViewModelProvider
                contributions["com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel"] =
                    entryPoint.marketDetailViewModelProvider
                contributions["com.lordato.polymarketviewer.ui.search_screen.SearchViewModel"] =
                    entryPoint.searchViewModelProvider
                contributions["com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel"] =
                    entryPoint.userProfileViewModelProvider
                val allContributions = contributions
                // For example a request for the EventListViewModel class finds
                // eventListViewModelProvider under its fully qualified name; any unlisted name
                // yields null.
                val provider = (if (allContributions.isEmpty()) Collections.emptyMap<String, Any>()
                else Collections.unmodifiableMap(allContributions))[modelClass.name] as Provider<*>?

                @Suppress("UNCHECKED_CAST")
                val creationCallback =
                    extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                EntryPoints.get(
                    viewModelComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
                ) as ViewModelCImpl
                // No assisted view model factories are bound
                val assistedFactory: Any? = Collections.emptyMap<Class<*>, Any>()[modelClass]

                val model: ViewModel
                // Provider and assisted paths are exclusive: each mismatch between callback,
                // provider and assisted factory throws instead of falling back to the other path.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        // A callback in the extras means the caller expects assisted creation,
                        // which needs an assisted factory that this class lacks.
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // A binding that is not a ViewModel would fail here with ClassCastException.
                    model = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        // Being in both maps is treated as a broken binding graph rather than a
                        // caller error, hence AssertionError.
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback gets the assisted factory and must return the built model.
                    model = creationCallback.invoke(assistedFactory) as ViewModel
                }

                // Notify the retained lifecycle when the view model is cleared
                val closeable = Closeable { lifecycle.dispatchOnCleared() }
                // A view model that is already cleared will never run its closeables again.
                // Closing at once still delivers onCleared to the retained lifecycle.
                // The lock keeps this add from racing with a clear running on another
                // thread.
                model.addCloseable(closeable)
                // Unchecked cast; a wrong type only shows up where the caller uses the result.
                return model as T
            }
            else -> {
                // In any other mode the initializers must be the MainActivity whose application
                // supplies the singleton component.
                // Hilt keeps the holder's and the view model's constructors package-private
                val savedStateHandleHolder = SavedStateHandleHolder::class.java
                    .getDeclaredConstructor(CreationExtras::class.java)
                    .apply { isAccessible = true }.newInstance(extras)
                // A payload that is not a MainActivity throws ClassCastException here.
                val applicationContext = (initializers as MainActivity).applicationContext
                val application: Application
                if (applicationContext is Application) {
                    application = applicationContext
                } else {
                    var context: Context? = applicationContext
                    // Unwraps ContextWrapper layers until an Application appears; for a wrapper
                    // around a wrapper around the Application this takes two baseContext steps. A
                    // non-wrapper or a null base context ends the search with
                    // IllegalStateException.
                    do {
                        if (context !is ContextWrapper) {
                            throw IllegalStateException(
                                "Could not find an Application in the given context: $applicationContext"
                            )
                        }
                        context = context.baseContext
                    } while (context !is Application)
                    application = context as Application
                }
                // EntryPoints.get on the Application returns the object cast to SingletonCImpl,
                // whose singletonCImpl field supplies the singleton component.
                val singletonComponent = (EntryPoints.get(
                    application,
                    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java,
                ) as SingletonCImpl).singletonCImpl
                // Built anew on each call, so no two holders created here share a retained
                // component.
                val retainedComponent = ActivityRetainedCImpl(singletonComponent)
                // The holder class is loaded by name, so a renamed class or changed constructor
                // signature in the library fails at runtime with ClassNotFoundException or
                // NoSuchMethodException rather than at compile time.
                return Class.forName(
                    "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentViewModel",
                ).getDeclaredConstructor(ActivityRetainedComponent::class.java, SavedStateHandleHolder::class.java)
                    .apply { isAccessible = true }.newInstance(
                    retainedComponent,
                    savedStateHandleHolder,
                ) as T
            }
        }
    }
}
