/*
 * Holds the submit button and the username text field of the OTP verification screen. Both are
 * passed in by a subclass and kept in final fields.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_otpverify. */
public abstract class ActivityOtpverifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etUsernameOtp;

  protected ActivityOtpverifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etUsernameOtp) {
    // The widgets are assigned only after the base binding is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etUsernameOtp = etUsernameOtp;
  }
}
