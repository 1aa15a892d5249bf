/*
 * Returns a new RetainedLifecycleImpl on each get. Its owner wraps it in DoubleCheck, so only the
 * first object is kept.
 */
package com.lordato.polymarketviewer;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
