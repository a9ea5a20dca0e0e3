/*
 * Connects an EmergencyEventAdapter.Holder to its row view and later disconnects it. The
 * constructor looks up each of the nine views by id and fails if any is missing or has a type
 * other than its field's. The ids come from three different R classes and must match the @BindView
 * ids on Holder. unbind nulls every field and throws IllegalStateException if the binding was
 * already cleared.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class EmergencyEventAdapter$Holder_ViewBinding implements Unbinder {
  public EmergencyEventAdapter.Holder target;

  @UiThread
  public EmergencyEventAdapter$Holder_ViewBinding(EmergencyEventAdapter.Holder target,
      View source) {
    // Keeping target lets unbind reach the holder later; a null target marks the binding as
    // already cleared.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rl_emergency = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.rl_emergency, "field 'rl_emergency'", RelativeLayout.class);
    target.dataTotal = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.dataTotal, "field 'dataTotal'", TextView.class);
    target.forwardTotal = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.forwardTotal, "field 'forwardTotal'", TextView.class);
    target.hourTotal = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.hourTotal, "field 'hourTotal'", TextView.class);
    target.analysis_time = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.analysis_time, "field 'analysis_time'", TextView.class);
    target.tv_export = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_export, "field 'tv_export'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyEventAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail instead of nulling the
    // fields again.
    this.target = null;

    target.title = null;
    target.rl_emergency = null;
    target.dataTotal = null;
    target.forwardTotal = null;
    target.hourTotal = null;
    target.analysis_time = null;
    target.tv_export = null;
    target.tv_delete = null;
    target.tv_edit = null;
  }
}
