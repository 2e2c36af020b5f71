/*
 * Abstract data-binding base for the rough layout, passing its constructor arguments straight to
 * ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.rough. */
public abstract class RoughBinding extends ViewDataBinding {
  protected RoughBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
