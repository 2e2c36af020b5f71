/*
 * Abstract typed binding for the permission popup layout. It declares no views and only forwards
 * construction to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.permisssion_popup. */
public abstract class PermisssionPopupBinding extends ViewDataBinding {
  protected PermisssionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
