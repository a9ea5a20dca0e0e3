/*
 * Binds the welcome_fragment3 layout, whose root is a LinearLayout. inflate creates the tree and
 * bind wraps it with no child lookups, so the only failures are a null view or a wrong root type.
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

public final class WelcomeFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout welcomeFragment;

  private WelcomeFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout welcomeFragment) {
    this.rootView = rootView;
    this.welcomeFragment = welcomeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout parameters here. Adding to parent is done
    // separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragment3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root view fills both fields. If the root is not a LinearLayout, this cast throws
    // ClassCastException.
    LinearLayout welcomeFragment = (LinearLayout) rootView;

    return new WelcomeFragment3Binding((LinearLayout) rootView, welcomeFragment);
  }
}
