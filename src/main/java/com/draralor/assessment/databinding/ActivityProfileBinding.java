/*
 * Exposes the ten widgets of the profile screen: home and submit buttons, seven text fields for
 * name, email, mobile, department, designation, city and zone, and a user id label. The subclass
 * resolves each view from the layout and passes all ten through the protected constructor in a
 * fixed parameter order, which is the order the fields are assigned in.
 */
package com.draralor.assessment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_profile. */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnhome;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDept;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etZone;

  @NonNull
  public final TextView tvUserid;

  /**
   * The parameter order is alphabetical by field name, not the order of the views on screen.
   * Callers must pass the views in this order or a field will hold the wrong widget.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnhome, Button btnsubmit, EditText etCity, EditText etDept, EditText etDesignation,
      EditText etEmail, EditText etMobile, EditText etName, EditText etZone, TextView tvUserid) {
    // The base class is initialised before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnhome = btnhome;
    this.btnsubmit = btnsubmit;
    this.etCity = etCity;
    this.etDept = etDept;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etZone = etZone;
    this.tvUserid = tvUserid;
  }
}
