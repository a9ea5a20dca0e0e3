/*
 * Wraps a navigation bar layout whose root view is itself a RadioGroup. inflate builds the view
 * tree and hands it to bind, which only rejects null and casts the root, because there are no
 * child views to look up.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup footerGroup;

  private NavigationBarBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup footerGroup) {
    this.rootView = rootView;
    this.footerGroup = footerGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps it detached until the explicit addView; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerGroup is the same object as rootView, so both fields name one view; a root that is not
    // a RadioGroup fails with ClassCastException here.
    RadioGroup footerGroup = (RadioGroup) rootView;

    return new NavigationBarBinding((RadioGroup) rootView, footerGroup);
  }
}
