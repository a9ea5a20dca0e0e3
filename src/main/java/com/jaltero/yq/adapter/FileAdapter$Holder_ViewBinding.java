/*
 * Assigns the four view fields of a FileAdapter.Holder from a row view, and nulls them again on
 * unbind. ButterKnife throws if an id is missing or has the wrong type. Unbind may be called once
 * only.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.yqt.R;

import butterknife.internal.Utils;

public final class FileAdapter$Holder_ViewBinding implements Unbinder {
  public FileAdapter.Holder target;

  @UiThread
  public FileAdapter$Holder_ViewBinding(FileAdapter.Holder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.tvFileView = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tvFileView, "field 'tvFileView'", TextView.class);
  }

  @Override
  public void unbind() {
    FileAdapter.Holder target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvFileView = null;
  }
}
