/*
 * Builds the application-wide component: eight DoubleCheck-cached providers, all backed by
 * SwitchingProvider ids over this one instance. Because the constructor assigns every field before
 * any get can run, a provider may read another provider field lazily whatever the assignment
 * order. The component is also the root handed down to retained, activity and view model
 * components.
 */
package com.lordato.polymarketviewer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl implements PolymarketApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Self reference passed to SwitchingProvider and to child builders.
   */
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Source of the application context for the DataStore and the three API clients.
   */
  public final ApplicationContextModule applicationContextModule;

  public final Provider providePreferencesDataStoreProvider;

  public final Provider userPreferencesRepositoryProvider;

  public final Provider provideAnalyticsHttpClientProvider;

  public final Provider analyticsServiceProvider;

  public final Provider provideGammaHttpClientProvider;

  public final Provider provideClobHttpClientProvider;

  public final Provider provideDataHttpClientProvider;

  /**
   * Caches the repository (id 4) that every repository-based view model receives.
   */
  public final Provider bindPolymarketRepositoryProvider;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Each SwitchingProvider id maps to one case in its get: 1 DataStore, 0 preferences
    // repository, 3 analytics client, 2 analytics service, 5 to 7 API clients, 4 repository.
    // DoubleCheck makes each one a single instance for the component's lifetime, created on first
    // get.
    this.providePreferencesDataStoreProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    this.userPreferencesRepositoryProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
    this.provideAnalyticsHttpClientProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
    this.analyticsServiceProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
    this.provideGammaHttpClientProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
    this.provideClobHttpClientProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
    this.provideDataHttpClientProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
    this.bindPolymarketRepositoryProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per call; every retained component it builds shares this singleton graph.
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }
}
