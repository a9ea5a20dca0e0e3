/*
 * Binds the list_check_multiple item layout to its root and one radio button. inflate creates the
 * view tree and hands its root to bind. bind looks up the button and returns an immutable holder,
 * or throws naming the missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 多选列表项布局
 * <p>
 * Layout for multiple check list item
 */
public final class ListCheckMultipleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * 单选按钮
   * <p>
   * Radio button
   */
  @NonNull
  public final RadioButton radio;

  private ListCheckMultipleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app's own R for the layout, while the radio id in bind comes from the imported
    // androidx.appcompat.R. Attach stays false so bind receives the item root, and addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_check_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckMultipleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the radio has been found, so a missing radio
      // is reported before any cast failure.
      return new ListCheckMultipleBinding((LinearLayout) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
