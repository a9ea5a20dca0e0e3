/*
 * Binds the radio_button_header layout, whose single view is a RadioButton that serves as the
 * root. There are no children to look up, so bind only checks for null and casts. getRoot hands
 * back the same button each time it is called.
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

public final class RadioButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonHeaderBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the RadioButton itself; if
    // attachToParent is true, the next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonHeaderBinding bind(@NonNull View rootView) {
    // A null view ends here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioButtonHeaderBinding((RadioButton) rootView);
  }
}
