/*
 * Builds the retained component from the app-wide component alone. The builder holds nothing but
 * that parent, so every build() gives a new component under the one singleton component.
 */
package com.lordato.polymarketviewer;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component that Hilt's ActivityRetainedComponentManager keeps for
 * an activity. The holder is accepted as Hilt asks for it; the component doesn't read it.
 */
public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Chaining returns the same builder, so setting the holder has no effect on what build()
    // makes.
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
