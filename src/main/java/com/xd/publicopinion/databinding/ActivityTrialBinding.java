/*
 * Binds the trial request form layout: name, company and phone fields, a province row and label, a
 * verification code field with its get-code and code labels, and call, internet and submit
 * buttons. Both inflate overloads route through bind, which checks the eleven required views in a
 * fixed order and stops at the first one that is absent. Because bind throws rather than leaving a
 * field null, every public field of a built binding is set and stays fixed.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnInternet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared and looked up as a TextView even though its name matches the EditText fields; an
   * EditText under this id is still accepted, since EditText extends TextView.
   */
  @NonNull
  public final TextView etProvince;

  @NonNull
  public final LinearLayout linearProvince;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private, with one parameter per field, in the same order in which bind passes them.
   */
  private ActivityTrialBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnInternet, @NonNull Button btnSubmit, @NonNull EditText etCompany,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView etProvince,
      @NonNull LinearLayout linearProvince, @NonNull TextView textCode,
      @NonNull TextView tvGetCode, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnInternet = btnInternet;
    this.btnSubmit = btnSubmit;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.linearProvince = linearProvince;
    this.textCode = textCode;
    this.tvGetCode = tvGetCode;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the inflated root itself; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_trial, parent, false);
    // Valid only with a non-null parent; a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both btnCall and etName are absent, the error names
    // btnCall.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnInternet;
      Button btnInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnInternet == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etProvince;
      TextView etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.linear_province;
      LinearLayout linearProvince = ViewBindings.findChildViewById(rootView, id);
      if (linearProvince == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.verify_code;
      // verifyCode is the last lookup; getting past it means all eleven views were found.
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityTrialBinding((LinearLayout) rootView, btnCall, btnInternet, btnSubmit,
          etCompany, etName, etPhone, etProvince, linearProvince, textCode, tvGetCode, verifyCode);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
