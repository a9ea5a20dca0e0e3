/*
 * Binds the welcome_fragment1 layout, whose root is a LinearLayout. inflate builds the tree and
 * hands it to bind, which wraps it without looking up any child views.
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

public final class WelcomeFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout welcomeFragment;

  private WelcomeFragment1Binding(@NonNull LinearLayout rootView,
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
  public static WelcomeFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can use its layout parameters. Attaching is left to
    // the check below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragment1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is exposed as welcomeFragment, so both fields reference the same view. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout welcomeFragment = (LinearLayout) rootView;

    return new WelcomeFragment1Binding((LinearLayout) rootView, welcomeFragment);
  }
}
