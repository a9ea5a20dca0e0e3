/*
 * Wraps the item_wisdom_push layout, whose LinearLayout root is the only view this binding
 * exposes, since bind looks up no children.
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

public final class ItemWisdomPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWisdomPushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wisdom_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomPushBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; after that
    // the only check is the LinearLayout cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemWisdomPushBinding((LinearLayout) rootView);
  }
}
