/*
 * Binds the radio_button_senti layout: a RelativeLayout root with one RadioButton child exposed as
 * the radio field. inflate builds the tree and hands it to bind, which looks up that single child
 * by id. If the child is absent, bind throws a NullPointerException naming the id. If the root is
 * not a RelativeLayout, the cast fails.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioButtonSentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radio;

  private RadioButtonSentiBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonSentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R; attachToRoot is false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.radio_button_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonSentiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = androidx.appcompat.R.id.radio;
      // The lookup returns null when no view under the root carries this id, which sends control
      // to the throw below.
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new RadioButtonSentiBinding((RelativeLayout) rootView, radio);
    }
    // With only one lookup, id still holds the radio id here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
