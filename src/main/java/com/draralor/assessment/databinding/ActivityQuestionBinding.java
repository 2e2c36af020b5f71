/*
 * Exposes the question screen: navigation and submit buttons, a radio group of options, the
 * question text, number and timer labels, and an included submit popup with its RelativeLayout
 * container. The popup's own binding is nested here and registered as a contained binding, so the
 * parent can pass lifecycle and rebind work down to it.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_question. */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PapersubmitPopupBinding papersubmitPopup;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final RelativeLayout rlPapersubmitPopup;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvTimer;

  /**
   * The constructor takes the included popup's binding alongside the plain views. All of them are
   * supplied by the subclass from its mapped view array.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnPrevious, Button btnSubmit,
      PapersubmitPopupBinding papersubmitPopup, RadioGroup rgOptions,
      RelativeLayout rlPapersubmitPopup, TextView tvQuestion, TextView tvQuestionNo,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.papersubmitPopup = papersubmitPopup;
    // Registers the popup binding as a child so the parent's binding machinery can reach it. This
    // must come after the field is assigned, because it receives that field.
    setContainedBinding(this.papersubmitPopup);
    this.rgOptions = rgOptions;
    this.rlPapersubmitPopup = rlPapersubmitPopup;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    // Every field is final, so it is assigned once here and never replaced.
    this.tvTimer = tvTimer;
  }
}
