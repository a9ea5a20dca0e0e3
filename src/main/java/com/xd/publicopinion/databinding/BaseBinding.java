/*
 * Binds the base layout, whose root is itself the only bound view: a SwipeBackLayout exposed both
 * through getRoot and through the swipeback field. bind does no child lookups, so it can fail only
 * on a null root or on a root of another type.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;
import com.jaltero.widget.SwipeBackLayout;

public final class BaseBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final SwipeBackLayout swipeback;

  private BaseBinding(@NonNull SwipeBackLayout rootView, @NonNull SwipeBackLayout swipeback) {
    this.rootView = rootView;
    this.swipeback = swipeback;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass unnoticed into both
    // fields; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException here.
    SwipeBackLayout swipeback = (SwipeBackLayout) rootView;

    return new BaseBinding((SwipeBackLayout) rootView, swipeback);
  }
}
