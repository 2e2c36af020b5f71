/*
 * Abstract data-binding base for toggle_popup that exposes its close Button and its warning
 * TextView as final fields. Subclasses find both views and pass them in after the component, root
 * and field count.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.toggle_popup. */
public abstract class TogglePopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvTogglewarming;

  protected TogglePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, TextView tvTogglewarming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTogglewarming = tvTogglewarming;
  }
}
