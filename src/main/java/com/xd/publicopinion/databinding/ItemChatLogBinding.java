/*
 * Inflates the item_chat_log layout and holds typed references to its ConstraintLayout root, a
 * nested RelativeLayout and a TextView. Both inflate overloads end in bind, which must find both
 * children before it calls the private constructor.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemChatLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by id, not the root. A RelativeLayout root would not match here, because
   * only the ConstraintLayout is the root.
   */
  @NonNull
  public final RelativeLayout realMessage;

  @NonNull
  public final TextView textName;

  private ItemChatLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout realMessage, @NonNull TextView textName) {
    this.rootView = rootView;
    this.realMessage = realMessage;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens only through the explicit
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // real_message is searched before text_name, so when both are missing, the exception names
      // real_message.
      id = R.id.real_message;
      RelativeLayout realMessage = ViewBindings.findChildViewById(rootView, id);
      if (realMessage == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemChatLogBinding((ConstraintLayout) rootView, realMessage, textName);
    }
    // For example, if real_message is found but text_name is not, id still holds the text_name id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
