/*
 * Connects the single title view of an OriginAddAdapter.Holder to a row and clears it on unbind. A
 * second unbind throws because the holder reference is already null.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class OriginAddAdapter$Holder_ViewBinding implements Unbinder {
  public OriginAddAdapter.Holder holder;

  @UiThread
  public OriginAddAdapter$Holder_ViewBinding(OriginAddAdapter.Holder holder, View view) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginAddAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
