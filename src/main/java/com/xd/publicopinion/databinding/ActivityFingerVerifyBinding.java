/*
 * Binds a layout that exposes only its root LinearLayout and no child views. inflate loads the
 * layout and bind wraps the root, so the binding serves only to obtain getRoot().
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

public final class ActivityFingerVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFingerVerifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerVerifyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently, because casting null does not
    // throw, and the binding would hold a null root.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityFingerVerifyBinding((LinearLayout) rootView);
  }
}
