/*
 * Wraps a layout that exposes only its RelativeLayout root; there are no child lookups, so bind
 * just rejects null and casts.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

public final class ActivityVivoPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only through inflate or bind.
   */
  private ActivityVivoPushBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVivoPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVivoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built against parent for layout params but attached only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vivo_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVivoPushBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a RelativeLayout.
    return new ActivityVivoPushBinding((RelativeLayout) rootView);
  }
}
