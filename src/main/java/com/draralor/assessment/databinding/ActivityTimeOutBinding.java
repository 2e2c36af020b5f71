/*
 * Holds the title and message text views of the time-out screen, both supplied by a subclass and
 * stored in final fields.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_time_out. */
public abstract class ActivityTimeOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The message view comes first in the parameter list, ahead of the title.
   */
  protected ActivityTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
