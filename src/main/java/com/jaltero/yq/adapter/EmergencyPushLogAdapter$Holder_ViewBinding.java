/*
 * Wires each view field of an EmergencyPushLogAdapter.Holder to its view under a row layout, then
 * nulls them again on unbind. The constructor looks up every id under the source view, and
 * ButterKnife throws if a view is missing or has the wrong type. Unbind is allowed once only,
 * because it drops the target reference.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class EmergencyPushLogAdapter$Holder_ViewBinding implements Unbinder {
  public EmergencyPushLogAdapter.Holder target;

  @UiThread
  public EmergencyPushLogAdapter$Holder_ViewBinding(EmergencyPushLogAdapter.Holder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text_time_icon = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.text_time_icon, "field 'text_time_icon'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rl_emergency = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.rl_emergency, "field 'rl_emergency'", RelativeLayout.class);
    target.pushTime = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.pushTime, "field 'pushTime'", TextView.class);
    target.text_incrementNum = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.text_incrementNum, "field 'text_incrementNum'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.text_total, "field 'text_total'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyPushLogAdapter.Holder target = this.target;
    // Throws on a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeated unbind call fails instead of touching the holder again.
    this.target = null;

    target.title = null;
    target.text_time_icon = null;
    target.time = null;
    target.rl_emergency = null;
    target.pushTime = null;
    target.text_incrementNum = null;
    target.text_total = null;
  }
}
