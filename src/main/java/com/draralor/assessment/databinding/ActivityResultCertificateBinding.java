/*
 * Exposes the result and certificate screen: a back button, a result list container with a
 * RecyclerView and a no-assessment label, and an included marksheet popup inside a RelativeLayout.
 * The popup's binding is registered as a contained binding so parent-level lifecycle and rebind
 * calls can reach it.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.activity_result_certificate. */
public abstract class ActivityResultCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnback;

  @NonNull
  public final LinearLayout llResultlist;

  @NonNull
  public final MarksheetPopupBinding marksheetPopup;

  @NonNull
  public final RelativeLayout rlMarksheetPopup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoAssesment;

  /**
   * The included popup binding arrives with the plain views from the subclass's mapped array.
   */
  protected ActivityResultCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnback, LinearLayout llResultlist,
      MarksheetPopupBinding marksheetPopup, RelativeLayout rlMarksheetPopup, RecyclerView rvList,
      TextView tvNoAssesment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnback = btnback;
    this.llResultlist = llResultlist;
    this.marksheetPopup = marksheetPopup;
    // The popup binding is registered as a child after it is assigned. Before this call the field
    // would not yet hold it.
    setContainedBinding(this.marksheetPopup);
    this.rlMarksheetPopup = rlMarksheetPopup;
    this.rvList = rvList;
    // All fields are final and fixed for the life of the binding.
    this.tvNoAssesment = tvNoAssesment;
  }
}
