/*
 * Abstract typed binding for the image popup layout. It declares no views and only passes
 * construction to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.image_popup. */
public abstract class ImagePopupBinding extends ViewDataBinding {
  protected ImagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
