/*
 * Abstract typed binding for the image alert popup layout. It declares no views and only forwards
 * construction to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.image_alert_popup. */
public abstract class ImageAlertPopupBinding extends ViewDataBinding {
  protected ImageAlertPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
