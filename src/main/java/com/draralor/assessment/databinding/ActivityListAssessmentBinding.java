package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_list_assessment. */
public abstract class ActivityListAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvNoAssesment;

  protected ActivityListAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome, LinearLayout llDetails, TextView tvNoAssesment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.llDetails = llDetails;
    this.tvNoAssesment = tvNoAssesment;
  }
}
