/*
 * Connects a BloggerAdapter.Holder to its row view by finding the title TextView by id, failing
 * when that view is missing or is not a TextView. unbind clears the field and throws if it is
 * called a second time.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class BloggerAdapter$Holder_ViewBinding implements Unbinder {
  public BloggerAdapter.Holder target;

  @UiThread
  public BloggerAdapter$Holder_ViewBinding(BloggerAdapter.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BloggerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
