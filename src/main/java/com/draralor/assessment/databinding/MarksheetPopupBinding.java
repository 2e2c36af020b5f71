/*
 * Holds the marksheet popup's twelve typed views: one close Button, two LinearLayouts and nine
 * TextViews. Unlike the row bindings, this class has no inflate factory, so instances come only
 * through a subclass constructor. The constructor stores each view passed in, and the parameters
 * are ordered alphabetically by field name.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.marksheet_popup. */
public abstract class MarksheetPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSectionName;

  @NonNull
  public final TextView tvAssessmentname;

  @NonNull
  public final TextView tvAssigneddate;

  @NonNull
  public final TextView tvGrandtotal;

  @NonNull
  public final TextView tvMarksreceived;

  @NonNull
  public final TextView tvMaxMarks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments must follow this alphabetical order, with btnClose first and tvStatus last,
   * regardless of where the views sit in the layout.
   */
  protected MarksheetPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout llHeader, LinearLayout llSectionName, TextView tvAssessmentname,
      TextView tvAssigneddate, TextView tvGrandtotal, TextView tvMarksreceived, TextView tvMaxMarks,
      TextView tvName, TextView tvPercentage, TextView tvSectionName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llHeader = llHeader;
    this.llSectionName = llSectionName;
    this.tvAssessmentname = tvAssessmentname;
    this.tvAssigneddate = tvAssigneddate;
    this.tvGrandtotal = tvGrandtotal;
    this.tvMarksreceived = tvMarksreceived;
    this.tvMaxMarks = tvMaxMarks;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSectionName = tvSectionName;
    this.tvStatus = tvStatus;
  }
}
