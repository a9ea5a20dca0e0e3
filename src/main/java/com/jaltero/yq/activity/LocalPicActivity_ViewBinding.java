/*
 * Binds LocalPicActivity's image and btnClose fields by view id, searching the window's decor view
 * by default. Lookups are optional, so a missing id leaves its field null. unbind() clears both
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.jaltero.yq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

public class LocalPicActivity_ViewBinding implements Unbinder {
  public LocalPicActivity target;

  @UiThread
  public LocalPicActivity_ViewBinding(LocalPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalPicActivity_ViewBinding(LocalPicActivity target, View source) {
    this.target = target;

    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.btnClose = Utils.findOptionalViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.btnClose = null;
  }
}
