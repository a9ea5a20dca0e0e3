/*
 * Binds the font_size layout, whose root is itself a RadioGroup with three RadioButtons. bind
 * exposes that root twice, as rootView through getRoot and as the public group field, then looks
 * up radio1 to radio3 in order. Either inflate overload ends in bind, and a binding is built only
 * when all three buttons are present.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FontSizeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  /**
   * bind, the only caller, passes the same RadioGroup object for both rootView and group.
   */
  private FontSizeBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup group,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3) {
    this.rootView = rootView;
    this.group = group;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    RadioGroup group = (RadioGroup) rootView;

    // The cast to RadioGroup runs before any lookup, so a root of another type throws
    // ClassCastException even when all three buttons exist.
    int id;
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      return new FontSizeBinding((RadioGroup) rootView, group, radio1, radio2, radio3);
    }
    // id still holds the first id that was not found, for example R.id.radio2 if only radio1
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
