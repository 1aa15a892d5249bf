/*
 * Collects the handle of one view model request. On build(), it passes that handle, together with
 * the app-wide and retained parents, into a new ViewModelCImpl. The parents are final; the handle
 * is the one mutable part, set through savedStateHandle() before build() reads it.
 */
package com.lordato.polymarketviewer;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view model component per request, with the handle of that request; the lifecycle is
 * accepted as Hilt asks for it and not read. It also carries the two parent components to
 * InitializerViewModelFactory's mode 1.
 */
public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until savedStateHandle() runs; build() passes whatever is held then, null included.
   */
  public SavedStateHandle savedStateHandle;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // A second call replaces the first handle, and the builder keeps the last one for every later
    // build().
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // A builder reused for another request passes the earlier handle on unless a new one was set.
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
