/*
 * Hands the app-wide component and the activity's retained component to every activity component
 * it builds. The two parents are fixed at construction and the activity passed in is dropped, so
 * each build() call makes a new component from the same pair, and the calls may come in any order.
 */
package com.lordato.polymarketviewer;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component beneath a retained component. The activity is accepted as Hilt
 * asks for it; the component doesn't read it.
 */
public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    // MainActivity reads singletonCImpl and activityRetainedCImpl back from the built component to
    // make its view model builder.
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
