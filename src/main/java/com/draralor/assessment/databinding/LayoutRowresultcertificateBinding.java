/*
 * Declares the typed TextViews of the result and certificate row, plus factories to inflate it.
 * The three-argument inflate passes DataBindingUtil's default component to the four-argument one,
 * which calls ViewDataBinding.inflateInternal with this row's layout id and casts the result. The
 * protected constructor stores five views given by a subclass, and the views must arrive in
 * parameter order.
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

/** Binding for R.layout.layout_rowresultcertificate. */
public abstract class LayoutRowresultcertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarksheet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameters run alphabetically, from certificate to status, so a subclass must reorder its
   * layout-ordered views to match.
   */
  protected LayoutRowresultcertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCertificate, TextView tvDate, TextView tvMarksheet,
      TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCertificate = tvCertificate;
    this.tvDate = tvDate;
    this.tvMarksheet = tvMarksheet;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutRowresultcertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that callers without a component still get the default one set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static LayoutRowresultcertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRowresultcertificateBinding)ViewDataBinding.<LayoutRowresultcertificateBinding>inflateInternal(inflater, R.layout.layout_rowresultcertificate, root, attachToRoot, bindingComponent);
  }
}
