/*
 * Gives typed access to the eight views of the activity_instruction layout, among them a Spinner
 * and a WebView, and provides static inflate and bind entry points. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and defers to the deprecated
 * overload that takes one, which calls ViewDataBinding with R.layout.activity_instruction. Because
 * the constructor is protected, a subclass locates the views and passes them in; there are no
 * included layouts, so every field is a plain view.
 */
package com.draralor.assessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.R;

public abstract class ActivityInstructionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnback;

  @NonNull
  public final ImageView ivtop;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final Spinner spLang;

  @NonNull
  public final TextView tvAssessmentlist;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view argument unchanged in the field of the same name. Nothing is registered as
   * contained, because the layout has no included bindings.
   */
  protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnback, ImageView ivtop, RelativeLayout rltop, Spinner spLang,
      TextView tvAssessmentlist, TextView tvInstruction, TextView tvProceed, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnback = btnback;
    this.ivtop = ivtop;
    this.rltop = rltop;
    this.spLang = spLang;
    this.tvAssessmentlist = tvAssessmentlist;
    this.tvInstruction = tvInstruction;
    this.tvProceed = tvProceed;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_instruction and returns the binding created for that layout id.
    return (ActivityInstructionBinding)ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because of the null root and false flag, the returned tree is detached and the caller must
    // attach it.
    return (ActivityInstructionBinding)ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_instruction, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param bindingComponent The given bindingComponent can be null
   */
  @Deprecated
  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for this view using the activity_instruction layout id.
    return (ActivityInstructionBinding)bind(bindingComponent, view, R.layout.activity_instruction);
  }
}
