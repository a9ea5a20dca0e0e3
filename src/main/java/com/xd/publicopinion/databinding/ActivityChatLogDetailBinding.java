/*
 * Binds the chat log detail screen: a FrameLayout root holding a button image, a nested header
 * binding, a message container and a RecyclerView. Both inflate overloads end in bind, which
 * checks the four children in order and either builds the binding or throws for the first ID it
 * cannot find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivityChatLogDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBottom;

  @NonNull
  public final ChatHeaderBinding header;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RecyclerView rcChat;

  private ActivityChatLogDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBottom, @NonNull ChatHeaderBinding header,
      @NonNull LinearLayout linearMessage, @NonNull RecyclerView rcChat) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.header = header;
    this.linearMessage = linearMessage;
    this.rcChat = rcChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.xd.publicopinion.R, while most child IDs below use the yqt R
    // class. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_chat_log_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLogDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If the header is present but linear_message is missing, id is left at R.id.linear_message
    // and the message names that ID.
    missingId: {
      id = R.id.btn_bottom;
      ImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // ChatHeaderBinding wraps the header only after its container is confirmed present.
      ChatHeaderBinding binding_header = ChatHeaderBinding.bind(header);

      id = R.id.linear_message;
      LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
      if (rcChat == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view exception.
      return new ActivityChatLogDetailBinding((FrameLayout) rootView, btnBottom, binding_header,
          linearMessage, rcChat);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
