/*
 * Wraps the unit wisdom push layout, whose binding holds only its LinearLayout root. The layout
 * has no child views with IDs to look up, so bind does nothing but check the root and cast it. No
 * missing-ID path exists here.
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

public final class LayoutUnitWisdomPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUnitWisdomPushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitWisdomPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitWisdomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the addView below decides attachment, needing a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.layout_unit_wisdom_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitWisdomPushBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear NullPointerException message instead of a failure
    // deeper in the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root is accepted, but it must be a LinearLayout or the cast throws
    // ClassCastException.
    return new LayoutUnitWisdomPushBinding((LinearLayout) rootView);
  }
}
