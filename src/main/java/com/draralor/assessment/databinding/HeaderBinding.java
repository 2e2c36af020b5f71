/*
 * Abstract typed binding for the header layout. It exposes no views and only forwards construction
 * to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.header. */
public abstract class HeaderBinding extends ViewDataBinding {
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
