/*
 * Binds the radio_button_navigation layout, a lone RadioButton used as the root, so no child
 * lookups are needed. Both inflate methods go through bind. bind fails with a NullPointerException
 * on null and otherwise casts the view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

public final class RadioButtonNavigationBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonNavigationBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the RadioButton; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.radio_button_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast only succeeds when the view's runtime type is RadioButton; any other view throws
    // ClassCastException here.
    return new RadioButtonNavigationBinding((RadioButton) rootView);
  }
}
