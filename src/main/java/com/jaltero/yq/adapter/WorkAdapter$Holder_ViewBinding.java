/*
 * Binds and unbinds the seven view fields of a WorkAdapter.Holder. The constructor looks each one
 * up in the given row view and stores it on the holder, and unbind later sets all of them back to
 * null. Each lookup is optional, so a layout that lacks an id leaves that field null instead of
 * failing. unbind may run only once per binding.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class WorkAdapter$Holder_ViewBinding implements Unbinder {
  public WorkAdapter.Holder target;

  @UiThread
  public WorkAdapter$Holder_ViewBinding(WorkAdapter.Holder target, View source) {
    this.target = target;

    // The title id comes from butterknife.R, while every other id comes from the app's R classes.
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_level = Utils.findOptionalViewAsType(source, com.xd.publicopinion.R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findOptionalViewAsType(source, com.xd.publicopinion.R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_status = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvOrigin = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, com.xd.publicopinion.R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivStatus = Utils.findOptionalViewAsType(source, com.xd.publicopinion.R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_level = null;
    target.tv_category = null;
    target.tv_status = null;
    target.tvOrigin = null;
    target.tvDate = null;
    target.ivStatus = null;
  }
}
