/*
 * Holds typed references to the five views of the activity_forget layout and provides static
 * inflate and bind entry points. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload that takes one. That
 * overload calls ViewDataBinding with R.layout.activity_forget. Instances come from a subclass,
 * because the constructor is protected and only assigns the views it is given.
 */
package com.draralor.assessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.R;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOtp;

  @NonNull
  public final EditText etUsernameOtp;

  @NonNull
  public final LinearLayout llOtpDetails;

  @NonNull
  public final TextView tvBacklogin;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each view argument is stored unchanged. No included binding is passed, so nothing is
   * registered as contained.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOtp, EditText etUsernameOtp, LinearLayout llOtpDetails, TextView tvBacklogin,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtp = btnOtp;
    this.etUsernameOtp = etUsernameOtp;
    this.llOtpDetails = llOtpDetails;
    this.tvBacklogin = tvBacklogin;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_forget and returns the binding created for that layout id.
    return (ActivityForgetBinding)ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false flag mean the returned tree is detached and the caller must attach
    // it.
    return (ActivityForgetBinding)ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_forget, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for this view using the activity_forget layout id.
    return (ActivityForgetBinding)bind(bindingComponent, view, R.layout.activity_forget);
  }
}
