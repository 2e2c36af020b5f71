/*
 * Abstract typed binding for the header_layout layout. It has no view fields and only forwards
 * construction to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.header_layout. */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
