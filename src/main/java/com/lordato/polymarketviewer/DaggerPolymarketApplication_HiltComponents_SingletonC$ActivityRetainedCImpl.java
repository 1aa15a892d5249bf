/*
 * Builds the component that lives for a retained activity scope. It holds the singleton component
 * and one lazily created retained lifecycle. It hands out activity component builders that carry
 * both this component and the singleton graph down to each activity component.
 */
package com.lordato.polymarketviewer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  /**
   * Self reference passed to builders, so child components point back at this retained component.
   */
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final Provider provideActivityRetainedLifecycleProvider;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck caches the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle
    // call on this component returns that same object.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder on each call. Activity components built from it all share this retained
    // component and its lifecycle.
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The wrapped provider only ever produces RetainedLifecycleImpl, which this cast treats as an
    // ActivityRetainedLifecycle.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
