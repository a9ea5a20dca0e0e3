/*
 * Binds the name, date and content views of a WorkReplyAdapter.Holder from a row view, leaving any
 * missing one null, and unbind clears all three along with the target.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public final class WorkReplyAdapter$Holder_ViewBinding implements Unbinder {
  public WorkReplyAdapter.Holder target;

  @UiThread
  public WorkReplyAdapter$Holder_ViewBinding(WorkReplyAdapter.Holder target, View source) {
    this.target = target;

    target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkReplyAdapter.Holder target = this.target;
    // target is cleared before the fields, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
  }
}
