/*
 * Listener on MainActivity that runs once a context is available. It sets the activity's injected
 * flag before fetching the activity component, so later callbacks do nothing.
 */
package com.lordato.polymarketviewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public Hilt_MainActivity$1(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!mainActivity.injected) {
      mainActivity.injected = true;
      // The injector has no members to inject
      ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).getClass();
    }
  }
}
