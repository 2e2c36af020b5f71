/*
 * Typed binding for the paper submit popup, holding its two Buttons and a message TextView. The
 * protected constructor stores them in the order btnNo, btnYes, tvMessage, and a subclass must
 * pass the views in that order.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.papersubmit_popup. */
public abstract class PapersubmitPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvMessage;

  /**
   * Swapping the two Button arguments would compile but bind each button field to the other view.
   */
  protected PapersubmitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
  }
}
