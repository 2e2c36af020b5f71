/*
 * Holds direct references to the five widgets of the login screen: the login button, the remember
 * checkbox, the password and username fields and the forget text view. A subclass locates the
 * views and hands them to the protected constructor, which stores each one in a final field.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox chkRemeber;

  @NonNull
  public final EditText etpassword;

  @NonNull
  public final EditText etusername;

  @NonNull
  public final TextView tvForget;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, CheckBox chkRemeber, EditText etpassword, EditText etusername,
      TextView tvForget) {
    // The base class must be set up before the fields are assigned. The local field count is 0
    // here because this layout observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.chkRemeber = chkRemeber;
    this.etpassword = etpassword;
    this.etusername = etusername;
    this.tvForget = tvForget;
  }
}
