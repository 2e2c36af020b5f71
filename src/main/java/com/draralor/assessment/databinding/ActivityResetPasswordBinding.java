/*
 * Holds the submit button and the two password fields of the reset-password screen, passed in by a
 * subclass and stored once in final fields.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_reset_password. */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnsubmittt;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepassword;

  /**
   * The arguments are the button first, then the password field, then the repeat-password field.
   * The subclass must keep this order.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnsubmittt, EditText etPassword, EditText etRepassword) {
    // Base initialisation precedes the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsubmittt = btnsubmittt;
    this.etPassword = etPassword;
    this.etRepassword = etRepassword;
  }
}
