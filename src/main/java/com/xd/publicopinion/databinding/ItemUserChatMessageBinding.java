/*
 * Binds the item_user_chat_message layout to its LinearLayout root and a single AutoAdjustTextView
 * child. Inflating goes through bind, which looks that child up by id and builds the binding only
 * when it is present; otherwise it throws a NullPointerException carrying the id's resource name.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.AutoAdjustTextView;

public final class ItemUserChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoAdjustTextView messageTextView;

  private ItemUserChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoAdjustTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens below only when asked,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_text_view;
      // The result must be an AutoAdjustTextView; a view of another class under this id fails the
      // implicit cast with ClassCastException.
      AutoAdjustTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ItemUserChatMessageBinding((LinearLayout) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
