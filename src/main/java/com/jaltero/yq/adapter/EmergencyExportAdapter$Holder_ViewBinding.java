/*
 * Wires each view field of an EmergencyExportAdapter.Holder to its view under a row layout, then
 * clears them again on unbind. The constructor looks up every id under the source view and assigns
 * it; ButterKnife throws if a view is missing or has the wrong type. Unbind may run once only,
 * after which this binding holds no holder.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class EmergencyExportAdapter$Holder_ViewBinding implements Unbinder {
  public EmergencyExportAdapter.Holder target;

  @UiThread
  public EmergencyExportAdapter$Holder_ViewBinding(EmergencyExportAdapter.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text_time_icon = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.text_time_icon, "field 'text_time_icon'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rl_emergency = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.rl_emergency, "field 'rl_emergency'", RelativeLayout.class);
    target.pushTime = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.pushTime, "field 'pushTime'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.download, "field 'download'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyExportAdapter.Holder target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call sees null
    // and fails.
    this.target = null;

    target.title = null;
    target.text_time_icon = null;
    target.time = null;
    target.rl_emergency = null;
    target.pushTime = null;
    target.download = null;
    target.delete = null;
  }
}
