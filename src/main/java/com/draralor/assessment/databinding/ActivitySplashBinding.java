/*
 * Carries no widget fields: the splash layout exposes only its root, kept by the base binding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_splash. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A local field count of 0 means nothing is observed.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
