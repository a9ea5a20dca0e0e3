/*
 * Binds each view field of an ObserveAdapter.Holder to its view inside a row, and can clear those
 * fields again. The constructor looks up all seven views by id. Each lookup fails if the view is
 * absent or has a different type. unbind drops the holder reference and nulls the same seven
 * fields, and it can succeed only once per binding.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.yqt.R;

import butterknife.internal.Utils;

public final class ObserveAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null here to detect a second call.
   */
  public ObserveAdapter.Holder holder;

  @UiThread
  public ObserveAdapter$Holder_ViewBinding(ObserveAdapter.Holder holder, View view) {
    this.holder = holder;

    // The quoted field name is used only in the failure message when the view cannot be found or
    // cast.
    holder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    holder.tv_observe_title = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.tv_observe_title, "field 'tv_observe_title'", TextView.class);
    holder.tv_stage = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.tv_stage, "field 'tv_stage'", TextView.class);
    holder.tv_htmlContent = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.tv_htmlContent, "field 'tv_htmlContent'", TextView.class);
    holder.rl_observe_item = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.rl_observe_item, "field 'rl_observe_item'", RelativeLayout.class);
    holder.iv_observer_type = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.iv_observer_type, "field 'iv_observer_type'", ImageView.class);
    holder.tv_title_right_icon = Utils.findRequiredViewAsType(view, com.xd.publicopinion.R.id.tv_title_right_icon, "field 'tv_title_right_icon'", TextView.class);
  }

  @Override
  public void unbind() {
    ObserveAdapter.Holder holder = this.holder;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_date = null;
    holder.tv_observe_title = null;
    holder.tv_stage = null;
    holder.tv_htmlContent = null;
    holder.rl_observe_item = null;
    holder.iv_observer_type = null;
    holder.tv_title_right_icon = null;
  }
}
