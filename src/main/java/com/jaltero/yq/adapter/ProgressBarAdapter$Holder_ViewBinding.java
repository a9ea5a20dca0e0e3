/*
 * Binds the three views of a ProgressBarAdapter.Holder to a row by id and clears them on unbind: a
 * level label, a progress bar and a tips label. Each lookup fails if the view is missing or has
 * another type. unbind throws on a second call, since the holder field is already null by then.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public final class ProgressBarAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null.
   */
  public ProgressBarAdapter.Holder holder;

  @UiThread
  public ProgressBarAdapter$Holder_ViewBinding(ProgressBarAdapter.Holder holder, View view) {
    this.holder = holder;

    holder.text_media_level = Utils.findRequiredViewAsType(view, R.id.text_media_level, "field 'text_media_level'", TextView.class);
    holder.progress_media = Utils.findRequiredViewAsType(view, R.id.progress_media, "field 'progress_media'", ProgressBar.class);
    holder.text_tips = Utils.findRequiredViewAsType(view, R.id.text_tips, "field 'text_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressBarAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.text_media_level = null;
    holder.progress_media = null;
    holder.text_tips = null;
  }
}
