/*
 * Declares the typed view fields of the assessment list row and the static factories that build
 * it. Both inflate overloads end in ViewDataBinding.inflateInternal with the row's layout id. The
 * three-argument overload supplies DataBindingUtil's default component. The protected constructor
 * stores the six TextViews a subclass passes in, so the argument order must match the parameter
 * list exactly.
 */
package com.draralor.assessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.R;

/** Binding for R.layout.layout_rowlistassessmnt. */
public abstract class LayoutRowlistassessmntBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssigneddate;

  @NonNull
  public final TextView tvDuedate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoofquestion;

  @NonNull
  public final TextView tvStarttest;

  @NonNull
  public final TextView tvTotoaltime;

  /**
   * The parameters are in alphabetical order by field name, not in layout order, so a subclass
   * must cast its found views into this order.
   */
  protected LayoutRowlistassessmntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAssigneddate, TextView tvDuedate, TextView tvName,
      TextView tvNoofquestion, TextView tvStarttest, TextView tvTotoaltime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssigneddate = tvAssigneddate;
    this.tvDuedate = tvDuedate;
    this.tvName = tvName;
    this.tvNoofquestion = tvNoofquestion;
    this.tvStarttest = tvStarttest;
    this.tvTotoaltime = tvTotoaltime;
  }

  @NonNull
  public static LayoutRowlistassessmntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static LayoutRowlistassessmntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixed here decides which layout file is inflated, whatever the caller passes
    // as root.
    return (LayoutRowlistassessmntBinding)ViewDataBinding.<LayoutRowlistassessmntBinding>inflateInternal(inflater, R.layout.layout_rowlistassessmnt, root, attachToRoot, bindingComponent);
  }
}
