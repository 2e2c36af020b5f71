/*
 * Holds the widgets of the camera popup: yes and no buttons and an image view. A subclass resolves
 * the three views and passes them to the protected constructor, which stores them in final fields.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.camera_popup. */
public abstract class CameraPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivMasterImage;

  protected CameraPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ImageView ivMasterImage) {
    // The base binding is initialised before the three fields are set, in the order no, yes,
    // image.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivMasterImage = ivMasterImage;
  }
}
