/*
 * Wraps the radio_button_chat layout, whose root is itself a RadioButton, so the binding has no
 * child fields and getRoot returns that button. inflate builds the view and hands it to bind. bind
 * rejects null with a NullPointerException and casts the root, which throws ClassCastException for
 * any other view type.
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

public final class RadioButtonChatBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonChatBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_button_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonChatBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument the message "rootView", even though the parameter
    // is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioButtonChatBinding((RadioButton) rootView);
  }
}
