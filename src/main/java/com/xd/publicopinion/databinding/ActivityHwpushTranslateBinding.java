/*
 * Wraps a layout that has no child views needing references and exposes only its LinearLayout root
 * through getRoot. Callers get an instance either from inflate, which loads the layout, or from
 * bind on an existing view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

import java.util.Objects;

public final class ActivityHwpushTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHwpushTranslateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwpushTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwpushTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hwpush_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwpushTranslateBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check is the only thing that stops a
    // binding with a null root; it throws with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityHwpushTranslateBinding((LinearLayout) rootView);
  }
}
