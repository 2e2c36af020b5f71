/*
 * Exposes the views of the activity_dashboard layout as typed final fields and provides the static
 * ways to get an instance: inflate a new view tree, or bind to a tree that is already inflated.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.activity_dashboard. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The constructor is protected, so a concrete subclass locates
 * the views and passes them in. The included popup layout arrives as its own
 * PermisssionPopupBinding rather than as a plain view.
 */
package com.draralor.assessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final CardView cvChangepassword;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvResultcertificate;

  @NonNull
  public final CardView cvTakerest;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivtop;

  /**
   * Binding of the included popup layout, whose inner views are reached through it;
   * rlPermisssionPopup below is the RelativeLayout that holds this include.
   */
  @NonNull
  public final PermisssionPopupBinding permisssionPopup;

  @NonNull
  public final RelativeLayout rlAlertpassword;

  @NonNull
  public final RelativeLayout rlPermisssionPopup;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvWelcome;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; every view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, Button btnsubmit, CardView cvChangepassword, CardView cvParent,
      CardView cvProfile, CardView cvResultcertificate, CardView cvTakerest, EditText etPassword,
      ImageView ivCancel, ImageView ivtop, PermisssionPopupBinding permisssionPopup,
      RelativeLayout rlAlertpassword, RelativeLayout rlPermisssionPopup, RelativeLayout rltop,
      TextView tvId, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnsubmit = btnsubmit;
    this.cvChangepassword = cvChangepassword;
    this.cvParent = cvParent;
    this.cvProfile = cvProfile;
    this.cvResultcertificate = cvResultcertificate;
    this.cvTakerest = cvTakerest;
    this.etPassword = etPassword;
    this.ivCancel = ivCancel;
    this.ivtop = ivtop;
    this.permisssionPopup = permisssionPopup;
    // Registers the popup binding as contained by this one so its rebinds are driven through this
    // binding. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.permisssionPopup);
    this.rlAlertpassword = rlAlertpassword;
    this.rlPermisssionPopup = rlPermisssionPopup;
    this.rltop = rltop;
    this.tvId = tvId;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_dashboard and returns the binding that ViewDataBinding creates for that
    // layout id.
    return (ActivityDashboardBinding)ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the tree is inflated detached (null root, attachToRoot false) and gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDashboardBinding)ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dashboard, such as one set as the activity
    // content; passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing this layout id makes the returned binding the one that matches activity_dashboard.
    return (ActivityDashboardBinding)bind(bindingComponent, view, R.layout.activity_dashboard);
  }
}
