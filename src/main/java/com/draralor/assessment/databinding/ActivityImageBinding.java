/*
 * Gives typed access to the views of the activity_image layout, including two included layouts
 * exposed as their own bindings, cameraPopup and togglePopup, each alongside the RelativeLayout
 * that hosts it. The static inflate overloads build a new tree, and the bind overloads attach to
 * an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * R.layout.activity_image. A subclass constructs the instance and supplies the views.
 */
package com.draralor.assessment.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.R;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final CameraPopupBinding cameraPopup;

  /**
   * Host view of the included camera popup; its inner views are reached through cameraPopup.
   */
  @NonNull
  public final RelativeLayout rlCameraPopup;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Host view of the included toggle popup; its inner views are reached through togglePopup.
   */
  @NonNull
  public final RelativeLayout rlTogglePopup;

  @NonNull
  public final SurfaceView sv;

  @NonNull
  public final TogglePopupBinding togglePopup;

  @NonNull
  public final TextView tvTakeSnapshot;

  /**
   * Stores each view. Each of the two included bindings is also registered as contained right
   * after its field is assigned.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPopupBinding cameraPopup, RelativeLayout rlCameraPopup, RelativeLayout rlLayout,
      RelativeLayout rlTogglePopup, SurfaceView sv, TogglePopupBinding togglePopup,
      TextView tvTakeSnapshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPopup = cameraPopup;
    // Makes this binding the container of the camera popup binding, so that binding's rebinds go
    // through this one.
    setContainedBinding(this.cameraPopup);
    this.rlCameraPopup = rlCameraPopup;
    this.rlLayout = rlLayout;
    this.rlTogglePopup = rlTogglePopup;
    this.sv = sv;
    this.togglePopup = togglePopup;
    // Does the same for the toggle popup. Like the line above, it reads the field and so must
    // follow the assignment.
    setContainedBinding(this.togglePopup);
    this.tvTakeSnapshot = tvTakeSnapshot;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_image and returns the binding created for that layout id.
    return (ActivityImageBinding)ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false flag mean the caller attaches the returned tree itself.
    return (ActivityImageBinding)ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_image, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for this view using the activity_image layout id.
    return (ActivityImageBinding)bind(bindingComponent, view, R.layout.activity_image);
  }
}
