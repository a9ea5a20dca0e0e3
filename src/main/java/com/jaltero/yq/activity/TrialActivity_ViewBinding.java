/*
 * Fills TrialActivity's view fields by looking up each id in a source view and checking its type,
 * and clears them all again in unbind. Binding must happen after the activity's layout is set, and
 * unbind may run only once per binding.
 */
package com.jaltero.yq.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public class TrialActivity_ViewBinding implements Unbinder {
  public TrialActivity target;

  @UiThread
  public TrialActivity_ViewBinding(TrialActivity target) {
    // With no source view, the window's decor view is used, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialActivity_ViewBinding(TrialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, so the layout must contain every one of these views.
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'etCompany'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", Button.class);
    target.btnInternet = Utils.findRequiredViewAsType(source, R.id.btnInternet, "field 'btnInternet'", Button.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", EditText.class);
    target.linear_province = Utils.findRequiredViewAsType(source, R.id.linear_province, "field 'linear_province'", LinearLayout.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.etProvince, "field 'etProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.etCompany = null;
    target.etName = null;
    target.etPhone = null;
    target.btnSubmit = null;
    target.btnCall = null;
    target.btnInternet = null;
    target.tv_get_code = null;
    target.verify_code = null;
    target.linear_province = null;
    target.etProvince = null;
  }
}
